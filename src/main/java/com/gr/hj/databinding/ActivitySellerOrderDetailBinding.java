/*
 * Gives typed access to the views of R.layout.activity_seller_order_detail, one final field per
 * view with an id, covering order state, receiver, amounts, invoice details and the bottom bar.
 * Every field holds a plain view; no included layout appears as a nested binding. The static
 * inflate overloads all call ViewDataBinding.inflateInternal with this layout id, while the bind
 * overloads wrap a view that already holds the layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Fields are set once in the protected constructor, so
 * these factories are how callers obtain an instance.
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

import com.gr.hj.R;
import com.gr.ui.NoScrollListView;

public abstract class ActivitySellerOrderDetailBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast; orderDetailTitle is
   * declared the same way.
   */
  @NonNull
  public final View footer;

  @NonNull
  public final ImageView imgState;

  /**
   * Despite its prefix this field is a NoScrollListView, not a LinearLayout.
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
  public final LinearLayout lyTaxnum;

  @NonNull
  public final LinearLayout lyZzs;

  @NonNull
  public final LinearLayout orderDetailBottom;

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
   * The scroll container; the content views below sit inside whatever view tree the layout places
   * under it.
   */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBankno;

  @NonNull
  public final TextView tvBuyer;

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
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvSettletime;

  @NonNull
  public final TextView tvShouldpay;

  @NonNull
  public final TextView tvTaxnum;

  @NonNull
  public final TextView tvTotalproductpay;

  @NonNull
  public final TextView tvYh;

  /**
   * Parameters follow the field declaration order and each is assigned exactly once; the subclass
   * supplies them from its slot array, e.g. footer from slot 3 and the last one, tvYh, from slot
   * 16.
   */
  protected ActivitySellerOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View footer, ImageView imgState, NoScrollListView llProduct,
      LinearLayout lyBttons, LinearLayout lyEmp, LinearLayout lyInvoice, LinearLayout lyInvoicePc,
      LinearLayout lyInvoiceno, LinearLayout lyPname, LinearLayout lyTaxnum, LinearLayout lyZzs,
      LinearLayout orderDetailBottom, View orderDetailTitle, TextView receiveAddress,
      TextView receiveName, TextView receivePhone, RelativeLayout rvState, ScrollView scrollContent,
      TextView tv, TextView tvBankno, TextView tvBuyer, TextView tvCopy, TextView tvEmpdis,
      TextView tvFreight, TextView tvInvaddr, TextView tvInvbank, TextView tvInvoicecontent,
      TextView tvInvoicehead, TextView tvInvoicepc, TextView tvInvoicetype, TextView tvInvphone,
      TextView tvLd, TextView tvOrderNum, TextView tvOrderno, TextView tvOrderstate,
      TextView tvPaymed, TextView tvPaymoney, TextView tvRemark, TextView tvSendtime,
      TextView tvSettletime, TextView tvShouldpay, TextView tvTaxnum, TextView tvTotalproductpay,
      TextView tvYh) {
    // _localFieldCount is 0 from the subclass, as nothing in this layout is observed.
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
    this.lyTaxnum = lyTaxnum;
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
    this.tvBuyer = tvBuyer;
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
    this.tvSendtime = tvSendtime;
    this.tvSettletime = tvSettletime;
    this.tvShouldpay = tvShouldpay;
    this.tvTaxnum = tvTaxnum;
    this.tvTotalproductpay = tvTotalproductpay;
    this.tvYh = tvYh;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; with false, root only
   * provides layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking the component explicitly; the undeprecated overloads reach this one
   * with the default component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_seller_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: a null root and attachToRoot false, so the root view is detached and
   * carries no parent layout parameters.
   */
  @NonNull
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false straight to inflateInternal instead of going through the four-argument
   * overload.
   */
  @NonNull
  @Deprecated
  public static ActivitySellerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerOrderDetailBinding>inflateInternal(inflater, R.layout.activity_seller_order_detail, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new tree.
   */
  public static ActivitySellerOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for this layout id, which is cast here to the
   * concrete type.
   */
  @Deprecated
  public static ActivitySellerOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySellerOrderDetailBinding)bind(component, view, R.layout.activity_seller_order_detail);
  }
}
