/*
 * Fills the twelve view fields of the appeal-detail binding from an inflated root. A static table
 * assigns slots 1 to 12 to the layout's ids, mapBindings gathers the views into a 13-slot array
 * with a LinearLayout at slot 0, and the private constructor passes them on to the parent. One
 * dirty-flag word under the instance lock marks a pending pass; with no variables or observed
 * fields, a pass only resets it to 0.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityAppealDetailBindingImpl extends ActivityAppealDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 1);
        sViewsWithIds.put(R.id.tv_orderstate, 2);
        sViewsWithIds.put(R.id.tv_tsr, 3);
        sViewsWithIds.put(R.id.tv_btsr, 4);
        sViewsWithIds.put(R.id.tv_sssj, 5);
        sViewsWithIds.put(R.id.tv_ddbh, 6);
        sViewsWithIds.put(R.id.tv_tkbh, 7);
        sViewsWithIds.put(R.id.tv_ssyy, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.tv_shr, 10);
        sViewsWithIds.put(R.id.tv_shsj, 11);
        sViewsWithIds.put(R.id.tv_shyj, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set; invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAppealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the LinearLayout at 0 plus twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAppealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: recyclerview is first but
        // reads bindings[9], and tvTsr is last but reads bindings[3].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 1 and requests a rebind, so the first pass is scheduled
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; 1 is enough here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
