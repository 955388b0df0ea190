/*
 * Fills a grid of ProductBean items through CommonAdapter's convert hook, which passes each row to
 * setProductDataForGridView. Each row shows the price, unit, name and a thumbnail whose URL is
 * imgDomain followed by the item's default image path, so setImgDomain should be called before
 * rows bind. Tapping a row opens product detail for the item id, and tapping the cart icon hands
 * the item to the ItemViewClick given at construction.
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
 * Description: 这是优惠券的adapter
 */
public class CouponSearchResultAdapter extends CommonAdapter<ProductBean> {

    private final int mImageWidth;
    Context mContext;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }
    public interface ItemViewClick {
        void addClick(ProductBean productData);
    }

    public ItemViewClick itemViewClick;
    public CouponSearchResultAdapter(Context context, int res, List<ProductBean> list, ItemViewClick itemViewClick)
    {
        super(context,res,list);
        mContext = context;
        this.itemViewClick = itemViewClick;
        // Cell width for two columns: display width minus an 8dp gap and two 8dp margins, halved.
        // If dip2px(8) gives 24px on a 1080px screen, that is (1080 - 24 - 48) / 2 = 504.
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(8) - UIHelper.dip2px(8 ) * 2) / 2;
    }



    @Override
    protected void convert(ViewHolder holder, ProductBean ProductBean, int position) {

        setProductDataForGridView(holder, ProductBean, position);

    }


    /**
     * 设置数据：商品列表
     */
    private void setProductDataForGridView(final ViewHolder holder, final ProductBean commodity, final int position) {
        // A null item returns before any view is touched, so a recycled row keeps whatever it
        // showed before.
        if (commodity == null) {
            return;
        }

        // The price is written when the item has a spec price, and cleared otherwise.
        if(commodity.getSpecPriceDto()!=null){
            holder.setText(R.id.tv_price, StringUtils.convertPrice2(commodity.getSpecPriceDto().getMinPrice(),"¥"));
        } else {
            holder.setText(R.id.tv_price, "");
        }

        holder.setText(R.id.tv_unit, "/" + commodity.getGoodsUnit());
        holder.setText(R.id.txt_good_name, commodity.getGoodsName());

        SimpleDraweeView commentImg = (SimpleDraweeView) holder.getView(R.id.img_good);
        // Only the height is forced, to the column width, so the image box matches the cell width
        // set by the layout.
        commentImg.getLayoutParams().height = mImageWidth;
        FrescoUtils.showThumb(imgDomain + commodity.getDefaultImg(), commentImg);


        //商品详情
        holder.getConvertView().setOnClickListener(v -> {
                // The id is concatenated with an empty string because startMe takes it as a
                // String.
                ProductDetailActivity.startMe(mContext, commodity.getId()+"");
        });
        //添加到购物车
        holder.getView(R.id.img_addtocart).setOnClickListener(v -> {

                itemViewClick.addClick(commodity);

        });
    }
}
