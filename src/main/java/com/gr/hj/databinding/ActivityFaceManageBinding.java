/*
 * Exposes the three views with ids in activity_face_manage, a Button, a ListView and a
 * LinearLayout, as final fields. Static factories either inflate the layout or bind a view already
 * inflated from it. The plain overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones, which pass the layout id and the component to ViewDataBinding.
 * ActivityFaceManageBindingImpl collects the views and passes them to the protected constructor,
 * which stores them once.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityFaceManageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ListView faceList;

  @NonNull
  public final LinearLayout linearEmpty;

  /**
   * The arguments follow field order, not slot order. The subclass maps slot 3 to btnAdd, slot 1
   * to faceList and slot 2 to linearEmpty, so a reordering must change both places together.
   */
  protected ActivityFaceManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd,
      ListView faceList,
      LinearLayout linearEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.faceList = faceList;
    this.linearEmpty = linearEmpty;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only lends layout
   * params.
   */
  @NonNull
  public static ActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceManageBinding>inflateInternal(inflater, R.layout.activity_face_manage, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must place the returned root view.
   */
  @NonNull
  public static ActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceManageBinding>inflateInternal(inflater, R.layout.activity_face_manage, null, false, component);
  }

  public static ActivityFaceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_face_manage.
    return (ActivityFaceManageBinding)bind(component, view, R.layout.activity_face_manage);
  }
}
