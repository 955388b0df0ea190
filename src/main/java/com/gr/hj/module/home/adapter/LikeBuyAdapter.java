/*
 * Shows a scrolling list of products, each with a thumbnail, name, unit and price. Tapping a row
 * opens the product detail screen, and tapping the cart icon hands that product to a listener. The
 * caller supplies the image host prefix through setImgDomain and the rows through setListData;
 * binding joins that prefix with each product's default image path. The adapter keeps the caller's
 * list object rather than a copy, and none of its setters notify RecyclerView, so callers must
 * trigger a refresh after changing data.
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
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LikeBuyAdapter extends RecyclerView.Adapter<LikeBuyAdapter.VH> {
    /**
     * Prefix placed in front of each product's image path. It must be set before rows bind, or
     * Java string joining produces a URL that starts with "null".
     */
    private String imgDomain;
    /**
     * Rows in display order. It starts as an empty list, so getItemCount returns 0 before any data
     * arrives.
     */
    private List<ProductBean> mBottomProduct;
    private final Context mContext;

    /**
     * Optional receiver for cart-icon taps; while it is null those taps do nothing.
     */
    private LikeBuyAdapter.AdapterBtnListener adapterBtnListener;


    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public interface AdapterBtnListener{
        void addClick(ProductBean data);
    }
    public LikeBuyAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // setListData can store null, so this guard reports zero rows instead of throwing.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<ProductBean> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_like_product, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Both click listeners are reattached on every bind, so a recycled holder always acts on
        // the product now at this position rather than the one it showed before.
        final ProductBean data = mBottomProduct.get(position);
        FrescoUtils.showThumb(imgDomain + data.getDefaultImg(), holder.img_good, UIHelper.dip2px(170), UIHelper.dip2px(170));
        holder.txt_good_name.setText(data.getGoodsName());
        // The unit gets a leading slash so it reads after the price; for example, unit "斤" shows
        // as "/斤".
        holder.tv_unit.setText("/" + data.getGoodsUnit());
        holder.tv_price.setText(StringUtils.convertPrice("" + data.getMarketPrice(), "¥"));
        holder.itemView.setOnClickListener(v -> {
            ProductDetailActivity.startMe(mContext, data.getId() + "");
        });
        holder.img_addtocart.setOnClickListener(v -> {
            if(adapterBtnListener!=null){
                adapterBtnListener.addClick(data);
            }
        });
    }


    /**
     * Stores the given list by reference, so later changes the caller makes to it show up here
     * after a refresh.
     */
    public void setListData(List<ProductBean> mBottomProducts) {
        this.mBottomProduct = mBottomProducts;
    }

    /**
     * Empties the list in place. Because setListData keeps the caller's list, this also empties
     * that list.
     */
    public void clearList() {
        if (this.mBottomProduct != null) {
            this.mBottomProduct.clear();
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final SimpleDraweeView img_good;
        public final TextView txt_good_name;
        public final TextView tv_price;
        public final TextView tv_unit;
        public final ImageView img_addtocart;
        public VH(@NonNull View itemView) {
            super(itemView);
            txt_good_name = itemView.findViewById(R.id.txt_good_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_unit = itemView.findViewById(R.id.tv_unit);
            img_good = itemView.findViewById(R.id.img_good);
            img_addtocart = itemView.findViewById(R.id.img_addtocart);
        }
    }

}
