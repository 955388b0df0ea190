/*
 * Exposes the eighteen views with ids in the activity_confirm_order layout as public final fields,
 * so screen code can reach them without looking each one up. The static factories either inflate
 * that layout or, through bind, wrap a view already inflated from it. The plain overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id and the component, typed as Object, to ViewDataBinding.
 * ActivityConfirmOrderBindingImpl finds the view instances and passes them to the protected
 * constructor, which stores each one once, so the fields never change afterwards.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Views with ids in activity_confirm_order.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * Each view field is set once, in the constructor, from the array slot that the subclass reads
   * for that view's id.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivGroupWork;

  @NonNull
  public final LinearLayout llDiscountAmount;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlShopAddress;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameAddress;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTotalFreight;

  @NonNull
  public final TextView tvTotlproamount;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it should track,
   * and the subclass passes 0. The view arguments come in the same alphabetical order as the
   * fields, not in the slot order of the id table, so any new id needs a parameter and an
   * assignment in matching positions.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etRemark, ImageView ivGroupWork, LinearLayout llDiscountAmount, RelativeLayout rlAddAddress, RelativeLayout rlAddress, RelativeLayout rlShopAddress, RecyclerView rvGoods, TextView tvAddress, TextView tvDiscountAmount, TextView tvMoney, TextView tvNum, TextView tvPhone, TextView tvShopAddress, TextView tvShopName, TextView tvShopNameAddress, TextView tvSummit, TextView tvTotalFreight, TextView tvTotlproamount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivGroupWork = ivGroupWork;
    this.llDiscountAmount = llDiscountAmount;
    this.rlAddAddress = rlAddAddress;
    this.rlAddress = rlAddress;
    this.rlShopAddress = rlShopAddress;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopNameAddress = tvShopNameAddress;
    this.tvSummit = tvSummit;
    this.tvTotalFreight = tvTotalFreight;
    this.tvTotlproamount = tvTotlproamount;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added to
   * root; with false, root only supplies layout params and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate, and the explicit type argument
    // fixes the binding type that comes back.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root view is not attached anywhere
   * until the caller places it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_confirm_order instead of inflating a new
   * one.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_confirm_order, the layout id
    // passed here.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
