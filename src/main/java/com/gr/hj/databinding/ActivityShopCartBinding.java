/*
 * Declares typed handles for the views of the shop cart layout, plus static factories that produce
 * a binding for it. A binding comes either from inflating activity_shop_cart or from attaching to
 * a root that is already inflated. Each public field is assigned once in the constructor from
 * views a subclass has located. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding's shared inflate and bind routines.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShopCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartDelete;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout linearBottomLayout;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToggleButton tbEdit;

  @NonNull
  public final TextView tvAllTotle;

  /**
   * The view arguments arrive already cast by the subclass. _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields; the cart subclass passes 0.
   */
  protected ActivityShopCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cartDelete, LinearLayout emptyView, LinearLayout linearBottomLayout, TextView orderDetails, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ToggleButton tbEdit, TextView tvAllTotle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartDelete = cartDelete;
    this.emptyView = emptyView;
    this.linearBottomLayout = linearBottomLayout;
    this.orderDetails = orderDetails;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tbEdit = tbEdit;
    this.tvAllTotle = tvAllTotle;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, the inflater
    // has no parent from which to build the layout parameters of the layout's root.
    return ViewDataBinding.<ActivityShopCartBinding>inflateInternal(inflater, R.layout.activity_shop_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less path: the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityShopCartBinding>inflateInternal(inflater, R.layout.activity_shop_cart, null, false, component);
  }

  public static ActivityShopCartBinding bind(@NonNull View view) {
    // For a view already inflated from activity_shop_cart, such as an activity content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for this layout. The cast
    // assumes the view really is the root of activity_shop_cart.
    return (ActivityShopCartBinding)bind(component, view, R.layout.activity_shop_cart);
  }
}
