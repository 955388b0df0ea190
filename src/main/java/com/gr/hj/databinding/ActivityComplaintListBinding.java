/*
 * Declares a binding type for activity_complaint_list that has no view fields, since the layout
 * has no id-bearing views. Callers obtain it through the inflate overloads or bind, which go
 * through ViewDataBinding and cast the result to this type, mainly to get at its root view.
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

/**
 * With no fields, this type mainly gives access to the root view through the base class.
 */
public abstract class ActivityComplaintListBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the observable-field count straight to the base class.
   */
  protected ActivityComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and it also receives the tree when attachToRoot is true.
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the tree is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, null, false, component);
  }

  public static ActivityComplaintListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be from activity_complaint_list.
    return (ActivityComplaintListBinding)bind(component, view, R.layout.activity_complaint_list);
  }
}
