/*
 * Concrete binding for activity_shopmine. mapBindings fills a 24-slot array from the root view
 * using the id table below. The private constructor casts the slots into the parent's fields and
 * keeps slot 0 as the root LinearLayout. It then stores itself on the root and marks itself dirty.
 * The dirty flag is the only state here: it is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, always under the instance lock.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityShopmineBindingImpl extends ActivityShopmineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow layout order. Slot 0 is kept for the root, which has no entry in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_info, 1);
        sViewsWithIds.put(R.id.ly_head, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.tv_shopname, 4);
        sViewsWithIds.put(R.id.ly_todayorderc, 5);
        sViewsWithIds.put(R.id.tv_torder, 6);
        sViewsWithIds.put(R.id.ly_wsend, 7);
        sViewsWithIds.put(R.id.tv_wsend, 8);
        sViewsWithIds.put(R.id.ly_service, 9);
        sViewsWithIds.put(R.id.tv_oservice, 10);
        sViewsWithIds.put(R.id.ly_todayordert, 11);
        sViewsWithIds.put(R.id.tv_otmoney, 12);
        sViewsWithIds.put(R.id.ly_todayorderv, 13);
        sViewsWithIds.put(R.id.tv_otcount, 14);
        sViewsWithIds.put(R.id.ly_cash, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.tv_promag, 17);
        sViewsWithIds.put(R.id.tv_tradeorder, 18);
        sViewsWithIds.put(R.id.tv_refund, 19);
        sViewsWithIds.put(R.id.tv_trade, 20);
        sViewsWithIds.put(R.id.tv_cashmag, 21);
        sViewsWithIds.put(R.id.tv_shopmag, 22);
        sViewsWithIds.put(R.id.tv_supply, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShopmineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 ids in the table, so each id's slot number stays below the
        // array length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShopmineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, icon comes from slot 3 and tvCashmag from slot 21. Each cast must name the
        // class the layout uses for that id.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the plain tag from the root, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this instance
        // instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Java does not guarantee that writes to a non-volatile long are atomic. Taking the
        // instance lock for every read and write keeps hasPendingBindings from seeing a
        // half-written value.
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
        // Returns true for every variableId without storing the object, so setting a variable
        // never changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so nothing is observed and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
