/*
 * Gives screen code typed, non-null access to the five views of activity_joinresult that carry
 * ids: one image and four text views. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_joinresult. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and those taking the component as Object are deprecated.
 * The concrete subclass finds the views and passes them to the protected constructor, and the
 * final fields never change after that.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of activity_joinresult, set once by the constructor.
 */
public abstract class ActivityJoinresultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView tvPnone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks, and the subclass passes 0.
   */
  protected ActivityJoinresultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgResult, TextView tvPnone, TextView tvRemark, TextView tvTip,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgResult = imgResult;
    this.tvPnone = tvPnone;
    this.tvRemark = tvRemark;
    this.tvTip = tvTip;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ActivityJoinresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers never need one of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself; with true, the root is added to root during inflation.
    return ViewDataBinding.<ActivityJoinresultBinding>inflateInternal(inflater, R.layout.activity_joinresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinresultBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent container; uses the default component like the other
    // non-deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityJoinresultBinding>inflateInternal(inflater, R.layout.activity_joinresult, null, false, component);
  }

  /**
   * The view must be the root of activity_joinresult.
   */
  public static ActivityJoinresultBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinresultBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so a cast is needed. The layout id tells the
    // library which concrete binding to build for the view.
    return (ActivityJoinresultBinding)bind(component, view, R.layout.activity_joinresult);
  }
}
