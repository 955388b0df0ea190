/*
 * Abstract binding for activity_sysmsg that declares no view fields, so callers reach the layout
 * only through the root view. The inflate overloads all end in inflateInternal with this layout
 * id. The bind overloads wrap a view that is already inflated. Forms without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivitySysmsgBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, no views are passed down; the subclass passes 0 as the local
   * field count.
   */
  protected ActivitySysmsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySysmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySysmsgBinding>inflateInternal(inflater, R.layout.activity_sysmsg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySysmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params, and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivitySysmsgBinding>inflateInternal(inflater, R.layout.activity_sysmsg, null, false, component);
  }

  public static ActivitySysmsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysmsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySysmsgBinding)bind(component, view, R.layout.activity_sysmsg);
  }
}
