/*
 * A RecyclerView adapter that lists search goods from item_service_good. Each row shows a
 * thumbnail, name, subtitle, sold count and price, and a tap on it opens ProductDetailActivity for
 * that good. Data arrives by replacing the list (setListData), appending to it (setMoreData) or
 * emptying it in place (clearList). None of these calls notifies the view, so the owner must
 * refresh it after each change. The AdapterBtnListener interface declares no methods and is only
 * stored.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.SearchGoodsData;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TypeGoodsAdapter extends RecyclerView.Adapter<TypeGoodsAdapter.VH> {
    private final Context mContext;
    private List<SearchGoodsData.SearchGood> mBottomProduct;

    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    private AdapterBtnListener adapterBtnListener;


    public TypeGoodsAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setListData counts as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<SearchGoodsData.SearchGood> getBottomProduct() {
        return mBottomProduct;
    }


    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    /**
     * Declares no methods, so a listener set through setAdapterBtnListener cannot be called by
     * this adapter.
     */
    public interface AdapterBtnListener {

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_good, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final SearchGoodsData.SearchGood mProduct = mBottomProduct.get(position);
        // Requests the thumbnail at 70dp in both width and height, converted to pixels by
        // UIHelper.dip2px.
        FrescoUtils.showThumb(mProduct.getThumb(), holder.img_good, UIHelper.dip2px(70f), UIHelper.dip2px(70f));
        holder.tv_good_name.setText(mProduct.getName());
        holder.tv_sub_title.setText(mProduct.getTitle());
        // Wraps the sales count in the sold label, so a count of 12 shows as 已售12件.
        holder.tv_sale.setText("已售" + mProduct.getSales() + "件");
        // Formats the price with StringUtils.convertPrice2 and the ¥ symbol.
        holder.tv_price.setText(StringUtils.convertPrice2(mProduct.getPrice(),"¥"));
        //item点击，跳到商品详情页
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the numeric id into the String that startMe expects,
                // so an id of 42 becomes "42". mProduct is final, so the listener keeps this row's
                // product until the holder is rebound.
                ProductDetailActivity.startMe(mContext,"" + mProduct.getId());
            }
        });
    }

    public void setListData(List<SearchGoodsData.SearchGood> bottomProduct) {
        this.mBottomProduct = bottomProduct;
    }

    public void setMoreData(List<SearchGoodsData.SearchGood> bottomProduct) {
        // Appends to the current list, which may be one that a caller handed to setListData.
        this.mBottomProduct.addAll(bottomProduct);
    }

    public void clearList(){
        // The null check covers a null list set through setListData. clear empties the list in
        // place, so a list a caller passed in is emptied as well.
        if(mBottomProduct!= null){
            mBottomProduct.clear();
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll_item;
        /**
         * This field is private, but onBindViewHolder can still read it because the enclosing
         * class has access to its nested class's private members.
         */
        private SimpleDraweeView img_good;
        public final TextView tv_good_name;
        public final TextView tv_sub_title;
        public final TextView tv_price;
        public final TextView tv_sale;

        public VH(View view) {
            super(view);
            ll_item = (LinearLayout)view. findViewById(R.id.ll_item);
            img_good = (SimpleDraweeView)view.findViewById(R.id.img_good);
            tv_good_name = (TextView)view.findViewById(R.id.tv_good_name);
            tv_sub_title = (TextView)view.findViewById(R.id.tv_sub_title);
            tv_price = (TextView)view.findViewById(R.id.tv_price);
            tv_sale = (TextView)view.findViewById(R.id.tv_sale);
        }
    }
}
