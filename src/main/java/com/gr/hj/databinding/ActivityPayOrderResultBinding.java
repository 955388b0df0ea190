/*
 * Gives typed access to the single TextView with an id in activity_pay_order_result. Static
 * methods create the binding by inflating the layout or by attaching to a view already inflated
 * from it. Overloads without a component supply DataBindingUtil's default and delegate to those
 * that take one. Those then reach ViewDataBinding.inflateInternal or bind with the layout id.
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

import com.gr.hj.R;

/**
 * Views with ids in activity_pay_order_result.
 */
public abstract class ActivityPayOrderResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrder;

  /**
   * tvOrder must be the view with id tv_order from the same hierarchy as _root. It is stored once
   * and never reassigned.
   */
  protected ActivityPayOrderResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
  }

  @NonNull
  public static ActivityPayOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayOrderResultBinding>inflateInternal(inflater, R.layout.activity_pay_order_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayOrderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayOrderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument inflate, with a null parent and no attaching.
    return ViewDataBinding.<ActivityPayOrderResultBinding>inflateInternal(inflater, R.layout.activity_pay_order_result, null, false, component);
  }

  public static ActivityPayOrderResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPayOrderResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the base bind returns. The view should be the root of
    // activity_pay_order_result.
    return (ActivityPayOrderResultBinding)bind(component, view, R.layout.activity_pay_order_result);
  }
}
