/*
 * Concrete binding for activity_shopjoin. The public constructor has mapBindings walk the root
 * view and fill a 20-slot array. The private constructor casts those slots into the parent's view
 * fields, then tags the root and queues a first rebind. The rebind cycle sets no view properties:
 * invalidateAll sets one flag bit and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityShopjoinBindingImpl extends ActivityShopjoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shopname, 1);
        sViewsWithIds.put(R.id.t1, 2);
        sViewsWithIds.put(R.id.tv_addr, 3);
        sViewsWithIds.put(R.id.tv_detailaddr, 4);
        sViewsWithIds.put(R.id.tv_cname, 5);
        sViewsWithIds.put(R.id.tv_cidno, 6);
        sViewsWithIds.put(R.id.img_c1, 7);
        sViewsWithIds.put(R.id.delete1, 8);
        sViewsWithIds.put(R.id.img_c2, 9);
        sViewsWithIds.put(R.id.delete2, 10);
        sViewsWithIds.put(R.id.tv_companyName, 11);
        sViewsWithIds.put(R.id.edt_registno, 12);
        sViewsWithIds.put(R.id.edt_phone, 13);
        sViewsWithIds.put(R.id.edt_sellwhat, 14);
        sViewsWithIds.put(R.id.img_c3, 15);
        sViewsWithIds.put(R.id.delete3, 16);
        sViewsWithIds.put(R.id.img_c4, 17);
        sViewsWithIds.put(R.id.delete4, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopjoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots means the root at index 0 plus the 19 ids in sViewsWithIds. If the table gains
        // an id, this count has to grow with it or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityShopjoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, btnSave
        // takes bindings[19] because R.id.btn_save maps to 19, and tvShopname takes bindings[1].
        // The leading 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.gr.ui.ClearEditText) bindings[13]
            , (com.gr.ui.ClearEditText) bindings[12]
            , (com.gr.ui.ClearEditText) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.gr.ui.ClearEditText) bindings[6]
            , (com.gr.ui.ClearEditText) bindings[5]
            , (com.gr.ui.ClearEditText) bindings[11]
            , (com.gr.ui.ClearEditText) bindings[4]
            , (com.gr.ui.ClearEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with the flags at 0x1L and a rebind requested, so hasPendingBindings
        // is true until executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is the whole effect of this method. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
