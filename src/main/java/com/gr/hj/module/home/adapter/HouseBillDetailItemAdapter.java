/*
 * Shows the line items of one house bill in a RecyclerView, one row per item with name, date and
 * amount. The rows come from a single list field: setListData swaps in the caller's list and
 * clearList empties it in place. Neither call notifies the RecyclerView, so the caller must
 * refresh it afterwards. When a row is bound, it is styled by the item's paid status.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.common_entity.HouseBillDetailData;
import com.gr.model.product_entity.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class HouseBillDetailItemAdapter extends RecyclerView.Adapter<HouseBillDetailItemAdapter.VH> {

    private final Context mContext;
    /**
     * Starts as an empty list. setListData can replace it with any list, including null, which
     * getItemCount counts as zero rows.
     */
    private List<HouseBillDetailData.HouseBillItem> mBottomProduct;

    private AdapterBtnListener adapterBtnListener;

    public HouseBillDetailItemAdapter(Context context) {
        this.mContext = context;
        this.mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of a crash.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    /**
     * Returns the adapter's own list, so any edit by the caller changes what the adapter shows.
     */
    public List<HouseBillDetailData.HouseBillItem> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_bill_detail_list, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH h, int position) {
        // Both text and colour are set in each status branch. Without that, a holder recycled from
        // a row of the other status would keep the old prefix or grey.
        HouseBillDetailData.HouseBillItem HouseBillItem = mBottomProduct.get(position);
//        0表示未缴，1表示已缴。已缴显示灰色。
        if (HouseBillItem.getStatus() == 0) {
            h.tv_title.setText(HouseBillItem.getDisp_name());
            h.tv_date.setText(HouseBillItem.getDate());
            // The amount is appended in its own text form after the currency sign, so an amount of
            // 12.5 shows as "￥12.5".
            h.tv_money.setText("￥" + HouseBillItem.getAmount());
            h.tv_title.setTextColor(Color.parseColor("#303030"));
            h.tv_date.setTextColor(Color.parseColor("#303030"));
            h.tv_money.setTextColor(Color.parseColor("#303030"));
        } else if (HouseBillItem.getStatus() == 1) {
            // A paid item gets a bracketed marker before its name, and all three fields switch to
            // the lighter grey.
            h.tv_title.setText("[已缴]" + HouseBillItem.getDisp_name());
            h.tv_date.setText(HouseBillItem.getDate());
            h.tv_money.setText("￥" + HouseBillItem.getAmount());
            h.tv_title.setTextColor(Color.parseColor("#959595"));
            h.tv_date.setTextColor(Color.parseColor("#959595"));
            h.tv_money.setTextColor(Color.parseColor("#959595"));
        }

    }

    /**
     * Looks up the three text views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tv_title;
        public final TextView tv_date;
        public final TextView tv_money;

        public VH(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_money = itemView.findViewById(R.id.tv_money);
        }
    }

    /**
     * Keeps the caller's list object itself, so a later clearList also empties that caller's list.
     */
    public void setListData(List<HouseBillDetailData.HouseBillItem> mBottomProduct) {
        this.mBottomProduct = mBottomProduct;
    }

    public void clearList() {
        // The null check lets clearList run after a null list has been set.
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    public interface AdapterBtnListener {
        void addClick(ProductBean model);
    }

}
