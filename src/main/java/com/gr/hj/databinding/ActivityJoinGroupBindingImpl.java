/*
 * Fills the nine view fields of ActivityJoinGroupBinding from a LinearLayout-rooted layout.
 * sViewsWithIds gives each id a slot from 1 to 9. mapBindings fills a ten-slot array that also
 * holds the root in slot 0. The private constructor casts each slot to its view class, including
 * the countdown and image-view library types, and passes them in the superclass's order. A single
 * dirty flag tracks pending rebinds, and with no variables a rebind only clears it.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityJoinGroupBindingImpl extends ActivityJoinGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 9 follow the order of this list. The constructor's cast indexes must
        // change if the list changes.
        sViewsWithIds.put(R.id.img_good, 1);
        sViewsWithIds.put(R.id.txt_good_name, 2);
        sViewsWithIds.put(R.id.tv_sku, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_sale, 5);
        sViewsWithIds.put(R.id.tv_people, 6);
        sViewsWithIds.put(R.id.cv_count_down_time, 7);
        sViewsWithIds.put(R.id.ll_hands, 8);
        sViewsWithIds.put(R.id.tv_buy_now, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityJoinGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = the root slot + nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityJoinGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: cvCountDownTime is the first parameter, so bindings[7]
        // (cv_count_down_time) is passed first, cast to CountdownView. txtGoodName is last and
        // gets bindings[2].
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag left on the root LinearLayout before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this class uses is 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding work is only resetting the flag, done under the lock that invalidateAll also
            // takes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
