/*
 * Shows a seller's supply listings in a RecyclerView. Each row has a thumbnail, the variety name,
 * the quantity with its unit, and an audit status badge. The audit status decides the badge style
 * and which of the modify/continue, delete and close buttons appear. Clicks on the row body or on
 * a button pass the listing id as a string to AdapterBtnListener, and do nothing when no listener
 * is set. The list and the image domain are supplied through setters. setDatas only swaps the list
 * reference, so the caller must trigger a refresh.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.seller.SupplyData;

import java.util.List;

public class SupplyAdapter extends RecyclerView.Adapter<SupplyAdapter.VH> {
    /**
     * Stays null until setDatas is called. getItemCount reports zero until then.
     */
    private List<SupplyData.SupplyList> datas;
    private String imgDomain;
    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public void setDatas(List<SupplyData.SupplyList> datas) {
        this.datas = datas;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public SupplyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建item的view
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_supply, parent, false);
        // 返回自定义的ViewHolder
        VH vh = new VH(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // The position indexes the current list directly, so the list must not shrink without the
        // adapter being notified.
        final SupplyData.SupplyList supplyList = datas.get(position);
        // The thumbnail URL is the image domain joined directly to the variety image path.
        FrescoUtils.showThumb(imgDomain + supplyList.getVarietyImg(), holder.itemIcon);
        holder.name.setText(supplyList.getVarietyName());
        // The number and unit are joined with no separator. For example, 5 and "kg" show "5kg".
        holder.tv_mun.setText(supplyList.getNumber() + supplyList.getUnitName());
        // The status must be non-null. "0" (pending), "2" (rejected) and "4" (closed) show modify
        // and delete. "9" shows "continue" and delete. "1" (active) shows only close, and "3"
        // (expired) shows only delete.
        if (supplyList.getAuditStatus().equals("0")) {
            holder.tv_state.setText("待审核");
            holder.tv_state.setBackgroundResource(R.drawable.bg_stroke_want_to_buy_state);
            holder.tv_state.setTextColor(Color.parseColor("#DAA85E"));
            holder.btn_receive.setText("修改");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (supplyList.getAuditStatus().equals("9")) {
            holder.tv_state.setText("待提交");
            holder.tv_state.setBackgroundResource(R.drawable.bg_stroke_want_to_buy_state);
            holder.tv_state.setTextColor(Color.parseColor("#DAA85E"));
            holder.btn_receive.setText("继续发布");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (supplyList.getAuditStatus().equals("1")) {
            holder.tv_state.setText("生效中");
            holder.tv_state.setBackgroundResource(R.drawable.bg_stroke_want_to_buy_state);
            holder.tv_state.setTextColor(Color.parseColor("#DAA85E"));
            holder.btn_receive.setText("修改");
            // The label is still set even though the button is hidden, so the text is ready if a
            // later bind shows it again.
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_delete.setVisibility(View.GONE);
            holder.btn_close.setVisibility(View.VISIBLE);
        } else if (supplyList.getAuditStatus().equals("2")) {
            holder.tv_state.setText("审核不通过");
            holder.tv_state.setBackgroundResource(R.drawable.bg_supply_item_state);
            holder.tv_state.setTextColor(Color.parseColor("#FC625A"));
            holder.btn_receive.setText("修改");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (supplyList.getAuditStatus().equals("3")) {
            holder.tv_state.setText("已失效");
            holder.tv_state.setBackgroundResource(R.drawable.bg_supply_item_state_3a3a38);
            holder.tv_state.setTextColor(Color.parseColor("#999896"));
            holder.btn_receive.setText("修改");
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else if (supplyList.getAuditStatus().equals("4")) {
            holder.tv_state.setText("已关闭");
            holder.tv_state.setBackgroundResource(R.drawable.bg_supply_item_state_3a3a38);
            holder.tv_state.setTextColor(Color.parseColor("#999896"));
            holder.btn_receive.setText("修改");
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_delete.setVisibility(View.VISIBLE);
            holder.btn_close.setVisibility(View.GONE);
        } else {
            holder.btn_receive.setVisibility(View.GONE);
            holder.btn_delete.setVisibility(View.GONE);
            holder.btn_close.setVisibility(View.GONE);
        }
        // The listeners are rebound on every bind and capture this row's item, so a recycled
        // holder always passes the id of the listing it currently shows.
        holder.ll_detail.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.detail(supplyList.getId() + "");
            }
        });
        holder.btn_delete.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.deleteItem(supplyList.getId() + "");
            }
        });
        holder.btn_receive.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.modify(supplyList.getId() + "");
            }
        });
        holder.btn_close.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.close(supplyList.getId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up the row's views once when the row is inflated. Bind calls then reuse these
     * references.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final SimpleDraweeView itemIcon;
        public final TextView name;
        public final TextView tv_mun;
        public final TextView tv_state;
        public final Button btn_delete;
        public final LinearLayout ll_detail;
        public final Button btn_receive;
        public final Button btn_close;

        public VH(View view) {
            super(view);
            itemIcon = view.findViewById(R.id.itemIcon);
            name = view.findViewById(R.id.name);
            tv_mun = view.findViewById(R.id.tv_mun);
            tv_state = view.findViewById(R.id.tv_state);
            btn_delete = view.findViewById(R.id.btn_delete);
            ll_detail = view.findViewById(R.id.ll_detail);
            btn_receive = view.findViewById(R.id.btn_receive);
            btn_close = view.findViewById(R.id.btn_close);
        }
    }

    /**
     * Each callback receives the listing id as a string, taken from the row that was clicked.
     */
    public interface AdapterBtnListener {
        void detail(String id);

        void deleteItem(String id);

        void modify(String id);

        void close(String id);
    }
}
