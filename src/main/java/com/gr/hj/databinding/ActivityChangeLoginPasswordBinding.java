/*
 * Declares typed handles for the views of activity_change_login_password and the static ways to
 * obtain them. Each inflate overload and bind ends in a ViewDataBinding call that inflates or
 * looks up the layout and returns a binding cast to this type, so callers read the public final
 * fields instead of searching the view tree. The overloads without a component pass
 * DataBindingUtil's default component to the Object-typed ones.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Abstract so that code depends only on the view fields, while a subclass supplies the binding
 * logic.
 */
public abstract class ActivityChangeLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtOld;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwdc;

  @NonNull
  public final ProgressBar lineOld;

  @NonNull
  public final ProgressBar linePwd;

  @NonNull
  public final ProgressBar linePwdC;

  /**
   * Takes each view already located by the subclass; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected ActivityChangeLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText edtOld,
      EditText edtPwd,
      EditText edtPwdc,
      ProgressBar lineOld,
      ProgressBar linePwd,
      ProgressBar linePwdC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtOld = edtOld;
    this.edtPwd = edtPwd;
    this.edtPwdc = edtPwdc;
    this.lineOld = lineOld;
    this.linePwd = linePwd;
    this.linePwdC = linePwdC;
  }

  /**
   * Convenience form for the common case where no custom DataBindingComponent is in use.
   */
  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when the app never set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_change_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload that passes a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityChangeLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_change_login_password, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout rather than a new one.
   */
  public static ActivityChangeLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type, so the view must come from this layout.
    return (ActivityChangeLoginPasswordBinding)bind(component, view, R.layout.activity_change_login_password);
  }
}
