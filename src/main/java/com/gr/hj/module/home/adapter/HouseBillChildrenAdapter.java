/*
 * Lists the monthly bills of one room. Each row shows the month, that month's date range and the
 * unpaid amount, and tapping it opens the bill detail. setListData replaces the row list,
 * setMoreData extends it and clearList empties it. None of them notify the adapter, so the caller
 * must refresh the view afterwards. roomId is shared by all rows and is passed with the year and
 * month to HouseBillDetailActivity.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.home.activity.HouseBillDetailActivity;
import com.gr.model.bill.RoomBillData;

import java.util.ArrayList;
import java.util.List;

public class HouseBillChildrenAdapter extends RecyclerView.Adapter<HouseBillChildrenAdapter.VH> {

    private final Context mContext;
    /**
     * Starts as an empty list. setListData swaps in the caller's own list, so later setMoreData
     * and clearList calls change that same list.
     */
    private List<RoomBillData.RoomBillList> mBottomProduct;
    private AdapterBtnListener adapterBtnListener;


    /**
     * Read when a row is tapped, so it should be set before rows can be tapped.
     */
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public HouseBillChildrenAdapter(Context context) {
        this.mContext = context;
        this.mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<RoomBillData.RoomBillList> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    /**
     * The callback type the host can register with setAdapterBtnListener; deleteTrack receives a
     * goods id.
     */
    public interface AdapterBtnListener {
        void deleteTrack(String goodsId);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_bill_children, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        RoomBillData.RoomBillList bean = mBottomProduct.get(position);
        // The month label is the month number followed by a fixed suffix.
        holder.tv_month.setText(bean.getMonth()+"月账单");
        // The range is built from the month and the start and end days. For example, month 3 with
        // start 1 and end 31 gives "3/1~3/31".
        holder.tv_date.setText(bean.getMonth() + "/" + bean.getMonth_start()+"~"+ bean.getMonth() + "/" + bean.getMonth_end());



        // Concatenating with "" turns the unpaid value into text.
        holder.tv_money.setText(bean.getUnpaid()+"");
        // The lambda captures this row's bean, and roomId is read at the moment of the tap.
        holder.ll_item.setOnClickListener(v-> HouseBillDetailActivity.startMe(mContext,roomId,bean.getYear(),bean.getMonth()));
    }

    public void setListData(List<RoomBillData.RoomBillList> productList) {
        this.mBottomProduct = productList;
    }

    public void setMoreData(List<RoomBillData.RoomBillList> productList) {
        // Appends to whatever list is current, so that list must be non-null; appending after
        // setListData(null) throws.
        this.mBottomProduct.addAll(productList);
    }

    public void clearList(){
        // The null check lets clearList run even after setListData(null).
        if (mBottomProduct!=null){
            mBottomProduct.clear();
        }

    }


    public static class VH extends RecyclerView.ViewHolder {

        public final LinearLayout ll_item;
        public final TextView tv_date;
        public final TextView tv_money;
        public final TextView tv_month;

        public VH(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_month = (TextView) itemView.findViewById(R.id.tv_month);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);


        }
    }
}
