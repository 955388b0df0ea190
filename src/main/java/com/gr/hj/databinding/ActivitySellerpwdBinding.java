/*
 * Gives typed access to four views of R.layout.activity_sellerpwd: a Button, a PasswordView, a
 * View and a TextView. The fields are set once in the protected constructor; callers get instances
 * from the static inflate overloads, which call ViewDataBinding.inflateInternal with this layout
 * id, or from the bind overloads, which wrap a view already holding the layout. Overloads without
 * a component pass DataBindingUtil's default component.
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
import com.gr.ui.PasswordView;

public abstract class ActivitySellerpwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns each of the four views exactly once.
   */
  protected ActivitySellerpwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, PasswordView passwordView, View titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.passwordView = passwordView;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot false, root only contributes layout parameters and the caller must add the
   * view itself.
   */
  @NonNull
  public static ActivitySellerpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerpwdBinding>inflateInternal(inflater, R.layout.activity_sellerpwd, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the new view is attached to nothing.
   */
  @NonNull
  public static ActivitySellerpwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerpwdBinding>inflateInternal(inflater, R.layout.activity_sellerpwd, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivitySellerpwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The general binding returned for this layout id is cast to this type.
   */
  @Deprecated
  public static ActivitySellerpwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySellerpwdBinding)bind(component, view, R.layout.activity_sellerpwd);
  }
}
