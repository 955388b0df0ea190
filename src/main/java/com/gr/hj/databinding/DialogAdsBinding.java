/*
 * Gives typed access to the two id-bearing views of dialog_ads, a Fresco SimpleDraweeView and a
 * plain ImageView, set once through the protected constructor. All inflate overloads reach
 * ViewDataBinding.inflateInternal and both bind overloads reach the library's bind with
 * R.layout.dialog_ads. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

public abstract class DialogAdsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgAds;

  @NonNull
  public final ImageView imgClose;

  /**
   * A subclass passes imgAds then imgClose, taking them from its array slots 1 and 2.
   */
  protected DialogAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgAds,
      ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAds = imgAds;
    this.imgClose = imgClose;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root gives the view layout params; attachToRoot true also adds it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdsBinding>inflateInternal(inflater, R.layout.dialog_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view is returned detached.
    return ViewDataBinding.<DialogAdsBinding>inflateInternal(inflater, R.layout.dialog_ads, null, false, component);
  }

  public static DialogAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (DialogAdsBinding)bind(component, view, R.layout.dialog_ads);
  }
}
