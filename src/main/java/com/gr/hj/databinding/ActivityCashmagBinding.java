/*
 * Exposes the four TextViews of activity_cashmag as final fields and offers the static ways to
 * inflate or bind that layout. Overloads without a component fill in DataBindingUtil's default and
 * forward to the deprecated Object-typed forms. Those call inflateInternal with this layout's id,
 * or bind for an existing view, and cast the result. The views come in through the protected
 * constructor, so only a subclass can supply them.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of activity_cashmag, set once by the constructor.
 */
public abstract class ActivityCashmagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPwd;

  protected ActivityCashmagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBank, TextView tvDetail, TextView tvMoney, TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBank = tvBank;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvPwd = tvPwd;
  }

  @NonNull
  public static ActivityCashmagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashmagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false leaves it for the caller while root still
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCashmagBinding>inflateInternal(inflater, R.layout.activity_cashmag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashmagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashmagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view returns detached.
    return ViewDataBinding.<ActivityCashmagBinding>inflateInternal(inflater, R.layout.activity_cashmag, null, false, component);
  }

  /**
   * The view must be the root of activity_cashmag.
   */
  public static ActivityCashmagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashmagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityCashmagBinding)bind(component, view, R.layout.activity_cashmag);
  }
}
