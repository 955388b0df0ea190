/*
 * Builds the header_supplyapply_detail binding by collecting the root and twenty id-bearing views
 * in one mapBindings pass into a 21-slot array. Each slot then goes to the parent constructor,
 * cast to its field's type. The layout has no variables or observed fields, so the rebind cycle
 * only toggles mDirtyFlags. invalidateAll sets the flag and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports whether it is set, all under the instance lock.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class HeaderSupplyapplyDetailBindingImpl extends HeaderSupplyapplyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 20 in the order listed; this order need not match the parent's
        // field order, which the constructor reconciles.
        sViewsWithIds.put(R.id.img_good, 1);
        sViewsWithIds.put(R.id.tv_cgpz, 2);
        sViewsWithIds.put(R.id.tv_head1, 3);
        sViewsWithIds.put(R.id.tv_head2, 4);
        sViewsWithIds.put(R.id.tv_head3, 5);
        sViewsWithIds.put(R.id.tv_sl, 6);
        sViewsWithIds.put(R.id.tv_qwdj, 7);
        sViewsWithIds.put(R.id.tv_fbcgsj, 8);
        sViewsWithIds.put(R.id.tv_tippz, 9);
        sViewsWithIds.put(R.id.tv_qwhyd, 10);
        sViewsWithIds.put(R.id.ly_tip_rece, 11);
        sViewsWithIds.put(R.id.tv_tipfhd, 12);
        sViewsWithIds.put(R.id.tv_shd, 13);
        sViewsWithIds.put(R.id.tv_tipgysj, 14);
        sViewsWithIds.put(R.id.web, 15);
        sViewsWithIds.put(R.id.tv_fbr, 16);
        sViewsWithIds.put(R.id.tv_jrlzx, 17);
        sViewsWithIds.put(R.id.tv_lxr, 18);
        sViewsWithIds.put(R.id.tv_lxfc, 19);
        sViewsWithIds.put(R.id.tv_unlogintip, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderSupplyapplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 = the root in slot 0 plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HeaderSupplyapplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: tvFbr, the fifth parameter, gets bindings[16] because R.id.tv_fbr was
        // put at 16; web, the last parameter, gets bindings[15].
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.gr.ui.CustWebView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; its tag is dropped once the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root find this instance.
        setRootTag(root);
        // Comes last so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released; only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means invalidated and not yet executed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id as handled and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field id ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
