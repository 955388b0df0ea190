/*
 * Shows an order's goods in a RecyclerView using the item_confirm_order_good layout, one row per
 * OrderDetailData.OrderGoods entry. Each row has a 64dp thumbnail, the name, spec text, an "x"
 * quantity and a price formatted by StringUtils.convertPrice2 with a yen sign. The list comes from
 * setListData and is emptied by clearList. Neither call notifies the RecyclerView, so the caller
 * must refresh it.
 */
package com.gr.hj.module.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.order.OrderDetailData;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsAdapter extends RecyclerView.Adapter<OrderDetailGoodsAdapter.VH> {

    private final Context mContext;
    /**
     * Empty at construction. setListData stores the caller's list object itself, so clearList
     * empties that same list for the caller too.
     */
    private List<OrderDetailData.OrderGoods> mBottomProduct;

    public OrderDetailGoodsAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setListData(null), is reported as zero rows.
        int itemCount = 0;
        if (mBottomProduct != null) {
            itemCount = mBottomProduct.size();
        }
        return itemCount;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confirm_order_good, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {

        OrderDetailData.OrderGoods orderGoods = mBottomProduct.get(position);
        FrescoUtils.showThumb(orderGoods.getGoods_thumb(), holder.img_good, UIHelper.dip2px(64), UIHelper.dip2px(64));
        holder.txt_good_name.setText(orderGoods.getGoods_name());
        holder.tv_sku.setText(orderGoods.getGoods_spec_text());
        holder.tv_sale.setText("x" + orderGoods.getQuantity());
        holder.tv_price.setText(StringUtils.convertPrice2(orderGoods.getPrice(), "¥"));
    }

    /**
     * Holds the row's views, looked up once per inflated layout, so rebinding only sets text and
     * images.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final SimpleDraweeView img_good;
        public final TextView txt_good_name;
        public final TextView tv_sku;
        public final TextView tv_sale;
        public final TextView tv_price;

        public VH(View v) {
            super(v);
            txt_good_name = (TextView) v.findViewById(R.id.txt_good_name);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_sale = (TextView) v.findViewById(R.id.tv_sale);
            img_good = (SimpleDraweeView) v.findViewById(R.id.img_good);
            tv_sku = (TextView) v.findViewById(R.id.tv_sku);
        }
    }

    public void setListData(List<OrderDetailData.OrderGoods> orderGoodsList) {
        mBottomProduct = orderGoodsList;
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

}
