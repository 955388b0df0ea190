/*
 * Gives every RecyclerView item a fixed top and bottom gap, both set once in the constructor.
 */
package com.gr.hj.module.vehicle.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int normal, margin;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Gaps add up between neighbours: normal 10 and margin 20 leave 30 pixels between two
        // consecutive items.
        outRect.top = normal;
        outRect.bottom = margin;
    }

    /**
     * 自定义条目间隔
     *
     * @param normal 条目上方间隔距离
     * @param margin 条目下方间隔距离
     */
    public SpaceItemDecoration(int normal, int margin) {
        this.normal = normal;
        this.margin = margin;
    }
}
