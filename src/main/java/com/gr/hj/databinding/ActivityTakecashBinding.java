/*
 * Abstract binding for activity_takecash that exposes five views: a Button, an EditText, a
 * LinearLayout and two TextViews. The protected constructor takes them in field order and stores
 * each in a final field; the concrete subclass resolves them from the inflated tree. The static
 * inflate and bind overloads all reach ViewDataBinding with this layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

/**
 * Typed handle on the id-bearing views of activity_takecash, set once by the constructor.
 */
public abstract class ActivityTakecashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTake;

  @NonNull
  public final EditText edtMoney;

  @NonNull
  public final LinearLayout lySel;

  @NonNull
  public final TextView tvBal;

  @NonNull
  public final TextView tvName;

  /**
   * Argument order must match the subclass's call: btnTake, edtMoney, lySel, tvBal, tvName.
   * Because both TextViews share a type, swapping them would still compile and leave each field
   * pointing at the other view.
   */
  protected ActivityTakecashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTake, EditText edtMoney, LinearLayout lySel, TextView tvBal, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTake = btnTake;
    this.edtMoney = edtMoney;
    this.lySel = lySel;
    this.tvBal = tvBal;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityTakecashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakecashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated view takes layout params from it. With attachToRoot true,
    // the view is also added to root.
    return ViewDataBinding.<ActivityTakecashBinding>inflateInternal(inflater, R.layout.activity_takecash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakecashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakecashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakecashBinding>inflateInternal(inflater, R.layout.activity_takecash, null, false, component);
  }

  /**
   * The view must be the root of activity_takecash.
   */
  public static ActivityTakecashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakecashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the base bind returns a binding built for this same layout id.
    return (ActivityTakecashBinding)bind(component, view, R.layout.activity_takecash);
  }
}
