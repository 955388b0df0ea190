/*
 * Lists the goods of an order being confirmed, one row per ConfirmOrderData.Goods.
 * onCreateViewHolder inflates item_confirm_order_good, VH looks up its views once, and
 * onBindViewHolder fills them with thumbnail, name, spec text, quantity and price. The list starts
 * empty and setListData replaces it wholesale. Neither setListData nor clearList calls a notify
 * method, so the caller must refresh the adapter afterwards.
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
import com.gr.model.order.ConfirmOrderData;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderGoodsAdapter extends RecyclerView.Adapter<ConfirmOrderGoodsAdapter.VH> {

    private final Context mContext;
    private List<ConfirmOrderData.Goods> mBottomProduct;
    private AdapterBtnListener adapterBtnListener;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public ConfirmOrderGoodsAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // setListData may store null, so a null list counts as zero rows instead of throwing.
        return null != mBottomProduct ? mBottomProduct.size() : 0;
    }

    public List<ConfirmOrderData.Goods> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_confirm_order_good, parent, false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        ConfirmOrderData.Goods product = mBottomProduct.get(position);

        // The thumbnail is decoded at a 64dp square, converted to pixels, to match the row's image
        // size.
        FrescoUtils.showThumb(product.getThumb(), holder.img_good, UIHelper.dip2px(64), UIHelper.dip2px(64));
        holder.txt_good_name.setText(product.getName());
        holder.tv_sku.setText(product.getSpec_attr_text());
        // Quantity is prefixed with "x", so a quantity of 3 shows as "x3".
        holder.tv_sale.setText("x" + product.getQuantity());
        // convertPrice2 formats the price with a "¥" prefix.
        holder.tv_price.setText(StringUtils.convertPrice2(product.getPrice(), "¥"));
    }

    public void setListData(List<ConfirmOrderData.Goods> product) {
        // The caller's list is kept by reference, so later changes to it, including clearList,
        // affect that same list.
        this.mBottomProduct = product;
    }

    public void clearList(){
        if(null != mBottomProduct){
            // Empties the list in place; with a null list there is nothing to clear.
            mBottomProduct.clear();
        }
    }

    public interface AdapterBtnListener {
        void addClick(ProductBean product);
    }

    /**
     * Holds the row's views so each bind reuses them instead of searching the layout again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView txt_good_name;
        public final TextView tv_price;
        public final TextView tv_sale;
        public final SimpleDraweeView img_good;
        public final TextView tv_sku;

        public VH(View itemView) {
            super(itemView);
            txt_good_name = (TextView) itemView.findViewById(R.id.txt_good_name);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_sale = (TextView) itemView.findViewById(R.id.tv_sale);
            img_good = (SimpleDraweeView) itemView.findViewById(R.id.img_good);
            tv_sku = (TextView) itemView.findViewById(R.id.tv_sku);
        }
    }

}
