/*
 * Holds typed references to the 23 views of the fragment_home_main layout, among them a banner, a
 * view flipper, several text fields, cards and layouts. inflate builds the view tree from the
 * layout, and bind wraps an existing one. Both return the concrete binding for fragment_home_main,
 * such as FragmentHomeMainBindingImpl. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the ones that take it.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;
import com.youth.banner.Banner;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerHome;
    @NonNull
    public final CardView cvComplaint;
    @NonNull
    public final CardView cvReport;
    @NonNull
    public final ImageView ivMyHouse;
    @NonNull
    public final LinearLayout llHouseBill;
    /**
     * Declared as a RelativeLayout even though its name starts with ll. Code that casts it or sets
     * layout params on its children must go by this type.
     */
    @NonNull
    public final RelativeLayout llMyHouse;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final LinearLayout llOpenDoor;
    @NonNull
    public final LinearLayout llPropertyNotice;
    @NonNull
    public final RelativeLayout rlJumpGroup;
    @NonNull
    public final RelativeLayout rlJumpHj;
    @NonNull
    public final RelativeLayout rlJumpService;
    @NonNull
    public final RelativeLayout rlJumpShopping;
    /**
     * Despite the rl prefix, this is a LinearLayout, and it is the root of the tree (slot 0 in
     * FragmentHomeMainBindingImpl's mapped array).
     */
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTopTitle;
    @NonNull
    public final TextView tvBillMoney;
    @NonNull
    public final TextView tvBillTime;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHouseName;
    @NonNull
    public final TextView tvHouseUtil;
    @NonNull
    public final TextView tvMyHouse;
    @NonNull
    public final TextView tvNoticeNum;
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Assigns the 23 views in parameter order. Many share a type (seven TextViews, six
     * RelativeLayouts, five LinearLayouts), so a subclass that passes them out of order still
     * compiles but wires the wrong view.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner bannerHome, CardView cvComplaint, CardView cvReport, ImageView ivMyHouse,
        LinearLayout llHouseBill, RelativeLayout llMyHouse, LinearLayout llNotice,
        LinearLayout llOpenDoor, LinearLayout llPropertyNotice, RelativeLayout rlJumpGroup,
        RelativeLayout rlJumpHj, RelativeLayout rlJumpService, RelativeLayout rlJumpShopping,
        LinearLayout rlRoot, RelativeLayout rlTopTitle, TextView tvBillMoney, TextView tvBillTime,
        TextView tvCity, TextView tvHouseName, TextView tvHouseUtil, TextView tvMyHouse,
        TextView tvNoticeNum, ViewFlipper viewFlipper) {
        // FragmentHomeMainBindingImpl passes 0 here, so the base class watches no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerHome = bannerHome;
        this.cvComplaint = cvComplaint;
        this.cvReport = cvReport;
        this.ivMyHouse = ivMyHouse;
        this.llHouseBill = llHouseBill;
        this.llMyHouse = llMyHouse;
        this.llNotice = llNotice;
        this.llOpenDoor = llOpenDoor;
        this.llPropertyNotice = llPropertyNotice;
        this.rlJumpGroup = rlJumpGroup;
        this.rlJumpHj = rlJumpHj;
        this.rlJumpService = rlJumpService;
        this.rlJumpShopping = rlJumpShopping;
        this.rlRoot = rlRoot;
        this.rlTopTitle = rlTopTitle;
        this.tvBillMoney = tvBillMoney;
        this.tvBillTime = tvBillTime;
        this.tvCity = tvCity;
        this.tvHouseName = tvHouseName;
        this.tvHouseUtil = tvHouseUtil;
        this.tvMyHouse = tvMyHouse;
        this.tvNoticeNum = tvNoticeNum;
        this.viewFlipper = viewFlipper;
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home_main under root; the new tree is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the root is inflated detached, and the caller must add it
        // to a container.
        return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
    }

    public static FragmentHomeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_home_main tree.
        return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
    }
}
