/*
 * Lists house bills, one row each with the full location, the year and the payment state. The
 * payment state is either a settled message with the total paid, or the unpaid amount. Tapping a
 * row passes that bill to the registered listener.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.bill.HouseBillData;

import java.util.List;

public class HousesBillAdapter extends CommonAdapter<HouseBillData.HouseBill> {

    private AdapterBtnListener mAddressAction;

    public HousesBillAdapter(Context context, List<HouseBillData.HouseBill> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final HouseBillData.HouseBill t, final int position) {

        // The location parts are joined with no separators, from city through project, house and
        // floor to the room name.
        holder.setText(R.id.tv_village, t.getCity_name()+t.getProject_name()+ t.getHouse_name()+ t.getFloor_name()+ t.getName());
        holder.setText(R.id.tv_time, t.getYear());

        // This is an exact comparison with zero. An unpaid value of 0 shows the settled message
        // with "账单总金额：" followed by the paid total. A value of 150.5 shows "150.5" with the "待缴金额"
        // label.
        if (t.getUnpaid()==0.00){
            holder.setText(R.id.tv_money,  "费用已缴清");
            holder.setText(R.id.tv_sub_money, "账单总金额：" + t.getPaid() );
        }else {
            holder.setText(R.id.tv_money, t.getUnpaid() + "");
            holder.setText(R.id.tv_sub_money, "待缴金额");
        }




        LinearLayout ll_item = holder.getView(R.id.ll_item);
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click does nothing until setOnDeleteListener has supplied a listener.
                if (mAddressAction != null) {
                    mAddressAction.edit(t);
                }
            }
        });

    }


    /**
     * Replaces any earlier listener. Null stops the row click from reporting.
     */
    public void setOnDeleteListener(AdapterBtnListener listener) {
        mAddressAction = listener;
    }

    public interface AdapterBtnListener {
        void edit(HouseBillData.HouseBill houseBill);
    }

}
