/*
 * Gives typed access to five views of the dialog_receive layout. Two of them, tvAmount and tvFee,
 * are editable EditText fields, and the other three are read-only TextViews. The inflate overloads
 * create the layout and the bind overloads wrap an existing root. Each overload reaches
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_receive, which constructs the
 * concrete binding that sets these final fields. Overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of dialog_receive, set once by the constructor.
 */
public abstract class DialogReceiveBinding extends ViewDataBinding {
  /**
   * EditText rather than TextView, so callers can read the text a user typed here; the same holds
   * for tvFee.
   */
  @NonNull
  public final EditText tvAmount;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final EditText tvFee;

  @NonNull
  public final TextView tvLogno;

  @NonNull
  public final TextView tvRemark;

  /**
   * The parameter order is alphabetical by field name, and the concrete binding must pass its
   * views in exactly this order. _localFieldCount is the number of observed fields the base
   * tracks.
   */
  protected DialogReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText tvAmount, TextView tvCom, EditText tvFee, TextView tvLogno, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCom = tvCom;
    this.tvFee = tvFee;
    this.tvLogno = tvLogno;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed. The tree is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveBinding>inflateInternal(inflater, R.layout.dialog_receive, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReceiveBinding>inflateInternal(inflater, R.layout.dialog_receive, null, false, component);
  }

  /**
   * The view must be the root of dialog_receive.
   */
  public static DialogReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.dialog_receive on the given view and casts it to this
    // type.
    return (DialogReceiveBinding)bind(component, view, R.layout.dialog_receive);
  }
}
