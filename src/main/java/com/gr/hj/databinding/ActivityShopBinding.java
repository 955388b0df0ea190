/*
 * Holds typed references to the eleven id-bearing views of activity_shop: three ImageViews, one
 * LinearLayout and seven TextViews. Instances come from the static methods. inflate builds the
 * layout and its binding, bind wraps an already-inflated tree, and each overload without a
 * component forwards with DataBindingUtil's default. A subclass finds the views and passes them to
 * the constructor, which assigns each final field once.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView tbCategory;

  @NonNull
  public final TextView tbHome;

  @NonNull
  public final TextView tbLive;

  @NonNull
  public final TextView tbMy;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGlobalSearch;

  /**
   * All eleven views arrive in one parameter list ordered by field name. With seven TextViews in a
   * row, the type checker cannot catch an argument passed in the wrong place.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivFollow, ImageView ivHome, LinearLayout llFollow, TextView shopName, TextView tbCategory, TextView tbHome, TextView tbLive, TextView tbMy, TextView tvFollow, TextView tvGlobalSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivHome = ivHome;
    this.llFollow = llFollow;
    this.shopName = shopName;
    this.tbCategory = tbCategory;
    this.tbHome = tbHome;
    this.tbLive = tbLive;
    this.tbMy = tbMy;
    this.tvFollow = tvFollow;
    this.tvGlobalSearch = tvGlobalSearch;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shop and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_shop; the cast narrows what ViewDataBinding returns.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
