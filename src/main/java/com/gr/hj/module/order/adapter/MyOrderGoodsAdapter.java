/*
 * Shows the goods of one order as RecyclerView rows. Each row is inflated from item_my_order_goods
 * and filled from a MyOrderData.OrderGoods entry with a name, spec text, a count-and-price line, a
 * thumbnail and an optional tag. The list is supplied with setListData, extended with setMoreData
 * and emptied with clearList. setType and setDelivery_type set adapter-wide values that pick the
 * same tag for every row. None of these setters notify the RecyclerView, so the caller must
 * request a redraw after changing the data or the flags.
 */
package com.gr.hj.module.order.adapter;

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
import com.gr.model.order.MyOrderData;

import java.util.ArrayList;
import java.util.List;

public class MyOrderGoodsAdapter extends RecyclerView.Adapter<MyOrderGoodsAdapter.VH> {

    private final Context mContext;
    /**
     * Starts as an empty list. setListData replaces it with the caller's own list object, so later
     * setMoreData and clearList calls change that caller's list.
     */
    private List<MyOrderData.OrderGoods> mBottomProduct;
    private String imgDomain;
    private AdapterBtnListener adapterBtnListener;
    /**
     * Order type shared by all rows. The value 2 shows the 拼团 tag in onBindViewHolder and takes
     * precedence over delivery_type.
     */
    private int type;
    private int delivery_type;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public MyOrderGoodsAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        int itemCount = 0;
        if (mBottomProduct != null) {
            itemCount = mBottomProduct.size();
        }
        return itemCount;
    }

    public void setType(int order_type) {
        this.type = order_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public List<MyOrderData.OrderGoods> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public interface AdapterBtnListener {
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_order_goods, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {

        MyOrderData.OrderGoods orderGoods = mBottomProduct.get(position);
        holder.product_name.setText(orderGoods.getGoods_name());
        holder.tv_params.setText(orderGoods.getGoods_spec_text());
        // Quantity and price are joined as they come, e.g. quantity 3 and price 9.9 read "共3件
        // 商品价格：￥9.9".
        holder.product_price.setText("共" + orderGoods.getQuantity() + "件    商品价格：" + "￥" + orderGoods.getPrice());
        // A null or empty thumbnail URL clears the image view; otherwise a 64dp square
        // thumbnail is loaded.
        if (orderGoods.getGoods_thumb() != null && !orderGoods.getGoods_thumb().equals("")) {
            FrescoUtils.showThumb(orderGoods.getGoods_thumb(), holder.product_image, UIHelper.dip2px(64), UIHelper.dip2px(64));
        } else {
            holder.product_image.setImageURI((android.net.Uri) null);
        }
        // The tag is chosen per row: type 2 is checked first, then delivery_type 2 gives the 自提
        // tag, and any other combination hides the tag with GONE so it takes no space. Each branch
        // sets visibility because rows are reused and may carry the previous row's state.
        if (type == 2) {
            holder.order_type.setVisibility(View.VISIBLE);
            holder.order_type.setText("拼团");
            holder.order_type.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_round_eb5550));
        } else if (delivery_type == 2) {
            holder.order_type.setVisibility(View.VISIBLE);
            holder.order_type.setText("自提");
            holder.order_type.setBackground(mContext.getResources().getDrawable(R.drawable.btn_bg_round_599ce8));
        } else {
            holder.order_type.setVisibility(View.GONE);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public SimpleDraweeView product_image;
        public TextView product_name;
        public TextView product_price;
        public LinearLayout ll_item;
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

    public void setListData(List<MyOrderData.OrderGoods> orderGoodsList) {
        mBottomProduct = orderGoodsList;
    }

    public void setMoreData(List<MyOrderData.OrderGoods> orderGoodsList) {
        mBottomProduct.addAll(orderGoodsList);
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

}
