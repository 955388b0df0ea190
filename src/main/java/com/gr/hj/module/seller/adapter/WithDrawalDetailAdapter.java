/*
 * Shows withdrawal records as one visual card: each row gets a status label, a formatted creation
 * time and the amount with a leading "-". The row background depends on position, giving the first
 * row rounded top corners, middle rows a flat fill, and the last row rounded bottom corners with
 * its divider hidden. setData replaces the list and refreshes every row.
 */
package com.gr.hj.module.seller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.seller.WithDrawalData;
import com.gr.utils.DateUtils;

import java.util.List;

public class WithDrawalDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WithDrawalData.WithDrawalBean> mDataList;

    public WithDrawalDetailAdapter(List<WithDrawalData.WithDrawalBean> dataList) {
        mDataList = dataList;
    }

    public void setData(List<WithDrawalData.WithDrawalBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContentHolder holder = new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashdetail, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, int position) {
        WithDrawalData.WithDrawalBean bean = mDataList.get(position);
        ContentHolder holder = ((ContentHolder) vholder);

        // Only statuses 0, 1 and 2 set a label; any other value leaves the text from the record
        // shown there before.
        if(bean.getStatus()==0){
            holder.tvRemark.setText("申请提现");
        }else if(bean.getStatus()==1){
            holder.tvRemark.setText("提现完成");
        }else if(bean.getStatus()==2){
            holder.tvRemark.setText("提现失败");
        }

        holder.tvTime.setText(DateUtils.formateDateStr(bean.getCreateTime()));
        holder.tvOpe.setText("-"+bean.getMoney());

        // A row with a non-null row after it shows the divider. For three rows, row 0 gets the
        // top-rounded background, row 1 the flat colour and row 2 the bottom-rounded one. A
        // single-row list takes the else branch and gets only bottom corners.
        if (position < mDataList.size() - 1 && mDataList.get(position + 1) != null) {
            holder.vLine.setVisibility(View.VISIBLE);
            if (position == 0) {
                holder.vRoot.setBackgroundResource(R.drawable.bg_round8_top242321);
            } else {
                holder.vRoot.setBackgroundResource(R.color.colorTitleBar);
            }
        } else {
            holder.vLine.setVisibility(View.INVISIBLE);
            holder.vRoot.setBackgroundResource(R.drawable.bg_bottomcorner8_242321);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Finds each view once when the holder is created and keeps it for every later bind.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView tvRemark;
        TextView tvTime;
        TextView tvOpe;
        TextView leftMoney;
        View vLine;
        View vRoot;

        public ContentHolder(View itemView) {
            super(itemView);
            tvRemark = (TextView) itemView.findViewById(R.id.tv_stitle);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            vLine = itemView.findViewById(R.id.v_line);
            tvOpe=(TextView) itemView.findViewById(R.id.tv_ope);
            vRoot = itemView.findViewById(R.id.ly_root);
            leftMoney = (TextView) itemView.findViewById(R.id.tv_left);
        }
    }



}
