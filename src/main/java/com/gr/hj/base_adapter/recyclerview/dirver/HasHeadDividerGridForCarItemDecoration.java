package com.gr.hj.base_adapter.recyclerview.dirver;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid divider for lists with header rows (cart heads, banners, floors): rows that span the whole
 * grid get no divider, only the grid cells do.
 */
public class HasHeadDividerGridForCarItemDecoration extends DividerGridItemDecoration {

    public HasHeadDividerGridForCarItemDecoration(Context context) {
        super(context);
    }

    @Override
    protected boolean hasDivider(RecyclerView parent, View child) {
        if (child.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            int spanCount = getSpanCount(parent);
            return spanCount > 1 && ((GridLayoutManager.LayoutParams) child.getLayoutParams()).getSpanSize() < spanCount;
        }
        return false;
    }
}
