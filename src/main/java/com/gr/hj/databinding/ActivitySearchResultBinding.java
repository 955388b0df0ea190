/*
 * Holds typed references to the views of activity_search_result and to the binding of its included
 * search header, so callers use fields instead of lookups. Every inflate and bind overload ends in
 * ViewDataBinding with this layout's id; the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives the views already
 * resolved by the Impl subclass and keeps each in a final field.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;
import com.gr.ui.SortRelativeLayout;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewSearchHeaderBinding inHeader;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final PullToRefreshRecyclerView listView;

  @NonNull
  public final SortRelativeLayout relativePrice;

  @NonNull
  public final SortRelativeLayout relativeSales;

  @NonNull
  public final RelativeLayout rlFilterContainer;

  @NonNull
  public final LinearLayout tgLy1;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final View vIndicator;

  /**
   * Unlike the purchase and shop variants, this one takes no refresh layout or address row; the
   * list is a PullToRefreshRecyclerView and the price and sales labels are plain TextViews.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSearchHeaderBinding inHeader, ImageView ivScrollTop,
      PullToRefreshRecyclerView listView, SortRelativeLayout relativePrice,
      SortRelativeLayout relativeSales, RelativeLayout rlFilterContainer, LinearLayout tgLy1,
      TextView tvComposite, TextView tvPrice, TextView tvSales, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inHeader = inHeader;
    this.ivScrollTop = ivScrollTop;
    this.listView = listView;
    this.relativePrice = relativePrice;
    this.relativeSales = relativeSales;
    this.rlFilterContainer = rlFilterContainer;
    this.tgLy1 = tgLy1;
    this.tvComposite = tvComposite;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the root view's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed activity_search_result id, so the returned binding always matches this
    // layout.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the root view's layout parameters unresolved
    // against any container.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Wraps an already-inflated view; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_search_result; the general result is cast to this type.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
