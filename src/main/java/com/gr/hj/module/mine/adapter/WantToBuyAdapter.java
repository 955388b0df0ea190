/*
 * Shows purchase requests (SupplyList items) in a RecyclerView, each with a variety name, a
 * quantity with its unit, an audit-state label and up to three action buttons. The auditStatus
 * string chooses the label, its color and which of the modify, delete and close buttons appear.
 * Each tap is forwarded to AdapterBtnListener as the item's id in string form: the row asks for
 * details and the buttons ask to delete, modify or close. Data arrives only through setDatas,
 * which does not refresh the RecyclerView by itself.
 */
package com.gr.hj.module.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.seller.SupplyData;

import java.util.List;

public class WantToBuyAdapter extends RecyclerView.Adapter<WantToBuyAdapter.VH> {
    private final Context mContext;

    private AdapterBtnListener adapterBtnListener;
    /**
     * Null until setDatas is called; getItemCount reports zero rows until then.
     */
    private List<SupplyData.SupplyList> datas;

    public void setDatas(List<SupplyData.SupplyList> datas) {
        this.datas = datas;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public WantToBuyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_want_to_buy, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SupplyData.SupplyList data = datas.get(position);
        holder.name.setText(data.getVarietyName());
        // Number and unit name are joined by string concatenation with no separator, so a number 5
        // with unit kg shows as "5kg".
        holder.tv_mun.setText(data.getNumber() + data.getUnitName());

        // Every branch sets all three button visibilities because holders are recycled, and an
        // unset button would keep the state of a previously bound item. Statuses 0 (pending
        // review), 2 (rejected) and 4 (closed) show modify and delete and hide close.
        if (data.getAuditStatus().equals("0")) {
            holder.tv_state.setText("待审核");
            holder.tv_state.setTextColor(Color.parseColor("#DAA85E"));

            holder.btn_receive.setText("修改采购");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (data.getAuditStatus().equals("9")) {//草稿
            holder.tv_state.setText("待提交");
            holder.tv_state.setTextColor(Color.parseColor("#DAA85E"));

            holder.btn_receive.setText("继续发布");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (data.getAuditStatus().equals("1")) {
            // Status 1 (purchasing) offers only the close button.
            holder.tv_state.setText("采购中");
            holder.tv_state.setTextColor(Color.parseColor("#DAA85E"));

            holder.btn_receive.setText("修改采购");
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_delete.setVisibility(View.GONE);
            holder.btn_close.setVisibility(View.VISIBLE);

        } else if (data.getAuditStatus().equals("2")) {
            holder.tv_state.setText("审核不通过");
            holder.tv_state.setTextColor(Color.parseColor("#FC625A"));

            holder.btn_receive.setText("修改采购");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (data.getAuditStatus().equals("3")) {
            // Status 3 (expired) offers only the delete button.
            holder.tv_state.setText("已失效");
            holder.tv_state.setTextColor(Color.parseColor("#999896"));

            holder.btn_receive.setText("修改采购");
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (data.getAuditStatus().equals("4")) {
            holder.tv_state.setText("已关闭");
            holder.tv_state.setTextColor(Color.parseColor("#999896"));
            holder.btn_receive.setText("修改采购");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else {
            // Any other status hides all three buttons; the state label's text and color are not
            // set in this branch.
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_delete.setVisibility(View.GONE);
            holder.btn_close.setVisibility(View.GONE);
        }


        // Each lambda captures this bind's item and is replaced on every bind, so a recycled
        // holder always reports the id of the item it currently shows.
        holder.ll_detail.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.detail(data.getId() + "");
            }
        });
        holder.btn_delete.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.deleteItem(data.getId() + "");
            }
        });
        holder.btn_receive.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.modify(data.getId() + "");
            }
        });
        holder.btn_close.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.close(data.getId() + "");
            }
        });

    }

    @Override
    public int getItemCount() {
        // With no data set yet the list is null, and it is treated as empty.
        return datas != null ? datas.size() : 0;
    }


    /**
     * Resolves the item_want_to_buy views once per inflated row so binding does not repeat
     * findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView tv_state;
        public final TextView tv_mun;
        public final LinearLayout ll_detail;


        public final Button btn_delete;
        public final Button btn_receive;
        public final Button btn_close;


        public VH(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.name);
            tv_mun = (TextView) v.findViewById(R.id.tv_mun);
            tv_state = (TextView) v.findViewById(R.id.tv_state);
            btn_delete = (Button) v.findViewById(R.id.btn_delete);
            ll_detail = (LinearLayout) v.findViewById(R.id.ll_detail);
            btn_receive = (Button) v.findViewById(R.id.btn_receive);
            btn_close = (Button) v.findViewById(R.id.btn_close);

        }
    }

    /**
     * Implemented by the hosting screen. Each method receives the SupplyList id turned into a
     * string by concatenation and is called only when a listener has been set.
     */
    public interface AdapterBtnListener {
        /**
         * 点击item 进入 详情
         *
         * @param good_id
         */
        void detail(String good_id);

        /**
         * 删除采购
         *
         * @param good_id
         */
        void deleteItem(String good_id);
        /**
         * 修改采购
         *
         * @param good_id
         */
        void modify(String good_id);


        /**
         * 关闭采购
         *
         * @param good_id
         */
        void close(String good_id);

    }


}
