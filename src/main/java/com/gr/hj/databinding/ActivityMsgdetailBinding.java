/*
 * Abstract binding type for the activity_msgdetail layout that exposes its two id'd TextViews as
 * public final fields. Its static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_msgdetail. That call returns the concrete subclass, which fills the
 * fields through the protected constructor.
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

public abstract class ActivityMsgdetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked; the views
   * must arrive in this exact parameter order.
   */
  protected ActivityMsgdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMsgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent; with attachToRoot false, root only lends layout
    // params and the inflated view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is inflated and which binding class comes
    // back.
    return ViewDataBinding.<ActivityMsgdetailBinding>inflateInternal(inflater, R.layout.activity_msgdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view is inflated without a parent's layout
    // params.
    return ViewDataBinding.<ActivityMsgdetailBinding>inflateInternal(inflater, R.layout.activity_msgdetail, null, false, component);
  }

  public static ActivityMsgdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding returned for view is an ActivityMsgdetailBinding,
    // otherwise a ClassCastException is thrown.
    return (ActivityMsgdetailBinding)bind(component, view, R.layout.activity_msgdetail);
  }
}
