/*
 * Concrete binding for activity_confirm_order. The public constructor runs mapBindings once to
 * collect the root and the eighteen views with ids into an array, and the private constructor
 * hands those views to the parent and starts the dirty-flag cycle. mDirtyFlags is read and written
 * under the instance lock. invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it. The layout declares no variables or observables, so setVariable, onFieldChange and
 * executeBindings touch no views.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    /**
     * Null because the layout includes no other binding layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, so the ids take slots 1 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_add_address, 1);
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.rl_shop_address, 5);
        sViewsWithIds.put(R.id.tv_shop_name_address, 6);
        sViewsWithIds.put(R.id.tv_shop_address, 7);
        sViewsWithIds.put(R.id.tv_shop_name, 8);
        sViewsWithIds.put(R.id.iv_group_work, 9);
        sViewsWithIds.put(R.id.rv_goods, 10);
        sViewsWithIds.put(R.id.et_remark, 11);
        sViewsWithIds.put(R.id.tv_totlproamount, 12);
        sViewsWithIds.put(R.id.tv_total_freight, 13);
        sViewsWithIds.put(R.id.ll_discount_amount, 14);
        sViewsWithIds.put(R.id.tv_discount_amount, 15);
        sViewsWithIds.put(R.id.tv_num, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.tv_summit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Dirty bits, guarded by this. The field starts at all ones, the constructor's invalidateAll
     * replaces that with 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the array size: slot 0 for the root plus the 18 ids in sViewsWithIds. It
        // must stay larger than the highest slot in the table, or that slot would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which has nothing to observe. Each
        // cast reads the slot that the table gave that id; for example, et_remark was put at 11,
        // so bindings[11] becomes etRemark.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it. setRootTag then records this
        // binding on root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass. Because nothing is bound, this only sets the flag and
        // schedules executeBindings.
        invalidateAll();
    }

    /**
     * Sets a single dirty bit while holding the lock, then calls requestRebind outside the lock so
     * that ViewDataBinding schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or from any invalidateAll until executeBindings sets the flag
     * back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and does not store the value; no field in this class
     * receives it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable is ever registered, because the local field count is 0, so there is never a
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bits, because the layout has no expressions and so no view needs
     * updating.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
