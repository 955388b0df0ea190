/*
 * Gives typed access to the views of R.layout.activity_search_supply_result, one final field per
 * view that has an id. The included search header is exposed as its own ViewSearchHeaderBinding
 * rather than as a View. The static inflate overloads all end in ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap a view that is already inflated. Where the
 * caller passes no component, DataBindingUtil's default component is used. The fields are set once
 * by the protected constructor, so these factories are the public way to get an instance.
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

public abstract class ActivitySearchSupplyResultBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader chHeader;

  /**
   * Unlike the other fields this is a nested binding, not a View, so the header's own views are
   * reached through it.
   */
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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final View view;

  /**
   * Assigns each view exactly once; _localFieldCount tells ViewDataBinding how many observable
   * local fields to track, and the subclass below passes 1.
   */
  protected ActivitySearchSupplyResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader chHeader, ViewSearchHeaderBinding inHeader,
      RecyclerView listView, LinearLayout llAddress, LinearLayout llComposite,
      SmartRefreshLayout refreshLayout, SortRelativeLayout relativePrice,
      SortRelativeLayout relativeSales, RelativeLayout rlFilterContainer, LinearLayout tgLy1,
      TextView tvAddress, TextView tvComposite, TextView tvPrice, TextView tvSales, View vIndicator,
      View view) {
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

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static ActivitySearchSupplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the other overloads reach it with
   * DataBindingUtil.getDefaultComponent(), which is null if no default was ever set.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchSupplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSupplyResultBinding>inflateInternal(inflater, R.layout.activity_search_supply_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: delegates with a null root and attachToRoot false, so the new root
   * view is attached to nothing and gets no layout parameters from a parent.
   */
  @NonNull
  public static ActivitySearchSupplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSupplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSupplyResultBinding>inflateInternal(inflater, R.layout.activity_search_supply_result, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one; the result is cast
   * to this type.
   */
  public static ActivitySearchSupplyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSupplyResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchSupplyResultBinding)bind(component, view, R.layout.activity_search_supply_result);
  }
}
