/*
 * Holds typed references to the address ListView and the empty-state LinearLayout of
 * activity_houses_bill. Its static factories inflate that layout or bind an existing view to it.
 * Each short overload fills in DataBindingUtil's default component and delegates to a longer
 * overload. The longer overloads pass R.layout.activity_houses_bill to the library, which builds
 * the concrete binding.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityHousesBillBinding extends ViewDataBinding {
  /**
   * The list view, found by the addressList id.
   */
  @NonNull
  public final ListView addressList;

  /**
   * The empty-state container, found by the linear_empty id.
   */
  @NonNull
  public final LinearLayout linearEmpty;

  /**
   * Called only by a subclass, which supplies views it has already located. _localFieldCount is
   * the number of observed fields that subclass tracks.
   */
  protected ActivityHousesBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView addressList,
      LinearLayout linearEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.linearEmpty = linearEmpty;
  }

  @NonNull
  public static ActivityHousesBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityHousesBillBinding>inflateInternal(inflater, R.layout.activity_houses_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHousesBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHousesBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new view is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityHousesBillBinding>inflateInternal(inflater, R.layout.activity_houses_bill, null, false, component);
  }

  public static ActivityHousesBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHousesBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from activity_houses_bill, and casts the result
    // to this type.
    return (ActivityHousesBillBinding)bind(component, view, R.layout.activity_houses_bill);
  }
}
