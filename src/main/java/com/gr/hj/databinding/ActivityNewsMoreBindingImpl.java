/*
 * Concrete binding for activity_news_more that locates its views and tracks whether a rebind is
 * pending. The public constructor collects the views into an indexed array with mapBindings, and
 * the private constructor hands them to the abstract parent and marks everything dirty. The
 * framework later runs executeBindings, which only clears the flag because nothing is bound to any
 * view.
 */
package com.gr.hj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gr.hj.R;

public class ActivityNewsMoreBindingImpl extends ActivityNewsMoreBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; the root LinearLayout takes slot 0
        // here, so refreshRecyclerView is slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshRecyclerView, 1);
    }
    /**
     * All bits are set from the start, so the binding counts as dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the array length, one slot for the root and one for the mapped id; adding
        // a mapped view needs a new entry and a larger count together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNewsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gr.hj.base_adapter.recyclerview.PullToRefreshRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag the root carried from inflation; setRootTag then ties this binding to the
        // root view so later lookups find this instance.
        this.rlRoot.setTag(null);
        setRootTag(root);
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
            // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
