/*
 * Renders product cards showing price, name, unit and an image loaded from imgdomain plus each
 * product's default image path. Tapping the card opens ProductDetailActivity. Tapping the cart
 * icon hands the product id and user id to the shared AdapterBtnListener.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class FestivalProAdapter extends CommonAdapter<ProductBean> {
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");
    private final int mImageWidth;
    private String imgdomain;
    public FestivalProAdapter(Context context, List<ProductBean> datas, int layoutId) {
        super(context, datas, layoutId);
        // Sets the image height in pixels to half of the screen width left after subtracting three
        // 8 dp gaps. With a 1080 px screen and dip2px(8) returning 24, (1080 - 24 - 48) / 2 = 504.
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(8) - UIHelper.dip2px(8) * 2) / 2;
    }
    AdapterBtnListener  btnListener;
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
    public void convert(ViewHolder holder, final ProductBean item, int position) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_price, StringUtils.convertPrice2(item.getMarketPrice(),"¥"));
        holder.setText(R.id.txt_good_name,item.getGoodsName());
        SimpleDraweeView simpleDraweeView = holder.getView(R.id.img_good);
        simpleDraweeView.getLayoutParams().height = mImageWidth;

        holder.setText(R.id.tv_unit,"/"+item.getGoodsUnit());

        // imgdomain must be set before binding; if it is null, Java string concatenation puts the
        // text null in front of the path.
        FrescoUtils.showThumb(imgdomain+item.getDefaultImg(),simpleDraweeView);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.startMe(mContext, item.getId()+"");
            }
        });

        holder.getView(R.id.img_addtocart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setBtnListener must be called before this tap, since the listener is used
                // without a null check.
                btnListener.addToCart(item.getId()+"",item.getUserId());
            }
        });

    }

}
