/*
 * Holds typed references to the activity_comment views: a Fresco product image, a score RadioGroup
 * with three RadioButtons, a comment EditText and a save button. Static inflate and bind methods
 * create or recover the binding through ViewDataBinding and cast it to this type. The forms
 * without a component argument delegate with DataBindingUtil's default component.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Views with ids in activity_comment.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editCommentContent;

  @NonNull
  public final RadioGroup groupScore;

  /**
   * A Fresco SimpleDraweeView, so images are loaded through Fresco rather than set like a plain
   * ImageView.
   */
  @NonNull
  public final SimpleDraweeView imgProduct;

  @NonNull
  public final RadioButton radioBad;

  @NonNull
  public final RadioButton radioGood;

  @NonNull
  public final RadioButton radioMiddle;

  /**
   * Each view is supplied by the subclass after it maps the layout; fields are assigned once and
   * never replaced.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText editCommentContent, RadioGroup groupScore, SimpleDraweeView imgProduct, RadioButton radioBad, RadioButton radioGood, RadioButton radioMiddle) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editCommentContent = editCommentContent;
    this.groupScore = groupScore;
    this.imgProduct = imgProduct;
    this.radioBad = radioBad;
    this.radioGood = radioGood;
    this.radioMiddle = radioMiddle;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only determines layout parameters and the tree is not added to
    // it; with true, the tree is added to it.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag yield a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to belong to activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
