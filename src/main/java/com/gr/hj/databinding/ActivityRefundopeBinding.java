/*
 * Exposes the thirteen id-bearing views of activity_refundope as public final fields and supplies
 * static factories that inflate the layout or bind an existing root. The views include text
 * inputs, a radio group with one named radio button, a RecyclerView and a LinearLayout. All
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.activity_refundope, and
 * both bind overloads reach ViewDataBinding.bind. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete binding returned, such as
 * ActivityRefundopeBindingImpl, fills the fields through the protected constructor, and no binding
 * variables exist.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of activity_refundope, set once by the constructor.
 */
public abstract class ActivityRefundopeBinding extends ViewDataBinding {
  /**
   * Each field is set once from the subclass's bindings array; for example, btnSave comes from
   * bindings[13] and tvType from bindings[1].
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtDetailaddr;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final LinearLayout lyLogis;

  @NonNull
  public final RadioButton rbOk;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RadioGroup rgOpype;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters follow the field order, which is alphabetical by name, not the bindings-slot order.
   * A view passed in the wrong position would be stored in the wrong field, for instance when two
   * of the four EditTexts are swapped, or would fail its cast in the subclass.
   */
  protected ActivityRefundopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, EditText edtDetailaddr, EditText edtName, EditText edtPhone,
      EditText edtReason, LinearLayout lyLogis, RadioButton rbOk, RecyclerView recyclerview,
      RadioGroup rgOpype, TextView tvAddr, TextView tvReason, TextView tvRemark, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtDetailaddr = edtDetailaddr;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtReason = edtReason;
    this.lyLogis = lyLogis;
    this.rbOk = rbOk;
    this.recyclerview = recyclerview;
    this.rgOpype = rgOpype;
    this.tvAddr = tvAddr;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityRefundopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRefundopeBinding>inflateInternal(inflater, R.layout.activity_refundope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new root detached, with no parent to supply layout parameters.
    return ViewDataBinding.<ActivityRefundopeBinding>inflateInternal(inflater, R.layout.activity_refundope, null, false, component);
  }

  /**
   * The view must be the root of activity_refundope.
   */
  public static ActivityRefundopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundopeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_refundope.
    return (ActivityRefundopeBinding)bind(component, view, R.layout.activity_refundope);
  }
}
