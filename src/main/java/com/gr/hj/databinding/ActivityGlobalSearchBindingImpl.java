/*
 * Concrete binding for activity_global_search that wires in the included search_header binding and
 * forwards its bookkeeping to it. mapBindings fills a four-slot array holding the root, the header
 * binding, tab and viewpager. The constructor registers the header as a contained binding, and
 * each invalidate, pending check, lifecycle change and rebind on this object is mirrored onto
 * inHeader. In mDirtyFlags, bit 0x1 records a change reported by the header and bit 0x2 a full
 * invalidation; executeBindings clears both, then runs the header's own pending bindings.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityGlobalSearchBindingImpl extends ActivityGlobalSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; only slot 0, the root, holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root's include named search_header is stored as a binding in slot 1 and inflated
        // from R.layout.search_header.
        sIncludes.setIncludes(0,
            new String[] {"search_header"},
            new int[] {1},
            new int[] {R.layout.search_header});
        // Slots 2 and 3 follow the include, which gives the length of 4 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGlobalSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGlobalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one observed field, used for inHeader as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.gr.hj.databinding.SearchHeaderBinding) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Marks the header as nested in this binding so its rebind requests are passed up here.
        setContainedBinding(this.inHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2. The header's own state is reset by the
                // next line rather than through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        inHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with pending work counts as pending here even when this binding's own flags are
        // 0.
        if (inHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same lifecycle owner as this binding.
        inHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other localFieldId is ignored and
                // returns false.
                return onChangeInHeader((com.gr.hj.databinding.SearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHeader(com.gr.hj.databinding.SearchHeaderBinding InHeader, int fieldId) {
        // fieldId 0 means the whole header changed. Only then is bit 0x1 set and true returned,
        // which lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared so the header's pending updates are applied in the same
        // pass.
        executeBindingsOn(inHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
