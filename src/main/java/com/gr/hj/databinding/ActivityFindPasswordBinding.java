/*
 * Exposes the six views with ids in activity_find_password as final fields: a CountDownButton, a
 * Button, a TextView and three ClearEditText views. Static factories either inflate the layout or
 * bind a view already inflated from it. The plain overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding.
 * ActivityFindPasswordBindingImpl collects the views and hands them to the protected constructor,
 * which assigns each field exactly once.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.ClearEditText;
import com.gr.ui.CountDownButton;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CountDownButton btnSendCode;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final ClearEditText vCodeedt;

  @NonNull
  public final ClearEditText viewPhone;

  @NonNull
  public final ClearEditText viewPwd;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables to track, and the
   * subclass passes 0. vCodeedt, viewPhone and viewPwd share a type, so their order must match the
   * subclass's casts; a swap would still compile but would attach the wrong views.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownButton btnSendCode,
      Button btnSure,
      TextView tvTip1,
      ClearEditText vCodeedt,
      ClearEditText viewPhone,
      ClearEditText viewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.btnSure = btnSure;
    this.tvTip1 = tvTip1;
    this.vCodeedt = vCodeedt;
    this.viewPhone = viewPhone;
    this.viewPwd = viewPwd;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must place the returned root view.
   */
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  /**
   * Wraps an already inflated activity_find_password view instead of inflating a new one.
   */
  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_find_password.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
