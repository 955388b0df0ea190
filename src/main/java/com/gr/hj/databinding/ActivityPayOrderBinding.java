/*
 * Exposes the five views with ids in activity_pay_order as public final fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component. All paths
 * then lead to ViewDataBinding.inflateInternal or bind with R.layout.activity_pay_order, which
 * returns the concrete subclass instance.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Views with ids in activity_pay_order.
 */
public abstract class ActivityPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbWeiXin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvReceivingMethod;

  /**
   * Subclasses pass the views in the order of the fields, so each argument must already be the
   * view with the matching id. _localFieldCount is the number of observed fields the subclass
   * tracks.
   */
  protected ActivityPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbWeiXin, TextView tvAddress, TextView tvMoney, TextView tvPay, TextView tvReceivingMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWeiXin = cbWeiXin;
    this.tvAddress = tvAddress;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvReceivingMethod = tvReceivingMethod;
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root. With attachToRoot false, root only supplies layout params and the caller
    // adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated hierarchy is detached and its root gets no parent layout
    // params.
    return ViewDataBinding.<ActivityPayOrderBinding>inflateInternal(inflater, R.layout.activity_pay_order, null, false, component);
  }

  public static ActivityPayOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding. The view is
    // expected to be the root of an activity_pay_order hierarchy.
    return (ActivityPayOrderBinding)bind(component, view, R.layout.activity_pay_order);
  }
}
