/*
 * Abstract binding for activity_addbank with seven views: a save Button, a default CheckBox, three
 * EditTexts and two TextViews. Its static methods either inflate the layout, with or without a
 * parent, or bind a view that already holds it. All of them reach ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_addbank, and overloads that take no component use
 * DataBindingUtil's default one.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of activity_addbank, set once by the constructor.
 */
public abstract class ActivityAddbankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox ckDefault;

  @NonNull
  public final EditText edtBankno;

  @NonNull
  public final EditText edtBranchname;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankname;

  /**
   * Arguments arrive in field order, which is alphabetical by field name rather than layout order;
   * the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityAddbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, CheckBox ckDefault, EditText edtBankno, EditText edtBranchname,
      EditText edtName, TextView tvAddress, TextView tvBankname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ckDefault = ckDefault;
    this.edtBankno = edtBankno;
    this.edtBranchname = edtBranchname;
    this.edtName = edtName;
    this.tvAddress = tvAddress;
    this.tvBankname = tvBankname;
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddbankBinding>inflateInternal(inflater, R.layout.activity_addbank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view comes back with no parent.
    return ViewDataBinding.<ActivityAddbankBinding>inflateInternal(inflater, R.layout.activity_addbank, null, false, component);
  }

  /**
   * The view must be the root of activity_addbank.
   */
  public static ActivityAddbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddbankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (ActivityAddbankBinding)bind(component, view, R.layout.activity_addbank);
  }
}
