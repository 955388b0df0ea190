/*
 * Holds typed references to the twenty-three views of the activity_shopmine layout: one
 * SimpleDraweeView, several LinearLayout and RelativeLayout containers, and TextViews. The inflate
 * and bind overloads turn R.layout.activity_shopmine into a binding of this type. An overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload is the only place that calls the ViewDataBinding helpers, which
 * return the concrete subclass.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

public abstract class ActivityShopmineBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final RelativeLayout lyCash;

  /**
   * lyHead and lyInfo are LinearLayouts, while the other ly fields are RelativeLayouts. The
   * subclass casts each slot to the type declared here, so changing a container type in the layout
   * must also change the type here. If it doesn't, construction fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout lyHead;

  @NonNull
  public final LinearLayout lyInfo;

  @NonNull
  public final RelativeLayout lyService;

  @NonNull
  public final RelativeLayout lyTodayorderc;

  @NonNull
  public final RelativeLayout lyTodayordert;

  @NonNull
  public final RelativeLayout lyTodayorderv;

  @NonNull
  public final RelativeLayout lyWsend;

  @NonNull
  public final TextView tvCashmag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOservice;

  @NonNull
  public final TextView tvOtcount;

  @NonNull
  public final TextView tvOtmoney;

  @NonNull
  public final TextView tvPromag;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvShopmag;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvTorder;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvTradeorder;

  @NonNull
  public final TextView tvWsend;

  /**
   * The 23 view arguments are matched to fields only by position. Swapping two of the same type,
   * such as two TextViews, still compiles but leaves each field holding the other's view.
   */
  protected ActivityShopmineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView icon, RelativeLayout lyCash, LinearLayout lyHead, LinearLayout lyInfo,
      RelativeLayout lyService, RelativeLayout lyTodayorderc, RelativeLayout lyTodayordert,
      RelativeLayout lyTodayorderv, RelativeLayout lyWsend, TextView tvCashmag, TextView tvMoney,
      TextView tvOservice, TextView tvOtcount, TextView tvOtmoney, TextView tvPromag,
      TextView tvRefund, TextView tvShopmag, TextView tvShopname, TextView tvSupply,
      TextView tvTorder, TextView tvTrade, TextView tvTradeorder, TextView tvWsend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.lyCash = lyCash;
    this.lyHead = lyHead;
    this.lyInfo = lyInfo;
    this.lyService = lyService;
    this.lyTodayorderc = lyTodayorderc;
    this.lyTodayordert = lyTodayordert;
    this.lyTodayorderv = lyTodayorderv;
    this.lyWsend = lyWsend;
    this.tvCashmag = tvCashmag;
    this.tvMoney = tvMoney;
    this.tvOservice = tvOservice;
    this.tvOtcount = tvOtcount;
    this.tvOtmoney = tvOtmoney;
    this.tvPromag = tvPromag;
    this.tvRefund = tvRefund;
    this.tvShopmag = tvShopmag;
    this.tvShopname = tvShopname;
    this.tvSupply = tvSupply;
    this.tvTorder = tvTorder;
    this.tvTrade = tvTrade;
    this.tvTradeorder = tvTradeorder;
    this.tvWsend = tvWsend;
  }

  @NonNull
  public static ActivityShopmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Passing attachToRoot as true adds the inflated tree to
    // root only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopmineBinding>inflateInternal(inflater, R.layout.activity_shopmine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopmineBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as calling inflate(inflater, null, false), reaching the helper through
    // the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopmineBinding>inflateInternal(inflater, R.layout.activity_shopmine, null, false, component);
  }

  public static ActivityShopmineBinding bind(@NonNull View view) {
    // bind does not inflate anything. The view must already be the root of an activity_shopmine
    // tree, and the result comes from the same lookup used by the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShopmineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShopmineBinding)bind(component, view, R.layout.activity_shopmine);
  }
}
