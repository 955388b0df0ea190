/*
 * Exposes the three id-bearing views of activity_sellerrefund_detail: a NoScrollListView, a
 * RecyclerView and a TextView. The static inflate methods build the layout together with its
 * binding, and bind wraps a view tree already inflated. Overloads that omit the component pass
 * DataBindingUtil's default one and delegate to the fuller form. As a result, only two methods
 * actually reach ViewDataBinding's inflateInternal.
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
import com.gr.ui.NoScrollListView;

/**
 * Typed handle on the id-bearing views of activity_sellerrefund_detail, set once by the constructor.
 */
public abstract class ActivitySellerrefundDetailBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView llProduct;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHis;

  /**
   * The subclass supplies the views it found; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivitySellerrefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollListView llProduct, RecyclerView recyclerview,
      TextView tvHis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llProduct = llProduct;
    this.recyclerview = recyclerview;
    this.tvHis = tvHis;
  }

  @NonNull
  public static ActivitySellerrefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerrefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout becomes a child of root.
    return ViewDataBinding.<ActivitySellerrefundDetailBinding>inflateInternal(inflater, R.layout.activity_sellerrefund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerrefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerrefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the root comes back unattached.
    return ViewDataBinding.<ActivitySellerrefundDetailBinding>inflateInternal(inflater, R.layout.activity_sellerrefund_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_sellerrefund_detail.
   */
  public static ActivitySellerrefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerrefundDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding builds for the layout id; component may be null.
    return (ActivitySellerrefundDetailBinding)bind(component, view, R.layout.activity_sellerrefund_detail);
  }
}
