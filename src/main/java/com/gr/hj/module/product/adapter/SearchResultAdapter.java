/*
 * Shows product search results as cards with price, name and thumbnail, and opens the product
 * detail page on tap. The image host is set from outside through setImgDomain and placed in front
 * of each product's image path. It must be set before rows bind, because Java string joining turns
 * an unset host into the text "null".
 */
package com.gr.hj.module.product.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.util.List;

/**
 * @Description 搜索商品结果的adapter
 */


public class SearchResultAdapter extends CommonAdapter<ProductBean> {

    Context mContext;
    public ItemViewClick itemViewClick;
    private String imgDomain;//图片域名

    private final int mImageWidth;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public SearchResultAdapter(Context context, int layoutId, List<ProductBean> datas, ItemViewClick itemViewClick) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.itemViewClick = itemViewClick;
        // This is half the screen width after taking off 8dp plus twice 8dp of spacing. For
        // example, on a 1080px screen where 8dp is 24px: (1080 - 24 - 48) / 2 = 504px.
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(8)
                - UIHelper.dip2px(8) * 2) / 2;
    }

    @Override
    protected void convert(ViewHolder holder, ProductBean commodity, final int position) {
        setProductDataForGridView(holder, commodity, position);
    }

    //帮每个item填充数据
    private void setProductDataForGridView(ViewHolder holder, ProductBean commodity, final int position) {
        // A null product skips binding, and the recycled view keeps its old content.
        if (commodity == null) {
            return;
        }
        holder.setText(R.id.tv_price, StringUtils.convertPrice2(commodity.getMarketPrice(), "¥"));
        holder.setText(R.id.txt_good_name, commodity.getGoodsName());
        // The thumbnail is requested at 65dp square. Its URL is the image domain followed directly
        // by the product's image path, with no separator added.
        FrescoUtils.showThumb(imgDomain + commodity.getDefaultImg(), (SimpleDraweeView) holder.getView(R.id.img_good), UIHelper.dip2px(65), UIHelper.dip2px(65));


        // The listener is set again on each bind, so it always opens the product this view
        // currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the product id as a string.
                ProductDetailActivity.startMe(mContext, commodity.getId() + "");
            }
        });
    }

    /**
     * Callback type taken by the constructor and stored in the public itemViewClick field.
     */
    public interface ItemViewClick {
        void addClick(ProductBean activity);
    }
}
