/*
 * Shows a seller's settlement bills in a RecyclerView. Each bind derives a status label from the
 * confirm and settle statuses, shows the confirm area only for unconfirmed bills, and splits the
 * clear content into two amount fields. setDatas swaps the list without notifying, so the caller
 * must refresh the adapter. Taps on a row or its confirm button go to AdapterBtnListener with that
 * bill's order number, statuses or id.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.seller.BillData;

import java.util.List;

public class TransactionBillAdapter extends RecyclerView.Adapter<TransactionBillAdapter.VH> {

    private final Context mContext;

    /**
     * Null until setDatas is called; getItemCount then returns 0.
     */
    private List<BillData.BillItem> datas;

    private AdapterBtnListener adapterBtnListener;

    /**
     * Does not call notifyDataSetChanged; the caller must do so after replacing the list.
     */
    public void setDatas(List<BillData.BillItem> datas) {
        this.datas = datas;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public TransactionBillAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_bill, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        BillData.BillItem item = datas.get(position);
        holder.tv_order_no.setText("订单号:" + item.getOrderNo());

        //结算状态 0、未结算，1、已结算
        //确认状态 0、未确认，1、已确认
        if (item.getSettleStatus() != null) {
            // Any non-null value other than "0" is treated as settled.
            if (item.getSettleStatus().equals("0")) {
                holder.tv_state.setText("未结算");
            } else {
                holder.tv_state.setText("已结算");
            }
        } else {
            holder.tv_state.setText("");
        }
        // Reset on each bind because holders are reused; only an unconfirmed bill shows it.
        holder.ll_confirm.setVisibility(View.GONE);
        // The confirm status overrides the settle label. Unconfirmed shows pending confirmation.
        // Once confirmed, settle "0" shows pending settlement and any other value keeps the
        // settled label. A null confirm status clears the label even when a settle status exists.
        if (item.getConfirmStatus() != null) {
            if (item.getConfirmStatus().equals("0")) { //还未确认
                holder.tv_state.setText("待确认");
                holder.ll_confirm.setVisibility(View.VISIBLE);
            } else { //已确认
                if ("0".equals(item.getSettleStatus())) { //未结算
                    holder.tv_state.setText("待结算");
                }
                holder.ll_confirm.setVisibility(View.GONE);
            }
        } else {
            holder.tv_state.setText("");
        }
        // Clear content is "/"-separated entries of "type|amount". For example, "0|120/1|80" shows
        // ¥120 in tv_money_1 and ¥80 in tv_money_2. getClearContent must not be null, and every
        // entry needs a "|". Only one or two entries are shown; with more, both fields stay
        // empty.
        holder.tv_money_1.setText("");
        holder.tv_money_2.setText("");
        if (!item.getClearContent().equals("")) {
            String[] moneyCheckStrs = item.getClearContent().split("/");
            if (moneyCheckStrs.length == 1) {
                String typemoney = moneyCheckStrs[0];
                String[] typemone = typemoney.split("\\|");  //0|65505655
                // The type is read from the start of the whole entry, so any entry beginning with
                // "0" fills tv_money_1 and every other entry fills tv_money_2.
                if (typemoney.startsWith("0")) {
                    holder.tv_money_1.setText("¥" + typemone[1]);
                } else {
                    holder.tv_money_2.setText("¥" + typemone[1]);
                }
            }
            // The first entry goes to tv_money_1 only if it starts with "0", and the second goes
            // to tv_money_2 only if it starts with "1". For example, "1|5/0|7" shows ¥5 in
            // tv_money_2 and ¥7 in tv_money_1.
            if (moneyCheckStrs.length == 2) {
                String typemoneyfirst = moneyCheckStrs[0];
                String[] typemoneyfirstStr = typemoneyfirst.split("\\|");
                if (typemoneyfirst.startsWith("0")) {
                    holder.tv_money_1.setText("¥" + typemoneyfirstStr[1]);
                } else {
                    holder.tv_money_2.setText("¥" + typemoneyfirstStr[1]);
                }
                String typemoneysecond = moneyCheckStrs[1];
                String[] typemoneysecondStr = typemoneysecond.split("\\|");
                if (typemoneysecond.startsWith("1")) {
                    holder.tv_money_2.setText("¥" + typemoneysecondStr[1]);
                } else {
                    holder.tv_money_1.setText("¥" + typemoneysecondStr[1]);
                }
            }
        }
        // Captures this position's item; taps are ignored while no listener is set.
        holder.itemView.setOnClickListener(view -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.detail(item.getOrderNo(), item.getConfirmStatus(), item.getSettleStatus());
            }
        });
        holder.btn_confirm.setOnClickListener(view -> {
            // The id is turned into a String by concatenation before it is passed on.
            if (adapterBtnListener != null) adapterBtnListener.confirm(item.getId() + "");
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up the six views once at creation, so binding does no findViewById calls.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final TextView tv_order_no;
        public final TextView tv_state;
        public final Button btn_confirm;
        public final LinearLayout ll_confirm;
        public final TextView tv_money_1;
        public final TextView tv_money_2;

        public VH(@NonNull View view) {
            super(view);
            tv_order_no = view.findViewById(R.id.tv_order_no);
            tv_state = view.findViewById(R.id.tv_state);
            btn_confirm = view.findViewById(R.id.btn_confirm);
            ll_confirm = view.findViewById(R.id.ll_confirm);
            tv_money_1 = view.findViewById(R.id.tv_money_1);
            tv_money_2 = view.findViewById(R.id.tv_money_2);
        }
    }

    public interface AdapterBtnListener {

        void confirm(String id);

        void detail(String orderNo, String confirmStatus, String settleStatus);

    }
}
