/*
 * Gives typed access to the six text views of the view_tradeorder_timefilter layout. A binding is
 * created either by inflating that layout through ViewDataBinding.inflateInternal or by binding a
 * root view that was inflated from it. Both paths reach the concrete subclass constructor, which
 * sets each final field exactly once. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that accept one.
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

/**
 * Typed handle on the id-bearing views of view_tradeorder_timefilter, set once by the constructor.
 */
public abstract class ViewTradeorderTimefilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTm;

  @NonNull
  public final TextView tvW;

  /**
   * The subclass passes views it has already looked up, along with a local field count of 0.
   */
  protected ViewTradeorderTimefilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvM, TextView tvReset, TextView tvSure, TextView tvT,
      TextView tvTm, TextView tvW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvM = tvM;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvT = tvT;
    this.tvTm = tvTm;
    this.tvW = tvW;
  }

  @NonNull
  public static ViewTradeorderTimefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradeorderTimefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, using the fixed layout id, so any other layout cannot come out
    // of these overloads.
    return ViewDataBinding.<ViewTradeorderTimefilterBinding>inflateInternal(inflater, R.layout.view_tradeorder_timefilter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTradeorderTimefilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTradeorderTimefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root into a container.
    return ViewDataBinding.<ViewTradeorderTimefilterBinding>inflateInternal(inflater, R.layout.view_tradeorder_timefilter, null, false, component);
  }

  /**
   * The view must be the root of view_tradeorder_timefilter.
   */
  public static ViewTradeorderTimefilterBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTradeorderTimefilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for this root. The cast holds only for a root
    // inflated from view_tradeorder_timefilter.
    return (ViewTradeorderTimefilterBinding)bind(component, view, R.layout.view_tradeorder_timefilter);
  }
}
