/*
 * Concrete binding for the search-result layout: at class load it records the included header at
 * slot 1 and a slot for each id-mapped view, mapBindings fills a 12-slot array from the inflated
 * tree, and the private constructor casts each slot into the parent's fields. Its only rebinding
 * work is forwarding to the header binding. A dirty mask guarded by the instance lock records
 * pending work: invalidateAll sets flag 1, a header change sets flag 0, and executeBindings clears
 * both before binding the header.
 */
package com.gr.hj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: 0 for the root RelativeLayout, 1 for the included header, and 2 through 11 for
        // the ten id-mapped views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The include sits directly under the root in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_search_header"},
            new int[] {1},
            new int[] {com.gr.hj.R.layout.view_search_header});
        // Slot numbers here must line up with the indices the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gr.hj.R.id.rl_filter_container, 2);
        sViewsWithIds.put(com.gr.hj.R.id.tg_ly1, 3);
        sViewsWithIds.put(com.gr.hj.R.id.tv_composite, 4);
        sViewsWithIds.put(com.gr.hj.R.id.relative_price, 5);
        sViewsWithIds.put(com.gr.hj.R.id.tv_price, 6);
        sViewsWithIds.put(com.gr.hj.R.id.relative_sales, 7);
        sViewsWithIds.put(com.gr.hj.R.id.tv_sales, 8);
        sViewsWithIds.put(com.gr.hj.R.id.v_indicator, 9);
        sViewsWithIds.put(com.gr.hj.R.id.list_view, 10);
        sViewsWithIds.put(com.gr.hj.R.id.iv_scroll_top, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 passed to mapBindings must equal the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the header field id 0; a slot holding a view of a different
        // type than the cast makes construction fail with ClassCastException.
        super(bindingComponent, root, 1
            , (com.gr.hj.databinding.ViewSearchHeaderBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView) bindings[10]
            , (com.gr.ui.SortRelativeLayout) bindings[5]
            , (com.gr.ui.SortRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Requires inHeader, which super has just assigned.
        setContainedBinding(this.inHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag precedes setRootTag, which stores this binding on the root view
        // for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones mask into 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any earlier header flag is folded into the full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own dirty state, so it is invalidated on its own.
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is non-zero; otherwise the header's answer decides.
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
        // Keeps no variables: true is returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same owner so its observers share this lifecycle.
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only field 0 is handled; other ids return false and schedule nothing.
            case 0 :
                return onChangeInHeader((com.gr.hj.databinding.ViewSearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(com.gr.hj.databinding.ViewSearchHeaderBinding InHeader, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in flag 0, e.g. 0x0 becomes 0x1, keeping the binding pending until the
                    // next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before binding the header so flags set during that work are not erased
            // afterwards.
            mDirtyFlags = 0;
        }
        // No views of this layout are bound directly; the pass consists of the header's pending
        // bindings.
        executeBindingsOn(inHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
