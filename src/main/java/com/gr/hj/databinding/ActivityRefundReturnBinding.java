/*
 * Exposes the five id-bearing views of activity_refund_return as public final fields and offers
 * static factories that inflate that layout or bind an already inflated root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_refund_return, and both
 * bind overloads end in ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object returned is the subclass the library maps to
 * this layout, such as ActivityRefundReturnBindingImpl. No binding variables are declared, so
 * callers work with the view fields directly.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.ui.NoScrollGridView;

/**
 * Views with ids in activity_refund_return.
 */
public abstract class ActivityRefundReturnBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor from the subclass's bindings array; btnSave, for
   * example, arrives from bindings[5], the slot keyed to R.id.btn_save.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final NoScrollGridView gridPhoto;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The subclass passes 0 as the observed-field count because this layout observes nothing.
   */
  protected ActivityRefundReturnBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText edtRemark, NoScrollGridView gridPhoto, RecyclerView rlGoods, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtRemark = edtRemark;
    this.gridPhoto = gridPhoto;
    this.rlGoods = rlGoods;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ActivityRefundReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned root view.
    return ViewDataBinding.<ActivityRefundReturnBinding>inflateInternal(inflater, R.layout.activity_refund_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return ViewDataBinding.<ActivityRefundReturnBinding>inflateInternal(inflater, R.layout.activity_refund_return, null, false, component);
  }

  public static ActivityRefundReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRefundReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_refund_return.
    return (ActivityRefundReturnBinding)bind(component, view, R.layout.activity_refund_return);
  }
}
