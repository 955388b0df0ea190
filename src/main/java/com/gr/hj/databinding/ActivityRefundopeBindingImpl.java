/*
 * Constructs the activity_refundope binding from an inflated root. mapBindings walks the root and
 * returns fourteen slots: slot 0 for the root LinearLayout and slots 1 to 13 for the ids listed in
 * sViewsWithIds. The constructor casts those views and forwards them to the superclass in its
 * parameter order. After tagging the root with this binding it calls invalidateAll, whose dirty
 * bit keeps hasPendingBindings true until the requested pass runs executeBindings.
 */
package com.gr.hj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gr.hj.R;

/**
 * Concrete binding for activity_refundope. It has no variables and observes nothing, so a
 * pass only clears its flags.
 */
public class ActivityRefundopeBindingImpl extends ActivityRefundopeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These numbers decide where mapBindings stores each view. They must agree with the casts
        // in the constructor; for example, slot 6 is cast to RadioButton for rbOk and slot 5 to
        // RadioGroup for rgOpype.
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_reason, 2);
        sViewsWithIds.put(R.id.tv_remark, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.rg_opype, 5);
        sViewsWithIds.put(R.id.rb_ok, 6);
        sViewsWithIds.put(R.id.edt_reason, 7);
        sViewsWithIds.put(R.id.ly_logis, 8);
        sViewsWithIds.put(R.id.edt_name, 9);
        sViewsWithIds.put(R.id.edt_phone, 10);
        sViewsWithIds.put(R.id.tv_addr, 11);
        sViewsWithIds.put(R.id.edt_detailaddr, 12);
        sViewsWithIds.put(R.id.btn_save, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefundopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0 plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRefundopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: edtDetailaddr takes slot
        // 12, edtName 9, edtPhone 10 and edtReason 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a rebind pass, which ends in executeBindings.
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
        // No observed fields exist, so the switch has no cases and every notification returns
        // false without marking anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
