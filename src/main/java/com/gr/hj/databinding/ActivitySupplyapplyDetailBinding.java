/*
 * Abstract binding for activity_supplyapply_detail that exposes its one id-bearing view, a
 * PullToRefreshRecyclerView, as the final field listView, which the concrete subclass supplies
 * through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads hand an already
 * inflated view to the base bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;

public abstract class ActivitySupplyapplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView listView;

  protected ActivitySupplyapplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static ActivitySupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, the inflated root takes its layout params from it even if
    // attachToRoot is false. With attachToRoot true, the view is also added to root.
    return ViewDataBinding.<ActivitySupplyapplyDetailBinding>inflateInternal(inflater, R.layout.activity_supplyapply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root comes back detached and without layout params from any
    // parent; the caller must attach it.
    return ViewDataBinding.<ActivitySupplyapplyDetailBinding>inflateInternal(inflater, R.layout.activity_supplyapply_detail, null, false, component);
  }

  public static ActivitySupplyapplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyapplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupplyapplyDetailBinding)bind(component, view, R.layout.activity_supplyapply_detail);
  }
}
