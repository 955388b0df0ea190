/*
 * Binding for activity_scoreintro, a layout that exposes no views by id, so the class holds only
 * what ViewDataBinding itself keeps. The static methods are the entry points. inflate builds the
 * layout and its binding, and bind wraps a view tree already inflated from that layout. The
 * overloads without a component pass the default one along.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityScoreintroBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout gives none of its children an id.
   */
  protected ActivityScoreintroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScoreintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreintroBinding>inflateInternal(inflater, R.layout.activity_scoreintro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreintroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreintroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ActivityScoreintroBinding>inflateInternal(inflater, R.layout.activity_scoreintro, null, false, component);
  }

  public static ActivityScoreintroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreintroBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding to build the binding for activity_scoreintro; the cast fixes the
    // return type.
    return (ActivityScoreintroBinding)bind(component, view, R.layout.activity_scoreintro);
  }
}
