/*
 * Gives screen code the name EditText and the top-right TextView of activity_modify_name as final,
 * non-null fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_modify_name.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Abstract; callers get instances only through the inflate and bind factories.
 */
public abstract class ActivityModifyNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Views come from the subclass, and the parent records _localFieldCount observable fields.
   */
  protected ActivityModifyNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName,
      TextView tvTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.tvTopRight = tvTopRight;
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards the parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_modify_name; with attachToRoot true, the result is added to root
    // during inflation.
    return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached.
    return ViewDataBinding.<ActivityModifyNameBinding>inflateInternal(inflater, R.layout.activity_modify_name, null, false, component);
  }

  public static ActivityModifyNameBinding bind(@NonNull View view) {
    // Binds existing views using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type to this layout's binding.
    return (ActivityModifyNameBinding)bind(component, view, R.layout.activity_modify_name);
  }
}
