/*
 * Gives typed access to the twenty id-bearing views of header_supplyapply_detail: a
 * SimpleDraweeView, a LinearLayout, seventeen TextViews and a CustWebView. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.header_supplyapply_detail. The overloads that
 * take no component fetch DataBindingUtil's default component first. The constructor is the only
 * place the final fields are set. The subclass supplies the views already cast to the declared
 * types, so the order of its arguments is the only link between a field and its view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.ui.CustWebView;

public abstract class HeaderSupplyapplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgGood;

  @NonNull
  public final LinearLayout lyTipRece;

  @NonNull
  public final TextView tvCgpz;

  @NonNull
  public final TextView tvFbcgsj;

  @NonNull
  public final TextView tvFbr;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  @NonNull
  public final TextView tvHead3;

  @NonNull
  public final TextView tvJrlzx;

  @NonNull
  public final TextView tvLxfc;

  @NonNull
  public final TextView tvLxr;

  @NonNull
  public final TextView tvQwdj;

  @NonNull
  public final TextView tvQwhyd;

  @NonNull
  public final TextView tvShd;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvTipfhd;

  @NonNull
  public final TextView tvTipgysj;

  @NonNull
  public final TextView tvTippz;

  @NonNull
  public final TextView tvUnlogintip;

  @NonNull
  public final CustWebView web;

  /**
   * Seventeen of the twenty parameters share the TextView type, so position alone decides which
   * view each field receives; keep them aligned with the subclass's slot list when editing.
   */
  protected HeaderSupplyapplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgGood,
      LinearLayout lyTipRece,
      TextView tvCgpz,
      TextView tvFbcgsj,
      TextView tvFbr,
      TextView tvHead1,
      TextView tvHead2,
      TextView tvHead3,
      TextView tvJrlzx,
      TextView tvLxfc,
      TextView tvLxr,
      TextView tvQwdj,
      TextView tvQwhyd,
      TextView tvShd,
      TextView tvSl,
      TextView tvTipfhd,
      TextView tvTipgysj,
      TextView tvTippz,
      TextView tvUnlogintip,
      CustWebView web) {
    // The local field count goes to ViewDataBinding before any view field is assigned, so the
    // fields are still null while the parent constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGood = imgGood;
    this.lyTipRece = lyTipRece;
    this.tvCgpz = tvCgpz;
    this.tvFbcgsj = tvFbcgsj;
    this.tvFbr = tvFbr;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
    this.tvHead3 = tvHead3;
    this.tvJrlzx = tvJrlzx;
    this.tvLxfc = tvLxfc;
    this.tvLxr = tvLxr;
    this.tvQwdj = tvQwdj;
    this.tvQwhyd = tvQwhyd;
    this.tvShd = tvShd;
    this.tvSl = tvSl;
    this.tvTipfhd = tvTipfhd;
    this.tvTipgysj = tvTipgysj;
    this.tvTippz = tvTippz;
    this.tvUnlogintip = tvUnlogintip;
    this.web = web;
  }

  @NonNull
  public static HeaderSupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the new view joins root only when attachToRoot
    // is true.
    return ViewDataBinding.<HeaderSupplyapplyDetailBinding>inflateInternal(inflater, R.layout.header_supplyapply_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Acts like the overload with a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSupplyapplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the header to a container.
    return ViewDataBinding.<HeaderSupplyapplyDetailBinding>inflateInternal(inflater, R.layout.header_supplyapply_detail, null, false, component);
  }

  public static HeaderSupplyapplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSupplyapplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of header_supplyapply_detail.
    return (HeaderSupplyapplyDetailBinding)bind(component, view, R.layout.header_supplyapply_detail);
  }
}
