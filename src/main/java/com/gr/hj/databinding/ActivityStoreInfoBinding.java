/*
 * Holds typed references to three views of the activity_store_info layout: a SimpleDraweeView and
 * two TextViews. It also provides the inflate and bind overloads that produce a binding of this
 * type. The overloads without a component forward DataBindingUtil.getDefaultComponent() to their
 * component-taking versions, and those pass R.layout.activity_store_info to the ViewDataBinding
 * helpers. The constructor is protected, so instances come only from those helpers.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

public abstract class ActivityStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgBusiness;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLine;

  /**
   * The three views are assigned by position, imgBusiness then tvAddress then tvLine. A subclass
   * passing them in another order compiles only if the types still line up.
   */
  protected ActivityStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgBusiness, TextView tvAddress, TextView tvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBusiness = imgBusiness;
    this.tvAddress = tvAddress;
    this.tvLine = tvLine;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_store_info and, when root is non-null and attachToRoot is true,
    // adds the new tree to root.
    return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, R.layout.activity_store_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree stays detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, R.layout.activity_store_info, null, false, component);
  }

  public static ActivityStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must already be the root of an
    // activity_store_info tree, then casts the result to this type.
    return (ActivityStoreInfoBinding)bind(component, view, R.layout.activity_store_info);
  }
}
