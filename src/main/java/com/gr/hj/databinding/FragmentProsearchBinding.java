/*
 * Holds typed references to the five id-bearing views of the fragment_prosearch layout: two
 * FlowLayouts, a LinearLayout and two TextViews. Instances come from inflating that layout or from
 * binding a view that has already been inflated. Each inflate and bind overload that takes no
 * component fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload hands R.layout.fragment_prosearch to ViewDataBinding. The fields are final
 * and are set once, in the protected constructor, which a subclass calls after it has found the
 * views.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.FlowLayout;

public abstract class FragmentProsearchBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flHistory;

  @NonNull
  public final FlowLayout flHot;

  @NonNull
  public final LinearLayout lyHot;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * The view arguments arrive in field order, not layout order, and the subclass picks each one
   * from its slot array; a swapped pair of the same type would bind the wrong view with no cast
   * error.
   */
  protected FragmentProsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flHistory, FlowLayout flHot, LinearLayout lyHot, TextView tvClear, TextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHistory = flHistory;
    this.flHot = flHot;
    this.lyHot = lyHot;
    this.tvClear = tvClear;
    this.tvEmptyView = tvEmptyView;
  }

  @NonNull
  public static FragmentProsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so a non-null root supplies layout params, and
    // attachToRoot true also adds the inflated view to root.
    return ViewDataBinding.<FragmentProsearchBinding>inflateInternal(inflater, R.layout.fragment_prosearch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProsearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view is inflated detached and without parent layout params,
    // so the caller must add it to a container.
    return ViewDataBinding.<FragmentProsearchBinding>inflateInternal(inflater, R.layout.fragment_prosearch, null, false, component);
  }

  public static FragmentProsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for view is of this type, which requires view to be the
    // root of fragment_prosearch.
    return (FragmentProsearchBinding)bind(component, view, R.layout.fragment_prosearch);
  }
}
