/*
 * Shows product search results in a RecyclerView, one SearchGood per row from item_search_good,
 * with a 70x70 dp thumbnail, name, subtitle, sales count and price. setListData replaces the rows,
 * setMoreData appends a further page and clearList empties them. None of these calls notify, so
 * the caller must refresh the adapter after each change. Tapping a row opens ProductDetailActivity
 * with the product id as a string.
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

/*
 * @Description: 商场商品列表适配器
 */
public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.VH> {
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;
    /**
     * Starts as an empty ArrayList, so counting and appending work before any data arrives.
     */
    private List<SearchGoodsData.SearchGood> mBottomProduct;

    public SearchGoodsAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // A list set to null, for example by setListData(null), counts as zero rows.
        if (mBottomProduct != null) {
            return mBottomProduct.size();
        }
        return 0;
    }

    public List<SearchGoodsData.SearchGood> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_good, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Every field is rebound on each call, because the holder may be recycled from another
        // product.
        SearchGoodsData.SearchGood mProduct = mBottomProduct.get(position);
        FrescoUtils.showThumb(mProduct.getThumb(), holder.img_good, UIHelper.dip2px(70), UIHelper.dip2px(70));
        holder.txt_good_name.setText(mProduct.getName());
        holder.tv_sub_title.setText(mProduct.getTitle());
        // Puts the count inside a fixed phrase; for example, 12 sales becomes "已售12件".
        holder.tv_sale.setText("已售" + mProduct.getSales() + "件");
        holder.tv_price.setText(StringUtils.convertPrice2(mProduct.getPrice(), "¥"));
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenation turns the id into a String; for example, id 305 is passed as
                // "305".
                ProductDetailActivity.startMe(mContext, mProduct.getId() + "");
            }
        });
    }


    public interface AdapterBtnListener {

    }


    /**
     * Keeps the given list by reference without copying it, so later setMoreData and clearList
     * calls change the caller's list too.
     */
    public void setListData(List<SearchGoodsData.SearchGood> data) {
        this.mBottomProduct = data;
    }

    /**
     * Adds the next page to the end of the current list; the caller then notifies the adapter of
     * the inserted range.
     */
    public void setMoreData(List<SearchGoodsData.SearchGood> data) {
        this.mBottomProduct.addAll(data);
    }


    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();

        }

    }

    /**
     * Looks the row's views up once at creation, so each rebind reuses them instead of searching
     * the layout again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private SimpleDraweeView img_good;
        public final LinearLayout ll_item;
        public final TextView txt_good_name;
        public final TextView tv_sub_title;
        public final TextView tv_price;
        public final TextView tv_sale;

        public VH(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            img_good = view.findViewById(R.id.img_good);
            txt_good_name = view.findViewById(R.id.txt_good_name);
            tv_sub_title = view.findViewById(R.id.tv_sub_title);
            tv_price = view.findViewById(R.id.tv_price);
            tv_sale = view.findViewById(R.id.tv_sale);
        }
    }
}
