/*
 * Exposes the ten id-bearing views of fragment_supplyapply: an ImageView, a
 * PullToRefreshRecyclerView, two LinearLayouts, two SortRelativeLayouts and four TextViews.
 * Instances come from inflating the layout or from binding an existing root view. The overloads
 * that take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.fragment_supplyapply to ViewDataBinding. Each field is final and
 * is assigned once in the protected constructor. Adding a view therefore means extending both the
 * field list and the constructor, with the subclass passing the new view in the matching position.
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
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;
import com.gr.ui.SortRelativeLayout;

public abstract class FragmentSupplyapplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScrollTop;

  @NonNull
  public final PullToRefreshRecyclerView listView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout lyComposite;

  @NonNull
  public final SortRelativeLayout relativeEndtime;

  @NonNull
  public final SortRelativeLayout relativeStarttime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComposite;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Parameters follow field order and the subclass reorders its slot array to match them. Because
   * tvPrice and tvSales are both TextViews, swapping their arguments would compile, pass every
   * cast, and bind the wrong view.
   */
  protected FragmentSupplyapplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScrollTop,
      PullToRefreshRecyclerView listView,
      LinearLayout llAddress,
      LinearLayout lyComposite,
      SortRelativeLayout relativeEndtime,
      SortRelativeLayout relativeStarttime,
      TextView tvAddress,
      TextView tvComposite,
      TextView tvPrice,
      TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScrollTop = ivScrollTop;
    this.listView = listView;
    this.llAddress = llAddress;
    this.lyComposite = lyComposite;
    this.relativeEndtime = relativeEndtime;
    this.relativeStarttime = relativeStarttime;
    this.tvAddress = tvAddress;
    this.tvComposite = tvComposite;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @NonNull
  public static FragmentSupplyapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component here so callers never supply one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplyapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends its layout params, and attachToRoot true also adds the new view to
    // root.
    return ViewDataBinding.<FragmentSupplyapplyBinding>inflateInternal(inflater, R.layout.fragment_supplyapply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplyapplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplyapplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<FragmentSupplyapplyBinding>inflateInternal(inflater, R.layout.fragment_supplyapply, null, false, component);
  }

  public static FragmentSupplyapplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplyapplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_supplyapply.
    return (FragmentSupplyapplyBinding)bind(component, view, R.layout.fragment_supplyapply);
  }
}
