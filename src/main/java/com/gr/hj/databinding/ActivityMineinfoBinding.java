/*
 * Exposes seven views of activity_mineinfo as final, non-null fields: a Fresco SimpleDraweeView, a
 * LinearLayout and five text views. Every static factory reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_mineinfo. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent().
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract; the factories below hand out the concrete class chosen for this layout.
 */
public abstract class ActivityMineinfoBinding extends ViewDataBinding {
  /**
   * Fresco's image view, so screen code can set an image URI on it rather than a bitmap.
   */
  @NonNull
  public final SimpleDraweeView icon;

  /**
   * A LinearLayout, not a text view, is exposed here, so a caller can react to the whole row.
   */
  @NonNull
  public final LinearLayout llOutLogin;

  @NonNull
  public final TextView tvChangephone;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvIsWx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Views arrive already cast to their types. The parent records _localFieldCount observable
   * fields.
   */
  protected ActivityMineinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView icon,
      LinearLayout llOutLogin,
      TextView tvChangephone,
      TextView tvHead,
      TextView tvIsWx,
      TextView tvName,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.llOutLogin = llOutLogin;
    this.tvChangephone = tvChangephone;
    this.tvHead = tvHead;
    this.tvIsWx = tvIsWx;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_mineinfo; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityMineinfoBinding>inflateInternal(inflater, R.layout.activity_mineinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root returned is unattached.
    return ViewDataBinding.<ActivityMineinfoBinding>inflateInternal(inflater, R.layout.activity_mineinfo, null, false, component);
  }

  public static ActivityMineinfoBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ActivityMineinfoBinding)bind(component, view, R.layout.activity_mineinfo);
  }
}
