/*
 * Exposes typed, non-null references to the views of activity_search_shop_result and the binding
 * of its included search header. The inflate and bind methods send this layout's id to
 * ViewDataBinding, which returns a binding whose subclass constructor passes the found views into
 * the protected constructor here. Overloads that omit the component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones.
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
import com.gr.ui.SortRelativeLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchShopResultBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chHeader;

  @NonNull
  public final ViewSearchHeaderBinding inHeader;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout llAddress;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View view;

  /**
   * Compared with the purchase variant, no composite row is taken and the price and sales labels
   * are plain TextViews; each view is stored once in a final field.
   */
  protected ActivitySearchShopResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader chHeader, ViewSearchHeaderBinding inHeader,
      RecyclerView listView, LinearLayout llAddress, SmartRefreshLayout refreshLayout,
      SortRelativeLayout relativePrice, SortRelativeLayout relativeSales,
      RelativeLayout rlFilterContainer, LinearLayout tgLy1, TextView tvAddress,
      TextView tvComposite, TextView tvPrice, TextView tvSales, View vIndicator, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chHeader = chHeader;
    this.inHeader = inHeader;
    this.listView = listView;
    this.llAddress = llAddress;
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
  public static ActivitySearchShopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build the root
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so callers cannot obtain a binding for another layout through these
    // overloads.
    return ViewDataBinding.<ActivitySearchShopResultBinding>inflateInternal(inflater, R.layout.activity_search_shop_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShopResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false leaves the root's layout parameters unresolved against a
    // container.
    return ViewDataBinding.<ActivitySearchShopResultBinding>inflateInternal(inflater, R.layout.activity_search_shop_result, null, false, component);
  }

  public static ActivitySearchShopResultBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShopResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_search_shop_result; the general result is cast to this
    // type.
    return (ActivitySearchShopResultBinding)bind(component, view, R.layout.activity_search_shop_result);
  }
}
