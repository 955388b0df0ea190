/*
 * Shows refund progress steps as a vertical timeline, using the logistics item layout. Each row
 * shows the step description and its formatted creation time. The first row is marked with the
 * "new" circle icon and extra top padding; later rows use the "old" icon. The connector line is
 * hidden on the last row. The list is fixed at construction and must be non-null, because its size
 * is read directly.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.seller.RefundHisData;
import com.gr.utils.DateUtils;

import java.util.List;

public class RefundHisAdapter extends RecyclerView.Adapter<RefundHisAdapter.Holder> {
    private final List<RefundHisData.RefundHisBean> lineEntityList;
    private Context mContext;

    public RefundHisAdapter(final List<RefundHisData.RefundHisBean> lineEntityList) {
        this.lineEntityList = lineEntityList;
    }

    @Override
    public Holder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Taken from the parent each time a holder is created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent,false);
        Holder holder = new Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        RefundHisData.RefundHisBean item = lineEntityList.get(position);
        if (position == 0) {
            holder.imgCircle.setImageResource(R.drawable.ic_logistics_new);
            // Padding is set on the whole row, in pixels, and reset to 0 in the else branch so a
            // reused view does not keep it.
            holder.convert.setPadding(0, 20, 0, 0);
        } else {
            holder.imgCircle.setImageResource(R.drawable.ic_logistics_old);
            holder.convert.setPadding(0, 0, 0, 0);
        }
        holder.tv_title.setText(item.getProcDesc());
        holder.tv_desc.setText(DateUtils.formateDateStr(item.getCreateTime()));
        // With three steps, rows 0 and 1 show the line and row 2 hides it. INVISIBLE keeps its
        // space, so row heights stay the same.
        holder.top_line.setVisibility(position == lineEntityList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // No null check, unlike the other adapters, so a null list throws here.
        return lineEntityList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        View convert;
        TextView tv_title;
        TextView tv_desc;
        View top_line;
        ImageView imgCircle;

        public Holder(View itemView) {
            super(itemView);
            convert = itemView;
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            top_line = itemView.findViewById(R.id.top_line);
            imgCircle = itemView.findViewById(R.id.img_circle);
        }
    }
}
