/*
 * Lists shop goods in a RecyclerView using the item_hj_good row, and a tap opens the product
 * detail screen by the good's id. Each row shows a thumbnail, name, limited-quantity sales text
 * and formatted price. setListData replaces the data list and clearList empties it. Neither calls
 * a notify method, so the view updates only when the caller notifies the RecyclerView after
 * changing data.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.ShoppingMallData;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HJGoodsAdapter extends RecyclerView.Adapter<HJGoodsAdapter.VH> {
    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;
    private List<ShoppingMallData.Good> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public interface AdapterBtnListener {
        void addClick(ProductBean productBean);
    }

    public HJGoodsAdapter(Context context) {
        mContext = context;

        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<ShoppingMallData.Good> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hj_good, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        ShoppingMallData.Good good = mBottomProduct.get(position);
        // The thumbnail request passes a target size of 115 by 95 dp, each converted to pixels by
        // UIHelper.dip2px.
        FrescoUtils.showThumb(good.getImg_url(), holder.img_good, UIHelper.dip2px(115), UIHelper.dip2px(95));
        holder.txt_good_name.setText(good.getName());
        holder.tv_sale.setText("限量" + good.getSales() + "件");

        // The price string is parsed as a double before it is formatted with the ¥ prefix; a
        // non-numeric price throws NumberFormatException and aborts the bind.
        holder.tv_price.setText(StringUtils.convertPrice2(Double.parseDouble(good.getPrice()), "¥"));
        holder.itemView.setOnClickListener(view -> {
            // The id becomes a String by concatenation with "", so a numeric id 42 is passed as
            // "42".
            ProductDetailActivity.startMe(mContext, "" + good.getId());
        });
    }

    /**
     * Stores the given list by reference, so a later clearList also empties the caller's list.
     */
    public void setListData(List<ShoppingMallData.Good> list) {
        mBottomProduct = list;
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    /**
     * Looks up each row view once, when the holder is created, so onBindViewHolder only sets
     * values.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView txt_good_name;
        public final TextView tv_price;
        public final TextView tv_sale;
        public final SimpleDraweeView img_good;
        public final ImageView img_addtocart;

        public VH(View itemView) {
            super(itemView);
            txt_good_name = itemView.findViewById(R.id.txt_good_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_sale = itemView.findViewById(R.id.tv_sale);
            img_good = itemView.findViewById(R.id.img_good);
            img_addtocart = itemView.findViewById(R.id.img_addtocart);
        }
    }

}
