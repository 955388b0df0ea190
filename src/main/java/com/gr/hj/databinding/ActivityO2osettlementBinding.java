/*
 * Abstract binding type for the activity_o2osettlement layout. It exposes 27 id'd views as public
 * final fields: a CheckBox, an ImageView, a NoScrollListView, a ScrollView, three layout
 * containers, twenty TextViews and two plain Views. Static inflate and bind factories pass
 * R.layout.activity_o2osettlement to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which create the concrete subclass. That subclass fills every field through the single protected
 * constructor. Fields are set once and never reassigned, so callers can hold references for the
 * life of the binding.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Views with ids in activity_o2osettlement.
 */
public abstract class ActivityO2osettlementBinding extends ViewDataBinding {
  /**
   * Each public field is non-null once constructed, since the layout declares a view with the
   * matching id and the subclass always supplies it.
   */
  @NonNull
  public final CheckBox ckLd;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final NoScrollListView itemListview;

  @NonNull
  public final ScrollView layoutSettlement;

  @NonNull
  public final LinearLayout linearBottomContainer;

  @NonNull
  public final LinearLayout lyEmp;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlltotlemoney;

  @NonNull
  public final TextView tvDefaultflag;

  @NonNull
  public final TextView tvEmpdis;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvLd;

  @NonNull
  public final TextView tvLdintro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSelecttip;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvSummit;

  @NonNull
  public final TextView tvTotalfreight;

  @NonNull
  public final TextView tvTotlproamount;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final TextView tvVouchercount;

  @NonNull
  public final TextView tvVouchermoney;

  /**
   * Typed as plain View, so callers needing a subtype must cast; only View methods are available
   * without it.
   */
  @NonNull
  public final View vAddr;

  @NonNull
  public final View vEmp;

  /**
   * Parameters follow field-name order, not the layout's visual order. Twenty of them are
   * TextViews, so swapping two in a subclass still compiles but silently wires the wrong view to a
   * field. Any change to the parameter list must be matched argument by argument in the subclass.
   */
  protected ActivityO2osettlementBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox ckLd, ImageView imgRight, NoScrollListView itemListview, ScrollView layoutSettlement, LinearLayout linearBottomContainer, LinearLayout lyEmp, RelativeLayout rlAddress, TextView tvAddress, TextView tvAlltotlemoney, TextView tvDefaultflag, TextView tvEmpdis, TextView tvEmployee, TextView tvLd, TextView tvLdintro, TextView tvName, TextView tvPhone, TextView tvScore, TextView tvSelecttip, TextView tvSendtime, TextView tvSummit, TextView tvTotalfreight, TextView tvTotlproamount, TextView tvVoucher, TextView tvVouchercount, TextView tvVouchermoney, View vAddr, View vEmp) {
    // _localFieldCount is passed through; the subclass shown passes 0 because nothing observable
    // is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckLd = ckLd;
    this.imgRight = imgRight;
    this.itemListview = itemListview;
    this.layoutSettlement = layoutSettlement;
    this.linearBottomContainer = linearBottomContainer;
    this.lyEmp = lyEmp;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAlltotlemoney = tvAlltotlemoney;
    this.tvDefaultflag = tvDefaultflag;
    this.tvEmpdis = tvEmpdis;
    this.tvEmployee = tvEmployee;
    this.tvLd = tvLd;
    this.tvLdintro = tvLdintro;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvScore = tvScore;
    this.tvSelecttip = tvSelecttip;
    this.tvSendtime = tvSendtime;
    this.tvSummit = tvSummit;
    this.tvTotalfreight = tvTotalfreight;
    this.tvTotlproamount = tvTotlproamount;
    this.tvVoucher = tvVoucher;
    this.tvVouchercount = tvVouchercount;
    this.tvVouchermoney = tvVouchermoney;
    this.vAddr = vAddr;
    this.vEmp = vEmp;
  }

  @NonNull
  public static ActivityO2osettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityO2osettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects both the view tree and the concrete binding class returned.
    return ViewDataBinding.<ActivityO2osettlementBinding>inflateInternal(inflater, R.layout.activity_o2osettlement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityO2osettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below with no parent, so the root is inflated without a parent's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityO2osettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false; the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ActivityO2osettlementBinding>inflateInternal(inflater, R.layout.activity_o2osettlement, null, false, component);
  }

  public static ActivityO2osettlementBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityO2osettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for view belongs to another layout.
    return (ActivityO2osettlementBinding)bind(component, view, R.layout.activity_o2osettlement);
  }
}
