/*
 * Abstract binding for activity_group_work_list that exposes one RecyclerView, rlLeft, plus static
 * factories that inflate the layout or bind an existing root. The factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_group_work_list.
 * A concrete subclass, such as ActivityGroupWorkListBindingImpl, sets rlLeft.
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

public abstract class ActivityGroupWorkListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlLeft;

  /**
   * The shown subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityGroupWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLeft = rlLeft;
  }

  @NonNull
  public static ActivityGroupWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupWorkListBinding>inflateInternal(inflater, R.layout.activity_group_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root, and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityGroupWorkListBinding>inflateInternal(inflater, R.layout.activity_group_work_list, null, false, component);
  }

  public static ActivityGroupWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_group_work_list layout.
    return (ActivityGroupWorkListBinding)bind(component, view, R.layout.activity_group_work_list);
  }
}
