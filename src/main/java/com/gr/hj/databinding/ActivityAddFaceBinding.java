/*
 * Abstract binding for activity_add_face: it holds the name EditText, the SimpleDraweeView icon
 * and two TextViews found by id. Its static factories inflate the layout or bind an already
 * inflated root through ViewDataBinding. The component-free overloads fill in DataBindingUtil's
 * default component; the deprecated ones accept it as Object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

public abstract class ActivityAddFaceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTopright;

  /**
   * Each view is stored once in a final field; the local field count is handed to ViewDataBinding
   * as is.
   */
  protected ActivityAddFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName,
      SimpleDraweeView icon,
      TextView tvHead,
      TextView tvTopright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.icon = icon;
    this.tvHead = tvHead;
    this.tvTopright = tvTopright;
  }

  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFaceBinding>inflateInternal(inflater, R.layout.activity_add_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached.
    return ViewDataBinding.<ActivityAddFaceBinding>inflateInternal(inflater, R.layout.activity_add_face, null, false, component);
  }

  public static ActivityAddFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's ViewDataBinding result is cast to this type.
    return (ActivityAddFaceBinding)bind(component, view, R.layout.activity_add_face);
  }
}
