/*
 * Holds the seven views with ids in activity_product_tdetail: a ScrollView, its LinearLayout
 * container, a FrameLayout and four TextViews. Static factories create this binding. Inflate
 * overloads inflate R.layout.activity_product_tdetail through ViewDataBinding.inflateInternal, and
 * bind overloads attach to an existing root view. Both fall back to DataBindingUtil's default
 * component when none is passed, and the concrete subclass fills the fields.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityProductTdetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShoppingCartTips;

  /**
   * Parameters follow field-name order, not the layout's id order, so the subclass must map each
   * view from its slot. All references are final and set only here.
   */
  protected ActivityProductTdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout frameCart, ScrollView scrollView, TextView tvAddToCart, TextView tvBuyNow, TextView tvShop, TextView tvShoppingCartTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameCart = frameCart;
    this.scrollView = scrollView;
    this.tvAddToCart = tvAddToCart;
    this.tvBuyNow = tvBuyNow;
    this.tvShop = tvShop;
    this.tvShoppingCartTips = tvShoppingCartTips;
  }

  @NonNull
  public static ActivityProductTdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed on unchanged; the annotation allows null.
   */
  @NonNull
  @Deprecated
  public static ActivityProductTdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductTdetailBinding>inflateInternal(inflater, R.layout.activity_product_tdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductTdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductTdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<ActivityProductTdetailBinding>inflateInternal(inflater, R.layout.activity_product_tdetail, null, false, component);
  }

  public static ActivityProductTdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductTdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_product_tdetail hierarchy. The cast
    // narrows the general ViewDataBinding result.
    return (ActivityProductTdetailBinding)bind(component, view, R.layout.activity_product_tdetail);
  }
}
