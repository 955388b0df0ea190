/*
 * Fills the seller order-detail binding: a static id-to-slot table lets
 * ViewDataBinding.mapBindings collect 46 views in one pass over the tree, and the constructor
 * casts them into the parent's fields. The layout has no included bindings, no variables and no
 * observed fields, so binding work reduces to the dirty-flag bookkeeping: invalidateAll sets
 * mDirtyFlags, hasPendingBindings reads it and executeBindings clears it, each under
 * synchronized(this). The views themselves are only reached through the fields.
 */
package com.gr.hj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gr.hj.R;

public class ActivitySellerOrderDetailBindingImpl extends ActivitySellerOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Ids map to slots 2 through 45, e.g. footer to slot 3, so bindings[3] becomes the footer
        // argument; slots 0 and 1 are missing because those views are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_title, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.rv_state, 5);
        sViewsWithIds.put(R.id.tv_orderstate, 6);
        sViewsWithIds.put(R.id.img_state, 7);
        sViewsWithIds.put(R.id.tv_buyer, 8);
        sViewsWithIds.put(R.id.receive_name, 9);
        sViewsWithIds.put(R.id.receive_phone, 10);
        sViewsWithIds.put(R.id.receive_address, 11);
        sViewsWithIds.put(R.id.ll_product, 12);
        sViewsWithIds.put(R.id.tv_order_num, 13);
        sViewsWithIds.put(R.id.tv_totalproductpay, 14);
        sViewsWithIds.put(R.id.tv_freight, 15);
        sViewsWithIds.put(R.id.tv_yh, 16);
        sViewsWithIds.put(R.id.tv_ld, 17);
        sViewsWithIds.put(R.id.ly_emp, 18);
        sViewsWithIds.put(R.id.tv_empdis, 19);
        sViewsWithIds.put(R.id.tv_shouldpay, 20);
        sViewsWithIds.put(R.id.ly_invoiceno, 21);
        sViewsWithIds.put(R.id.ly_invoice, 22);
        sViewsWithIds.put(R.id.tv_invoicetype, 23);
        sViewsWithIds.put(R.id.ly_invoice_pc, 24);
        sViewsWithIds.put(R.id.tv, 25);
        sViewsWithIds.put(R.id.tv_invoicepc, 26);
        sViewsWithIds.put(R.id.ly_pname, 27);
        sViewsWithIds.put(R.id.tv_invoicehead, 28);
        sViewsWithIds.put(R.id.ly_taxnum, 29);
        sViewsWithIds.put(R.id.tv_taxnum, 30);
        sViewsWithIds.put(R.id.ly_zzs, 31);
        sViewsWithIds.put(R.id.tv_invaddr, 32);
        sViewsWithIds.put(R.id.tv_invphone, 33);
        sViewsWithIds.put(R.id.tv_invbank, 34);
        sViewsWithIds.put(R.id.tv_bankno, 35);
        sViewsWithIds.put(R.id.tv_invoicecontent, 36);
        sViewsWithIds.put(R.id.tv_orderno, 37);
        sViewsWithIds.put(R.id.tv_copy, 38);
        sViewsWithIds.put(R.id.tv_settletime, 39);
        sViewsWithIds.put(R.id.tv_paymed, 40);
        sViewsWithIds.put(R.id.tv_sendtime, 41);
        sViewsWithIds.put(R.id.tv_remark, 42);
        sViewsWithIds.put(R.id.order_detail_bottom, 43);
        sViewsWithIds.put(R.id.tv_paymoney, 44);
        sViewsWithIds.put(R.id.ly_bttons, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * 46 is one more than the highest slot, 45, and is the length of the array mapBindings
     * returns.
     */
    public ActivitySellerOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: imgState takes slot 7 and
     * tvYh takes slot 16; a view of another class under any of these ids makes its cast throw
     * ClassCastException.
     */
    private ActivitySellerOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.gr.ui.NoScrollListView) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // Slots 0 and 1 are the root RelativeLayout and a LinearLayout with no parent field; their
        // binding tags are cleared once they are mapped, and setRootTag then records this binding
        // on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and schedules the
        // first execution.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, as it contains no nested binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields every change report returns false and never leads
        // to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Executing only resets the flags; no views are updated from expressions here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
