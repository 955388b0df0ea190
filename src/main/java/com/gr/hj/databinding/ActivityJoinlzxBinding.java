/*
 * Gives access to the activity_joinlzx layout, which declares no id'd views, so the binding holds
 * only its root. The static factories either inflate the layout or bind an existing view. The
 * short overloads supply DataBindingUtil's default component and forward to overloads that name
 * R.layout.activity_joinlzx.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityJoinlzxBinding extends ViewDataBinding {
  /**
   * There are no view parameters, so a subclass passes only the component, root and observed-field
   * count.
   */
  protected ActivityJoinlzxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityJoinlzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinlzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ActivityJoinlzxBinding>inflateInternal(inflater, R.layout.activity_joinlzx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinlzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinlzxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return ViewDataBinding.<ActivityJoinlzxBinding>inflateInternal(inflater, R.layout.activity_joinlzx, null, false, component);
  }

  public static ActivityJoinlzxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinlzxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_joinlzx for the cast to succeed.
    return (ActivityJoinlzxBinding)bind(component, view, R.layout.activity_joinlzx);
  }
}
