/*
 * Gives typed access to the views of the activity_newsdetail layout: a title, source, time and
 * view-count text row, a custom web view and a bottom linear layout. Instances come only from the
 * static inflate and bind methods. Each method resolves R.layout.activity_newsdetail through a
 * ViewDataBinding helper, which builds the concrete subclass and stores the views in the final
 * fields. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.CustWebView;

public abstract class ActivityNewsdetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyBtm;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as CustWebView rather than the platform WebView, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final CustWebView web;

  /**
   * The parameter order follows the field names alphabetically, not the order of the views in the
   * layout; subclasses must pass each view in its matching position.
   */
  protected ActivityNewsdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyBtm, TextView tvFrom, TextView tvSee, TextView tvTime, TextView tvTitle,
      CustWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyBtm = lyBtm;
    this.tvFrom = tvFrom;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsdetailBinding>inflateInternal(inflater, R.layout.activity_newsdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must place getRoot() in a window
    // or parent itself.
    return ViewDataBinding.<ActivityNewsdetailBinding>inflateInternal(inflater, R.layout.activity_newsdetail, null, false, component);
  }

  public static ActivityNewsdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewsdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_newsdetail, the layout id that keys the lookup.
    return (ActivityNewsdetailBinding)bind(component, view, R.layout.activity_newsdetail);
  }
}
