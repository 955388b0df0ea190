/*
 * Concrete binding for the shop-result layout: the static block places the included header at slot
 * 1 and gives every id-mapped view a slot, mapBindings fills a 16-slot array from one walk of the
 * inflated tree, and the private constructor casts each slot into the parent's fields. Apart from
 * wiring, it only forwards rebinding to the header binding. The dirty mask is guarded by the
 * instance lock: invalidateAll sets 0x2, a header change ORs in 0x1, and executeBindings clears it
 * before binding the header.
 */
package com.gr.hj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchShopResultBindingImpl extends ActivitySearchShopResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root RelativeLayout, 1 the included header, and 2 through 15 the 14
        // id-mapped views; the count passed to mapBindings must match.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Slot 0 holds one include, view_search_header, whose binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_search_header"},
            new int[] {1},
            new int[] {com.gr.hj.R.layout.view_search_header});
        // Each slot number here must equal the index the private constructor casts for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gr.hj.R.id.rl_filter_container, 2);
        sViewsWithIds.put(com.gr.hj.R.id.tg_ly1, 3);
        sViewsWithIds.put(com.gr.hj.R.id.tv_composite, 4);
        sViewsWithIds.put(com.gr.hj.R.id.relative_price, 5);
        sViewsWithIds.put(com.gr.hj.R.id.tv_price, 6);
        sViewsWithIds.put(com.gr.hj.R.id.relative_sales, 7);
        sViewsWithIds.put(com.gr.hj.R.id.tv_sales, 8);
        sViewsWithIds.put(com.gr.hj.R.id.ll_address, 9);
        sViewsWithIds.put(com.gr.hj.R.id.tv_address, 10);
        sViewsWithIds.put(com.gr.hj.R.id.v_indicator, 11);
        sViewsWithIds.put(com.gr.hj.R.id.refreshLayout, 12);
        sViewsWithIds.put(com.gr.hj.R.id.ch_header, 13);
        sViewsWithIds.put(com.gr.hj.R.id.list_view, 14);
        sViewsWithIds.put(com.gr.hj.R.id.view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchShopResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor
        // distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchShopResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the header; every cast must match the view found at
        // its slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[13]
            , (com.gr.hj.databinding.ViewSearchHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.gr.ui.SortRelativeLayout) bindings[5]
            , (com.gr.ui.SortRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Links the header binding to this one, after super has assigned inHeader.
        setContainedBinding(this.inHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the all-ones initial mask to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 by itself signals a full refresh; assignment replaces any flag 0 already
                // set.
                mDirtyFlags = 0x2L;
        }
        // The header has its own state and must be invalidated separately.
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local mask under the lock first, then the header; pending work in either
            // yields true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: any id and value is accepted and true returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding.
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0, the header, is the only one registered; other ids return false and trigger
            // no rebind.
            case 0 :
                return onChangeInHeader((com.gr.hj.databinding.ViewSearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(com.gr.hj.databinding.ViewSearchHeaderBinding InHeader, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0, e.g. 0x2 becomes 0x3, so the binding stays pending until
                    // executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is reset before the header binds, so flags raised during that work survive
            // this pass.
            mDirtyFlags = 0;
        }
        // The pass consists only of running the header's pending bindings.
        executeBindingsOn(inHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
