/*
 * Concrete binding for activity_o2o_order_detail that locates all the layout's views and tracks a
 * single dirty flag. The public constructor fills a 49-slot array with mapBindings. The private
 * constructor passes 47 of those views to the parent in the parent's parameter order and keeps the
 * root RelativeLayout and an inner LinearLayout as private fields. It then calls invalidateAll,
 * which requests a first pass. No variables or observable fields exist, so executeBindings only
 * clears the flag, and onFieldChange never asks for a rebind.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityO2oOrderDetailBindingImpl extends ActivityO2oOrderDetailBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each mapped id gets a fixed slot from 2 to 48; slots 0 and 1 hold the two views kept
        // privately and have no entries here.
        sViewsWithIds.put(R.id.order_detail_title, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.scroll_content, 4);
        sViewsWithIds.put(R.id.rv_state, 5);
        sViewsWithIds.put(R.id.tv_orderstate, 6);
        sViewsWithIds.put(R.id.ly_time, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.img_state, 9);
        sViewsWithIds.put(R.id.ly_sendinfo, 10);
        sViewsWithIds.put(R.id.tv_sendinfo, 11);
        sViewsWithIds.put(R.id.receive_name, 12);
        sViewsWithIds.put(R.id.receive_phone, 13);
        sViewsWithIds.put(R.id.receive_address, 14);
        sViewsWithIds.put(R.id.ll_product, 15);
        sViewsWithIds.put(R.id.tv_order_num, 16);
        sViewsWithIds.put(R.id.tv_totalproductpay, 17);
        sViewsWithIds.put(R.id.tv_freight, 18);
        sViewsWithIds.put(R.id.tv_yh, 19);
        sViewsWithIds.put(R.id.tv_ld, 20);
        sViewsWithIds.put(R.id.ly_emp, 21);
        sViewsWithIds.put(R.id.tv_empdis, 22);
        sViewsWithIds.put(R.id.tv_shouldpay, 23);
        sViewsWithIds.put(R.id.ly_invoiceno, 24);
        sViewsWithIds.put(R.id.ly_invoice, 25);
        sViewsWithIds.put(R.id.tv_invoicetype, 26);
        sViewsWithIds.put(R.id.ly_invoice_pc, 27);
        sViewsWithIds.put(R.id.tv, 28);
        sViewsWithIds.put(R.id.tv_invoicepc, 29);
        sViewsWithIds.put(R.id.ly_pname, 30);
        sViewsWithIds.put(R.id.tv_invoicehead, 31);
        sViewsWithIds.put(R.id.ly_taxnum, 32);
        sViewsWithIds.put(R.id.tv_taxnum, 33);
        sViewsWithIds.put(R.id.ly_zzs, 34);
        sViewsWithIds.put(R.id.tv_invaddr, 35);
        sViewsWithIds.put(R.id.tv_invphone, 36);
        sViewsWithIds.put(R.id.tv_invbank, 37);
        sViewsWithIds.put(R.id.tv_bankno, 38);
        sViewsWithIds.put(R.id.tv_invoicecontent, 39);
        sViewsWithIds.put(R.id.tv_orderno, 40);
        sViewsWithIds.put(R.id.tv_copy, 41);
        sViewsWithIds.put(R.id.tv_settletime, 42);
        sViewsWithIds.put(R.id.tv_paymed, 43);
        sViewsWithIds.put(R.id.tv_sendtime, 44);
        sViewsWithIds.put(R.id.tv_remark, 45);
        sViewsWithIds.put(R.id.order_detail_bottom, 46);
        sViewsWithIds.put(R.id.tv_paymoney, 47);
        sViewsWithIds.put(R.id.ly_bttons, 48);
    }
    /**
     * Every bit is set at creation, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityO2oOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the array length: root slot 0, unmapped slot 1 and mapped slots 2 to 48; a new
        // mapped view needs both an id entry and a larger count, or its slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityO2oOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order; for example
        // footer comes first from bindings[3], and tvTime comes second to last from bindings[8] as
        // a CountdownView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.gr.ui.NoScrollListView) bindings[15]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[46]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (cn.iwgang.countdownview.CountdownView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags both private views carried from inflation; setRootTag then attaches this
        // binding to the root so later lookups return this instance.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write consistent with reads in hasPendingBindings and the reset
        // in executeBindings when these run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a requested pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held by this binding, so every id is accepted and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no change notification can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no expressions write to any view; hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
