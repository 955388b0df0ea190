/*
 * Concrete binding for fragment_shop_product. The public constructor has mapBindings collect the
 * root and seventeen id'd views into an 18-slot array, and the private constructor casts each slot
 * into the inherited field at the same position. The root LinearLayout is held privately in
 * mboundView0. The layout defines no variables, so invalidateAll, requestRebind and
 * executeBindings only move mDirtyFlags between 0x1 and 0, under this object's monitor.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class FragmentShopProductBindingImpl extends FragmentShopProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound.
        sIncludes = null;
        // The root takes slot 0, and the seventeen ids take slots 1 to 17, so mapBindings is asked
        // for 18 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_global_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.rl_filter_container, 5);
        sViewsWithIds.put(R.id.tg_ly1, 6);
        sViewsWithIds.put(R.id.tv_composite, 7);
        sViewsWithIds.put(R.id.relative_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.relative_sales, 10);
        sViewsWithIds.put(R.id.tv_sales, 11);
        sViewsWithIds.put(R.id.v_indicator, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.ch_header, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.iv_scroll_top, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Begins with all bits set; the constructor's invalidateAll cuts it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs in the this(...) arguments so its array is ready before the mandatory
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShopProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast according to sViewsWithIds. For example, slot 8 is relative_price and
        // is cast to SortRelativeLayout, and slot 13 is the id view and is cast to plain View. A
        // layout view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (com.gr.ui.SortRelativeLayout) bindings[8]
            , (com.gr.ui.SortRelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidation leaves a rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after leaving the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from construction or any invalidateAll until executeBindings zeroes the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set while nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notice can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a rebind is clearing the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
