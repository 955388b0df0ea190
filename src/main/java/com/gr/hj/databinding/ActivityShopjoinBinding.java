/*
 * Holds typed references to the nineteen views of the activity_shopjoin layout and offers the
 * static ways to get a binding for it. The inflate overloads build a new view tree, and the bind
 * overloads attach to a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to the one with a component, and that one hands
 * R.layout.activity_shopjoin to the ViewDataBinding helpers. The class is abstract: the helpers
 * return a concrete subclass whose constructor fills each final field once, so callers reach the
 * views through these fields instead of findViewById.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.ui.ClearEditText;

public abstract class ActivityShopjoinBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView delete1;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final ImageView delete3;

  @NonNull
  public final ImageView delete4;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final ClearEditText edtRegistno;

  @NonNull
  public final ClearEditText edtSellwhat;

  @NonNull
  public final SimpleDraweeView imgC1;

  @NonNull
  public final SimpleDraweeView imgC2;

  @NonNull
  public final SimpleDraweeView imgC3;

  @NonNull
  public final SimpleDraweeView imgC4;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final ClearEditText tvCidno;

  @NonNull
  public final ClearEditText tvCname;

  @NonNull
  public final ClearEditText tvCompanyName;

  @NonNull
  public final ClearEditText tvDetailaddr;

  @NonNull
  public final ClearEditText tvShopname;

  /**
   * The view parameters after _localFieldCount come in the alphabetical order of the fields, not
   * in layout order, and a subclass must pass them in this order. Each view is stored once in a
   * final field, so a binding can never be pointed at a different view.
   */
  protected ActivityShopjoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, ImageView delete1, ImageView delete2, ImageView delete3, ImageView delete4,
      ClearEditText edtPhone, ClearEditText edtRegistno, ClearEditText edtSellwhat,
      SimpleDraweeView imgC1, SimpleDraweeView imgC2, SimpleDraweeView imgC3,
      SimpleDraweeView imgC4, TextView t1, TextView tvAddr, ClearEditText tvCidno,
      ClearEditText tvCname, ClearEditText tvCompanyName, ClearEditText tvDetailaddr,
      ClearEditText tvShopname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.delete1 = delete1;
    this.delete2 = delete2;
    this.delete3 = delete3;
    this.delete4 = delete4;
    this.edtPhone = edtPhone;
    this.edtRegistno = edtRegistno;
    this.edtSellwhat = edtSellwhat;
    this.imgC1 = imgC1;
    this.imgC2 = imgC2;
    this.imgC3 = imgC3;
    this.imgC4 = imgC4;
    this.t1 = t1;
    this.tvAddr = tvAddr;
    this.tvCidno = tvCidno;
    this.tvCname = tvCname;
    this.tvCompanyName = tvCompanyName;
    this.tvDetailaddr = tvDetailaddr;
    this.tvShopname = tvShopname;
  }

  @NonNull
  public static ActivityShopjoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean attachToRoot only has an effect when root is non-null. In that case the new tree
    // is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopjoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_shopjoin through the shared ViewDataBinding helper and returns
    // the result typed as this class. The component may be null.
    return ViewDataBinding.<ActivityShopjoinBinding>inflateInternal(inflater, R.layout.activity_shopjoin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopjoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityShopjoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is attached nowhere and the layout
    // parameters of its root are not resolved against a parent. The caller must place getRoot() in
    // a container itself.
    return ViewDataBinding.<ActivityShopjoinBinding>inflateInternal(inflater, R.layout.activity_shopjoin, null, false, component);
  }

  public static ActivityShopjoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityShopjoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here. The view must already be the root of an activity_shopjoin tree,
    // and the result is cast to this type.
    return (ActivityShopjoinBinding)bind(component, view, R.layout.activity_shopjoin);
  }
}
