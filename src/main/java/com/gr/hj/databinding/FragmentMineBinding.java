/*
 * Gives typed access to eighteen views of the fragment_mine layout. These are profile widgets (a
 * drawee header image, name, phone, member level and an auth icon), two cards with their texts, an
 * all-orders text, and seven clickable LinearLayout rows. The inflate overloads create the layout,
 * and the bind overloads attach to an existing root. Each overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_mine, which builds the concrete binding that
 * fills these final fields once. Overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHouseBill;

  @NonNull
  public final CardView cvMyHouse;

  /**
   * A drawee view rather than a plain ImageView, so the header image is set through that library's
   * image requests.
   */
  @NonNull
  public final SimpleDraweeView imgHeader;

  @NonNull
  public final ImageView ivAuth;

  /**
   * This field and the six LinearLayout fields after it are the rows a caller attaches click
   * handling to.
   */
  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llMineAbout;

  @NonNull
  public final LinearLayout llMineSetting;

  @NonNull
  public final LinearLayout llOpenDoor;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llVehicleEntrance;

  @NonNull
  public final TextView tvAllorder;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvHouseStatus;

  @NonNull
  public final TextView tvMemberlevel;

  @NonNull
  public final TextView tvMyHouse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters are ordered alphabetically by field name, and FragmentMineBindingImpl passes its
   * mapped views in this exact order. _localFieldCount tells the base how many observed fields to
   * track.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvHouseBill,
      CardView cvMyHouse,
      SimpleDraweeView imgHeader,
      ImageView ivAuth,
      LinearLayout llCallPhone,
      LinearLayout llComplaint,
      LinearLayout llMineAbout,
      LinearLayout llMineSetting,
      LinearLayout llOpenDoor,
      LinearLayout llReport,
      LinearLayout llVehicleEntrance,
      TextView tvAllorder,
      TextView tvBill,
      TextView tvHouseStatus,
      TextView tvMemberlevel,
      TextView tvMyHouse,
      TextView tvName,
      TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHouseBill = cvHouseBill;
    this.cvMyHouse = cvMyHouse;
    this.imgHeader = imgHeader;
    this.ivAuth = ivAuth;
    this.llCallPhone = llCallPhone;
    this.llComplaint = llComplaint;
    this.llMineAbout = llMineAbout;
    this.llMineSetting = llMineSetting;
    this.llOpenDoor = llOpenDoor;
    this.llReport = llReport;
    this.llVehicleEntrance = llVehicleEntrance;
    this.tvAllorder = tvAllorder;
    this.tvBill = tvBill;
    this.tvHouseStatus = tvHouseStatus;
    this.tvMemberlevel = tvMemberlevel;
    this.tvMyHouse = tvMyHouse;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The tree is added to root only when attachToRoot is true; a null root means no attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is returned detached without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view should be the root of fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.fragment_mine on the view and casts it to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
