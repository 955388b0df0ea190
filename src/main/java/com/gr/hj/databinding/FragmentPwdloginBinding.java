/*
 * Holds final references to the thirteen views of the fragment_pwdlogin layout, so callers can
 * reach them without looking each one up by id. You get a binding in one of two ways: an inflate
 * overload builds a new view tree, or bind wraps a tree that already exists. Every path ends in a
 * ViewDataBinding call that receives R.layout.fragment_pwdlogin and returns the binding the
 * runtime has for that layout. The constructor is protected and takes the views by position, so a
 * subclass must supply them in exactly this parameter order.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.ClearEditText;

public abstract class FragmentPwdloginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox idAgree;

  @NonNull
  public final TextView idTvPrivacy;

  @NonNull
  public final TextView idTvXieyi;

  @NonNull
  public final ImageView imgWcLogin;

  @NonNull
  public final ScrollView scrollViewLogin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCodelogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final View v1;

  @NonNull
  public final ClearEditText viewPhone;

  @NonNull
  public final ClearEditText viewPwd;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track. The subclass
   * for this layout passes 0. The view fields are final and set only here.
   */
  protected FragmentPwdloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox idAgree, TextView idTvPrivacy, TextView idTvXieyi,
      ImageView imgWcLogin, ScrollView scrollViewLogin, TextView tv1, TextView tvCodelogin,
      TextView tvForget, TextView tvTip1, View v1, ClearEditText viewPhone,
      ClearEditText viewPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.idAgree = idAgree;
    this.idTvPrivacy = idTvPrivacy;
    this.idTvXieyi = idTvXieyi;
    this.imgWcLogin = imgWcLogin;
    this.scrollViewLogin = scrollViewLogin;
    this.tv1 = tv1;
    this.tvCodelogin = tvCodelogin;
    this.tvForget = tvForget;
    this.tvTip1 = tvTip1;
    this.v1 = v1;
    this.viewPhone = viewPhone;
    this.viewPwd = viewPwd;
  }

  @NonNull
  public static FragmentPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // with DataBindingUtil.setDefaultComponent. root supplies the layout parameters for the
    // inflated root, and with attachToRoot true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument routes end here, and the component passes through untyped as Object.
    return ViewDataBinding.<FragmentPwdloginBinding>inflateInternal(inflater, R.layout.fragment_pwdlogin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPwdloginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPwdloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentPwdloginBinding>inflateInternal(inflater, R.layout.fragment_pwdlogin, null, false, component);
  }

  public static FragmentPwdloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPwdloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentPwdloginBinding)bind(component, view, R.layout.fragment_pwdlogin);
  }
}
