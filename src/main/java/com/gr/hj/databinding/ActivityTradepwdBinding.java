/*
 * Gives callers typed access to the activity_tradepwd layout. Every static inflate and bind entry
 * point ends in the library's inflateInternal or bind with R.layout.activity_tradepwd. A concrete
 * subclass fills the single view field through the protected constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers only choose the inflater, the
 * parent and the attach flag.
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
 * Typed handle on the id-bearing views of activity_tradepwd, set once by the constructor.
 */
public abstract class ActivityTradepwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReset;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected ActivityTradepwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReset = tvReset;
  }

  @NonNull
  public static ActivityTradepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTradepwdBinding>inflateInternal(inflater, R.layout.activity_tradepwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTradepwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTradepwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached with no parent layout
    // params.
    return ViewDataBinding.<ActivityTradepwdBinding>inflateInternal(inflater, R.layout.activity_tradepwd, null, false, component);
  }

  /**
   * The view must be the root of activity_tradepwd.
   */
  public static ActivityTradepwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTradepwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is an
    // ActivityTradepwdBinding.
    return (ActivityTradepwdBinding)bind(component, view, R.layout.activity_tradepwd);
  }
}
