/*
 * Exposes the tab layout and ViewPager of activity_cashdetail and the static ways to inflate or
 * bind it. Overloads without a component pass DataBindingUtil's default to the deprecated
 * Object-typed ones. Those hand this layout's id to inflateInternal or bind, and the bind result
 * is cast to this type.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.gr.ui.CustomSlidingTabLayout;

/**
 * Typed handle on the id-bearing views of activity_cashdetail, set once by the constructor.
 */
public abstract class ActivityCashdetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomSlidingTabLayout vTab;

  @NonNull
  public final ViewPager vpData;

  protected ActivityCashdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSlidingTabLayout vTab, ViewPager vpData) {
    // The local field count passes through unchanged; the concrete subclass sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.vTab = vTab;
    this.vpData = vpData;
  }

  @NonNull
  public static ActivityCashdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityCashdetailBinding>inflateInternal(inflater, R.layout.activity_cashdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the view returns detached.
    return ViewDataBinding.<ActivityCashdetailBinding>inflateInternal(inflater, R.layout.activity_cashdetail, null, false, component);
  }

  /**
   * The view must be the root of activity_cashdetail.
   */
  public static ActivityCashdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup by this layout's id is what makes the cast valid.
    return (ActivityCashdetailBinding)bind(component, view, R.layout.activity_cashdetail);
  }
}
