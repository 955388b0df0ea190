/*
 * Lets callers reach the six id-bearing views of activity_verification_phone through typed fields,
 * including a CountDownButton, two EditText inputs and an ImageView. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in the library's bind, each with
 * R.layout.activity_verification_phone. The overloads without a component parameter use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.CountDownButton;

/**
 * Typed handle on the id-bearing views of activity_verification_phone, set once by the constructor.
 */
public abstract class ActivityVerificationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * CountDownButton is the app's own widget from com.gr.ui; the binding only holds the reference.
   */
  @NonNull
  public final CountDownButton btnSendCode;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtImgcode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final TextView tvPhone;

  /**
   * The subclass must hand over the views in exactly this parameter order; its array slots follow
   * a different order, set by its id map.
   */
  protected ActivityVerificationPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, CountDownButton btnSendCode, EditText edtCode,
      EditText edtImgcode, ImageView imgCode, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSendCode = btnSendCode;
    this.edtCode = edtCode;
    this.edtImgcode = edtImgcode;
    this.imgCode = imgCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationPhoneBinding>inflateInternal(inflater, R.layout.activity_verification_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and is left detached.
    return ViewDataBinding.<ActivityVerificationPhoneBinding>inflateInternal(inflater, R.layout.activity_verification_phone, null, false, component);
  }

  /**
   * The view must be the root of activity_verification_phone.
   */
  public static ActivityVerificationPhoneBinding bind(@NonNull View view) {
    // Uses the default component, so any DataBindingComponent set as the library default applies
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificationPhoneBinding)bind(component, view, R.layout.activity_verification_phone);
  }
}
