/*
 * Builds the activity_register binding from an inflated root. mapBindings returns ten slots: slot
 * 0 for the root LinearLayout and slots 1 to 9 for the ids in sViewsWithIds. The constructor casts
 * and forwards them to the superclass, tags the root and calls invalidateAll. With no variables or
 * observed fields, the dirty flag set there is the only state; executeBindings just clears it,
 * after which hasPendingBindings returns false.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_phone, 1);
        sViewsWithIds.put(R.id.tv_phone_tip, 2);
        sViewsWithIds.put(R.id.v_codeedt, 3);
        // Slot 4 is later cast to CountDownButton for btnSendCode, so this number must stay in
        // step with that cast.
        sViewsWithIds.put(R.id.btn_sendCode, 4);
        sViewsWithIds.put(R.id.view_pwd, 5);
        sViewsWithIds.put(R.id.id_agree, 6);
        sViewsWithIds.put(R.id.id_tv_xieyi, 7);
        sViewsWithIds.put(R.id.id_tv_privacy, 8);
        sViewsWithIds.put(R.id.btn_regist, 9);
    }

    /**
     * The all-ones start value is replaced by 1 in the constructor's invalidateAll and by 0 in
     * executeBindings; both writes hold the lock on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the superclass's parameter order: btnRegist from slot 9, btnSendCode
        // from 4, idAgree from 6 and viewPwd from 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.gr.ui.CountDownButton) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.gr.ui.ClearEditText) bindings[3]
            , (com.gr.ui.ClearEditText) bindings[1]
            , (com.gr.ui.ClearEditText) bindings[5]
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
