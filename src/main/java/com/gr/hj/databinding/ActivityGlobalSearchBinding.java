/*
 * Abstract binding for activity_global_search. It holds the included header's own binding, a
 * SlidingTabLayout and a ViewPager, and supplies static factories to inflate or bind the layout.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_global_search. The library returns a concrete subclass, such as
 * ActivityGlobalSearchBindingImpl, which fills the three fields.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for R.layout.activity_global_search. inHeader is the binding of the included
 * search_header layout; tab titles the four history pages of viewpager.
 */
public abstract class ActivityGlobalSearchBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a nested binding rather than a View. Reach the header's views
   * through its own fields, and its root view through getRoot().
   */
  @NonNull
  public final SearchHeaderBinding inHeader;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The shown subclass passes 1 for _localFieldCount so the base class can observe inHeader as
   * field 0.
   */
  protected ActivityGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchHeaderBinding inHeader, SlidingTabLayout tab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inHeader = inHeader;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater. With a parent and false, the root takes the
    // parent's layout parameters without being added to it.
    return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivityGlobalSearchBinding>inflateInternal(inflater, R.layout.activity_global_search, null, false, component);
  }

  public static ActivityGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_global_search layout for the cast to hold.
    return (ActivityGlobalSearchBinding)bind(component, view, R.layout.activity_global_search);
  }
}
