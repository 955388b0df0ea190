/*
 * Gives typed access to the editable number field and the tvCom text of the dialog_send layout.
 * The inflate overloads create that layout and the bind overloads wrap an existing root view.
 * Every overload ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_send,
 * which produces the concrete binding that assigns both final fields. Overloads without a
 * component argument fall back to DataBindingUtil's default component.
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
 * Typed handle on the id-bearing views of dialog_send, set once by the constructor.
 */
public abstract class DialogSendBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNo;

  @NonNull
  public final TextView tvCom;

  /**
   * Receives views already located in the inflated tree. _localFieldCount tells the base how many
   * observed fields to make room for.
   */
  protected DialogSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNo, TextView tvCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNo = edtNo;
    this.tvCom = tvCom;
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root. A null root leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendBinding>inflateInternal(inflater, R.layout.dialog_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendBinding>inflateInternal(inflater, R.layout.dialog_send, null, false, component);
  }

  /**
   * The view must be the root of dialog_send.
   */
  public static DialogSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding registered for R.layout.dialog_send on this view and casts it.
    return (DialogSendBinding)bind(component, view, R.layout.dialog_send);
  }
}
