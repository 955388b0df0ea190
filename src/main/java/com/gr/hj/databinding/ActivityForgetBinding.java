/*
 * Abstract binding for the activity_forget layout. It exposes a submit button, two password
 * EditTexts and two ProgressBars as final fields, and offers static factories that inflate the
 * layout or bind an already-inflated root view. Every factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_forget. The data
 * binding library then returns a concrete subclass, such as ActivityForgetBindingImpl, which fills
 * the fields.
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

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtPwd;

  @NonNull
  public final EditText edtPwdc;

  @NonNull
  public final ProgressBar linePwd;

  @NonNull
  public final ProgressBar linePwdC;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable slots the base class
   * tracks, and the view arguments arrive already located in the inflated tree.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText edtPwd,
      EditText edtPwdc,
      ProgressBar linePwd,
      ProgressBar linePwdC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtPwd = edtPwd;
    this.edtPwdc = edtPwdc;
    this.linePwd = linePwd;
    this.linePwdC = linePwdC;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the new views are neither attached nor given layout
    // parameters from a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_forget layout for this cast to hold.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
