/*
 * Lists a room's past monthly bills, one row per month with the year and month, an unpaid marker
 * and the amount. Tapping a row opens the bill detail screen for that bill's id, year and month,
 * using the context given to the constructor. setListData replaces the list, setMoreData appends
 * to it and clearList empties it in place. None of them notifies the RecyclerView, so the caller
 * refreshes it after each change.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.home.activity.HouseBillDetailActivity;
import com.gr.model.bill.RoomHisBillData;

import java.util.ArrayList;
import java.util.List;

public class HouseHisBillAdapter extends RecyclerView.Adapter<HouseHisBillAdapter.VH> {

    private final Context mContext;
    private List<RoomHisBillData.RoomHisBill> mBottomProduct;

    private AdapterBtnListener adapterBtnListener;


    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public HouseHisBillAdapter(Context context) {
        this.mContext = context;
        this.mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list set through setListData counts as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    /**
     * Hands out the live list rather than a copy.
     */
    public List<RoomHisBillData.RoomHisBill> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_his_bill, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH h, int position) {
        RoomHisBillData.RoomHisBill model = mBottomProduct.get(position);
        // Joins year and month with their Chinese unit characters, so year Y and month M show as
        // "Y年M月".
        h.tv_time.setText(model.getYear()+"年"+ model.getMonth()+"月");
        // Status 0 shows the unpaid marker and the accent colour on the amount. Any other status
        // clears the marker and uses the neutral grey, so a recycled row never keeps a stale
        // marker.
        if (model.getStatus() == 0) {
            h.tv_status.setText("[未缴费]");
            h.tv_money.setTextColor(Color.parseColor("#F0B45B"));
        } else {
            h.tv_status.setText("");
            h.tv_money.setTextColor(Color.parseColor("#626262"));
        }
        // The amount text is the same for both statuses, so it is set once after the colour
        // branch.
        h.tv_money.setText("¥" + model.getAmount_count());


        // The listener is attached again on each bind and captures this row's model, so a recycled
        // row opens the bill it now shows.
        h.ll_item.setOnClickListener(v-> HouseBillDetailActivity.startMe(mContext,model.getId(),model.getYear(),model.getMonth()));
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll_item;
        public final TextView tv_time;
        public final TextView tv_status;
        public final TextView tv_money;


        public VH(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }

    public void setListData(List<RoomHisBillData.RoomHisBill> mBottomProduct) {
        this.mBottomProduct = mBottomProduct;
    }

    /**
     * Adds onto the current list object. If setListData installed a caller's list, that caller's
     * list grows as well.
     */
    public void setMoreData(List<RoomHisBillData.RoomHisBill> mMoreBottomProduct) {
        this.mBottomProduct.addAll(mMoreBottomProduct);
    }

    public void clearList() {
        // Empties in place, leaving the same list object for setMoreData to fill.
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    public interface AdapterBtnListener {
    }

}
