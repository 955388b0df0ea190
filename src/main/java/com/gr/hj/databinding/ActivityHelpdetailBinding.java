/*
 * Abstract binding for activity_helpdetail that exposes a LinearLayout container and a
 * com.tencent.smtt.sdk WebView, plus static factories to inflate or bind the layout. All factories
 * reduce to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_helpdetail. A concrete subclass, such as ActivityHelpdetailBindingImpl, fills
 * both fields.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityHelpdetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContainer;

  /**
   * This is com.tencent.smtt.sdk.WebView, so calls on it use that SDK's API rather than that of
   * android.webkit.WebView.
   */
  @NonNull
  public final WebView webview;

  /**
   * Called only by subclasses, with the views already found in the inflated tree.
   */
  protected ActivityHelpdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContainer,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContainer = lyContainer;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHelpdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpdetailBinding>inflateInternal(inflater, R.layout.activity_helpdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityHelpdetailBinding>inflateInternal(inflater, R.layout.activity_helpdetail, null, false, component);
  }

  public static ActivityHelpdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_helpdetail layout for the cast to hold.
    return (ActivityHelpdetailBinding)bind(component, view, R.layout.activity_helpdetail);
  }
}
