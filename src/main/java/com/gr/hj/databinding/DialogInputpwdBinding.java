/*
 * Gives typed access to three views of the dialog_inputpwd layout: a close image, a PasswordView
 * entry and a forget text. The inflate overloads create the layout, and the bind overloads wrap a
 * tree that is already inflated. Every overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.dialog_inputpwd, and that call builds the concrete binding which fills these final
 * fields. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.PasswordView;

/**
 * Typed handle on the id-bearing views of dialog_inputpwd, set once by the constructor.
 */
public abstract class DialogInputpwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView tvForget;

  /**
   * Takes views that were already found in the inflated tree and keeps them for the binding's
   * lifetime. _localFieldCount sizes the base class's table of observed fields, and
   * DialogInputpwdBindingImpl passes 0.
   */
  protected DialogInputpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, PasswordView passwordView, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.passwordView = passwordView;
    this.tvForget = tvForget;
  }

  @NonNull
  public static DialogInputpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root. When root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputpwdBinding>inflateInternal(inflater, R.layout.dialog_inputpwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and takes no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputpwdBinding>inflateInternal(inflater, R.layout.dialog_inputpwd, null, false, component);
  }

  /**
   * The view must be the root of dialog_inputpwd.
   */
  public static DialogInputpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputpwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the dialog_inputpwd layout id and casts it to this type.
    return (DialogInputpwdBinding)bind(component, view, R.layout.dialog_inputpwd);
  }
}
