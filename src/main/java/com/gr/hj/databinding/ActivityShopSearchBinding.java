/*
 * Declares typed handles for the two id-bearing views of the shop search layout, an EditText and a
 * TextView, plus the static inflate and bind factories for activity_shop_search. The constructor
 * stores the views a subclass hands it into final fields. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * shared routines with the layout id.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityShopSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView tvSearch;

  protected ActivityShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, TextView tvSearch) {
    // _localFieldCount is the number of tracked observable fields; the search subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with a null root the layout's root gets no
    // parent layout parameters.
    return ViewDataBinding.<ActivityShopSearchBinding>inflateInternal(inflater, R.layout.activity_shop_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Result is detached; the caller must add getRoot() somewhere.
    return ViewDataBinding.<ActivityShopSearchBinding>inflateInternal(inflater, R.layout.activity_shop_search, null, false, component);
  }

  public static ActivityShopSearchBinding bind(@NonNull View view) {
    // For a view that is already the inflated root of activity_shop_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only when the view is that layout's root, since the layout id picks the binding
    // class behind the cast.
    return (ActivityShopSearchBinding)bind(component, view, R.layout.activity_shop_search);
  }
}
