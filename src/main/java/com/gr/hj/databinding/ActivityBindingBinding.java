/*
 * Exposes five views of the activity_binding layout (two ClearEditText fields, a CountDownButton,
 * a Button and a TextView) as final fields set once by the protected constructor. Instances come
 * from the static methods. Inflate overloads without a component fill in DataBindingUtil's default
 * and forward to the deprecated Object-typed forms, which call inflateInternal with this layout's
 * id. bind does the same for a view already inflated from this layout and casts the lookup result.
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

public abstract class ActivityBindingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegist;

  @NonNull
  public final CountDownButton btnSendCode;

  @NonNull
  public final TextView text;

  @NonNull
  public final ClearEditText vCodeedt;

  @NonNull
  public final ClearEditText viewEdt;

  protected ActivityBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegist,
      CountDownButton btnSendCode,
      TextView text,
      ClearEditText vCodeedt,
      ClearEditText viewEdt) {
    // The local field count passes through; the concrete subclass gives 0 since it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegist = btnRegist;
    this.btnSendCode = btnSendCode;
    this.text = text;
    this.vCodeedt = vCodeedt;
    this.viewEdt = viewEdt;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form passes no parent and no attach, so the view is returned detached.
    return ViewDataBinding.<ActivityBindingBinding>inflateInternal(inflater, R.layout.activity_binding, null, false, component);
  }

  public static ActivityBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindingBinding)bind(component, view, R.layout.activity_binding);
  }
}
