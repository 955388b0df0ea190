/*
 * Finds the root and the ten id-bearing views of fragment_supplyapply in one mapBindings pass into
 * an eleven-slot array. It then hands them to the parent constructor in the parent's field order.
 * No variables or observed fields exist, so executeBindings only resets the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags while holding
 * the instance lock.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class FragmentSupplyapplyBindingImpl extends FragmentSupplyapplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the ids are listed here; 0 is left for the root,
        // so the ids fill 1 to 10.
        sViewsWithIds.put(R.id.ly_composite, 1);
        sViewsWithIds.put(R.id.tv_composite, 2);
        sViewsWithIds.put(R.id.relative_endtime, 3);
        sViewsWithIds.put(R.id.tv_sales, 4);
        sViewsWithIds.put(R.id.relative_starttime, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.ll_address, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.listView, 9);
        sViewsWithIds.put(R.id.iv_scroll_top, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupplyapplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids, so the array is indexed up to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSupplyapplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reorder: ivScrollTop is the first parameter but takes bindings[10], the
        // slot of R.id.iv_scroll_top, and listView takes bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.gr.ui.SortRelativeLayout) bindings[3]
            , (com.gr.ui.SortRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root sits in slot 0; its tag is dropped once the view is held in mboundView0.
        this.mboundView0.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Must follow the super call and the field initializers; it sets mDirtyFlags to 0x1 and
        // asks for a binding pass.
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
            // Any nonzero flag counts as pending; with only 0x1 in use, that means invalidated but
            // not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is answered true and the value is not kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
