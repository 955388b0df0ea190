/*
 * Binds a refund list in which each RefundBean is drawn according to its type. Type 0 is a header
 * with the refund number and the seller-facing status text, type 2 is a goods row with image,
 * name, spec, count and price, and type 3 is a footer with the refund amount and action buttons.
 * Footer buttons come from the refund status: "00" gives operation 100 (refund review) and "50"
 * gives 101 (confirm receipt). Each button stores its operation id as a view tag, and
 * OutButtonClickListener reads that tag to open the review screen or call the registered
 * OnStatusListener. Goods image URLs are the image domain joined to each item's image path, so
 * setImgdomain is expected before rows bind.
 */
package com.gr.hj.module.seller.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.order.activity.PayActivity;
import com.gr.hj.module.seller.activity.RefundOpeActivity;
import com.gr.hj.module.seller.activity.SellerRefundDetailActivity;
import com.gr.hj.utils.UIHelper;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.RefundBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SellerRefundListAdapter extends MultiItemCommonAdapter<RefundBean> {
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");
    /**
     * Prefix joined directly to each goods image path in type 2 rows, with no separator added.
     */
    private String imgdomain;

    public SellerRefundListAdapter(Context context, List<RefundBean> datas, MultiItemTypeSupport<RefundBean> multiItemTypeSupport) {
        super(context, datas, multiItemTypeSupport);
    }

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    @Override
    public void convert(final ViewHolder holder, final RefundBean item, int position) {
        // Each case value is a row kind: 0 header, 2 goods line, 3 footer. Any other type falls to
        // default and the row is left as it was.
        switch (item.getType()) {
            case 0:
                ((TextView) holder.getView(R.id.dpName)).setText("退款单号：" + item.getRefundNo());
                // The raw refund status code is turned into display text by
                // StringUtils.getSellerRefundTxt.
                holder.setText(R.id.ddStatus, StringUtils.getSellerRefundTxt(item.getRefundStatus()));
                break;
            case 2:
                // Plain concatenation: a domain "D/" and an image "a.jpg" give "D/a.jpg".
                holder.setImageByUrl(R.id.itemIcon, imgdomain + item.getGoodsImg());
                holder.setText(R.id.itemName, item.getGoodsName());
                holder.setText(R.id.itemdesc, item.getSpecValues());
                holder.setText(R.id.itemCount, "x" + item.getSpecCount());

                final TextView itemPrice = holder.getView(R.id.itemPrice);
                // The modified price wins over the settle price. When both are null, the price
                // view is cleared so no text from an earlier row on this recycled view remains.
                if (item.getSpecModifyPrice() != null) {
                    // The value is turned into a string and parsed as a double, so any value whose
                    // string form is numeric works. Non-numeric text throws NumberFormatException.
                    itemPrice.setText(StringUtils.convertPrice3(Double.parseDouble(item.getSpecModifyPrice() + ""), "¥"));
                } else if (item.getSpecSettlePrice() != null) {
                    itemPrice.setText(StringUtils.convertPrice3(Double.parseDouble(item.getSpecSettlePrice() + ""), "¥"));
                } else {
                    itemPrice.setText("");
                }
                holder.getView(R.id.tv_comment).setVisibility(View.GONE);
                // The listener is replaced on every bind, so a recycled row always opens the
                // detail screen for the refund number of the item it now shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SellerRefundDetailActivity.startMeForResult(mContext, item.getRefundNo());
                    }
                });

                break;
            case 3:
                // Built fresh on each bind. It holds operation codes as strings, which
                // createButtons parses back to ints.
                List<String> lists = new ArrayList<>();
                holder.setText(R.id.ddHeji, StringUtils.convertPrice3(Double.parseDouble(item.getRefundAmount() + ""), "¥"));
                // The status must be non-null. "00" maps to operation 100 and "50" to 101. Any
                // other status leaves the list empty, so no buttons are shown.
                if (item.getRefundStatus().equals("00")) {
                    lists.add("100");
                } else if (item.getRefundStatus().equals("50")) {
                    lists.add("101");
                }

                final LinearLayout cjsp_btnSection = holder.getView(R.id.layout_order_operation);
                // The footer view is recycled, so old buttons are removed first. Without this
                // step, buttons from earlier binds would pile up.
                cjsp_btnSection.removeAllViews();
                // An empty operation list hides the whole container, so the footer shows only the
                // amount.
                if (!ListUtils.isEmpty(lists)) {
                    cjsp_btnSection.setVisibility(View.VISIBLE);
                    createButtons(cjsp_btnSection, lists, item);
                } else {
                    cjsp_btnSection.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    private void showPopWindow(View view, final RefundBean refundBean) {
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.popwind_refund_type, null);
        PopupWindow logoutMenu = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tv_type_M = menuView.findViewById(R.id.tv_type_m);
        tv_type_M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundOpeActivity.startMe(mContext, refundBean.getRefundNo());
            }
        });

        tv_type_M.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundOpeActivity.startMe(mContext, refundBean.getRefundNo());
            }
        });
        logoutMenu.setTouchable(true);
        logoutMenu.setFocusable(true);
        logoutMenu.setBackgroundDrawable(new ColorDrawable(0xffffff));
        logoutMenu.showAsDropDown(view, -20, 0);
    }

    /**
     * 动态创建所有操作按钮
     *
     * @param btnSection 按钮容器
     */
    private void createButtons(final LinearLayout btnSection, final List<String> operations, RefundBean refundBean) {
        // One TextView button is added per operation code. A code that fails to parse leaves
        // operationID at 0, which matches no label case, so that button has no text but still gets
        // a listener.
        for (int i = 0; i < operations.size(); i++) {
            String m = operations.get(i);
            int operationID = 0;
            try {
                operationID = Integer.parseInt(m);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView optactionBtn = new TextView(mContext);
            optactionBtn.setMinWidth(UIHelper.dip2px(50));
            optactionBtn.setGravity(Gravity.CENTER);
            // The int id stored here is read back by OutButtonClickListener to choose the action,
            // so the button label and the action always come from the same code.
            optactionBtn.setTag(R.id.tg, operationID);
            switch (operationID) {
                case 100:
                    optactionBtn.setText("退款审核");
                    break;
                case 101:
                    optactionBtn.setText("确认收货");
                    break;

                default:
                    break;
            }
            optactionBtn.setTextColor(Color.parseColor("#DBAA66"));
            optactionBtn.setBackgroundResource(R.drawable.btn_stroke_dbaa66_d23);
            optactionBtn.setPadding(UIHelper.dip2px(10), UIHelper.dip2px(6), UIHelper.dip2px(10), UIHelper.dip2px(6));
            optactionBtn.setTextSize(11);
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            btnParams.leftMargin = UIHelper.dip2px(10);
            btnSection.addView(optactionBtn, btnParams);

            // Each button gets its own listener that holds the refund bean of this footer row.
            optactionBtn.setOnClickListener(new OutButtonClickListener(refundBean));
        }
    }

    /**
     * Routes a footer button click by its tag. 100 opens RefundOpeActivity with the refund number,
     * 101 passes the refund number to OnStatusListener.receiveGoods, and other ids do nothing.
     * Nothing happens when the bean is null.
     */
    class OutButtonClickListener implements View.OnClickListener {
        RefundBean dingdanBean;

        public OutButtonClickListener( RefundBean dingdanBean) {
            this.dingdanBean = dingdanBean;
        }

        @Override
        public void onClick(View view) {
            // Unboxes the Integer set with setTag(R.id.tg) in createButtons, so the tag must be
            // present on the view.
            int operationID = (int) view.getTag(R.id.tg);
            if (dingdanBean != null) {
                switch (operationID) {
                    case 100:
                        RefundOpeActivity.startMe(mContext, dingdanBean.getRefundNo());
                        break;
                    case 101:
                        // Relies on a listener having been set through setOnStatusListener before
                        // a confirm-receipt button is clicked.
                        mListener.receiveGoods(dingdanBean.getRefundNo());
                        break;
                    default:
                        break;
                }
            }

        }

    }


    @Override
    public int getViewTypeCount() {
        // Four view types let row types 0 to 3 each keep their own recycled views. The base
        // adapter requires every type value to lie below this count.
        return 4;
    }

    /**
     * 动态创建所有操作按钮
     *
     * @param btnSection 按钮容器
     * @param operations 操作唯一编号
     */
    private void createButtons(final LinearLayout btnSection, final List<String> operations, final DingdanOpeBean ddOpe, String orderId) {
        btnSection.removeAllViews();
        if (operations == null) return;
        for (int i = 0; i < operations.size(); i++) {
            String m = operations.get(i);
            int operationID = 0;
            try {
                operationID = Integer.parseInt(m);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView optactionBtn = new TextView(mContext);
            optactionBtn.setTag(R.id.tg, operationID);
            switch (operationID) {
                case 7:
                    optactionBtn.setText("追加评价");
                    break;
                case 8:
                    optactionBtn.setText("删除订单");
                    break;
                case 9:
                    optactionBtn.setText("查看售后");
                    break;
                case 14:
                    optactionBtn.setText("再次购买");
                    break;
                case 60:
                    optactionBtn.setText("评价");
                default:
                    break;
            }
            if (operationID == 60) {

                optactionBtn.setBackgroundResource(R.drawable.bg_round_conner_d2_1bd7bd);
                optactionBtn.setTextColor(Color.parseColor("#151413"));
            }
            optactionBtn.setPadding(UIHelper.dip2px(10), UIHelper.dip2px(8), UIHelper.dip2px(10), UIHelper.dip2px(8));
            optactionBtn.setTextSize(14);
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            btnParams.leftMargin = UIHelper.dip2px(10);
            btnSection.addView(optactionBtn, btnParams);

            optactionBtn.setOnClickListener(new ButtonClickListener(ddOpe, orderId));
        }
    }

    class ButtonClickListener implements View.OnClickListener {
        private final DingdanOpeBean productBean;
        private String orderId;

        public ButtonClickListener(DingdanOpeBean productBean, String orderId) {
            this.productBean = productBean;
        }

        @Override
        public void onClick(View view) {

            int operationID = (int) view.getTag(R.id.tg);
        }
    }

    protected void pay(DingdanOpeBean bean) {

        // The cast requires mContext to be an Activity. The sum is parsed with Double.valueOf, so
        // a non-numeric sum throws NumberFormatException.
        PayActivity.startMeForResult((Activity) mContext, bean.getOrderPayNo(), bean.getOrderPayId(), Double.valueOf(bean.getSumPayAmount()),true);

    }

    protected void doSQTH(String orderId) {

    }

    /**
     * Host callback set through setOnStatusListener. The confirm-receipt button uses it.
     */
    private OnStatusListener mListener;

    /**
     * Callbacks that let the hosting screen perform actions the adapter cannot perform itself,
     * such as confirming receipt for a refund number.
     */
    public interface OnStatusListener {
        void seeSendDetail(DingdanOpeBean ddORpaiAndFahuoBean);


        void receiveGoods(String no);
    }

    public void setOnStatusListener(OnStatusListener listener) {
        this.mListener = listener;
    }
}
