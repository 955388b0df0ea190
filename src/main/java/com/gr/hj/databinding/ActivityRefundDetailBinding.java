/*
 * Exposes ten views with ids in activity_refund_detail as public final fields: an EditText, a
 * RecyclerView and eight TextViews. Static factories inflate that layout or bind an existing view
 * from it. Overloads without a component first supply DataBindingUtil's default. Every path ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_refund_detail, and the
 * generated subclass fills the fields from the view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Views with ids in activity_refund_detail.
 */
public abstract class ActivityRefundDetailBinding extends ViewDataBinding {
  /**
   * A plain view reference; the binding tracks no value for its text, so the caller reads input
   * from the view directly.
   */
  @NonNull
  public final EditText edtRemark;

  /**
   * Only the view is exposed; the binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundNo;

  @NonNull
  public final TextView tvRefundStu;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeOver;

  @NonNull
  public final TextView tvTimeSend;

  /**
   * The ten views arrive in field-name order, and the subclass picks each from the slot its id was
   * given. The subclass passes 0 for _localFieldCount, so no observables are watched.
   */
  protected ActivityRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtRemark, RecyclerView rlGoods, TextView tvCheckTime, TextView tvExpressNo, TextView tvRefund, TextView tvRefundNo, TextView tvRefundStu, TextView tvTime, TextView tvTimeOver, TextView tvTimeSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.rlGoods = rlGoods;
    this.tvCheckTime = tvCheckTime;
    this.tvExpressNo = tvExpressNo;
    this.tvRefund = tvRefund;
    this.tvRefundNo = tvRefundNo;
    this.tvRefundStu = tvRefundStu;
    this.tvTime = tvTime;
    this.tvTimeOver = tvTimeOver;
    this.tvTimeSend = tvTimeSend;
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the hierarchy is built detached.
    return ViewDataBinding.<ActivityRefundDetailBinding>inflateInternal(inflater, R.layout.activity_refund_detail, null, false, component);
  }

  public static ActivityRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result of the base bind. The view should be the root of an
    // activity_refund_detail hierarchy.
    return (ActivityRefundDetailBinding)bind(component, view, R.layout.activity_refund_detail);
  }
}
