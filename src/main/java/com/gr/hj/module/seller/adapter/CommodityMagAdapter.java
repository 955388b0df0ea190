/*
 * Lists the seller's goods. Each row shows a thumbnail, the name, the stock with its unit, the
 * price range, a status label and up to four action buttons. Which buttons show depends on the tab
 * code the caller sets. Taps on on/off-shelf, delete and reduction go to AdapterBtnListener with
 * the goods id. The reason button opens a dialog that shows the audit opinion. The image domain,
 * tab state and data must all be set before rows are bound, and setDatas does not refresh the list
 * by itself.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.dialog.TipDialog2;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.seller.GoodsData;

import java.util.List;

public class CommodityMagAdapter extends RecyclerView.Adapter<CommodityMagAdapter.VH> {
    private List<GoodsData.GoodsItem> datas;
    private final Context mContext;
    /**
     * Prefix joined in front of each item's default image path to form the thumbnail address.
     */
    private String imgDomain;
    /**
     * Read with equals on every bind, so it must be non-null before any row is bound.
     */
    private String tabState;

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter afterwards.
     */
    public void setDatas(List<GoodsData.GoodsItem> datas) {
        this.datas = datas;
    }

    public void setTabState(String tabState) {
        this.tabState = tabState;
    }

    private AdapterBtnListener adapterBtnListener;

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public CommodityMagAdapter(final Context context) {
        this.mContext = context;
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_mag, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        GoodsData.GoodsItem item = datas.get(position);
        FrescoUtils.showThumb(imgDomain + item.getDefaultImg(), holder.itemIcon);
        holder.tv_goods_name.setText(item.getGoodsName());
        holder.tv_stock.setText("库存:" + item.getTotalGoodsStock() + item.getGoodsUnit());
        // The price text is built from the spec price DTO, which must be non-null: min 9.9 and max
        // 19.9 show "¥9.9~19.9".
        holder.tv_section.setText("¥" + item.getSpecPriceDto().getMinPrice() + "~" + item.getSpecPriceDto().getMaxPrice());
        //1上架 2下架
        if (item.getStatus().equals("1")) {
            // For status "1" the button offers to take the item down, and 1 is recorded as the
            // status to report.
            holder.btn_on_or_down.setText("下架");
            onOrDown = 1;
        } else if (item.getStatus().equals("2")) {
            holder.btn_on_or_down.setText(" 上架");
            // If status is neither "1" nor "2", onOrDown keeps the value from the previously bound
            // row, and that value is what this row's button reports.
            onOrDown = 2;
        }
        // the status of this row, kept for its own click listener
        final int itemOnOrDown = onOrDown;
        // This default label stays for tab "2" items that were not rejected, and for tabs "3" and
        // "4".
        String state = "状态:已下架";
        // Order of setBtnV: on/off, reduction, reason, delete. Tab "0" shows only on/off; "1" only
        // delete; "2" on/off and delete; "3" reduction and delete; "4" reason and delete. Any
        // other code hides all four and clears the label.
        if (tabState.equals("0")) {
            setBtnV(holder, View.VISIBLE, View.GONE, View.GONE,View.GONE);
            state = "状态:已上架";
        } else if (tabState.equals("1")) {
            setBtnV(holder, View.GONE, View.GONE, View.GONE,View.VISIBLE);
            state = "状态:待审核";
        } else if (tabState.equals("2")) {
            setBtnV(holder, View.VISIBLE, View.GONE, View.GONE,View.VISIBLE);
            // Rejected items (auditStatus "2") override the previous call and show reason and
            // delete instead.
            if (item.getAuditStatus().equals("2")) {
                setBtnV(holder, View.GONE, View.GONE, View.VISIBLE,View.VISIBLE);
                state = "状态:审核不通过";
            }
        } else if (tabState.equals("3")) {
            setBtnV(holder, View.GONE, View.VISIBLE, View.GONE,View.VISIBLE);
        } else if (tabState.equals("4")) {
            setBtnV(holder, View.GONE, View.GONE, View.VISIBLE,View.VISIBLE);
        } else {
            setBtnV(holder, View.GONE, View.GONE, View.GONE,View.GONE);
            state = "";
        }

        holder.tv_state.setText(state);
        // Listeners are set again on every bind, so a reused holder reports the item it now shows.
        // The captured itemOnOrDown keeps later binds from changing this row's status.
        holder.btn_on_or_down.setOnClickListener(view -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.onOrDown("" + item.getId(),itemOnOrDown);
            }
        });
        holder.btn_delete.setOnClickListener(view -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.deleteGoods("" + item.getId());
            }
        });
        holder.btn_reduction.setOnClickListener(view -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.reduction("" + item.getId());
            }
        });
        // The dialog opens only when a listener is registered, although the dialog itself does not
        // call the listener.
        holder.btn_reason.setOnClickListener(view -> {
            if (adapterBtnListener != null) {
                TipDialog2 dialog = new TipDialog2(mContext);
                dialog.setLeftBtnVis(View.GONE);
                dialog.setRightBtnText("我知道了");

                dialog.hideTitleText();
                dialog.setMessage("原因");
                dialog.setMessageTow(item.getAuditOpinion());
                dialog.setCanceledOnTouchOutside(true);//点击dialog以外的位置,dialog消失
                dialog.show();
                // The single right button ("我知道了") only closes the dialog.
                dialog.setOnSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Scratch value shared by all rows during binding; the per-row copy is what the click
     * listeners use.
     */
    private int onOrDown;

    /**
     * The status passed to onOrDown is 1 when the item's status was "1" and 2 when it was "2".
     */
    public interface AdapterBtnListener {
        //status 1上架 2下架
        void onOrDown(String id,int status);
        void deleteGoods(String id);
        void reduction(String id);
    }

    /**
     * Sets the four buttons in this fixed order: on/off, reduction, reason, delete.
     */
    private void setBtnV(VH holder, int v, int v2, int v3,int v4) {
        holder.btn_on_or_down.setVisibility(v);
        holder.btn_reduction.setVisibility(v2);
        holder.btn_reason.setVisibility(v3);
        holder.btn_delete.setVisibility(v4);
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return this.datas != null ? this.datas.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final SimpleDraweeView itemIcon;
        public final TextView tv_goods_name;
        public final TextView tv_section;
        public final TextView tv_stock;
        public final TextView tv_state;
        public final Button btn_delete;
        public final Button btn_reason;
        public final Button btn_reduction;
        public final Button btn_on_or_down;

        public VH(View itemView) {
            super(itemView);
            itemIcon = (SimpleDraweeView) itemView.findViewById(R.id.itemIcon);
            tv_goods_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tv_section = (TextView) itemView.findViewById(R.id.tv_section);
            tv_stock = (TextView) itemView.findViewById(R.id.tv_stock);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            btn_reason = itemView.findViewById(R.id.btn_reason);
            btn_reduction = itemView.findViewById(R.id.btn_reduction);
            btn_on_or_down = itemView.findViewById(R.id.btn_on_or_down);
        }
    }

}
