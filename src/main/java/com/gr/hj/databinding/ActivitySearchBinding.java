/*
 * Gives typed access to the id-bearing views of activity_search. These are an EditText and a
 * TextView next to it, two SortRelativeLayouts each paired with a TextView, a SmartRefreshLayout,
 * a RecyclerView and a LinearLayout. An instance comes only from the static inflate or bind
 * methods, which turn to ViewDataBinding to create the concrete subclass for
 * R.layout.activity_search. The subclass finds the views and passes them in. Every field is final,
 * so the views stay fixed for the binding's life.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.ui.SortRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SortRelativeLayout relativePrice;

  @NonNull
  public final SortRelativeLayout relativeSales;

  @NonNull
  public final RecyclerView rlLeft;

  /**
   * An EditText rather than a plain TextView, so its text can be typed by the user and read back
   * from this field.
   */
  @NonNull
  public final EditText tvGlobalSearch;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSearch;

  /**
   * The subclass must pass views in this parameter order, which is alphabetical by field name
   * rather than slot order. Several parameters share a type, so a swapped argument would still
   * compile.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView,
      SmartRefreshLayout refreshLayout,
      SortRelativeLayout relativePrice,
      SortRelativeLayout relativeSales,
      RecyclerView rlLeft,
      EditText tvGlobalSearch,
      TextView tvPrice,
      TextView tvSales,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.relativePrice = relativePrice;
    this.relativeSales = relativeSales;
    this.rlLeft = rlLeft;
    this.tvGlobalSearch = tvGlobalSearch;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search; if attachToRoot is true, the root is also added to the
    // given parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root has no parent yet.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Forwards to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search layout; ViewDataBinding builds the subclass
    // for that layout id, and the cast narrows the type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
