/*
 * Fills the 23 view fields of FragmentHomeMainBinding from the fragment_home_main tree. A static
 * table assigns each view id a slot from 1 to 22. mapBindings walks the tree and returns a
 * 23-entry array with the root LinearLayout at slot 0, and the private constructor casts each slot
 * into the matching superclass parameter. The layout binds no variables or observable fields, so
 * the dirty-flag methods only record whether a rebind was requested, and executeBindings clears
 * that flag.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id must map to a distinct slot below 23, and slot numbers must agree with the
        // indexes cast in the private constructor. Adding a view means changing the table, the
        // array size and the casts together.
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.banner_home, 3);
        sViewsWithIds.put(R.id.ll_property_notice, 4);
        sViewsWithIds.put(R.id.view_flipper, 5);
        sViewsWithIds.put(R.id.ll_my_house, 6);
        sViewsWithIds.put(R.id.iv_my_house, 7);
        sViewsWithIds.put(R.id.tv_my_house, 8);
        sViewsWithIds.put(R.id.tv_house_name, 9);
        sViewsWithIds.put(R.id.tv_house_util, 10);
        sViewsWithIds.put(R.id.ll_notice, 11);
        sViewsWithIds.put(R.id.tv_notice_num, 12);
        sViewsWithIds.put(R.id.ll_house_bill, 13);
        sViewsWithIds.put(R.id.tv_bill_time, 14);
        sViewsWithIds.put(R.id.tv_bill_money, 15);
        sViewsWithIds.put(R.id.ll_open_door, 16);
        sViewsWithIds.put(R.id.cv_report, 17);
        sViewsWithIds.put(R.id.cv_complaint, 18);
        sViewsWithIds.put(R.id.rl_jump_hj, 19);
        sViewsWithIds.put(R.id.rl_jump_service, 20);
        sViewsWithIds.put(R.id.rl_jump_group, 21);
        sViewsWithIds.put(R.id.rl_jump_shopping, 22);
    }

    public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: one slot for the root plus 22 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by parameter order. For example, bindings[18] is
        // cv_complaint for cvComplaint, bindings[17] is cv_report for cvReport, and bindings[0],
        // the root, goes to rlRoot.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ViewFlipper) bindings[5]
            );
        // The root's plain tag is cleared, and setRootTag then stores this binding on it, so a
        // later lookup on the root view finds this object.
        this.rlRoot.setTag(null);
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
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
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
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is updated here; clearing the flag makes hasPendingBindings false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
