/*
 * Finds the thirteen views of the fragment_codelogin layout and hands them to
 * FragmentCodeloginBinding's fields. A static table gives each view id a slot from 1 to 12.
 * mapBindings fills a 13-entry array with the root ScrollView at slot 0, and the private
 * constructor casts each slot into the matching superclass parameter. No variables or observable
 * fields are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class FragmentCodeloginBindingImpl extends FragmentCodeloginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be distinct and below 13, the array size passed to mapBindings. They must
        // also match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pwdlogin, 1);
        sViewsWithIds.put(R.id.tv_tip1, 2);
        sViewsWithIds.put(R.id.view_edt, 3);
        sViewsWithIds.put(R.id.v_codeedt, 4);
        sViewsWithIds.put(R.id.btn_sendCode, 5);
        sViewsWithIds.put(R.id.id_agree, 6);
        sViewsWithIds.put(R.id.id_tv_xieyi, 7);
        sViewsWithIds.put(R.id.tv_privacy, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.img_wcLogin, 12);
    }

    public FragmentCodeloginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCodeloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not parameter order. For example, bindings[9] is btn_login for
        // btnLogin, bindings[5] is btn_sendCode for btnSendCode, and bindings[0], the root, goes
        // to scrollViewLogin.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.gr.ui.CountDownButton) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.gr.ui.ClearEditText) bindings[4]
            , (com.gr.ui.ClearEditText) bindings[3]
            );
        // Clears the root's plain tag; setRootTag then stores this binding on the root so later
        // lookups on that view find it.
        this.scrollViewLogin.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag ends at 1 and a first
        // executeBindings pass is scheduled.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views. Clearing the flag makes hasPendingBindings return false
        // until invalidateAll sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
