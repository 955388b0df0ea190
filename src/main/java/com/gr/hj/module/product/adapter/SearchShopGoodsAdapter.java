/*
 * Feeds the small goods grid nested inside each shop search result and shows at most three of that
 * shop's goods. It owns a goods list that starts empty; setListData replaces it, setMoreData
 * appends to it and clearList empties it. getItemCount caps the count at three, so binding only
 * reads indexes 0 to 2. Each cell shows the image, name and price per unit, and opens the product
 * detail screen on tap. None of the list methods notify RecyclerView, so callers must call
 * notifyDataSetChanged after changing the data.
 */
package com.gr.hj.module.product.adapter;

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
import com.gr.model.product_entity.GoodsCollectData;
import com.gr.model.shop.SearchShopData;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 搜索店铺结果中店铺商品的Adapter，最多显示3个
 */
public class SearchShopGoodsAdapter extends RecyclerView.Adapter<SearchShopGoodsAdapter.VH> {
    private final Context mContext;
    /**
     * Backing list; setListData swaps it for the caller's reference, which may be null.
     */
    private List<SearchShopData.Goods> mBottomProduct;
    private AdapterBtnListener adapterBtnListener;
    private String imgDomain;//图片域名


    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public SearchShopGoodsAdapter(Context context) {
        this.mContext = context;
        this.mBottomProduct = new ArrayList<>();
    }

    /**
     * Returns the smaller of the list size and 3, or 0 for a null list: five goods give 3 cells,
     * two goods give 2.
     */
    @Override
    public int getItemCount() {
        if (mBottomProduct == null) {
            return 0;
        } else {
            if (mBottomProduct.size() > 3) {
                return 3;
            } else {
                return mBottomProduct.size();
            }
        }
    }

    /**
     * Returns the live list itself, so changes the caller makes show up at the next bind.
     */
    public List<SearchShopData.Goods> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_shop_good, parent, false);
        return new VH(itemView);

    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so at most index 2 is read
        // here.
        SearchShopData.Goods data = mBottomProduct.get(position);

        FrescoUtils.showThumb(imgDomain + data.getDefaultImg(), holder.img_p1, UIHelper.dip2px(110), UIHelper.dip2px(110));
        holder.tv_name.setText(data.getGoodsName());
        // The formatted price with the ¥ symbol is followed by "/" and the goods unit, giving text
        // such as a price then "/kg".
        holder.tv_price1.setText(StringUtils.convertPrice((data.getMarketPrice() + ""), "¥") + "/" + data.getGoodsUnit());


        holder.ll_item.setOnClickListener(view -> {
            // Opens the detail screen with the goods id as a string.
            ProductDetailActivity.startMe(mContext, data.getGoodsId() + "");
        });


    }

    public void setListData(List<SearchShopData.Goods> dts) {
        // Keeps the caller's list reference rather than copying it, and does not notify
        // RecyclerView.
        this.mBottomProduct = dts;
    }

    public void setMoreData(List<SearchShopData.Goods> dts) {
        // Appends in place, so the current list must be non-null and modifiable.
        mBottomProduct.addAll(dts);
    }

    public void clearList() {
        // The null check covers a null list stored earlier by setListData.
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    /**
     * Holds the four views looked up once for each cell inflated from item_search_shop_good.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public final LinearLayout ll_item;
        public final TextView tv_name;
        public final TextView tv_price1;
        public final SimpleDraweeView img_p1;

        public VH(View itemView) {
            super(itemView);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_price1 = (TextView) itemView.findViewById(R.id.tv_price1);
            img_p1 = (SimpleDraweeView) itemView.findViewById(R.id.img_p1);
        }
    }


    /**
     * Listener type for add and cancel-collect actions on a product; setAdapterBtnListener stores
     * it.
     */
    public interface AdapterBtnListener {
        void addClick(GoodsCollectData.Product product);

        void cancelCollect(GoodsCollectData.Product product);


    }
}
