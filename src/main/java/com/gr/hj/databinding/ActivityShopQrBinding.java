/*
 * Declares typed handles for the views of the shop QR layout and the static factories that produce
 * its binding, either by inflating activity_shop_qr or by attaching to an already-inflated root.
 * The constructor receives views located by a subclass and keeps each in a final field. The
 * component-free overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which hand the layout id to ViewDataBinding's inflate and bind routines.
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
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityShopQrBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQr;

  /**
   * SimpleDraweeView, like imgQr; images are given to it as a URI or controller rather than a
   * bitmap resource.
   */
  @NonNull
  public final SimpleDraweeView imgP1;

  @NonNull
  public final SimpleDraweeView imgQr;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  protected ActivityShopQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnQr, SimpleDraweeView imgP1, SimpleDraweeView imgQr, TextView tvShopId, TextView tvShopName) {
    // _localFieldCount is the observable-field count ViewDataBinding tracks; the QR subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQr = btnQr;
    this.imgP1 = imgP1;
    this.imgQr = imgQr;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ActivityShopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up the current default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; a null root gives the layout's root no parent
    // layout parameters.
    return ViewDataBinding.<ActivityShopQrBinding>inflateInternal(inflater, R.layout.activity_shop_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached tree that the caller must add to a container.
    return ViewDataBinding.<ActivityShopQrBinding>inflateInternal(inflater, R.layout.activity_shop_qr, null, false, component);
  }

  public static ActivityShopQrBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_shop_qr.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast depends on the view being that
    // layout's root.
    return (ActivityShopQrBinding)bind(component, view, R.layout.activity_shop_qr);
  }
}
