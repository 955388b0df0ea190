/*
 * Holds typed references to the ten views of the fragment_home_shop_main layout. Among them are a
 * SmartRefreshLayout with its ClassicsHeader, a RecyclerView and a TextSwitcherView. inflate
 * builds a new tree from the layout, and bind wraps an existing root; both return the concrete
 * binding for that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the ones that take it.
 */
package com.gr.hj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.home.widget.TextSwitcherView;
import com.gr.hj.widget.SimpleListDrawableView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeShopMainBinding extends ViewDataBinding {
    @NonNull
    public final ClassicsHeader chHeader;
    @NonNull
    public final ImageView imgScan;
    /**
     * Typed as SimpleListDrawableView rather than ImageView, despite the img prefix.
     */
    @NonNull
    public final SimpleListDrawableView imgShoppingCar;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final LinearLayout rlTopTitle;
    /**
     * Typed as TextSwitcherView, not TextView, despite the tv prefix.
     */
    @NonNull
    public final TextSwitcherView tvGlobalSearch;
    @NonNull
    public final TextView tvShoppingCartTips;

    /**
     * Stores each view a subclass passes, in parameter order. imgScan and ivSearch are both
     * ImageViews, and rlRoot and rlTopTitle are both LinearLayouts, so swapped arguments would
     * compile but bind the wrong views.
     */
    protected FragmentHomeShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClassicsHeader chHeader, ImageView imgScan, SimpleListDrawableView imgShoppingCar,
        ImageView ivSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        LinearLayout rlRoot, LinearLayout rlTopTitle, TextSwitcherView tvGlobalSearch,
        TextView tvShoppingCartTips) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.chHeader = chHeader;
        this.imgScan = imgScan;
        this.imgShoppingCar = imgShoppingCar;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlRoot = rlRoot;
        this.rlTopTitle = rlTopTitle;
        this.tvGlobalSearch = tvGlobalSearch;
        this.tvShoppingCartTips = tvShoppingCartTips;
    }

    @NonNull
    public static FragmentHomeShopMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeShopMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_home_shop_main under root and attaches the tree only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentHomeShopMainBinding>inflateInternal(inflater, R.layout.fragment_home_shop_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeShopMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeShopMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the tree stays detached, and the caller must add the root
        // to a container.
        return ViewDataBinding.<FragmentHomeShopMainBinding>inflateInternal(inflater, R.layout.fragment_home_shop_main, null, false, component);
    }

    public static FragmentHomeShopMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeShopMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_home_shop_main tree.
        return (FragmentHomeShopMainBinding)bind(component, view, R.layout.fragment_home_shop_main);
    }
}
