/*
 * Concrete binding for activity_order_detail that finds the root LinearLayout and 26 id'd views,
 * then passes the 26 to ActivityOrderDetailBinding. A static table assigns each view id a slot in
 * the array that mapBindings fills from the tree under root. The constructor reads those slots in
 * the superclass's parameter order. Dirty flags only record whether a rebind is due; the layout
 * has no data expressions.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 26 follow the order of these puts; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_after_service, 1);
        sViewsWithIds.put(R.id.tv_status_name, 2);
        sViewsWithIds.put(R.id.tv_btn_refund, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_shop_name, 7);
        sViewsWithIds.put(R.id.order_type, 8);
        sViewsWithIds.put(R.id.ll_verify, 9);
        sViewsWithIds.put(R.id.tv_verify_code, 10);
        sViewsWithIds.put(R.id.rv_goods, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.tv_totlproamount, 13);
        sViewsWithIds.put(R.id.tv_total_freight, 14);
        sViewsWithIds.put(R.id.tv_pay_method, 15);
        sViewsWithIds.put(R.id.tv_pay_money, 16);
        sViewsWithIds.put(R.id.tv_order_no, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.ll_express, 19);
        sViewsWithIds.put(R.id.tv_express_no, 20);
        sViewsWithIds.put(R.id.tv_cancel_order, 21);
        sViewsWithIds.put(R.id.tv_refund, 22);
        sViewsWithIds.put(R.id.tv_refund_return, 23);
        sViewsWithIds.put(R.id.tv_logistics, 24);
        sViewsWithIds.put(R.id.tv_sign_for, 25);
        sViewsWithIds.put(R.id.tv_status_pay, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Set to all ones by its initializer before the constructor body runs, then narrowed to 0x1 by
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: index 0 for the root and 26 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes come from the id table: llAfterService, first in the superclass list, takes
        // bindings[1] from ll_after_service, tvStatusPay takes bindings[26], and tvVerifyCode,
        // last in the list, takes bindings[10]. If a cast type did not match the actual view,
        // construction would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; the binding is attached to the root by setRootTag next.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last so every view is assigned before requestRebind schedules executeBindings.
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
            // Nonzero until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id returns true unchanged.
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
            // With nothing to bind, a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
