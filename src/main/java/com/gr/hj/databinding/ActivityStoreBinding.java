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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per view with an id in activity_store, including the refresh layout,
 * its header and the RecyclerView. Each is set once by the constructor.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final SimpleDraweeView imgGood;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Keep the parameter order in step with the subclass call. The two TextViews are told apart only
   * by their position.
   */
  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader chHeader, SimpleDraweeView imgGood, LinearLayout llItem,
      SmartRefreshLayout refreshLayout, RecyclerView rlLeft, TextView tvStoreName,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.imgGood = imgGood;
    this.llItem = llItem;
    this.refreshLayout = refreshLayout;
    this.rlLeft = rlLeft;
    this.tvStoreName = tvStoreName;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_store layout.
   */
  public static ActivityStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreBinding)bind(component, view, R.layout.activity_store);
  }
}
