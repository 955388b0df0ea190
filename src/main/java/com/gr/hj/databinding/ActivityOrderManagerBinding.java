/*
 * Abstract binding type for the activity_order_manager layout that exposes its
 * CustomSlidingTabLayout and ViewPager as public final fields. Static inflate and bind factories
 * pass R.layout.activity_order_manager to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which create the concrete subclass. That subclass supplies both views through the protected
 * constructor. Linking the tab strip to the pager is not done here, so callers must wire the two
 * together themselves.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gr.hj.R;
import com.gr.ui.CustomSlidingTabLayout;

/**
 * Views with ids in activity_order_manager.
 */
public abstract class ActivityOrderManagerBinding extends ViewDataBinding {
  /**
   * Non-null once built, because the layout declares a view with this id.
   */
  @NonNull
  public final CustomSlidingTabLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameter order is tab, then viewpager; a subclass must pass its views in that order.
   */
  protected ActivityOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomSlidingTabLayout tab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides both the inflated tree and the binding class returned.
    return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityOrderManagerBinding>inflateInternal(inflater, R.layout.activity_order_manager, null, false, component);
  }

  public static ActivityOrderManagerBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for view belongs to a different layout.
    return (ActivityOrderManagerBinding)bind(component, view, R.layout.activity_order_manager);
  }
}
