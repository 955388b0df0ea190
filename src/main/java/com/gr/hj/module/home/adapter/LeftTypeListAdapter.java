/*
 * Shows categories in the left column and highlights one selected row. The selection index is held
 * in mPositon, setPositon updates it and refreshes every row, and the bind step colours each row
 * by whether it matches.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.category_entity.CategoryBean;

import java.util.List;

public class LeftTypeListAdapter extends CommonAdapter<CategoryBean> {

    /**
     * Starts at 0, so the first category is highlighted by default.
     */
    private int mPositon = 0;

    public LeftTypeListAdapter(Context context, List<CategoryBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public void setPositon(int position) {
        this.mPositon = position;
        // Every row is rebound so the previously highlighted row goes back to plain colours.
        this.notifyDataSetChanged();
    }

    public int getPosition() {
        return mPositon;
    }



    @Override
    public void convert(ViewHolder holder, final CategoryBean t, final int position) {

        // The holder's position is checked against the stored index to choose highlight or plain
        // colours.
        if (holder.getPosition() == mPositon) {
            holder.setTextColor(R.id.name, Color.parseColor("#D4AF71"));
            holder.getConvertView().setBackgroundColor(Color.parseColor("#242321"));
        } else {
            holder.setTextColor(R.id.name, Color.parseColor("#999896"));
            // Fully transparent, so unselected rows show the list background. It also removes any
            // highlight a recycled row carried.
            holder.getConvertView().setBackgroundColor(Color.parseColor("#00000000"));
        }
        holder.setText(R.id.name, t.getCatName());

    }

}
