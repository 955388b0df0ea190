/*
 * Fills one cart-item row inside a shop's nested settlement list: a 90dp thumbnail, spec values,
 * the name, an "x" count and the selling price.
 */
package com.gr.hj.module.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.order.OrderMessageBean;
import com.gr.utils.ext.StringUtils;

import java.util.List;

/**
 * O2O订单结算界面的商品列表
*/

public class O2oSettlementPorductAdapter extends CommonAdapter<OrderMessageBean.OrderCartDtos> {

    private String imgDomain;

    public O2oSettlementPorductAdapter(Context context, List<OrderMessageBean.OrderCartDtos> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    @Override
    public void convert(ViewHolder holder, final OrderMessageBean.OrderCartDtos item, int position) {
        SimpleDraweeView image = (SimpleDraweeView) holder.getView(R.id.product_image);
        TextView proTitle = (TextView) holder.getView(R.id.product_name);
        TextView tvParams = (TextView) holder.getView(R.id.tv_params);
        // The URL is a plain concatenation, so imgDomain must be set before the first bind or the
        // path is prefixed with "null".
        FrescoUtils.showThumb(imgDomain + item.getDefaultImg(), image, UIHelper.dip2px(90), UIHelper.dip2px(90));
        tvParams.setText(item.getSpecValues());
        proTitle.setText(item.getGoodsName());
        holder.setText(R.id.tv_count, "x" + item.getGoodsCount());
        // The price is parsed and set only when the text is non-empty; otherwise the row keeps
        // whatever price text its reused view already held.
        if (!StringUtils.isEmpty(item.getSpecSellingPrice())) {
            holder.setText(R.id.product_price, StringUtils.convertPrice2(Double.parseDouble(item.getSpecSellingPrice()), "¥"));
        }
        // Only the last row hides its divider, e.g. with three items only position 2 gets GONE.
        holder.getView(R.id.item_line).setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
    }

}
