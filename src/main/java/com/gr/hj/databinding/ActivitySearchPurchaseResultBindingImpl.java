/*
 * Concrete binding for the purchase-result layout: the static block records that slot 1 holds the
 * included header and which view id maps to which slot, then mapBindings walks the inflated tree
 * once to fill a 17-slot array that the private constructor casts into the parent's fields. This
 * binding has no views of its own to update; its rebinding work is forwarding to the header
 * binding. A two-bit dirty mask, set by invalidateAll and onChangeInHeader and cleared by
 * executeBindings, all under the instance lock, records whether a rebind is pending.
 */
package com.gr.hj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchPurchaseResultBindingImpl extends ActivitySearchPurchaseResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root RelativeLayout, 1 is the included header, and 2 through 16 are
        // the 15 id-mapped views below; this count and the one passed to mapBindings must stay
        // equal.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 holds one include, view_search_header, whose binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_search_header"},
            new int[] {1},
            new int[] {com.gr.hj.R.layout.view_search_header});
        // Maps each view id to its array slot; the slot numbers must match the indices cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gr.hj.R.id.rl_filter_container, 2);
        sViewsWithIds.put(com.gr.hj.R.id.tg_ly1, 3);
        sViewsWithIds.put(com.gr.hj.R.id.ll_composite, 4);
        sViewsWithIds.put(com.gr.hj.R.id.tv_composite, 5);
        sViewsWithIds.put(com.gr.hj.R.id.relative_price, 6);
        sViewsWithIds.put(com.gr.hj.R.id.tv_price, 7);
        sViewsWithIds.put(com.gr.hj.R.id.relative_sales, 8);
        sViewsWithIds.put(com.gr.hj.R.id.tv_sales, 9);
        sViewsWithIds.put(com.gr.hj.R.id.ll_address, 10);
        sViewsWithIds.put(com.gr.hj.R.id.tv_address, 11);
        sViewsWithIds.put(com.gr.hj.R.id.v_indicator, 12);
        sViewsWithIds.put(com.gr.hj.R.id.refreshLayout, 13);
        sViewsWithIds.put(com.gr.hj.R.id.ch_header, 14);
        sViewsWithIds.put(com.gr.hj.R.id.list_view, 15);
        sViewsWithIds.put(com.gr.hj.R.id.view, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchPurchaseResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the filled array, which the private constructor
        // then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPurchaseResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local field, id 0, which onFieldChange routes to the header;
        // each cast must match the view actually found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[14]
            , (com.gr.hj.databinding.ViewSearchHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (com.gr.ui.SortRelativeLayout) bindings[6]
            , (com.gr.ui.SortRelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.gr.hj.module.coupon.widget.SingleLineZoomTextView) bindings[7]
            , (com.gr.hj.module.coupon.widget.SingleLineZoomTextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Links the header binding to this one; it relies on super having already assigned
        // inHeader.
        setContainedBinding(this.inHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view so it
        // can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full refresh; the header is invalidated separately because
                // its state lives in its own binding.
                mDirtyFlags = 0x2L;
        }
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's mask under the lock, then asks the header outside it; a
            // pending state in either returns true.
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
        // Stores nothing: any variableId and value is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes the same lifecycle as this binding.
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only registered one; any other id falls through to false, meaning no
            // rebind is needed.
            case 0 :
                return onChangeInHeader((com.gr.hj.databinding.ViewSearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(com.gr.hj.databinding.ViewSearchHeaderBinding InHeader, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0 without touching flag 1, e.g. a mask of 0x2 becomes 0x3, so
                    // hasPendingBindings reports true until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the header runs, so a change flagged while the header
            // binds is not wiped by this pass.
            mDirtyFlags = 0;
        }
        // The only work is running the header's pending bindings.
        executeBindingsOn(inHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
