/*
 * Fills the fields of ActivityShopDetailsBinding from the inflated shop details layout, with no
 * bound variables. sViewsWithIds gives slot indices 1 to 8 to the views with ids. The public
 * constructor builds a 9-slot array via mapBindings, and the private constructor casts the slots
 * into the superclass fields and keeps the root LinearLayout from slot 0. A dirty flag is the only
 * mutable state, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityShopDetailsBindingImpl extends ActivityShopDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null since the layout includes no sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the first id gets 1.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_company_name, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_details, 5);
        sViewsWithIds.put(R.id.tv_shop_notice, 6);
        sViewsWithIds.put(R.id.btn_qr, 7);
        sViewsWithIds.put(R.id.btn_goto_shop_home, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = root plus the 8 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: banner comes from slot 1,
        // btnGotoShopHome from slot 8, and the two WebViews from slots 5 and 6. A mismatched cast
        // throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // The root has no id entry and is reached only through slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root has served its purpose once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return the same binding instead of mapping again.
        setRootTag(root);
        // Starts with a pending pass, so views are considered stale until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is defined for this binding.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: just after construction the flag is 0x1, giving true; after a pass it is 0,
            // giving false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set while nothing is kept, since the layout has no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no listener exists to deliver a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
