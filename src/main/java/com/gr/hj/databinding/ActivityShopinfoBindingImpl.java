/*
 * Fills the twelve fields of ActivityShopinfoBinding from the inflated shop info layout.
 * sViewsWithIds assigns slots 1 to 12, mapBindings fills a 13-slot array, and the private
 * constructor casts the slots into the superclass and keeps the root LinearLayout from slot 0. A
 * dirty flag is the only mutable state: invalidateAll sets it to 0x1 and schedules a rebind,
 * executeBindings resets it, and hasPendingBindings tests it.
 */
package com.gr.hj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gr.hj.R;

/**
 * Concrete binding for activity_shopinfo. It has no variables and observes nothing, so a
 * pass only clears its flags.
 */
public class ActivityShopinfoBindingImpl extends ActivityShopinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so only the id table shapes the mapping.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so ids run from 1 to 12.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.changeIcon, 2);
        sViewsWithIds.put(R.id.tv_shopname, 3);
        sViewsWithIds.put(R.id.tv_detailaddr, 4);
        sViewsWithIds.put(R.id.tv_cname, 5);
        sViewsWithIds.put(R.id.tv_cidno, 6);
        sViewsWithIds.put(R.id.edt_sellwhat, 7);
        sViewsWithIds.put(R.id.edt_phone, 8);
        sViewsWithIds.put(R.id.img_c1, 9);
        sViewsWithIds.put(R.id.img_c2, 10);
        sViewsWithIds.put(R.id.img_c3, 11);
        sViewsWithIds.put(R.id.img_c4, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root plus the 12 ids above. Adding an id entry means raising this count in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShopinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: changeIcon from slot 2 comes first,
        // icon from slot 1 fourth, and tvShopname from slot 3 last. A cast that does not match the
        // layout's widget throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reachable only through slot 0, having no id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first pass, so work is
        // pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single defined flag, assignment and OR give the same result.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction the flag is 0x1 and this returns true; once
            // executeBindings sets 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId while keeping nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so any localFieldId falls through to the false below; with 0
        // local fields no observer exists to call this.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work of a pass, and it turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
