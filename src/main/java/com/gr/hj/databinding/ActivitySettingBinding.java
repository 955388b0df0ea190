/*
 * Typed handles on the id-bearing views of activity_setting: five LinearLayout rows and one
 * TextView. Code gets an instance from inflate, which builds the layout and binding together, or
 * from bind, which wraps a view tree already inflated from that layout. Overloads without a
 * component fill in DataBindingUtil's default. The constructor sets each final field exactly once.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCancellation;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llRepPassword;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final TextView tvClearcache;

  /**
   * The five LinearLayouts come first in alphabetical field order. The subclass must match this
   * order, since the types alone cannot tell the LinearLayouts apart.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddress,
      LinearLayout llCancellation,
      LinearLayout llNews,
      LinearLayout llRepPassword,
      LinearLayout llUserinfo,
      TextView tvClearcache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddress = llAddress;
    this.llCancellation = llCancellation;
    this.llNews = llNews;
    this.llRepPassword = llRepPassword;
    this.llUserinfo = llUserinfo;
    this.tvClearcache = tvClearcache;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting through ViewDataBinding, which also creates the matching
    // subclass.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the root itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_setting; the cast fixes the return type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
