/*
 * Concrete binding for fragment_pwdlogin. The public constructor has mapBindings walk the root
 * view tree into a 13-slot array, with sViewsWithIds choosing each view's slot, and the private
 * constructor casts those slots into the base class's typed fields. The layout declares no
 * variables or expressions, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags and writes nothing to any view.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class FragmentPwdloginBindingImpl extends FragmentPwdloginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them.
        sIncludes = null;
        // Keys are view ids and values are array slots. Slot 0 is reserved for the root, so the
        // twelve entries take slots 1 to 12 and the array needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_codelogin, 1);
        sViewsWithIds.put(R.id.tv_tip1, 2);
        sViewsWithIds.put(R.id.view_phone, 3);
        sViewsWithIds.put(R.id.view_pwd, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
        sViewsWithIds.put(R.id.id_agree, 6);
        sViewsWithIds.put(R.id.id_tv_xieyi, 7);
        sViewsWithIds.put(R.id.id_tv_privacy, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.v1, 10);
        sViewsWithIds.put(R.id.tv_1, 11);
        sViewsWithIds.put(R.id.img_wcLogin, 12);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, the only
     * bit this binding uses, and it is read and written only while holding this instance's
     * monitor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPwdloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument list so its array exists before the super
        // call, which has to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPwdloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ScrollView and becomes scrollViewLogin. Every other slot is cast by
        // the position sViewsWithIds gave it, so a layout view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (com.gr.ui.ClearEditText) bindings[3]
            , (com.gr.ui.ClearEditText) bindings[4]
            );
        // Clears the root's tag now that mapBindings has read it. setRootTag then ties this
        // binding to the root view so it can be found again from that view.
        this.scrollViewLogin.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind is never scheduled while this monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and reported as set while nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind; with a local field count of 0 no observed change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only zeroes the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
