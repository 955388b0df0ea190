/*
 * Binds a list of refund order goods into RecyclerView rows, each showing the goods name, spec
 * text, a quantity-and-price line and a thumbnail. All rows come from the one mBottomProduct list.
 * setListData replaces that list by reference, setMoreData appends to it and clearList empties it.
 * None of these methods notify the RecyclerView, so rows only refresh when the caller notifies the
 * adapter after changing the data.
 */
package com.gr.hj.module.afterservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.order.RefundReturnData;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款商品列表
 */
public class RefundGoodsAdapter extends RecyclerView.Adapter<RefundGoodsAdapter.VH> {

    private final Context mContext;
    private List<RefundReturnData.OrderGoods> mBottomProduct;
    private AdapterBtnListener adapterBtnListener;

    public RefundGoodsAdapter(Context context) {
        this.mContext = context;
        this.mBottomProduct = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the rows after the
     * adapter is notified.
     */
    public List<RefundReturnData.OrderGoods> getBottomProduct() {
        return mBottomProduct;
    }

    @Override
    public int getItemCount() {
        // setListData can store null, so the count falls back to 0 instead of throwing.
        return null != mBottomProduct ? mBottomProduct.size() : 0;
    }


    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_goods, parent, false);
        VH vh = new VH(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        // position is below getItemCount, so it indexes a row that exists in the current list.
        RefundReturnData.OrderGoods item = mBottomProduct.get(position);

        holder.product_name.setText(item.getGoods_name());
        holder.tv_params.setText(item.getGoods_spec_text());

        // For quantity 2 and price 9.9 this reads "共2件    商品价格：￥9.9", with four spaces between the
        // two parts.
        holder.product_price.setText("共" + item.getQuantity() + "件"
                + "    商品价格：" + "￥" + item.getPrice());

        // A null or empty thumbnail URL clears the image instead of requesting one. Otherwise the
        // image is requested at 64dp square, the same size on both sides.
        if (item.getGoods_thumb() != null && !item.getGoods_thumb().equals("")) {
            FrescoUtils.showThumb(item.getGoods_thumb(), holder.product_image, UIHelper.dip2px(64), UIHelper.dip2px(64));

        } else {
            // Holders are recycled, so clearing here stops a row without a thumbnail from showing
            // the previous row's image.
            holder.product_image.setImageURI((String) null);
        }
    }


    public interface AdapterBtnListener {
    }


    public void setListData(List<RefundReturnData.OrderGoods> data) {
        // Keeps the caller's list itself, so later appends and clears also change that list. A
        // null list makes getItemCount return 0, but setMoreData and onBindViewHolder need a
        // non-null list.
        this.mBottomProduct = data;
    }

    /**
     * 修改数据:设置更多数据
     */
    public void setMoreData(List<RefundReturnData.OrderGoods> data) {
        // Appends to whatever list setListData last stored, which may be the caller's own list.
        this.mBottomProduct.addAll(data);
    }

    public void clearList() {
        if (mBottomProduct != null) {
            this.mBottomProduct.clear();
        }
    }

    /**
     * Looks up each child view of item_refund_goods once per holder, so binding a recycled row
     * does no view searches.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public LinearLayout ll_item;
        public SimpleDraweeView product_image;
        public TextView product_name;
        public TextView product_price;

        public TextView tv_params;
        public TextView order_type;

        public VH(View v) {
            super(v);
            ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
            product_image = (SimpleDraweeView) v.findViewById(R.id.product_image);
            product_name = (TextView) v.findViewById(R.id.product_name);
            product_price = (TextView) v.findViewById(R.id.product_price);
            tv_params = (TextView) v.findViewById(R.id.tv_params);
            order_type = (TextView) v.findViewById(R.id.order_type);
        }
    }

}
