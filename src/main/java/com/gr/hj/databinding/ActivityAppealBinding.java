/*
 * Abstract binding for activity_appeal that exposes a save Button, a remark EditText and a
 * NoScrollGridView as fields, each set once in the constructor. Its static methods inflate the
 * layout, with or without a parent, or bind a view that already holds it. Every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_appeal, and the overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.NoScrollGridView;

/**
 * Views with ids in activity_appeal.
 */
public abstract class ActivityAppealBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final NoScrollGridView gridPhoto;

  protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText edtRemark, NoScrollGridView gridPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtRemark = edtRemark;
    this.gridPhoto = gridPhoto;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  public static ActivityAppealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that bind returns to this type.
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
