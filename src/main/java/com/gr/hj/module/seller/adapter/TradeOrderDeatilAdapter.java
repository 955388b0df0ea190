/*
 * Binds the goods lines of a trade order. Each row shows the image (domain plus image path), name,
 * spec text, count, an optional "/unit" suffix and the selling price. Clicking a row opens the
 * product detail screen for the item's goods id.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.model.order.DingdanOpeBean;
import com.gr.utils.ext.StringUtils;

import java.util.List;

public class TradeOrderDeatilAdapter extends CommonAdapter<DingdanOpeBean> {
    private String imgdomain;

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    public TradeOrderDeatilAdapter(Context context, List<DingdanOpeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final DingdanOpeBean item, int position) {
        holder.setImageByUrl(R.id.itemIcon, imgdomain + item.getItem_goodsImg());
        holder.setText(R.id.itemName, item.getItem_goodsName());

        holder.setText(R.id.itemdesc, item.getSpec_specValues());
        holder.setText(R.id.itemCount, "x" + item.getSpec_specCount());

        // The unit is written only when it is non-empty. Otherwise the view is cleared.
        if (!StringUtils.isEmpty(item.getGoodsUnit())) {
            holder.setText(R.id.tv_unit, "/" + item.getGoodsUnit());
        } else {
            holder.setText(R.id.tv_unit, "");
        }
        final TextView itemPrice = holder.getView(R.id.itemPrice);
        // The price is written only when a selling price is present. It is parsed as a double and
        // formatted with a yen prefix.
        if (item.getSpec_specSellengPrice() != null) {
            itemPrice.setText(StringUtils.convertPrice3(Double.parseDouble(item.getSpec_specSellengPrice() + ""), "¥"));
        }
        // The comment control in the shared row layout is always hidden in this list.
        holder.getView(R.id.tv_comment).setVisibility(View.GONE);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.startMe(mContext,item.getItem_goodsId());
            }
        });
    }


    @Override
    public int getViewTypeCount() {
        // Reports four view types to the base adapter, although convert itself binds every row the
        // same way.
        return 4;
    }


}
