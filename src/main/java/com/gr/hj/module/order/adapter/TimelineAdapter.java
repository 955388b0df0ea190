/*
 * Draws a logistics timeline as a RecyclerView over the caller's list of TransportDtoList entries.
 * Each row shows an event description and a time beside a node icon joined by top and bottom
 * connector lines. The icon and which lines show depend only on the row's position: the first row
 * is the sign-for node, the last is the stock-up node, and the rest are grey nodes.
 */
package com.gr.hj.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.order.LogisticsData;

import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.Holder> {

    /**
     * Kept as the caller's list object, so getItemCount and the first/last checks read its current
     * size.
     */
    private final List<LogisticsData.TransportDtoList> lineEntityList;
    private Context mContext;

    public TimelineAdapter(List<LogisticsData.TransportDtoList> lineEntityList) {
        this.lineEntityList = lineEntityList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each creation rather than passed to the
        // constructor.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LogisticsData.TransportDtoList entity = lineEntityList.get(position);
        // Hiding the first row's top line and the last row's bottom line makes the line start and
        // end at the outer nodes. INVISIBLE keeps their space so the icons stay aligned. With a
        // single entry, position 0 is also the last, and the first branch wins.
        if (position == 0) {
            //第一个节点圆球图片
            holder.imgCircle.setImageResource(R.drawable.ic_sign_for);
            holder.top_line.setVisibility(View.INVISIBLE);
            holder.v_line_bottom.setVisibility(View.VISIBLE);
        } else if (position == lineEntityList.size() - 1) {
            //最后一个节点图标
            holder.imgCircle.setImageResource(R.drawable.ic_stock_up);
            holder.top_line.setVisibility(View.VISIBLE);
            holder.v_line_bottom.setVisibility(View.INVISIBLE);
        } else {
            //旧的灰色图标
            holder.imgCircle.setImageResource(R.drawable.ic_logistics_old);
            holder.top_line.setVisibility(View.VISIBLE);
            holder.v_line_bottom.setVisibility(View.VISIBLE);
        }

        // 配送的事件描述
        holder.tv_desc.setText(entity.getContext());
        // 配送时间
        holder.tv_title.setText(entity.getFtime());
    }

    @Override
    public int getItemCount() {
        return lineEntityList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_desc;
        View top_line, v_line_bottom;
        ImageView imgCircle;

        public Holder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            top_line = itemView.findViewById(R.id.top_line);
            v_line_bottom = itemView.findViewById(R.id.v_line_bottom);
            imgCircle = (ImageView) itemView.findViewById(R.id.img_circle);
        }
    }
}
