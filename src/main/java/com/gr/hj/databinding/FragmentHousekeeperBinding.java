/*
 * Gives typed access to ten views of the fragment_housekeeper layout. These are text fields, a
 * call card, two tappable rows, a radio group, a refresh layout wrapping a RecyclerView, and an
 * empty-state container. The inflate overloads create the layout, and the bind overloads wrap an
 * existing root. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_housekeeper, and the concrete binding created there assigns these final fields
 * through the protected constructor. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHousekeeperBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCallPhone;

  /**
   * A plain LinearLayout used as the empty-state container, not a dedicated empty-view widget.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout from the scwang library, which is separate from the recyclerView field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgRecordList;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHousekeeperPhone;

  @NonNull
  public final TextView tvVillage;

  /**
   * Parameters are in alphabetical field order, and FragmentHousekeeperBindingImpl supplies its
   * mapped views in this same sequence. _localFieldCount sets how many observed fields the base
   * tracks.
   */
  protected FragmentHousekeeperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCallPhone,
      LinearLayout emptyView,
      LinearLayout llComplaint,
      LinearLayout llReport,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      RadioGroup rgRecordList,
      TextView tvHouse,
      TextView tvHousekeeperPhone,
      TextView tvVillage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCallPhone = cvCallPhone;
    this.emptyView = emptyView;
    this.llComplaint = llComplaint;
    this.llReport = llReport;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgRecordList = rgRecordList;
    this.tvHouse = tvHouse;
    this.tvHousekeeperPhone = tvHousekeeperPhone;
    this.tvVillage = tvVillage;
  }

  @NonNull
  public static FragmentHousekeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; root may be null, and then nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousekeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHousekeeperBinding>inflateInternal(inflater, R.layout.fragment_housekeeper, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousekeeperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHousekeeperBinding>inflateInternal(inflater, R.layout.fragment_housekeeper, null, false, component);
  }

  public static FragmentHousekeeperBinding bind(@NonNull View view) {
    // The view is expected to be the root of fragment_housekeeper.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousekeeperBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.fragment_housekeeper on the view and casts it to this
    // type.
    return (FragmentHousekeeperBinding)bind(component, view, R.layout.fragment_housekeeper);
  }
}
