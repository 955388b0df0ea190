/*
 * Holds final references to the views of activity_invoice: the cancel and commit buttons, address,
 * phone, bank and bank-card inputs, a taxpayer-number input with its row and label, two radio
 * groups with four radio buttons, a person-name input and its label, a divider view, and an lyZzs
 * container. Static factories inflate the layout or bind an existing view. The short overloads
 * supply DataBindingUtil's default component and forward to the long ones, which name
 * R.layout.activity_invoice. A concrete subclass locates the views and passes them to the
 * protected constructor.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Views with ids in activity_invoice.
 */
public abstract class ActivityInvoiceBinding extends ViewDataBinding {
  /**
   * Button with id btn_cancel.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * Button with id btn_commit.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * Input with id edt_addr.
   */
  @NonNull
  public final EditText edtAddr;

  @NonNull
  public final EditText edtBank;

  @NonNull
  public final EditText edtBankcard;

  /**
   * Input with id edt_phone.
   */
  @NonNull
  public final EditText edtPhone;

  /**
   * Input for the taxpayer number, id et_taxpayer_number.
   */
  @NonNull
  public final EditText etTaxpayerNumber;

  /**
   * Container with id linear_taxpayer_number, kept as a field so it can be handled as a whole.
   */
  @NonNull
  public final LinearLayout linearTaxpayerNumber;

  /**
   * Container with id ly_zzs.
   */
  @NonNull
  public final LinearLayout lyZzs;

  /**
   * The radio buttons rb_company, rb_normal, rb_personal and rb_zzs are typed as RadioButton, so
   * their checked state can be read directly.
   */
  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioButton rbZzs;

  /**
   * Radio group with id rg_ctype.
   */
  @NonNull
  public final RadioGroup rgCtype;

  /**
   * Radio group with id rg_invoice_categroy. The field name keeps that spelling.
   */
  @NonNull
  public final RadioGroup rgInvoiceCategroy;

  /**
   * Typed as EditText although the name starts with tv, so it accepts input.
   */
  @NonNull
  public final EditText tvInvoicePerson;

  @NonNull
  public final TextView tvNameremark;

  @NonNull
  public final TextView tvTaxnum;

  /**
   * A plain View with id v_line. Only View methods are available on it.
   */
  @NonNull
  public final View vLine;

  /**
   * The 19 view parameters are in alphabetical order of field name, so a subclass must line up its
   * array slots with this order and not with the layout order.
   */
  protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnCommit, EditText edtAddr, EditText edtBank, EditText edtBankcard, EditText edtPhone, EditText etTaxpayerNumber, LinearLayout linearTaxpayerNumber, LinearLayout lyZzs, RadioButton rbCompany, RadioButton rbNormal, RadioButton rbPersonal, RadioButton rbZzs, RadioGroup rgCtype, RadioGroup rgInvoiceCategroy, EditText tvInvoicePerson, TextView tvNameremark, TextView tvTaxnum, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.edtAddr = edtAddr;
    this.edtBank = edtBank;
    this.edtBankcard = edtBankcard;
    this.edtPhone = edtPhone;
    this.etTaxpayerNumber = etTaxpayerNumber;
    this.linearTaxpayerNumber = linearTaxpayerNumber;
    this.lyZzs = lyZzs;
    this.rbCompany = rbCompany;
    this.rbNormal = rbNormal;
    this.rbPersonal = rbPersonal;
    this.rbZzs = rbZzs;
    this.rgCtype = rgCtype;
    this.rgInvoiceCategroy = rgInvoiceCategroy;
    this.tvInvoicePerson = tvInvoicePerson;
    this.tvNameremark = tvNameremark;
    this.tvTaxnum = tvTaxnum;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and is not given the new view.
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
  }

  public static ActivityInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_invoice for the cast to hold.
    return (ActivityInvoiceBinding)bind(component, view, R.layout.activity_invoice);
  }
}
