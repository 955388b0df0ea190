/*
 * Gives callers direct, typed access to twelve views of the appeal-detail layout (a RecyclerView,
 * a ScrollView and ten TextViews) and to the ways of getting a bound instance. Each inflate
 * overload without a component fills in DataBindingUtil's default and forwards to the one taking
 * it as Object, which calls inflateInternal with this layout's id. The bind pair works the same
 * way on a view that already exists. Subclasses supply the concrete views through the protected
 * constructor, which stores them once.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Views with ids in activity_appeal_detail.
 */
public abstract class ActivityAppealDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvBtsr;

  @NonNull
  public final TextView tvDdbh;

  @NonNull
  public final TextView tvOrderstate;

  @NonNull
  public final TextView tvShr;

  @NonNull
  public final TextView tvShsj;

  @NonNull
  public final TextView tvShyj;

  @NonNull
  public final TextView tvSssj;

  @NonNull
  public final TextView tvSsyy;

  @NonNull
  public final TextView tvTkbh;

  @NonNull
  public final TextView tvTsr;

  protected ActivityAppealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, ScrollView scrollContent, TextView tvBtsr, TextView tvDdbh, TextView tvOrderstate, TextView tvShr, TextView tvShsj, TextView tvShyj, TextView tvSssj, TextView tvSsyy, TextView tvTkbh, TextView tvTsr) {
    // The count goes up unchanged; ActivityAppealDetailBindingImpl passes 0, as it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.scrollContent = scrollContent;
    this.tvBtsr = tvBtsr;
    this.tvDdbh = tvDdbh;
    this.tvOrderstate = tvOrderstate;
    this.tvShr = tvShr;
    this.tvShsj = tvShsj;
    this.tvShyj = tvShyj;
    this.tvSssj = tvSssj;
    this.tvSsyy = tvSsyy;
    this.tvTkbh = tvTkbh;
    this.tvTsr = tvTsr;
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityAppealDetailBinding>inflateInternal(inflater, R.layout.activity_appeal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAppealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<ActivityAppealDetailBinding>inflateInternal(inflater, R.layout.activity_appeal_detail, null, false, component);
  }

  public static ActivityAppealDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAppealDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, which is why the cast to this type holds.
    return (ActivityAppealDetailBinding)bind(component, view, R.layout.activity_appeal_detail);
  }
}
