/*
 * Abstract binding for activity_task_detail that exposes eleven views as final fields: five
 * LinearLayouts and six TextViews. The protected constructor takes them in alphabetical field
 * order, which differs from their slot order, and the concrete subclass fills them from its mapped
 * array. The static inflate and bind overloads route to ViewDataBinding with this layout id. Where
 * no component is given, they substitute DataBindingUtil.getDefaultComponent().
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMaterialList;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvArtificialCost;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskNo;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Neighbours of the same type mean a misordered argument still compiles. For example, swapping
   * tvMoney and tvStatus would leave each field pointing at the other's view, so keep this list
   * aligned with the subclass's call.
   */
  protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImages,
      LinearLayout llMaterial,
      LinearLayout llMaterialList,
      LinearLayout llMoney,
      LinearLayout llProgress,
      TextView tvArtificialCost,
      TextView tvContent,
      TextView tvMoney,
      TextView tvStatus,
      TextView tvTaskNo,
      TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImages = llImages;
    this.llMaterial = llMaterial;
    this.llMaterialList = llMaterialList;
    this.llMoney = llMoney;
    this.llProgress = llProgress;
    this.tvArtificialCost = tvArtificialCost;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTaskNo = tvTaskNo;
    this.tvTaskTitle = tvTaskTitle;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the default-component path; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityTaskDetailBinding>inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
  }

  public static ActivityTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
  }
}
