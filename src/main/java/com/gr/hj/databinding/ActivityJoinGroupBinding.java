/*
 * Gives typed access to the views of activity_join_group: a countdown view, an image view, a hands
 * container, and text views for price, sales, SKU, people, good name and buy-now. Static factories
 * inflate that layout or bind an existing view. The short overloads pass DataBindingUtil's default
 * component to the longer ones, which name R.layout.activity_join_group. A concrete subclass finds
 * the views and calls the protected constructor.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import cn.iwgang.countdownview.CountdownView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityJoinGroupBinding extends ViewDataBinding {
  /**
   * A CountdownView from the cn.iwgang countdownview library, id cv_count_down_time.
   */
  @NonNull
  public final CountdownView cvCountDownTime;

  /**
   * A SimpleDraweeView, Fresco's image view, id img_good.
   */
  @NonNull
  public final SimpleDraweeView imgGood;

  /**
   * Container with id ll_hands.
   */
  @NonNull
  public final LinearLayout llHands;

  /**
   * Typed as TextView. The buy-now action is not a Button here.
   */
  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSku;

  /**
   * Text view with id txt_good_name.
   */
  @NonNull
  public final TextView txtGoodName;

  /**
   * The view parameters are in alphabetical order of field name, and a subclass must pass its
   * array slots in this order.
   */
  protected ActivityJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvCountDownTime, SimpleDraweeView imgGood, LinearLayout llHands, TextView tvBuyNow, TextView tvPeople, TextView tvPrice, TextView tvSale, TextView tvSku, TextView txtGoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCountDownTime = cvCountDownTime;
    this.imgGood = imgGood;
    this.llHands = llHands;
    this.tvBuyNow = tvBuyNow;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
    this.tvSku = tvSku;
    this.txtGoodName = txtGoodName;
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_join_group and returns its concrete binding.
    return ViewDataBinding.<ActivityJoinGroupBinding>inflateInternal(inflater, R.layout.activity_join_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached.
    return ViewDataBinding.<ActivityJoinGroupBinding>inflateInternal(inflater, R.layout.activity_join_group, null, false, component);
  }

  public static ActivityJoinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must come from activity_join_group for the cast to succeed.
    return (ActivityJoinGroupBinding)bind(component, view, R.layout.activity_join_group);
  }
}
