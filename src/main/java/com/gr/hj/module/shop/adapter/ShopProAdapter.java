/*
 * Binds shop goods into grid cells that show the price with a ¥ prefix, the name, the unit and a
 * thumbnail whose height is fixed to a computed half-screen width. Tapping the cell opens the
 * product detail for goodsId, while the cart button forwards id and goodsId to btnListener, which
 * must be set beforehand. setImgdomain must also be called first, because its value prefixes each
 * image path.
 */
package com.gr.hj.module.shop.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.shop.ShopHomeProData;
import com.gr.utils.ext.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShopProAdapter extends CommonAdapter<ShopHomeProData.Good> {



    AdapterBtnListener btnListener;
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");
    private final int mImageWidth;
    private String imgdomain;


    public ShopProAdapter(Context context, List<ShopHomeProData.Good> datas, int layoutId) {
        super(context, datas, layoutId);

        final int displayWidth = UIHelper.getDisplayWidth();
        // Screen width minus one 8dp gap and two 8dp edges, halved for two columns; e.g. 1080px
        // wide at 3x density gives (1080 - 24 - 48) / 2 = 504px.
        mImageWidth = (displayWidth - UIHelper.dip2px(8f) - UIHelper.dip2px(8f) * 2) / 2;


    }

    public AdapterBtnListener getBtnListener() {
        return btnListener;
    }

    public void setBtnListener(AdapterBtnListener btnListener) {
        this.btnListener = btnListener;
    }

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    @Override
    public void convert(ViewHolder holder, ShopHomeProData.Good good, int position) {

        // A null item returns early, leaving whatever the reused view last showed.
        if (good==null){
            return;
        }

        holder.setText(R.id.tv_price, StringUtils.convertPrice2(good.getMarketPrice(),"¥"));
        holder.setText(R.id.txt_good_name,good.getGoodsName());


        final SimpleDraweeView imgGood = holder.getView(R.id.img_good);
        ViewGroup.LayoutParams params = imgGood.getLayoutParams();
        // Height is set on the view's existing params so the image is as tall as the computed
        // column width.
        params.height = mImageWidth;
        holder.setText(R.id.tv_unit,"/"+good.getGoodsUnit());


        FrescoUtils.showThumb(imgdomain +good.getDefaultImg(),imgGood);

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.startMe(mContext,good.getGoodsId()+"");
            }
        });


        holder.getView(R.id.img_addtocart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnListener.addToCart(good.getId()+"",good.getGoodsId()+"");
            }
        });
    }
}
