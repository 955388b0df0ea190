/*
 * Gives typed access to ten views with ids in activity_refund_odd: a Button, two EditTexts, a
 * RecyclerView and six TextViews. Static factories inflate that layout or attach to a view
 * inflated from it. Each factory without a component fills in DataBindingUtil's default, then
 * reaches ViewDataBinding.inflateInternal or bind with R.layout.activity_refund_odd. The generated
 * subclass supplies the view references through the protected constructor.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Views with ids in activity_refund_odd.
 */
public abstract class ActivityRefundOddBinding extends ViewDataBinding {
  /**
   * A plain reference to the button; the binding sets no click listener on it.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtRemark;

  /**
   * Input is read straight from the view; no variable holds its text.
   */
  @NonNull
  public final EditText etExpressNo;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvExpressCom;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Arguments come in field-name order, and each must be the view carrying the matching id. They
   * are stored once in final fields.
   */
  protected ActivityRefundOddBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText edtRemark, EditText etExpressNo, RecyclerView rlGoods, TextView tvAddress, TextView tvCheckTime, TextView tvContacts, TextView tvExpressCom, TextView tvReceiver, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtRemark = edtRemark;
    this.etExpressNo = etExpressNo;
    this.rlGoods = rlGoods;
    this.tvAddress = tvAddress;
    this.tvCheckTime = tvCheckTime;
    this.tvContacts = tvContacts;
    this.tvExpressCom = tvExpressCom;
    this.tvReceiver = tvReceiver;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ActivityRefundOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false borrows only root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundOddBinding>inflateInternal(inflater, R.layout.activity_refund_odd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundOddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundOddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the hierarchy is detached.
    return ViewDataBinding.<ActivityRefundOddBinding>inflateInternal(inflater, R.layout.activity_refund_odd, null, false, component);
  }

  public static ActivityRefundOddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRefundOddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result. The view is expected to be the root of an
    // activity_refund_odd hierarchy.
    return (ActivityRefundOddBinding)bind(component, view, R.layout.activity_refund_odd);
  }
}
