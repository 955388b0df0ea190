/*
 * Abstract binding for activity_tradeorder that exposes eleven views as final fields: four
 * LinearLayouts, a FrameLayout, an ImageView, a ListView, a SmartRefreshLayout and three
 * TextViews. vRoot is a view inside the layout, not its root; the subclass keeps the root
 * separately as a LinearLayout. The protected constructor takes the views in alphabetical field
 * order from the concrete subclass. The inflate and bind overloads all route to ViewDataBinding
 * with this layout id. Where no component is given, they default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handle on the id-bearing views of activity_tradeorder, set once by the constructor.
 */
public abstract class ActivityTradeorderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final LinearLayout lySt;

  @NonNull
  public final LinearLayout lyTime;

  /**
   * Typed as ListView, so code using this field works through ListView APIs such as a ListAdapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTips;

  @NonNull
  public final TextView tvTime;

  /**
   * This FrameLayout sits inside the layout and is distinct from the root view that getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout vRoot;

  /**
   * Arguments follow field order. The three TextViews and the four LinearLayouts are
   * interchangeable to the compiler, so the subclass's call must keep exactly this order.
   */
  protected ActivityTradeorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, ImageView imgEmpty, LinearLayout lyFilter, LinearLayout lySt,
      LinearLayout lyTime, ListView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvStatus, TextView tvSubTips, TextView tvTime, FrameLayout vRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imgEmpty = imgEmpty;
    this.lyFilter = lyFilter;
    this.lySt = lySt;
    this.lyTime = lyTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvStatus = tvStatus;
    this.tvSubTips = tvSubTips;
    this.tvTime = tvTime;
    this.vRoot = vRoot;
  }

  @NonNull
  public static ActivityTradeorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes layout params from it. With attachToRoot true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityTradeorderBinding>inflateInternal(inflater, R.layout.activity_tradeorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradeorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradeorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTradeorderBinding>inflateInternal(inflater, R.layout.activity_tradeorder, null, false, component);
  }

  /**
   * The view must be the root of activity_tradeorder.
   */
  public static ActivityTradeorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradeorderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTradeorderBinding)bind(component, view, R.layout.activity_tradeorder);
  }
}
