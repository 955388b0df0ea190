/*
 * Concrete binding for activity_o2osettlement that locates the root LinearLayout and 27 id'd
 * views, then passes those 27 to ActivityO2osettlementBinding. A static table maps each view id to
 * a slot in the array that mapBindings fills while walking the tree under root. The constructor
 * then casts each slot to the field's type in the superclass's parameter order. Dirty flags only
 * record whether a rebind is owed, because the layout binds no data.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityO2osettlementBindingImpl extends ActivityO2osettlementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 27 follow the order the ids are put here; slot 0 is the root, which needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_settlement, 1);
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_defaultflag, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_selecttip, 7);
        sViewsWithIds.put(R.id.img_right, 8);
        sViewsWithIds.put(R.id.v_addr, 9);
        sViewsWithIds.put(R.id.itemListview, 10);
        sViewsWithIds.put(R.id.tv_sendtime, 11);
        sViewsWithIds.put(R.id.tv_vouchercount, 12);
        sViewsWithIds.put(R.id.tv_voucher, 13);
        sViewsWithIds.put(R.id.tv_ld, 14);
        sViewsWithIds.put(R.id.tv_ldintro, 15);
        sViewsWithIds.put(R.id.ck_ld, 16);
        sViewsWithIds.put(R.id.tv_score, 17);
        sViewsWithIds.put(R.id.tv_totlproamount, 18);
        sViewsWithIds.put(R.id.tv_totalfreight, 19);
        sViewsWithIds.put(R.id.tv_vouchermoney, 20);
        sViewsWithIds.put(R.id.v_emp, 21);
        sViewsWithIds.put(R.id.ly_emp, 22);
        sViewsWithIds.put(R.id.tv_employee, 23);
        sViewsWithIds.put(R.id.tv_empdis, 24);
        sViewsWithIds.put(R.id.linear_bottom_container, 25);
        sViewsWithIds.put(R.id.tv_alltotlemoney, 26);
        sViewsWithIds.put(R.id.tv_summit, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1; field initializers run
     * before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityO2osettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root at index 0 plus one per id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityO2osettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index comes from the id table; for example, ckLd is first in the
        // superclass list and takes bindings[16] because ck_ld maps to 16, while tvAlltotlemoney
        // takes bindings[26] from tv_alltotlemoney. The cast types must match the real views, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.gr.ui.NoScrollListView) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below records the binding on the root
        // separately.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so all 28 views are assigned before requestRebind schedules executeBindings.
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
            // Stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout: every id returns true and nothing is kept.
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
            // Nothing is bound, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
