/*
 * Abstract binding for activity_house_selection5 that exposes the btnNext Button and the tvVillage
 * TextView, with static factories to inflate the layout or bind an existing root view. Every
 * factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_house_selection5. The data binding library returns the concrete subclass
 * registered for that layout, which fills both fields.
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

public abstract class ActivityHouseSelection5Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvVillage;

  /**
   * Called by subclasses with the views already located in the inflated tree and the count of
   * observed fields.
   */
  protected ActivityHouseSelection5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      TextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvVillage = tvVillage;
  }

  @NonNull
  public static ActivityHouseSelection5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSelection5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root takes the parent's layout parameters without
    // being added to it.
    return ViewDataBinding.<ActivityHouseSelection5Binding>inflateInternal(inflater, R.layout.activity_house_selection5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseSelection5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSelection5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the caller must attach the returned root and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityHouseSelection5Binding>inflateInternal(inflater, R.layout.activity_house_selection5, null, false, component);
  }

  public static ActivityHouseSelection5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseSelection5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_house_selection5 layout.
    return (ActivityHouseSelection5Binding)bind(component, view, R.layout.activity_house_selection5);
  }
}
