/*
 * Abstract binding for activity_access_control_list: it exposes the RecyclerView, the
 * SmartRefreshLayout and the top-right TextView found by id. Its static methods inflate that
 * layout or bind an existing root. Every path ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id, and the shorter overloads supply DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAccessControlListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTopright;

  /**
   * The local field count goes straight to ViewDataBinding; each view is stored once and never
   * reassigned.
   */
  protected ActivityAccessControlListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      TextView tvTopright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTopright = tvTopright;
  }

  @NonNull
  public static ActivityAccessControlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload, which takes the component as Object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessControlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessControlListBinding>inflateInternal(inflater, R.layout.activity_access_control_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccessControlListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form ends in inflateInternal with a null root and attachToRoot false, so
    // the new view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccessControlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessControlListBinding>inflateInternal(inflater, R.layout.activity_access_control_list, null, false, component);
  }

  public static ActivityAccessControlListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccessControlListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding that bind returns to this type.
    return (ActivityAccessControlListBinding)bind(component, view, R.layout.activity_access_control_list);
  }
}
