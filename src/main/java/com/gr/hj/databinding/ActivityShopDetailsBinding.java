/*
 * Declares typed handles for the shop details layout's views and the static factories that create
 * a binding by inflating activity_shop_details or by attaching to an inflated root. A subclass
 * finds the views and passes them to the constructor, which stores each one once in a final field.
 * The overloads that take no component read DataBindingUtil's default component and forward to the
 * deprecated ones, which give the layout id to ViewDataBinding's shared inflate and bind logic.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.youth.banner.Banner;

public abstract class ActivityShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnGotoShopHome;

  @NonNull
  public final TextView btnQr;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Typed as WebView despite the prefix, so content is loaded through WebView calls rather than
   * setText.
   */
  @NonNull
  public final WebView tvDetails;

  @NonNull
  public final TextView tvPhone;

  /**
   * Also a WebView, handled the same way as tvDetails.
   */
  @NonNull
  public final WebView tvShopNotice;

  protected ActivityShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView btnGotoShopHome, TextView btnQr, TextView tvAddress, TextView tvCompanyName, WebView tvDetails, TextView tvPhone, WebView tvShopNotice) {
    // _localFieldCount is the number of observable fields ViewDataBinding tracks; the details
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnGotoShopHome = btnGotoShopHome;
    this.btnQr = btnQr;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvDetails = tvDetails;
    this.tvPhone = tvPhone;
    this.tvShopNotice = tvShopNotice;
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and a null root leaves the layout's root
    // layout parameters unapplied.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches; the caller places getRoot() into a container.
    return ViewDataBinding.<ActivityShopDetailsBinding>inflateInternal(inflater, R.layout.activity_shop_details, null, false, component);
  }

  public static ActivityShopDetailsBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_shop_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_shop_details, since the layout id
    // selects the binding class.
    return (ActivityShopDetailsBinding)bind(component, view, R.layout.activity_shop_details);
  }
}
