/*
 * Gives typed access to the single PullToRefreshRecyclerView in the fragment_fesdetailproduct
 * layout. Callers either inflate the layout through one of the inflate overloads or wrap an
 * existing view with bind. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the ones that take it.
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
import com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView;

public abstract class FragmentFesdetailproductBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshRecyclerView listView;

    /**
     * Only a subclass can construct this. FragmentFesdetailproductBindingImpl passes the list view
     * it found at index 1 of its mapped array, together with 0 local fields.
     */
    protected FragmentFesdetailproductBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PullToRefreshRecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static FragmentFesdetailproductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFesdetailproductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves to R.layout.fragment_fesdetailproduct; attachToRoot decides whether the new
        // tree is added to root.
        return ViewDataBinding.<FragmentFesdetailproductBinding>inflateInternal(inflater, R.layout.fragment_fesdetailproduct, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFesdetailproductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFesdetailproductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave the new root detached, so the caller must add it to a
        // container.
        return ViewDataBinding.<FragmentFesdetailproductBinding>inflateInternal(inflater, R.layout.fragment_fesdetailproduct, null, false, component);
    }

    public static FragmentFesdetailproductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFesdetailproductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_fesdetailproduct tree.
        return (FragmentFesdetailproductBinding)bind(component, view, R.layout.fragment_fesdetailproduct);
    }
}
