package com.gr.hj.module.product.adapter;

import android.content.Context;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.product_entity.ProductDetailBean;
import com.gr.utils.DateUtils;

import java.util.List;

/**
 * Rows of product attributes, each showing a name and a value.
 */
public class ProductParamsAdaper extends CommonAdapter<ProductDetailBean.GoodsAttrList> {
    public ProductParamsAdaper(Context context, List<ProductDetailBean.GoodsAttrList> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ProductDetailBean.GoodsAttrList commodity, int position) {
        holder.setText(R.id.tv_key, commodity.getAttributeName());
        // Only values shaped like an ISO timestamp (date, then T, ending in Z) are sent to the
        // date formatter; other text is shown as it is.
        if (commodity.getAttributeValues().matches("\\d{4}-\\d{2}-\\d{2}T.*Z")) {
            // ISO-style timestamp values are shown as formatted dates
            holder.setText(R.id.tv_value, DateUtils.formateDateStrDate(commodity.getAttributeValues()));
        } else {
            holder.setText(R.id.tv_value, commodity.getAttributeValues());
        }

    }
}
