/*
 * Gives final, typed access to the four views of the fragment_shop_home layout: a RelativeLayout
 * root, a SmartRefreshLayout with a ClassicsHeader, and a RecyclerView. You obtain a binding by
 * inflating the layout through an inflate overload or by wrapping an existing tree with bind. All
 * routes pass R.layout.fragment_shop_home to ViewDataBinding.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * The base receives the component, the root and the local field count. The four views follow in
   * a fixed order that a subclass must match.
   */
  protected FragmentShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chHeader, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      RelativeLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set. root
    // provides layout parameters, and attachToRoot also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared path for the parented inflate; the component travels as a plain Object.
    return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopHomeBinding>inflateInternal(inflater, R.layout.fragment_shop_home, null, false, component);
  }

  public static FragmentShopHomeBinding bind(@NonNull View view) {
    // view should be the root of a fragment_shop_home tree. The return value is not annotated
    // @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding from the base bind down to this layout's binding.
    return (FragmentShopHomeBinding)bind(component, view, R.layout.fragment_shop_home);
  }
}
