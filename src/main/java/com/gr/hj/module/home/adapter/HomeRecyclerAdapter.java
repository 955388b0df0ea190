/*
 * Binds one product card for each ProductBean in a list built on CommonAdapter. convert is the
 * per-item hook; it passes the work to setProductDataForGridView. That method styles the image
 * according to showType, fills in price, name and unit, loads the thumbnail and sets up three tap
 * handlers. imgDomain and showType apply to every card, so set them before the list is shown. The
 * add-to-cart tap goes through adapterBtnListener, which the host must supply with
 * setAdapterBtnListener.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.util.List;

public class HomeRecyclerAdapter extends CommonAdapter<ProductBean> {

    /**
     * Receives add-to-cart taps. It must be set before any add-to-cart icon is tapped, because the
     * click handler calls it directly.
     */
    private AdapterBtnListener adapterBtnListener;
    public HomeRecyclerAdapter(Context context, int layoutId, List<ProductBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Joined directly in front of each product's default image path. If it is left null, Java
     * string concatenation puts the literal text "null" in front of the path.
     */
    private String imgDomain;

    /**
     * Value 1 selects square corners and a black bottom bar. Every other value, including the
     * default 0, selects top corners rounded by 3 dp and a drawable-backed bottom bar.
     */
    int showType;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    @Override
    protected void convert(ViewHolder holder, ProductBean productBean, int position) {
        setProductDataForGridView(holder, productBean);
    }

    private void setProductDataForGridView(ViewHolder holder, final ProductBean commodity) {
        SimpleDraweeView iv_image = (SimpleDraweeView) holder.getView(R.id.img_good);
        // Both branches build a fresh hierarchy on every bind. This way a recycled view always
        // ends up with the corners, placeholder and pressed overlay of the current showType.
        if (showType == 1) {
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadii(0,0,0,0);
            iv_image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(mContext.getResources())
                    .setRoundingParams(roundingParams)
                    .setPlaceholderImage(R.drawable.ic_img_default, ScalingUtils.ScaleType.CENTER)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setPressedStateOverlay(mContext.getResources().getDrawable(
                            R.drawable.bg_masklayer_top))
                    .build());
            holder.getView(R.id.ly_bottom).setBackgroundColor(Color.parseColor("#000000"));
        }else{
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadii(UIHelper.dip2px(3),UIHelper.dip2px(3),0,0);
            iv_image.setHierarchy(GenericDraweeHierarchyBuilder.newInstance(mContext.getResources())
                    .setRoundingParams(roundingParams)
                    .setPlaceholderImage(R.drawable.ic_img_default, ScalingUtils.ScaleType.CENTER)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setPressedStateOverlay(mContext.getResources().getDrawable(
                            R.drawable.bg_masklayer_d3top))
                    .build());
            // Only the rounded style switches the image view to a software layer.
            iv_image.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            holder.getView(R.id.ly_bottom).setBackgroundResource(R.drawable.shape_bg_priduct_item);

        }

        holder.setText(R.id.tv_price, StringUtils.convertPrice2(commodity.getMarketPrice(), "¥"));
        holder.setText(R.id.txt_good_name, commodity.getGoodsName());
        // The unit is shown after a slash; for example, unit "kg" is displayed as "/kg".
        holder.setText(R.id.tv_unit, "/"+commodity.getGoodsUnit());
        // The URL is imgDomain followed directly by the stored path, with no separator added, so
        // one of the two must carry the slash.
        FrescoUtils.showThumb(imgDomain + commodity.getDefaultImg(), iv_image);

        // The video icon appears only when the video URL is non-empty. Tapping it opens the detail
        // screen with the extra true flag, while tapping the card opens the same screen without
        // it.
        if (!StringUtils.isEmpty(commodity.getGoodsVideoUrl())){
            holder.getView(R.id.iv_video).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_video).setOnClickListener(v -> {
                ProductDetailActivity.startMe(mContext,  commodity.getId() + "",true);
            });
        }else {
            // Hiding the icon matters because holders are recycled: a view that showed a video
            // icon for an earlier product would otherwise keep showing it.
            holder.getView(R.id.iv_video).setVisibility(View.GONE);
        }

        // 点击事件：打开商品详情
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Listeners are set again on every bind so that a recycled view opens the product
                // it currently shows. Concatenating with "" turns the id into a string.
                ProductDetailActivity.startMe(holder.getContext(), commodity.getId() + "");
            }
        });

        // 点击事件，添加到购物车
        holder.getView(R.id.img_addtocart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product id as a string, plus the product's user id, to the host
                // listener.
                adapterBtnListener.addToCart(commodity.getId() + "",commodity.getUserId());
            }
        });

    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }
}
