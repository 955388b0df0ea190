/*
 * Fills the search-supply result binding: two static tables tell ViewDataBinding.mapBindings which
 * view or included layout goes into which of 17 slots, and the constructor casts those slots into
 * the parent's fields. This binding declares no variables and evaluates no expressions of its own,
 * so executing it only delegates to the included header binding. Dirty state lives in mDirtyFlags,
 * read and written under synchronized(this): invalidateAll and header changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them before running the header's
 * pending work.
 */
package com.gr.hj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySearchSupplyResultBindingImpl extends ActivitySearchSupplyResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 17 matches the slot count given to mapBindings; the entry says the view in slot 0
        // contains one view_search_header layout whose binding goes into slot 1, which is why
        // bindings[1] is cast to ViewSearchHeaderBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_header"},
            new int[] {1},
            new int[] {com.gr.hj.R.layout.view_search_header});
        // Maps view ids to slots, e.g. rl_filter_container to slot 2, so bindings[2] becomes the
        // rlFilterContainer argument below; slot 0, the root, is not listed and is found through
        // its binding tag.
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

    /**
     * mapBindings walks root's view tree once and returns an array of 17 entries indexed by the
     * slots above.
     */
    public ActivitySearchSupplyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the declared type of the matching parent parameter; a view of another
     * class under one of these ids makes the cast throw ClassCastException.
     */
    private ActivitySearchSupplyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Marks this binding as the container of the header binding, so rebind requests raised by
        // the header are forwarded to this one.
        setContainedBinding(this.inHeader);
        // Slot 0 is the root RelativeLayout, which has no parent field; its binding tag is cleared
        // once mapped, and setRootTag stores this binding on root so bind() can find it later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran after super(), leaving mDirtyFlags all ones; invalidateAll
        // replaces that with 0x2 and schedules the first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well so a full rebind refreshes both; requestRebind
        // schedules execution instead of running it at once.
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An outer binding with no dirty bits still reports pending work while the header has
        // unexecuted changes.
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the same owner so the header's observers follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id returns false, so the base class
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInHeader((com.gr.hj.databinding.ViewSearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(com.gr.hj.databinding.ViewSearchHeaderBinding InHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals the whole header object changed; setting 0x1 and returning true
            // makes the base class request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset under the lock before work starts, so a change arriving during execution
        // sets new bits for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings; nothing else in this layout needs evaluating.
        executeBindingsOn(inHeader);
    }
    // dirty flag: 0x1L inHeader changed, 0x2L full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
