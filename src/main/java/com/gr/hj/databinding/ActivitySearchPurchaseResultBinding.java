/*
 * Gives typed, non-null references to every view of the activity_search_purchase_result layout,
 * plus the binding of its included search header, so callers reach views without id lookups. The
 * static inflate and bind methods pass this layout's id to ViewDataBinding, which resolves it to a
 * binding instance whose constructor hands the found views to the protected constructor here.
 * Overloads that take no component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.coupon.widget.SingleLineZoomTextView;
import com.gr.ui.SortRelativeLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchPurchaseResultBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final ViewSearchHeaderBinding inHeader;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llComposite;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SortRelativeLayout relativePrice;

  @NonNull
  public final SortRelativeLayout relativeSales;

  @NonNull
  public final RelativeLayout rlFilterContainer;

  @NonNull
  public final LinearLayout tgLy1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final SingleLineZoomTextView tvPrice;

  @NonNull
  public final SingleLineZoomTextView tvSales;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View view;

  /**
   * Each view is stored once in a final field; _localFieldCount goes to ViewDataBinding to size
   * its observed-field slots, and the Impl subclass passes 1.
   */
  protected ActivitySearchPurchaseResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader chHeader, ViewSearchHeaderBinding inHeader,
      RecyclerView listView, LinearLayout llAddress, LinearLayout llComposite,
      SmartRefreshLayout refreshLayout, SortRelativeLayout relativePrice,
      SortRelativeLayout relativeSales, RelativeLayout rlFilterContainer, LinearLayout tgLy1,
      TextView tvAddress, TextView tvComposite, SingleLineZoomTextView tvPrice,
      SingleLineZoomTextView tvSales, View vIndicator, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.inHeader = inHeader;
    this.listView = listView;
    this.llAddress = llAddress;
    this.llComposite = llComposite;
    this.refreshLayout = refreshLayout;
    this.relativePrice = relativePrice;
    this.relativeSales = relativeSales;
    this.rlFilterContainer = rlFilterContainer;
    this.tgLy1 = tgLy1;
    this.tvAddress = tvAddress;
    this.tvComposite = tvComposite;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.vIndicator = vIndicator;
    this.view = view;
  }

  @NonNull
  public static ActivitySearchPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding built through these overloads is for
    // activity_search_purchase_result whatever the caller passes.
    return ViewDataBinding.<ActivitySearchPurchaseResultBinding>inflateInternal(inflater, R.layout.activity_search_purchase_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivitySearchPurchaseResultBinding>inflateInternal(inflater, R.layout.activity_search_purchase_result, null, false, component);
  }

  public static ActivitySearchPurchaseResultBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPurchaseResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the general ViewDataBinding result is cast to this
    // type.
    return (ActivitySearchPurchaseResultBinding)bind(component, view, R.layout.activity_search_purchase_result);
  }
}
