/*
 * Gives typed access to the three password EditTexts of activity_common_code, old, new and repeat,
 * and the static ways to obtain a binding for that layout. Each path ends in ViewDataBinding,
 * which inflates or binds the layout, and the result is cast to this type. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Abstract holder for the view fields; a subclass supplies the binding behavior.
 */
public abstract class ActivityCommonCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText evNewPassWord;

  @NonNull
  public final EditText evOldPassWord;

  @NonNull
  public final EditText evRepeatPassWord;

  /**
   * Parameters are ordered new, old, repeat, which differs from the order of the views' slots in
   * the subclass.
   */
  protected ActivityCommonCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText evNewPassWord,
      EditText evOldPassWord,
      EditText evRepeatPassWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evNewPassWord = evNewPassWord;
    this.evOldPassWord = evOldPassWord;
    this.evRepeatPassWord = evRepeatPassWord;
  }

  @NonNull
  public static ActivityCommonCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<ActivityCommonCodeBinding>inflateInternal(inflater, R.layout.activity_common_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied.
    return ViewDataBinding.<ActivityCommonCodeBinding>inflateInternal(inflater, R.layout.activity_common_code, null, false, component);
  }

  public static ActivityCommonCodeBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be activity_common_code, or the cast to this type will not hold.
    return (ActivityCommonCodeBinding)bind(component, view, R.layout.activity_common_code);
  }
}
