/*
 * Gives typed access to the views of the activity_o2o_order_detail layout, which lays out an
 * order's state, countdown, delivery contact, product list, price breakdown, invoice details,
 * order numbers and times, and a bottom bar. Instances are made only through the static inflate
 * and bind methods. Each of them resolves R.layout.activity_o2o_order_detail through a
 * ViewDataBinding helper that builds the concrete subclass, which fills every final field through
 * the protected constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Fields hold views only; filling them with order data is
 * up to the caller.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.gr.hj.R;
import com.gr.ui.NoScrollListView;

public abstract class ActivityO2oOrderDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imgState;

  /**
   * A NoScrollListView, not a RecyclerView, so products are supplied through a ListView-style
   * adapter.
   */
  @NonNull
  public final NoScrollListView llProduct;

  @NonNull
  public final LinearLayout lyBttons;

  @NonNull
  public final LinearLayout lyEmp;

  @NonNull
  public final LinearLayout lyInvoice;

  @NonNull
  public final LinearLayout lyInvoicePc;

  @NonNull
  public final LinearLayout lyInvoiceno;

  @NonNull
  public final LinearLayout lyPname;

  @NonNull
  public final LinearLayout lySendinfo;

  @NonNull
  public final LinearLayout lyTaxnum;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final LinearLayout lyZzs;

  @NonNull
  public final LinearLayout orderDetailBottom;

  /**
   * Held as a plain View, like footer, so any richer type needs a cast by the caller.
   */
  @NonNull
  public final View orderDetailTitle;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final TextView receiveName;

  @NonNull
  public final TextView receivePhone;

  @NonNull
  public final RelativeLayout rvState;

  /**
   * The scrolling container for the order content, separate from the bottom bar held in
   * orderDetailBottom.
   */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBankno;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmpdis;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvInvaddr;

  @NonNull
  public final TextView tvInvbank;

  @NonNull
  public final TextView tvInvoicecontent;

  @NonNull
  public final TextView tvInvoicehead;

  @NonNull
  public final TextView tvInvoicepc;

  @NonNull
  public final TextView tvInvoicetype;

  @NonNull
  public final TextView tvInvphone;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOrderstate;

  @NonNull
  public final TextView tvPaymed;

  @NonNull
  public final TextView tvPaymoney;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendinfo;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvSettletime;

  @NonNull
  public final TextView tvShouldpay;

  @NonNull
  public final TextView tvTaxnum;

  /**
   * Despite the tv prefix this is a CountdownView, not a TextView, so TextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final CountdownView tvTime;

  @NonNull
  public final TextView tvTotalproductpay;

  @NonNull
  public final TextView tvYh;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass each view in the
   * slot that matches its name; for example tvTime is the second to last argument and must be the
   * CountdownView.
   */
  protected ActivityO2oOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View footer, ImageView imgState, NoScrollListView llProduct,
      LinearLayout lyBttons, LinearLayout lyEmp, LinearLayout lyInvoice, LinearLayout lyInvoicePc,
      LinearLayout lyInvoiceno, LinearLayout lyPname, LinearLayout lySendinfo,
      LinearLayout lyTaxnum, LinearLayout lyTime, LinearLayout lyZzs, LinearLayout orderDetailBottom,
      View orderDetailTitle, TextView receiveAddress, TextView receiveName, TextView receivePhone,
      RelativeLayout rvState, ScrollView scrollContent, TextView tv, TextView tvBankno,
      TextView tvCopy, TextView tvEmpdis, TextView tvFreight, TextView tvInvaddr,
      TextView tvInvbank, TextView tvInvoicecontent, TextView tvInvoicehead, TextView tvInvoicepc,
      TextView tvInvoicetype, TextView tvInvphone, TextView tvLd, TextView tvOrderNum,
      TextView tvOrderno, TextView tvOrderstate, TextView tvPaymed, TextView tvPaymoney,
      TextView tvRemark, TextView tvSendinfo, TextView tvSendtime, TextView tvSettletime,
      TextView tvShouldpay, TextView tvTaxnum, CountdownView tvTime, TextView tvTotalproductpay,
      TextView tvYh) {
    // _localFieldCount is passed through unchanged and sets how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.imgState = imgState;
    this.llProduct = llProduct;
    this.lyBttons = lyBttons;
    this.lyEmp = lyEmp;
    this.lyInvoice = lyInvoice;
    this.lyInvoicePc = lyInvoicePc;
    this.lyInvoiceno = lyInvoiceno;
    this.lyPname = lyPname;
    this.lySendinfo = lySendinfo;
    this.lyTaxnum = lyTaxnum;
    this.lyTime = lyTime;
    this.lyZzs = lyZzs;
    this.orderDetailBottom = orderDetailBottom;
    this.orderDetailTitle = orderDetailTitle;
    this.receiveAddress = receiveAddress;
    this.receiveName = receiveName;
    this.receivePhone = receivePhone;
    this.rvState = rvState;
    this.scrollContent = scrollContent;
    this.tv = tv;
    this.tvBankno = tvBankno;
    this.tvCopy = tvCopy;
    this.tvEmpdis = tvEmpdis;
    this.tvFreight = tvFreight;
    this.tvInvaddr = tvInvaddr;
    this.tvInvbank = tvInvbank;
    this.tvInvoicecontent = tvInvoicecontent;
    this.tvInvoicehead = tvInvoicehead;
    this.tvInvoicepc = tvInvoicepc;
    this.tvInvoicetype = tvInvoicetype;
    this.tvInvphone = tvInvphone;
    this.tvLd = tvLd;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderno = tvOrderno;
    this.tvOrderstate = tvOrderstate;
    this.tvPaymed = tvPaymed;
    this.tvPaymoney = tvPaymoney;
    this.tvRemark = tvRemark;
    this.tvSendinfo = tvSendinfo;
    this.tvSendtime = tvSendtime;
    this.tvSettletime = tvSettletime;
    this.tvShouldpay = tvShouldpay;
    this.tvTaxnum = tvTaxnum;
    this.tvTime = tvTime;
    this.tvTotalproductpay = tvTotalproductpay;
    this.tvYh = tvYh;
  }

  @NonNull
  public static ActivityO2oOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
    // receives it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityO2oOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects the concrete binding class.
    return ViewDataBinding.<ActivityO2oOrderDetailBinding>inflateInternal(inflater, R.layout.activity_o2o_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityO2oOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityO2oOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself, for
    // example as an activity's content view.
    return ViewDataBinding.<ActivityO2oOrderDetailBinding>inflateInternal(inflater, R.layout.activity_o2o_order_detail, null, false, component);
  }

  public static ActivityO2oOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityO2oOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_o2o_order_detail; the layout id keys
    // the lookup.
    return (ActivityO2oOrderDetailBinding)bind(component, view, R.layout.activity_o2o_order_detail);
  }
}
