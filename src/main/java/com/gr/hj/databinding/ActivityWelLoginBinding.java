/*
 * Gives typed access to the three id-bearing views of activity_wel_login, a LinearLayout and two
 * TextView fields, filled once through the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches the library's bind, all with
 * R.layout.activity_wel_login. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Abstract; callers get the concrete binding back from inflate or bind.
 */
public abstract class ActivityWelLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameter order is llAgreement, tvLogin, tvRegister, while the subclass's slots for these are
   * 3, 1 and 2, so the two orders differ.
   */
  protected ActivityWelLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAgreement,
      TextView tvLogin,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgreement = llAgreement;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityWelLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelLoginBinding>inflateInternal(inflater, R.layout.activity_wel_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root comes back detached with no parent layout params.
    return ViewDataBinding.<ActivityWelLoginBinding>inflateInternal(inflater, R.layout.activity_wel_login, null, false, component);
  }

  public static ActivityWelLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelLoginBinding)bind(component, view, R.layout.activity_wel_login);
  }
}
