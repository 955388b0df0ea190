/*
 * Binds the fragment_home_shop_main layout: it finds its ten views once and holds no data
 * variables. mapBindings walks the root and fills a ten-slot array using sViewsWithIds, and the
 * private constructor hands each slot to FragmentHomeShopMainBinding's constructor. Unlike the
 * dialog bindings, the root LinearLayout in slot 0 goes to the base as rlRoot, so no separate root
 * field is kept. invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word
 * under the object's lock.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class FragmentHomeShopMainBindingImpl extends FragmentHomeShopMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 9 in layout order; slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.img_scan, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.tv_global_search, 4);
        sViewsWithIds.put(R.id.img_shopping_car, 5);
        sViewsWithIds.put(R.id.tv_shopping_cart_tips, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.ch_header, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    public FragmentHomeShopMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeShopMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. For example, the
        // first argument is slot 8, the ClassicsHeader with id ch_header, and the root
        // LinearLayout from slot 0 is passed seventh.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.gr.hj.widget.SimpleListDrawableView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gr.hj.module.home.widget.TextSwitcherView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root is reached through rlRoot here; its inflation tag is cleared before setRootTag
        // attaches this binding.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind so a first pass is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes nothing that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
