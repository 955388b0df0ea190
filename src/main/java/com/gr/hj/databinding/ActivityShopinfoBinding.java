/*
 * Declares twelve typed view handles for the shop info layout and the static factories that build
 * its binding by inflating activity_shopinfo or by attaching to a root already inflated from it. A
 * subclass locates the views and passes them to the constructor, which stores them in final
 * fields. The overloads without a component argument fetch DataBindingUtil's default component and
 * hand off to the deprecated overloads, which pass the layout id into ViewDataBinding's shared
 * routines.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of activity_shopinfo, set once by the constructor.
 */
public abstract class ActivityShopinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeIcon;

  /**
   * Typed as TextView despite the prefix, so it exposes no EditText-only methods such as getText
   * returning Editable; edtSellwhat is typed the same way.
   */
  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final TextView edtSellwhat;

  /**
   * icon and the four imgC fields are SimpleDraweeViews, which take image URIs rather than
   * drawable resources.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final SimpleDraweeView imgC1;

  @NonNull
  public final SimpleDraweeView imgC2;

  @NonNull
  public final SimpleDraweeView imgC3;

  @NonNull
  public final SimpleDraweeView imgC4;

  @NonNull
  public final TextView tvCidno;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvDetailaddr;

  @NonNull
  public final TextView tvShopname;

  protected ActivityShopinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeIcon, TextView edtPhone, TextView edtSellwhat, SimpleDraweeView icon,
      SimpleDraweeView imgC1, SimpleDraweeView imgC2, SimpleDraweeView imgC3,
      SimpleDraweeView imgC4, TextView tvCidno, TextView tvCname, TextView tvDetailaddr,
      TextView tvShopname) {
    // _localFieldCount is how many observable fields ViewDataBinding tracks; the shop info
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeIcon = changeIcon;
    this.edtPhone = edtPhone;
    this.edtSellwhat = edtSellwhat;
    this.icon = icon;
    this.imgC1 = imgC1;
    this.imgC2 = imgC2;
    this.imgC3 = imgC3;
    this.imgC4 = imgC4;
    this.tvCidno = tvCidno;
    this.tvCname = tvCname;
    this.tvDetailaddr = tvDetailaddr;
    this.tvShopname = tvShopname;
  }

  @NonNull
  public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root means the layout's
    // root receives no parent layout parameters.
    return ViewDataBinding.<ActivityShopinfoBinding>inflateInternal(inflater, R.layout.activity_shopinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less inflate; nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving placement of getRoot() to the caller.
    return ViewDataBinding.<ActivityShopinfoBinding>inflateInternal(inflater, R.layout.activity_shopinfo, null, false, component);
  }

  /**
   * The view must be the root of activity_shopinfo.
   */
  public static ActivityShopinfoBinding bind(@NonNull View view) {
    // Forwards with the default component, which can be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view; the cast relies on the view being the
    // root of activity_shopinfo.
    return (ActivityShopinfoBinding)bind(component, view, R.layout.activity_shopinfo);
  }
}
