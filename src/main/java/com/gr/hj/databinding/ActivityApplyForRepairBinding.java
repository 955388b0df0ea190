/*
 * Exposes the save button, remark field and photo grid of the apply-for-repair layout as final
 * fields set once by the protected constructor, and offers inflate and bind entry points.
 * Overloads without a component fetch DataBindingUtil's default and delegate to the deprecated
 * forms that take it as Object; those pass the layout id to inflateInternal or bind and cast the
 * result to this type.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityApplyForRepairBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edtRemark;

  /**
   * Typed as a plain GridView; the concrete subclass casts slot 2 to match.
   */
  @NonNull
  public final GridView gridPhoto;

  protected ActivityApplyForRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave,
      EditText edtRemark,
      GridView gridPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtRemark = edtRemark;
    this.gridPhoto = gridPhoto;
  }

  @NonNull
  public static ActivityApplyForRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForRepairBinding>inflateInternal(inflater, R.layout.activity_apply_for_repair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyForRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyForRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view returns detached for the caller to place.
    return ViewDataBinding.<ActivityApplyForRepairBinding>inflateInternal(inflater, R.layout.activity_apply_for_repair, null, false, component);
  }

  public static ActivityApplyForRepairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForRepairBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the result is this layout's binding.
    return (ActivityApplyForRepairBinding)bind(component, view, R.layout.activity_apply_for_repair);
  }
}
