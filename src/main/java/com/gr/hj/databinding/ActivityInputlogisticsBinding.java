/*
 * Exposes the save button, the logistics-number and remark inputs, and the logistics-company label
 * of activity_inputlogistics as final fields. Static methods create the binding by inflating that
 * layout or by binding an existing view. Each short overload falls back to DataBindingUtil's
 * default component and forwards to a longer overload that names R.layout.activity_inputlogistics.
 * A concrete subclass finds the views and calls the protected constructor.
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

import com.gr.hj.R;

/**
 * Views with ids in activity_inputlogistics.
 */
public abstract class ActivityInputlogisticsBinding extends ViewDataBinding {
  /**
   * The button with id btn_save.
   */
  @NonNull
  public final Button btnSave;

  /**
   * Input for the logistics number, id edt_logisticsno.
   */
  @NonNull
  public final EditText edtLogisticsno;

  /**
   * Free-text input with id edt_remark.
   */
  @NonNull
  public final EditText edtRemark;

  /**
   * A TextView with id tv_logisticscomp, not an editable field.
   */
  @NonNull
  public final TextView tvLogisticscomp;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so a subclass must pass
   * its views in this order.
   */
  protected ActivityInputlogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText edtLogisticsno, EditText edtRemark, TextView tvLogisticscomp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtLogisticsno = edtLogisticsno;
    this.edtRemark = edtRemark;
    this.tvLogisticscomp = tvLogisticscomp;
  }

  @NonNull
  public static ActivityInputlogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that any app-wide binding component is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInputlogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the matching concrete binding, typed here as
    // this class.
    return ViewDataBinding.<ActivityInputlogisticsBinding>inflateInternal(inflater, R.layout.activity_inputlogistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputlogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInputlogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityInputlogisticsBinding>inflateInternal(inflater, R.layout.activity_inputlogistics, null, false, component);
  }

  public static ActivityInputlogisticsBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInputlogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_inputlogistics.
    return (ActivityInputlogisticsBinding)bind(component, view, R.layout.activity_inputlogistics);
  }
}
