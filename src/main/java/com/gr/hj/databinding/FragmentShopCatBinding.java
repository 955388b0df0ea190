/*
 * Holds typed, final references to the six id'd views of the fragment_shop_cat layout. Instances
 * come from the inflate overloads, which create the tree, or from bind, which wraps an existing
 * one. Every route hands R.layout.fragment_shop_cat to ViewDataBinding and returns the binding it
 * yields. The root view is not among these fields.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.gr.ui.NoScrollListView;

public abstract class FragmentShopCatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as NoScrollListView, the app's own list view, not a RecyclerView, whatever the field's
   * name suggests.
   */
  @NonNull
  public final NoScrollListView recyclerview;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvGlobalSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * The views arrive by position after the two base arguments, so a subclass must keep this exact
   * order.
   */
  protected FragmentShopCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, NoScrollListView recyclerview, RelativeLayout rlTopTitle, TextView tvAll,
      TextView tvGlobalSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerview = recyclerview;
    this.rlTopTitle = rlTopTitle;
    this.tvAll = tvAll;
    this.tvGlobalSearch = tvGlobalSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentShopCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    // attachToRoot decides whether the tree is added to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as an untyped Object to the shared inflation routine.
    return ViewDataBinding.<FragmentShopCatBinding>inflateInternal(inflater, R.layout.fragment_shop_cat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root gets no parent layout parameters.
    return ViewDataBinding.<FragmentShopCatBinding>inflateInternal(inflater, R.layout.fragment_shop_cat, null, false, component);
  }

  public static FragmentShopCatBinding bind(@NonNull View view) {
    // view must be the root of a fragment_shop_cat tree. The result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCatBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this layout's type.
    return (FragmentShopCatBinding)bind(component, view, R.layout.fragment_shop_cat);
  }
}
