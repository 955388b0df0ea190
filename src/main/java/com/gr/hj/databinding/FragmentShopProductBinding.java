/*
 * Exposes final references to the seventeen id'd views of the fragment_shop_product layout, so
 * callers can use them without lookups by id. These include a title bar, a filter row with two
 * SortRelativeLayout entries, a SmartRefreshLayout wrapping a RecyclerView, and ivScrollTop. The
 * root view is not one of the fields. A binding comes from the inflate overloads, which build a
 * new tree, or from bind, which wraps an existing one. Every route hands
 * R.layout.fragment_shop_product to ViewDataBinding and returns its binding for that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.ui.SortRelativeLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentShopProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * SortRelativeLayout is the app's own layout type, used for both this field and relativeSales.
   */
  @NonNull
  public final SortRelativeLayout relativePrice;

  @NonNull
  public final SortRelativeLayout relativeSales;

  @NonNull
  public final RelativeLayout rlFilterContainer;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final LinearLayout tgLy1;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvGlobalSearch;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View view;

  /**
   * After the three base arguments, the seventeen views follow in a fixed order. A subclass
   * passing them by position must match it exactly, or views land in the wrong fields or fail
   * their casts.
   */
  protected FragmentShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ClassicsHeader chHeader, ImageView ivScrollTop, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, SortRelativeLayout relativePrice,
      SortRelativeLayout relativeSales, RelativeLayout rlFilterContainer, RelativeLayout rlTopTitle,
      LinearLayout tgLy1, TextView tvComposite, TextView tvGlobalSearch, TextView tvPrice,
      TextView tvSales, TextView tvSearch, View vIndicator, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chHeader = chHeader;
    this.ivScrollTop = ivScrollTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativePrice = relativePrice;
    this.relativeSales = relativeSales;
    this.rlFilterContainer = rlFilterContainer;
    this.rlTopTitle = rlTopTitle;
    this.tgLy1 = tgLy1;
    this.tvComposite = tvComposite;
    this.tvGlobalSearch = tvGlobalSearch;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvSearch = tvSearch;
    this.vIndicator = vIndicator;
    // The parameter named view shadows this field, so the this qualifier is needed here.
    this.view = view;
  }

  @NonNull
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which is null unless one was set. root lends
    // its layout parameters, and attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common routine for the parented overloads, with the component passed as an untyped Object.
    return ViewDataBinding.<FragmentShopProductBinding>inflateInternal(inflater, R.layout.fragment_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and takes no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopProductBinding>inflateInternal(inflater, R.layout.fragment_shop_product, null, false, component);
  }

  public static FragmentShopProductBinding bind(@NonNull View view) {
    // The view passed in should be the root of a tree inflated from fragment_shop_product. This
    // result has no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this class.
    return (FragmentShopProductBinding)bind(component, view, R.layout.fragment_shop_product);
  }
}
