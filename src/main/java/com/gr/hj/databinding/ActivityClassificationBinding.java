/*
 * Declares typed handles for the activity_classification views, a cart icon, two lists, a search
 * label and a cart tips label, along with the static ways to obtain them. The inflate overloads
 * build a new tree from the layout, while bind attaches to a tree that already exists. Both paths
 * go through ViewDataBinding, and the one-argument forms fill in DataBindingUtil's default
 * component.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;

/**
 * Only the abstract shape is declared here; a subclass fills the fields and does the binding work.
 */
public abstract class ActivityClassificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShoppingCar;

  @NonNull
  public final RecyclerView rlLeft;

  @NonNull
  public final RecyclerView rlRight;

  @NonNull
  public final TextView tvGlobalSearch;

  @NonNull
  public final TextView tvShoppingCartTips;

  /**
   * Each field is final and set once here, so later code can read the view references without null
   * checks.
   */
  protected ActivityClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShoppingCar,
      RecyclerView rlLeft,
      RecyclerView rlRight,
      TextView tvGlobalSearch,
      TextView tvShoppingCartTips) {
    // The base class keeps the component, the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShoppingCar = imgShoppingCar;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvGlobalSearch = tvGlobalSearch;
    this.tvShoppingCartTips = tvShoppingCartTips;
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Picks up the default component, which is null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // shapes layout parameters.
    return ViewDataBinding.<ActivityClassificationBinding>inflateInternal(inflater, R.layout.activity_classification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false flag mean the result has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityClassificationBinding>inflateInternal(inflater, R.layout.activity_classification, null, false, component);
  }

  public static ActivityClassificationBinding bind(@NonNull View view) {
    // Same default component as the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of this layout and casts it to this type.
    return (ActivityClassificationBinding)bind(component, view, R.layout.activity_classification);
  }
}
