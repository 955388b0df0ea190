/*
 * Gives typed access to the nine id-bearing views of activity_register and offers static factories
 * that inflate the layout or bind its existing root. The views include three ClearEditText inputs,
 * a CountDownButton, a CheckBox and three TextViews. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_register, and every bind overload reaches
 * ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass, such as
 * ActivityRegisterBindingImpl, supplies the views through the protected constructor, and no
 * binding variables are declared.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.ClearEditText;
import com.gr.ui.CountDownButton;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's bindings array; btnRegist comes from bindings[9], keyed to
   * R.id.btn_regist.
   */
  @NonNull
  public final Button btnRegist;

  @NonNull
  public final CountDownButton btnSendCode;

  @NonNull
  public final CheckBox idAgree;

  @NonNull
  public final TextView idTvPrivacy;

  @NonNull
  public final TextView idTvXieyi;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final ClearEditText vCodeedt;

  @NonNull
  public final ClearEditText viewPhone;

  @NonNull
  public final ClearEditText viewPwd;

  /**
   * Fields are assigned in parameter order. Swapping two views of the same type, such as the three
   * ClearEditText inputs, would still compile but would store them in the wrong fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegist,
      CountDownButton btnSendCode,
      CheckBox idAgree,
      TextView idTvPrivacy,
      TextView idTvXieyi,
      TextView tvPhoneTip,
      ClearEditText vCodeedt,
      ClearEditText viewPhone,
      ClearEditText viewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegist = btnRegist;
    this.btnSendCode = btnSendCode;
    this.idAgree = idAgree;
    this.idTvPrivacy = idTvPrivacy;
    this.idTvXieyi = idTvXieyi;
    this.tvPhoneTip = tvPhoneTip;
    this.vCodeedt = vCodeedt;
    this.viewPhone = viewPhone;
    this.viewPwd = viewPwd;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
