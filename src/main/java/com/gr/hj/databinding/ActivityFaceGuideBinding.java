/*
 * Exposes the one view with an id in the activity_face_guide layout as the final field tvAddFace.
 * Static factories either inflate the layout or bind a view already inflated from it. The plain
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * hand the layout id to ViewDataBinding. ActivityFaceGuideBindingImpl finds the view and passes it
 * to the protected constructor.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityFaceGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddFace;

  /**
   * Stores the view once. _localFieldCount goes to ViewDataBinding as the number of observables to
   * track, and the subclass passes 0.
   */
  protected ActivityFaceGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddFace = tvAddFace;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityFaceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceGuideBinding>inflateInternal(inflater, R.layout.activity_face_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the returned root view is attached nowhere
    // until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceGuideBinding>inflateInternal(inflater, R.layout.activity_face_guide, null, false, component);
  }

  public static ActivityFaceGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_face_guide, the layout id passed
    // here.
    return (ActivityFaceGuideBinding)bind(component, view, R.layout.activity_face_guide);
  }
}
