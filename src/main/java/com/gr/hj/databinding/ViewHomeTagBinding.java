/*
 * Holds the RecyclerView with id rcy_tab from view_home_tag and offers inflate and bind factories
 * for that layout. The overloads that take no component fetch DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding with R.layout.view_home_tag.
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

public abstract class ViewHomeTagBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyTab;

  /**
   * Reached only through the subclass, which supplies rcyTab from slot 1 of its array.
   */
  protected ViewHomeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcyTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyTab = rcyTab;
  }

  @NonNull
  public static ViewHomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives layout params, and attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<ViewHomeTagBinding>inflateInternal(inflater, R.layout.view_home_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ViewHomeTagBinding>inflateInternal(inflater, R.layout.view_home_tag, null, false, component);
  }

  public static ViewHomeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of view_home_tag for the cast to hold.
    return (ViewHomeTagBinding)bind(component, view, R.layout.view_home_tag);
  }
}
