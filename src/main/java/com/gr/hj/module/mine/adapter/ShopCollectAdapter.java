/*
 * Lists the user's saved shops in a RecyclerView, each row showing the logo, name and address.
 * Tapping a row opens that shop, and the delete button passes the shop id to an AdapterBtnListener
 * set by the owner. The owner fills the list with setListData, setMoreData and clearList. None of
 * these redraws the rows, so the owner must call a notify method afterwards.
 */
package com.gr.hj.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.shop.ShopCollectListData;

import java.util.ArrayList;
import java.util.List;

public class ShopCollectAdapter  extends RecyclerView.Adapter<ShopCollectAdapter.VH> {
    private final Context mContext;

    /**
     * Prefix joined to each shop's logo path to build the image address, so it must be set before
     * rows are bound.
     */
    private String imgDomain;

    private List<ShopCollectListData.Product> mBottomProduct;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    /**
     * Starts with an empty list, so getItemCount and setMoreData work before any data is set.
     */
    public ShopCollectAdapter(Context mContext) {
        this.mContext = mContext;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ShopCollectListData.Product> getBottomProduct() {
        return mBottomProduct;
    }

    private AdapterBtnListener adapterBtnListener;

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public static class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final LinearLayout ll_item;

        @NonNull
        public final TextView tv_name;

        @NonNull
        public final TextView tv_address;

        @NonNull
        public final TextView tv_price1;

        @NonNull
        public final TextView tv_salesNumber;

        @NonNull
        public final SimpleDraweeView img_p1;

        @NonNull
        public final ImageView img_addtocart;

        @NonNull
        public final Button btnDelete;

        public VH(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_name = view.findViewById(R.id.tv_name);
            tv_address = view.findViewById(R.id.tv_address);
            tv_price1 = view.findViewById(R.id.tv_price1);
            tv_salesNumber = view.findViewById(R.id.tv_salesNumber);
            img_p1 = view.findViewById(R.id.img_p1);
            img_addtocart = view.findViewById(R.id.img_addtocart);
            btnDelete = view.findViewById(R.id.btnDelete);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop_collect, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        ShopCollectListData.Product dataBean = mBottomProduct.get(position);
        // The image address is domain plus logo path, for example a domain ending in "/" and logo
        // "a.png" give that domain followed by "a.png".
        FrescoUtils.showThumb(imgDomain + dataBean.getShopLogo(), vh.img_p1);
        vh.tv_name.setText(dataBean.getShopName());
        vh.tv_address.setText("地址:"+dataBean.getAddress());
        vh.ll_item.setOnClickListener(v -> {
            ShopActivity.startMe(mContext, dataBean.getShopId()+"");
        });
        // The adapter does not remove the row; it only reports the shop id, and the owner is
        // expected to update the list.
        vh.btnDelete.setOnClickListener(v -> {
            if (adapterBtnListener != null) {
                adapterBtnListener.deleteTrack(dataBean.getShopId()+"");
            }
        });
    }

    public interface AdapterBtnListener {
        void deleteTrack(String shopId);
    }


    /**
     * Adopts the caller's list, so a later setMoreData appends into that same list object.
     */
    public void setListData(List<ShopCollectListData.Product> track) {
        mBottomProduct = track;
    }

    /**
     * Appends a page of results after the current items.
     */
    public void setMoreData(List<ShopCollectListData.Product> track) {
        mBottomProduct.addAll(track);
    }

    /**
     * Empties the current list in place, leaving the same list object for later appends.
     */
    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }
}
