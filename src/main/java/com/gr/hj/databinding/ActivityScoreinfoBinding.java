/*
 * Gives typed access to the views of the activity_scoreinfo layout that carry ids: one image, one
 * list and six text views. Callers get an instance from the static inflate or bind methods. The
 * short overloads fill in DataBindingUtil's default component and hand off to the long ones. The
 * long ones ask ViewDataBinding to inflate or wrap the layout and build the matching subclass.
 * Each view field is final and is filled once by the constructor, so it points at the same view
 * for the binding's whole life.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public abstract class ActivityScoreinfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUse;

  /**
   * Called by the subclass with views it has already found in the layout. _localFieldCount is the
   * number of observed fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ActivityScoreinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIntro,
      ListView lvData,
      TextView tvGet,
      TextView tvMoney,
      TextView tvMore,
      TextView tvSave,
      TextView tvScore,
      TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIntro = ivIntro;
    this.lvData = lvData;
    this.tvGet = tvGet;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvSave = tvSave;
    this.tvScore = tvScore;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ActivityScoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_scoreinfo and attaches the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityScoreinfoBinding>inflateInternal(inflater, R.layout.activity_scoreinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // the caller adds it to a parent.
    return ViewDataBinding.<ActivityScoreinfoBinding>inflateInternal(inflater, R.layout.activity_scoreinfo, null, false, component);
  }

  public static ActivityScoreinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the activity_scoreinfo layout; the cast assumes ViewDataBinding
    // builds a binding for that layout id.
    return (ActivityScoreinfoBinding)bind(component, view, R.layout.activity_scoreinfo);
  }
}
