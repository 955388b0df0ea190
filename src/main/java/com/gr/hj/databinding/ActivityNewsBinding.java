/*
 * Abstract binding type for the activity_news layout that exposes the empty_view LinearLayout and
 * the refreshRecyclerView as public final fields. Static inflate and bind factories pass
 * R.layout.activity_news to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls
 * build the concrete subclass, which hands the located views to the protected constructor in its
 * declared order.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  /**
   * Non-null because the layout declares a view with this id, and the subclass always passes the
   * view it found there.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final PullToRefreshRecyclerView refreshRecyclerView;

  /**
   * Parameters run in field-name order, emptyView before refreshRecyclerView, and subclasses must
   * pass views in exactly that order.
   */
  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView,
      PullToRefreshRecyclerView refreshRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshRecyclerView = refreshRecyclerView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths for this type end here or in the two-argument overload, with
    // R.layout.activity_news fixing the layout.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, component);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view belongs to another layout.
    return (ActivityNewsBinding)bind(component, view, R.layout.activity_news);
  }
}
