/*
 * Lists TrackData products in a RecyclerView, each row showing a thumbnail, the name, the market
 * price with a currency sign and a per-unit suffix. Thumbnail URLs are built by prefixing
 * imgDomain, so setImgDomain has to be called before rows are bound. The row opens the product
 * detail screen. The add-to-cart and delete controls hand the product, or its id, to the
 * registered AdapterBtnListener and do nothing when none is set. setListData, setMoreData and
 * clearList change the data without notifying the RecyclerView.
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

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.TrackData;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.VH> {
    private final Context mContext;

    private AdapterBtnListener adapterBtnListener;
    private List<TrackData.Product> mBottomProduct;
    /**
     * Joined directly, with no separator added, in front of each product's defaultImg to form the
     * thumbnail URL.
     */
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public TrackAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // A null list, which setListData(null) would produce, counts as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }


    public List<TrackData.Product> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewTypeL) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final TrackData.Product mProduct = mBottomProduct.get(position);

        // Both thumbnail dimensions use the same dip2px(60.0F) value, so a square thumbnail is
        // requested.
        FrescoUtils.showThumb(imgDomain+mProduct.getDefaultImg(), holder.img_p1, UIHelper.dip2px(60.0F), UIHelper.dip2px(60.0F));

        holder.tv_name.setText(mProduct.getGoodsName());
        // marketPrice is made into a string first, and convertPrice gets "¥" as the symbol to
        // apply.
        holder.tv_price1.setText(StringUtils.convertPrice(mProduct.getMarketPrice()+"", "¥"));
        // Shows a slash followed by the unit, so a unit of kg reads "/kg".
        holder.tv_salesNumber.setText("/"+mProduct.getGoodsUnit());

        // Listeners are reassigned on every bind so a recycled holder acts on the product it now
        // shows, not on an earlier one.
        holder.ll_item.setOnClickListener(view -> {
            ProductDetailActivity.startMe(mContext,""+mProduct.getGoodsId());

        });


        holder.img_addtocart.setOnClickListener(view -> {
            if(adapterBtnListener!=null){
                adapterBtnListener.addClick(mProduct);
            }
        });

        holder.btnDelete.setOnClickListener(view -> {
            if(adapterBtnListener!=null){
                // Only the id is passed, as a string, while addClick above receives the whole
                // product.
                adapterBtnListener.deleteTrack(mProduct.getId()+"");
            }
        });

    }


    public void setListData(List<TrackData.Product> list) {
        // Keeps the caller's list object itself, so later setMoreData and clearList change that
        // same list.
        this.mBottomProduct = list;
    }

    public void setMoreData(List<TrackData.Product> list) {
        // Appends in place to the current list, which must be non-null at this point.
        mBottomProduct.addAll(list);
    }


    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }


    /**
     * Resolves the item_track views once per inflated row so binding does not repeat findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tv_name;
        public final TextView tv_price1;
        public final TextView tv_salesNumber;
        public final SimpleDraweeView img_p1;
        public final ImageView img_addtocart;
        public final LinearLayout ll_item;
        public final Button btnDelete;


        public VH(View v) {
            super(v);
            ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_price1 = (TextView) v.findViewById(R.id.tv_price1);
            tv_salesNumber = (TextView) v.findViewById(R.id.tv_salesNumber);
            img_p1 = (SimpleDraweeView) v.findViewById(R.id.img_p1);
            img_addtocart = (ImageView) v.findViewById(R.id.img_addtocart);
            btnDelete = (Button) v.findViewById(R.id.btnDelete);
        }
    }

    /**
     * Implemented by the screen hosting the list; both callbacks run only when a listener has been
     * set with setAdapterBtnListener.
     */
    public interface AdapterBtnListener {
        /**
         * 加入购物车
         *
         */
        void addClick(TrackData.Product product);
        void deleteTrack(String id);

    }
}
