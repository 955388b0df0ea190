/*
 * Wraps the search_header layout and keeps one typed reference, the EditText with id
 * tv_global_search. Instances are created through the inflate and bind overloads. Those without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * pass R.layout.search_header to ViewDataBinding.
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
 * Binding for R.layout.search_header, the search bar of the global search screen; it exposes
 * the search field.
 */
public abstract class SearchHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and not null after it returns.
   */
  @NonNull
  public final EditText tvGlobalSearch;

  /**
   * Called only by the subclass, after it has found the EditText in its slot array.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvGlobalSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGlobalSearch = tvGlobalSearch;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the bar is added to root as well as returned; a non-null
    // root also supplies layout params.
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so a container's layout params are not applied at inflation.
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, null, false, component);
  }

  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of search_header.
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
