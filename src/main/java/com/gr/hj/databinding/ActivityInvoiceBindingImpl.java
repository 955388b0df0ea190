/*
 * Fills the 19 view fields of ActivityInvoiceBinding from a LinearLayout-rooted layout.
 * sViewsWithIds gives each id a slot from 1 to 19, and mapBindings fills a 20-slot array with slot
 * 0 as the root. The private constructor reorders the slots into the superclass's alphabetical
 * parameter order. A single dirty flag tracks pending rebinds, and because no variables exist, a
 * rebind only clears it.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order listed here. The cast indexes in the private constructor
        // depend on these numbers, so changing this list means changing those indexes too.
        sViewsWithIds.put(R.id.rg_invoice_categroy, 1);
        sViewsWithIds.put(R.id.rb_normal, 2);
        sViewsWithIds.put(R.id.rb_zzs, 3);
        sViewsWithIds.put(R.id.rg_ctype, 4);
        sViewsWithIds.put(R.id.rb_personal, 5);
        sViewsWithIds.put(R.id.rb_company, 6);
        sViewsWithIds.put(R.id.tv_nameremark, 7);
        sViewsWithIds.put(R.id.tv_invoice_person, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.linear_taxpayer_number, 10);
        sViewsWithIds.put(R.id.tv_taxnum, 11);
        sViewsWithIds.put(R.id.et_taxpayer_number, 12);
        sViewsWithIds.put(R.id.ly_zzs, 13);
        sViewsWithIds.put(R.id.edt_addr, 14);
        sViewsWithIds.put(R.id.edt_phone, 15);
        sViewsWithIds.put(R.id.edt_bank, 16);
        sViewsWithIds.put(R.id.edt_bankcard, 17);
        sViewsWithIds.put(R.id.btn_cancel, 18);
        sViewsWithIds.put(R.id.btn_commit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first. invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = the root slot 0 + nineteen id'd views in slots 1–19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: btnCancel is the first parameter, so bindings[18] (btn_cancel) comes
        // first. The last parameter, vLine, takes bindings[9] (v_line), cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag left on the root LinearLayout before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind. hasPendingBindings is true until it runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding work here is only resetting the flag, done under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
