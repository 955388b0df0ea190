/*
 * Abstract binding for activity_house_bill_pay that exposes a CheckBox and three TextViews as
 * final fields, with static factories that inflate the layout or bind an existing root. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_house_bill_pay. A concrete subclass, such as ActivityHouseBillPayBindingImpl,
 * supplies the views.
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

public abstract class ActivityHouseBillPayBinding extends ViewDataBinding {
  /**
   * Found through the view ID cb_wei_xin. Its checked state lives only in the view, since nothing
   * in this binding binds it.
   */
  @NonNull
  public final CheckBox cbWeiXin;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvMony;

  @NonNull
  public final TextView tvPay;

  /**
   * Parameters follow field-name order, which differs from the subclass's slot order, so callers
   * must pass views by ID.
   */
  protected ActivityHouseBillPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbWeiXin,
      TextView tvHouse,
      TextView tvMony,
      TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbWeiXin = cbWeiXin;
    this.tvHouse = tvHouse;
    this.tvMony = tvMony;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityHouseBillPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseBillPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseBillPayBinding>inflateInternal(inflater, R.layout.activity_house_bill_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseBillPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the returned root is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityHouseBillPayBinding>inflateInternal(inflater, R.layout.activity_house_bill_pay, null, false, component);
  }

  public static ActivityHouseBillPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseBillPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_house_bill_pay layout.
    return (ActivityHouseBillPayBinding)bind(component, view, R.layout.activity_house_bill_pay);
  }
}
