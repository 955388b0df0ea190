/*
 * Draws an order-detail list from a flat list of DingdanOpeBean rows whose type picks the row
 * kind: 0 and 1 are shop headers, 2 is a goods line and 3 is the order total. convert fills each
 * kind and wires its taps. Shop headers open the shop, goods lines open the product and may show a
 * comment button, and the total row may get refund buttons from createButtons. Those buttons
 * report the order number through the DetailClick passed to the constructor. Goods images use
 * imgdomain joined to each image path, so setImgdomain is needed before rows are bound.
 */
package com.gr.hj.module.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.order.activity.PublishCommentActivity;
import com.gr.hj.module.order.fragment.OrderFragment;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.utils.UIHelper;
import com.gr.model.order.DingdanOpeBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiOrderDetailtAdapter extends MultiItemCommonAdapter<DingdanOpeBean> {

    /**
     * Called by every refund button without a null check, so it must be set when a total row shows
     * buttons.
     */
    public DetailClick afterService;

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    //图片域名
    private String imgdomain;


    public interface DetailClick{
        public void refundTip(String orderNo);
    }

    /*
    0、1：店铺
    2：订单的item
    3：总计
     */

    public MultiOrderDetailtAdapter(Context context, List<DingdanOpeBean> datas, MultiItemTypeSupport<DingdanOpeBean> multiItemTypeSupport,DetailClick afterService) {
        super(context, datas, multiItemTypeSupport);
        this.afterService = afterService;
    }

    @Override
    public int getViewTypeCount() {
        // One view type for each of the four row kinds 0 to 3.
        return 4;
    }

    @Override
    public void convert(ViewHolder holder, final DingdanOpeBean entity, int position) {
        // Rows with any other type match no case and are left as their layout or recycled view
        // was.
        switch (entity.getType()) {
            case 1:
            case 0:
                TextView dpName = (TextView) holder.getView(R.id.dpName);
                dpName.setText(entity.getShopName());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopActivity.startMe(mContext, entity.getShopId());
                    }
                });
                break;
            case 3:
                holder.setText(R.id.ddHeji, "¥"+entity.getSetOrderAmount());
                holder.setText(R.id.tv_freight, "(含运费:¥" + entity.getShipTotalFeeM() + ")");
                //是否展示按钮
                List<String> buttons = new ArrayList<>();
                // Status "20" or "30" yields the "2030" button code, and "40" or "60" yields
                // "4060". Any other status yields no button, and a null status throws here.
                if(entity.getStatus().equals("20")||entity.getStatus().equals("30")){
                    buttons.add("2030");
                }else if(entity.getStatus().equals("40")||entity.getStatus().equals("60")){
                    buttons.add("4060");
                }
                LinearLayout layout_order_operation = (LinearLayout) holder.getView(R.id.layout_order_operation);
                // Rows are recycled, so old buttons are removed first; otherwise each bind would
                // add another set.
                layout_order_operation.removeAllViews();
                // Buttons show only when a status matched and isShowRefund is "1"; otherwise
                // INVISIBLE keeps the row's height.
                if(!ListUtils.isEmpty(buttons)&&null != entity.getIsShowRefund() && entity.getIsShowRefund().equals("1")){
                    layout_order_operation.setVisibility(View.VISIBLE);
                    createButtons(layout_order_operation, buttons, entity);
                }else{
                    layout_order_operation.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                // A unit of "box" shows as "/box"; an empty unit clears text left from a recycled
                // row.
                if(!StringUtils.isEmpty(entity.getGoodsUnit())){
                    holder.setText(R.id.tv_unit, "/"+entity.getGoodsUnit());
                }else{
                    holder.setText(R.id.tv_unit, "");
                }
                holder.setImageByUrl(R.id.itemIcon, imgdomain+entity.getItem_goodsImg());
                holder.setText(R.id.itemName, entity.getItem_goodsName());
                holder.setText(R.id.itemdesc, entity.getSpec_specValues());
                holder.setText(R.id.itemCount, "x" + entity.getSpec_specCount());
                TextView itemPrice = (TextView) holder.getView(R.id.itemPrice);
                // The price is turned into a string and parsed as a double before formatting; a
                // null price leaves the view untouched.
                if (entity.getSpec_specSellengPrice() != null)
                    itemPrice.setText(StringUtils.convertPrice3(Double.parseDouble("" + entity.getSpec_specSellengPrice()), "¥"));

                // The comment button appears only for status "60" or "70" with isEval "0". It
                // opens PublishCommentActivity for a result under OrderFragment.TO_COMMENT, so
                // mContext must be an Activity.
                if((entity.getStatus().equals("60")||entity.getStatus().equals("70"))&&"0".equals(entity.getIsEval())){
                    holder.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublishCommentActivity.startMeForResult((Activity)mContext,entity,imgdomain, OrderFragment.TO_COMMENT);
                        }
                    });
                }else{
                    holder.getView(R.id.tv_comment).setVisibility(View.GONE);
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailActivity.startMe(mContext, entity.getItem_goodsId());
                    }
                });
                break;
        }
    }
    /**
     * Each code string is parsed to an int and stored under R.id.tg; "2030" gets the label "退款"
     * and "4060" gets "退款/退货". A code that fails to parse stays 0 and gets no label.
     */
    private void createButtons(LinearLayout layout,List<String> buttons,DingdanOpeBean entity){
        for (String bs : buttons) {
            int type=0;
            try{
                type = Integer.parseInt(bs);
            }catch (Exception e){
                e.printStackTrace();
            }
            TextView text = new TextView(mContext);
            text.setMinWidth(UIHelper.dip2px(50));
            text.setGravity(Gravity.CENTER);
            text.setTag(R.id.tg, type);
            switch (type) {
                case 2030:
                    text.setText("退款");
                    break;
                case 4060:
                    text.setText("退款/退货");
                    break;
            }
            text.setTextColor(Color.parseColor("#999896"));
            text.setBackgroundResource(R.drawable.btn_stroke_656563_d16);
            text.setPadding(UIHelper.dip2px(10), UIHelper.dip2px(5), UIHelper.dip2px(10), UIHelper.dip2px(5));
            text.setTextSize(12);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = UIHelper.dip2px(10);
            layout.addView(text, layoutParams);
            text.setOnClickListener(new OutButtonClickListener(entity));
        }
    }
    /**
     * Keeps the row's bean, so every button on a total row reports the same order number whatever
     * its code.
     */
    class OutButtonClickListener implements View.OnClickListener {
        DingdanOpeBean dingdanBean;

        public OutButtonClickListener(DingdanOpeBean dingdanBean) {
            this.dingdanBean = dingdanBean;
        }

        @Override
        public void onClick(View v) {
            if (dingdanBean == null) {
                return;
            }
            afterService.refundTip(dingdanBean.getOrderNo());
        }
    }
}
