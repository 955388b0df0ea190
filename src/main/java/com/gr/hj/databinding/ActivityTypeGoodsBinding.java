/*
 * Exposes the nine id-bearing views of activity_type_goods as public final fields, among them a
 * SmartRefreshLayout, a RecyclerView and two SortRelativeLayout views, so callers reach them
 * without findViewById. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_type_goods, and both bind overloads end in the library's bind with the same
 * id. The overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the protected constructor, and it must pass them in that
 * constructor's parameter order.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.ui.SortRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: callers get an instance only from inflate or bind, which return the concrete binding
 * the library makes for this layout.
 */
public abstract class ActivityTypeGoodsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imgShoppingCar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SortRelativeLayout relativePrice;

  @NonNull
  public final SortRelativeLayout relativeSales;

  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShoppingCartTips;

  /**
   * Parameters follow field order, not the slot order of the subclass's view array, so each slot
   * must be cast and passed at the matching position.
   */
  protected ActivityTypeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView,
      ImageView imgShoppingCar,
      SmartRefreshLayout refreshLayout,
      SortRelativeLayout relativePrice,
      SortRelativeLayout relativeSales,
      RecyclerView rlLeft,
      TextView tvPrice,
      TextView tvSales,
      TextView tvShoppingCartTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imgShoppingCar = imgShoppingCar;
    this.refreshLayout = refreshLayout;
    this.relativePrice = relativePrice;
    this.relativeSales = relativeSales;
    this.rlLeft = rlLeft;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvShoppingCartTips = tvShoppingCartTips;
  }

  @NonNull
  public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTypeGoodsBinding>inflateInternal(inflater, R.layout.activity_type_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTypeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attach is false, so the returned root carries no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityTypeGoodsBinding>inflateInternal(inflater, R.layout.activity_type_goods, null, false, component);
  }

  public static ActivityTypeGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTypeGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library maps to this layout id.
    return (ActivityTypeGoodsBinding)bind(component, view, R.layout.activity_type_goods);
  }
}
