/*
 * Holds the one id-bearing view of activity_refundhis, a RecyclerView, and provides static
 * factories that inflate the layout or bind an existing root. Each inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.activity_refundhis, and each bind overload routes
 * to ViewDataBinding.bind. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the subclass registered for the
 * layout, such as ActivityRefundhisBindingImpl.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of activity_refundhis, set once by the constructor.
 */
public abstract class ActivityRefundhisBinding extends ViewDataBinding {
  /**
   * Taken from bindings[1] in the subclass, the slot keyed to R.id.recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerview;

  protected ActivityRefundhisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static ActivityRefundhisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundhisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRefundhisBinding>inflateInternal(inflater, R.layout.activity_refundhis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundhisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundhisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a view tree.
    return ViewDataBinding.<ActivityRefundhisBinding>inflateInternal(inflater, R.layout.activity_refundhis, null, false, component);
  }

  /**
   * The view must be the root of activity_refundhis.
   */
  public static ActivityRefundhisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundhisBinding bind(@NonNull View view, @Nullable Object component) {
    // Variant that takes the component as a plain Object; the cast depends on view being this
    // layout's root.
    return (ActivityRefundhisBinding)bind(component, view, R.layout.activity_refundhis);
  }
}
