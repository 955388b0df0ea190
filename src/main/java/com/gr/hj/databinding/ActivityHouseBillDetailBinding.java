/*
 * Abstract binding for activity_house_bill_detail that exposes a RecyclerView and five TextViews
 * as final fields and offers static factories to inflate or bind the layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_house_bill_detail. A concrete subclass, such as
 * ActivityHouseBillDetailBindingImpl, passes in the views it found.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

public abstract class ActivityHouseBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlBill;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in field-name order (rlBill, tvMoney, tvPay, tvPayed, tvTime, tvTitle), which
   * differs from the slot order the subclass uses. Callers must therefore pass each view by its
   * ID, not by position.
   */
  protected ActivityHouseBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlBill,
      TextView tvMoney,
      TextView tvPay,
      TextView tvPayed,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBill = rlBill;
    this.tvMoney = tvMoney;
    this.tvPay = tvPay;
    this.tvPayed = tvPayed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHouseBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root picks up the parent's layout parameters but
    // is not added to it.
    return ViewDataBinding.<ActivityHouseBillDetailBinding>inflateInternal(inflater, R.layout.activity_house_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityHouseBillDetailBinding>inflateInternal(inflater, R.layout.activity_house_bill_detail, null, false, component);
  }

  public static ActivityHouseBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_house_bill_detail layout.
    return (ActivityHouseBillDetailBinding)bind(component, view, R.layout.activity_house_bill_detail);
  }
}
