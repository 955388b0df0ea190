/*
 * Abstract binding type for the activity_order_detail layout. It exposes 26 id'd views as public
 * final fields: three LinearLayouts, one RecyclerView and twenty-two TextViews. Static inflate and
 * bind factories hand R.layout.activity_order_detail to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Those calls yield the concrete subclass, which assigns every field through
 * the protected constructor. Each field is set once and stays fixed for the binding's lifetime.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Views with ids in activity_order_detail.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Non-null once built, because the layout holds a view with this id and the subclass passes it
   * in.
   */
  @NonNull
  public final LinearLayout llAfterService;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llVerify;

  /**
   * Unlike most TextView fields here, this one has no tv prefix; its name comes from the
   * order_type id.
   */
  @NonNull
  public final TextView orderType;

  /**
   * The only RecyclerView field; its adapter and layout manager are not set anywhere in this
   * binding.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnRefund;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundReturn;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSignFor;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStatusPay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalFreight;

  @NonNull
  public final TextView tvTotlproamount;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Parameters go in field-name order, three LinearLayouts first, then orderType, rvGoods and the
   * tv fields. With twenty-two TextView parameters, a swapped argument in a subclass compiles fine
   * but wires the wrong view, so any edit here must be mirrored in the subclass call.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAfterService, LinearLayout llExpress, LinearLayout llVerify, TextView orderType, RecyclerView rvGoods, TextView tvAddress, TextView tvBtnRefund, TextView tvCancelOrder, TextView tvClose, TextView tvExpressNo, TextView tvLogistics, TextView tvOrderNo, TextView tvPayMethod, TextView tvPayMoney, TextView tvPhone, TextView tvRefund, TextView tvRefundReturn, TextView tvRemark, TextView tvShopName, TextView tvSignFor, TextView tvStatusName, TextView tvStatusPay, TextView tvTime, TextView tvTotalFreight, TextView tvTotlproamount, TextView tvVerifyCode) {
    // The subclass shown passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llAfterService = llAfterService;
    this.llExpress = llExpress;
    this.llVerify = llVerify;
    this.orderType = orderType;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvBtnRefund = tvBtnRefund;
    this.tvCancelOrder = tvCancelOrder;
    this.tvClose = tvClose;
    this.tvExpressNo = tvExpressNo;
    this.tvLogistics = tvLogistics;
    this.tvOrderNo = tvOrderNo;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMoney = tvPayMoney;
    this.tvPhone = tvPhone;
    this.tvRefund = tvRefund;
    this.tvRefundReturn = tvRefundReturn;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.tvSignFor = tvSignFor;
    this.tvStatusName = tvStatusName;
    this.tvStatusPay = tvStatusPay;
    this.tvTime = tvTime;
    this.tvTotalFreight = tvTotalFreight;
    this.tvTotlproamount = tvTotlproamount;
    this.tvVerifyCode = tvVerifyCode;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes both the view tree and the binding type returned.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root carries no parent-derived layout params.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException is thrown if the binding found for view is not for this layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
