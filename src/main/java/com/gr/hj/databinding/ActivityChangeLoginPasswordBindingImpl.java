/*
 * Binds the seven views of activity_change_login_password to their typed fields. A static table
 * gives each view id an array slot, and mapBindings fills that array from the root's tree. The
 * private constructor passes the slots to the superclass in its field order. The dirty-flag word
 * then tracks whether a binding pass is pending; it is set by invalidateAll and cleared by
 * executeBindings.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityChangeLoginPasswordBindingImpl extends ActivityChangeLoginPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order listed here, edt_old at 1 through btn_submit at 7; slot 0 is left
        // for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_old, 1);
        sViewsWithIds.put(R.id.line_old, 2);
        sViewsWithIds.put(R.id.edt_pwd, 3);
        sViewsWithIds.put(R.id.line_pwd, 4);
        sViewsWithIds.put(R.id.edt_pwdc, 5);
        sViewsWithIds.put(R.id.line_pwd_c, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }

    /**
     * Starts with every bit set, so a pass counts as pending even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangeLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the seven mapped ids plus the root at slot 0; an id missing from the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] (btn_submit) goes first because the superclass takes the button first; the
        // EditText and ProgressBar pairs follow as slots 1, 3, 5 and then 2, 4, 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings found the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since this binding has no variables or observed
                // fields.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed; this reads under the same lock used by
            // the writers.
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
            // Nothing to evaluate, so resetting to 0 completes the pass and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
