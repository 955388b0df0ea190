/*
 * Gives typed access to the two views of the activity_news_more layout: a pull-to-refresh recycler
 * view and the root linear layout. A caller gets an instance by inflating the layout through an
 * inflate overload or by wrapping an already inflated view with bind. Every path ends in a
 * ViewDataBinding helper keyed by R.layout.activity_news_more, which creates the concrete subclass
 * and fills the final fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNewsMoreBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final LinearLayout rlRoot;

  /**
   * Subclasses call this with views already found in the inflated tree; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected ActivityNewsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshRecyclerView refreshRecyclerView, LinearLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerView = refreshRecyclerView;
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree, and when attachToRoot is true it also
    // receives the tree as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsMoreBinding>inflateInternal(inflater, R.layout.activity_news_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is attached nowhere, so
    // the caller must add getRoot() to a window or parent itself.
    return ViewDataBinding.<ActivityNewsMoreBinding>inflateInternal(inflater, R.layout.activity_news_more, null, false, component);
  }

  public static ActivityNewsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewsMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_news_more, because the lookup is keyed
    // on that layout id.
    return (ActivityNewsMoreBinding)bind(component, view, R.layout.activity_news_more);
  }
}
