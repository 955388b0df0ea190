/*
 * Gives typed access to the flow layout and the seven text views of the
 * view_tradeorder_statusfilter layout. The inflate overloads read that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a root that is already inflated.
 * Either way the concrete subclass constructor fills the final fields once. The shorter overloads
 * supply DataBindingUtil's default component and then delegate to the deprecated forms that take
 * the component explicitly.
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

import com.gr.hj.R;
import com.gr.ui.FlowLayout;

/**
 * Typed handle on the id-bearing views of view_tradeorder_statusfilter, set once by the constructor.
 */
public abstract class ViewTradeorderStatusfilterBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvWpay;

  @NonNull
  public final TextView tvWrece;

  @NonNull
  public final TextView tvWsend;

  /**
   * Receives views that the subclass has already found. _localFieldCount is the number of
   * observable fields the base class tracks, and the concrete class passes 0.
   */
  protected ViewTradeorderStatusfilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowlayout, TextView tvAll, TextView tvClose,
      TextView tvCom, TextView tvProblem, TextView tvWpay, TextView tvWrece, TextView tvWsend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.tvAll = tvAll;
    this.tvClose = tvClose;
    this.tvCom = tvCom;
    this.tvProblem = tvProblem;
    this.tvWpay = tvWpay;
    this.tvWrece = tvWrece;
    this.tvWsend = tvWsend;
  }

  @NonNull
  public static ViewTradeorderStatusfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. When attachToRoot is false, root only supplies
    // layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradeorderStatusfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTradeorderStatusfilterBinding>inflateInternal(inflater, R.layout.view_tradeorder_statusfilter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTradeorderStatusfilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this one never has a parent to take layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradeorderStatusfilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ViewTradeorderStatusfilterBinding>inflateInternal(inflater, R.layout.view_tradeorder_statusfilter, null, false, component);
  }

  /**
   * The view must be the root of view_tradeorder_statusfilter.
   */
  public static ViewTradeorderStatusfilterBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are built alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTradeorderStatusfilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete class to build for this root. The cast
    // assumes the root came from view_tradeorder_statusfilter.
    return (ViewTradeorderStatusfilterBinding)bind(component, view, R.layout.view_tradeorder_statusfilter);
  }
}
