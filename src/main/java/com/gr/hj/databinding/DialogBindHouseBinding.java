/*
 * Gives typed access to the three TextView fields of dialog_bind_house, set once through the
 * protected constructor. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in the library's bind, all with R.layout.dialog_bind_house. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class DialogBindHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHouseSelection;

  @NonNull
  public final TextView tvSkip;

  /**
   * Order is tvCity, tvHouseSelection, tvSkip, while the subclass maps these ids to slots 1, 3 and
   * 2, so it passes bindings[1], bindings[3] and bindings[2].
   */
  protected DialogBindHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity,
      TextView tvHouseSelection,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
    this.tvHouseSelection = tvHouseSelection;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static DialogBindHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBindHouseBinding>inflateInternal(inflater, R.layout.dialog_bind_house, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root comes back detached.
    return ViewDataBinding.<DialogBindHouseBinding>inflateInternal(inflater, R.layout.dialog_bind_house, null, false, component);
  }

  public static DialogBindHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (DialogBindHouseBinding)bind(component, view, R.layout.dialog_bind_house);
  }
}
