/*
 * Lists cash-flow records as one rounded card. Each row shows an income or expense label with the
 * account number, the formatted creation time and a signed amount. The background and separator
 * are chosen by the row's place in the list: the first row gets rounded top corners, middle rows a
 * plain colour, and the last row rounded bottom corners with its separator hidden. setData swaps
 * in a new list and redraws every row.
 */
package com.gr.hj.module.seller.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.seller.CashDetailData;
import com.gr.utils.DateUtils;

import java.util.List;

public class CashDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CashDetailData.CaseDetailItem> mDataList;
    public CashDetailAdapter(List<CashDetailData.CaseDetailItem> dataList) {
        this.mDataList = dataList;
    }


    /**
     * Keeps the given list reference and redraws all rows. A null list shows nothing, because
     * getItemCount returns 0.
     */
    public void setData(List<CashDetailData.CaseDetailItem> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashdetail, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CashDetailData.CaseDetailItem item = mDataList.get(position);
        ContentHolder contentHolder = (ContentHolder) holder;
        // A tradeType of 0 is labelled as income; every other value is labelled as expense.
        contentHolder.tvRemark.setText(item.getTradeType()==0?"收入，订单号:"+item.getAccountNo():"支出，订单号"+item.getAccountNo());
        contentHolder.tvTime.setText(DateUtils.formateDateStr(item.getCreateTime()));
        // The sign follows the same rule: amount 12.5 with tradeType 1 shows "-12.5".
        contentHolder.tvOpe.setText(item.getTradeType()==0?"+"+item.getAmount():"-"+item.getAmount());
        // With three rows, row 0 gets the rounded top, row 1 the plain colour, and row 2 the
        // rounded bottom with the line hidden. A single row fails the first test, so it gets only
        // the bottom-rounded background.
        if (position<mDataList.size()-1&&mDataList.get(position+1)!=null){
            contentHolder.vLine.setVisibility(View.VISIBLE);
            if (position==0){
                contentHolder.vRoot.setBackgroundResource(R.drawable.bg_round8_top242321);
            }else {
                contentHolder.vRoot.setBackgroundResource(R.color.colorTitleBar);
            }
        }else {
            contentHolder.vLine.setVisibility(View.INVISIBLE);
            contentHolder.vRoot.setBackgroundResource(R.drawable.bg_bottomcorner8_242321);
        }

    }

    @Override
    public int getItemCount() {
        return mDataList==null ? 0 : mDataList.size();
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        TextView tvRemark;
        TextView tvTime;
        View vLine;
        TextView tvOpe;

        View vRoot;
        TextView leftMoney;
        ContentHolder(View itemView) {
            super(itemView);
            tvRemark = itemView.findViewById(R.id.tv_stitle);
            tvTime = itemView.findViewById(R.id.tv_time);
            vLine =  itemView.findViewById(R.id.v_line);
            tvOpe =  itemView.findViewById(R.id.tv_ope);
            vRoot =  itemView.findViewById(R.id.ly_root);
            leftMoney =  itemView.findViewById(R.id.tv_left);
        }
    }
}
