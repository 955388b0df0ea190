/*
 * Exposes the one view with an id in activity_festivalact as the final field refreshRecyclerView,
 * typed as the app's PullToRefreshRecyclerView. Static factories either inflate that layout or
 * bind a view already inflated from it. The plain overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand ViewDataBinding the layout id.
 * ActivityFestivalactBindingImpl finds the view and passes it to the protected constructor.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;

public abstract class ActivityFestivalactBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView refreshRecyclerView;

  /**
   * Stores the view once. _localFieldCount goes to ViewDataBinding as the number of observables to
   * track, and the subclass passes 0.
   */
  protected ActivityFestivalactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView refreshRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerView = refreshRecyclerView;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivityFestivalactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFestivalactBinding>inflateInternal(inflater, R.layout.activity_festivalact, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is not attached.
   */
  @NonNull
  public static ActivityFestivalactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFestivalactBinding>inflateInternal(inflater, R.layout.activity_festivalact, null, false, component);
  }

  public static ActivityFestivalactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_festivalact, the layout id passed here.
    return (ActivityFestivalactBinding)bind(component, view, R.layout.activity_festivalact);
  }
}
