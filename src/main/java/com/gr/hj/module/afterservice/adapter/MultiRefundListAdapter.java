/*
 * Shows a buyer's refunds as a flat list of typed rows. RefundBean.getType() selects how each row
 * is filled. Type 0 heads a refund with its number and status label, type 2 shows one goods line
 * with image, spec, count and price, and type 3 closes it with the amount. Only a refused refund
 * adds a dynamically built 申诉 button that opens AppealActivity. MultiItemTypeSupport, supplied by
 * the caller, decides the layout for each type, and this class only fills the views.
 */
package com.gr.hj.module.afterservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.afterservice.avtivity.AppealActivity;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.RefundBean;
import com.gr.utils.ext.StringUtils;

import java.util.List;

/**
 * Buyer refund list. RefundBean.getType() picks the row: 0 the head with refund number and status,
 * 2 a goods line, 3 the footer with the refund amount and, for a refused refund, the appeal button.
 */
public class MultiRefundListAdapter extends MultiItemCommonAdapter<RefundBean> {

    /**
     * Prefix joined to each goods image path.
     */
    private String imgdomain;

    private OnStatusListener mListener;

    public MultiRefundListAdapter(Context context, List<RefundBean> datas, MultiItemTypeSupport<RefundBean> multiItemTypeSupport) {
        super(context, datas, multiItemTypeSupport);
    }

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    @Override
    public void convert(ViewHolder holder, final RefundBean item, int position) {
        // Any type other than 0, 2 and 3 leaves the row as its layout was inflated.
        switch (item.getType()) {
            case 0:
                holder.setText(R.id.dpName, "退款单号：" + item.getRefundNo());
                holder.setText(R.id.ddStatus, getRefundText(item.getRefundStatus()));
                break;
            case 2:
                // The url is imgdomain followed by the goods' relative image path. setImgdomain
                // must run before rows are shown for the prefix to be present.
                holder.setImageByUrl(R.id.itemIcon, imgdomain + item.getGoodsImg());
                holder.setText(R.id.itemName, item.getGoodsName());
                holder.setText(R.id.itemdesc, item.getSpecValues());
                // A spec count of 2 shows as x2.
                holder.setText(R.id.itemCount, "x" + item.getSpecCount());
                // The modified price wins over the settle price.
                String price = item.getSpecModifyPrice() != null ? item.getSpecModifyPrice() : item.getSpecSettlePrice();
                // The price arrives as a numeric string, so "12.5" is parsed to 12.5 and then
                // formatted by convertPrice3 with a ¥ sign. A null price shows nothing, and a
                // string that is not a number throws NumberFormatException here.
                holder.setText(R.id.itemPrice, price == null ? "" : StringUtils.convertPrice3(Double.parseDouble(price), "¥"));
                // Goods lines in this list always hide the tv_comment view.
                holder.getView(R.id.tv_comment).setVisibility(View.GONE);
                break;
            case 3:
                // The amount is already numeric, so it is formatted directly without parsing.
                holder.setText(R.id.ddHeji, StringUtils.convertPrice3(item.getRefundAmount(), "¥"));
                LinearLayout buttons = holder.getView(R.id.layout_order_operation);
                // Recycled footers keep their old button, so it is cleared first.
                buttons.removeAllViews();
                // "20" is the refused status (商家已拒绝), the only one that offers an appeal. Every
                // other status hides the whole button area.
                if ("20".equals(item.getRefundStatus())) {
                    TextView appeal = new TextView(mContext);
                    appeal.setText("申诉");
                    // setTextSize without a unit means sp. The padding goes through dip2px, so 10
                    // by 6 dp scales with screen density.
                    appeal.setTextSize(11);
                    appeal.setTextColor(Color.parseColor("#DBAA66"));
                    appeal.setBackgroundResource(R.drawable.btn_stroke_dbaa66_d16);
                    appeal.setPadding(UIHelper.dip2px(10), UIHelper.dip2px(6), UIHelper.dip2px(10), UIHelper.dip2px(6));
                    // The whole refund bean is handed to AppealActivity, not just its id.
                    appeal.setOnClickListener(v -> AppealActivity.startMe(mContext, item));
                    buttons.addView(appeal);
                    // The area is shown again explicitly, because a recycled footer may have had
                    // it hidden.
                    buttons.setVisibility(View.VISIBLE);
                } else {
                    buttons.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The buyer's label for a refund status code.
     */
    private static String getRefundText(String refundStatus) {
        // String.valueOf turns a null status into "null". That value falls through to the empty
        // label, whereas switching on a null String would throw NullPointerException.
        switch (String.valueOf(refundStatus)) {
            case "00":
                return "待商家审核";
            case "20":
                return "商家已拒绝";
            case "30":
                return "待买家退货";
            case "50":
                return "待商家收货";
            case "60":
                return "退款成功";
            default:
                return "";
        }
    }

    /**
     * Row types 0, 2 and 3 must all stay below this count, as the list view requires.
     */
    @Override
    public int getViewTypeCount() {
        return 4;
    }

    public void setOnStatusListener(OnStatusListener listener) {
        mListener = listener;
    }

    public interface OnStatusListener {
        void receiveGoods(DingdanOpeBean item);

        void cancelOrder(DingdanOpeBean item, SingleWheelData reason);

        void deltetOrder(DingdanOpeBean item);

        void seeSendDetail(DingdanOpeBean item);
    }
}
