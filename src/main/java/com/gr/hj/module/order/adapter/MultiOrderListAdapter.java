/*
 * Binds a flat list of order rows into a multi-type list, where each DingdanOpeBean's type decides
 * how convert fills the row. Types 0 and 1 show a shop name and status text and open the shop.
 * Type 2 shows one goods line with an optional comment button and opens the order detail. Types 4
 * and 5 show totals plus action buttons built by createButtons. Button clicks go through
 * OutButtonClickListener, which reads the operation code stored in each button's tag and then
 * starts an activity, opens a confirmation TipDialog, or calls the OnStatusListener the host
 * registers with setOnStatusListener.
 */
package com.gr.hj.module.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.order.activity.O2oOrderDetailActivity;
import com.gr.hj.module.order.activity.PayActivity;
import com.gr.hj.module.order.activity.PublishCommentActivity;
import com.gr.hj.module.order.fragment.OrderFragment;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.utils.ColorStringBuilder;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.order.DingdanOpeBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表ListView Adapter
 */
public class MultiOrderListAdapter extends MultiItemCommonAdapter<DingdanOpeBean> {

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    /**
     * Prefix concatenated in front of each goods image path, and also handed to the comment screen
     * along with the row.
     */
    private String imgdomain;//图片域名

    public List<OrderCancleData.CancleBean> getCancleBeans() {
        return cancleBeans;
    }

    public void setCancleBeans(List<OrderCancleData.CancleBean> cancleBeans) {
        this.cancleBeans = cancleBeans;
    }

    /**
     * Cancel options handed unchanged to the order detail screen from type-2 rows; the click
     * handlers read this field at click time, so a later set still reaches them.
     */
    private List<OrderCancleData.CancleBean> cancleBeans;

    /**
     * Set by setOnStatusListener; the receipt, delete and logistics paths check it for null before
     * calling it.
     */
    private OnStatusListener mListener;

    public MultiOrderListAdapter(Context context, List<DingdanOpeBean> datas, MultiItemTypeSupport<DingdanOpeBean> mutilItemSupport) {
        super(context, datas, mutilItemSupport);
    }

    /**
     * Fills one recycled row according to item.getType(); layoutId is not read. Views that a
     * branch may show for one item, such as the comment button or the button row, are also
     * explicitly hidden for items that don't need them.
     */
    @Override
    public void convert(ViewHolder holder, final DingdanOpeBean item, int layoutId) {
        switch (item.getType()) {
            case 0:
            case 1:
                // Shop name and status text are set only when present, so a null value leaves
                // whatever text the reused view already holds.
                TextView dpName = (TextView) holder.getView(R.id.dpName);
                if (item.getShopName() != null) {
                    dpName.setText(item.getShopName());
                }
                TextView ddStatus = (TextView) holder.getView(R.id.ddStatus);
                if (item.getStatus() != null) {
                    ddStatus.setText(StringUtils.getStatusText(item.getStatus()));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopActivity.startMe(mContext, item.getShopId());
                    }
                });
                break;
            case 2:
                // The unit gets a leading slash, e.g. a unit of kg shows as /kg; an empty unit
                // clears the text so a reused row doesn't keep the old unit.
                if (!StringUtils.isEmpty(item.getGoodsUnit())) {
                    holder.setText(R.id.tv_unit, "/" + item.getGoodsUnit());
                } else {
                    holder.setText(R.id.tv_unit, "");
                }
                //商品图标
                holder.setImageByUrl(R.id.itemIcon, imgdomain + item.getItem_goodsImg());
                //商品名称
                holder.setText(R.id.itemName, item.getItem_goodsName());
                //商品规格
                holder.setText(R.id.itemdesc, item.getSpec_specValues());
                //商品数量
                holder.setText(R.id.itemCount, "x" + item.getSpec_specCount());

                TextView itemPrice = (TextView) holder.getView(R.id.itemPrice);
                if (item.getSpec_specSellengPrice() != null) {
                    itemPrice.setText("¥" + item.getSpec_specSellengPrice());
                }
                // The comment button shows only for status 60 or 70 with an evaluation flag of
                // exactly 0; "0".equals lets a null flag hide the button instead of throwing.
                if ((item.getStatus().equals("60") || item.getStatus().equals("70")) && "0".equals(item.getIsEval())) {
                    holder.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mContext must be an Activity for this cast; the result comes back
                            // under request code OrderFragment.TO_COMMENT.
                            PublishCommentActivity.startMeForResult((Activity) mContext, item, imgdomain, OrderFragment.TO_COMMENT);
                        }
                    });
                } else {
                    holder.getView(R.id.tv_comment).setVisibility(View.GONE);
                }

                //点击进入订单详情界面
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unpaid orders ("10") open the detail by pay number with the flag true.
                        // All others open it by order number. Both use request code TO_COMMENT.
                        if (item.getStatus().equals("10")) {
                            //待付款
                            O2oOrderDetailActivity.startMeForResult((Activity) mContext, item.getOrderPayNo(), true, cancleBeans, OrderFragment.TO_COMMENT);
                        } else {
                            O2oOrderDetailActivity.startMeForResult((Activity) mContext, item.getOrderNo(), false, cancleBeans, OrderFragment.TO_COMMENT);
                        }

                    }
                });
                break;
            case 4:
            case 5:
                // Operation codes as strings, in display order; createButtons parses them and
                // styles the last one as the primary button.
                List<String> btns = new ArrayList<>();//按钮ID列表
                ColorStringBuilder builder = new ColorStringBuilder();

                // Builds 共 N 种商品 with the count in a lighter grey, e.g. a count of 3 gives 共3种商品.
                builder.append("共", Color.parseColor("#999896"));
                builder.append(item.getGoodsCountBottom(), Color.parseColor("#C3C2BD"));
                builder.append("种商品", Color.parseColor("#999896"));
                holder.setText(R.id.tv_totalcount, builder.toSpannable());
                holder.setText(R.id.ddHeji, "¥" + item.getPayAmount());
                holder.setText(R.id.tv_freight, "(含运费:¥" + item.getShipTotalFeeM() + ")");

                // Status picks the buttons: 10 gives cancel then pay, 40 gives logistics then
                // confirm receipt, 50 gives delete, and any other or null status gives none.
                if (item.getStatus() != null) {
                    if (item.getStatus().equals("10")) {
                        btns.add("11");
                        btns.add("10");
                    } else if (item.getStatus().equals("40")) {
                        btns.add("401");
                        btns.add("40");
                    } else if (item.getStatus().equals("50")) {
                        btns.add("50");
                    }
                }
                LinearLayout layoutButtons = (LinearLayout) holder.getView(R.id.layout_order_operation);
                // Clears buttons added when this view was bound to an earlier row; without it they
                // would pile up each time the view is reused.
                layoutButtons.removeAllViews();
                // The removal runs before the emptiness check, so a type-5 row in status "10"
                // hides the container.
                if (item.getType() == 5) {//类型5的订单不显示付款和取消按钮
                    btns.remove("10");
                    btns.remove("11");
                }
                if (!ListUtils.isEmpty(btns)) {
                    layoutButtons.setVisibility(View.VISIBLE);
                    createButtons(layoutButtons, btns, item);
                } else {
                    layoutButtons.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Adds one TextView button per code, storing the parsed code under the tg tag so
     * OutButtonClickListener can tell buttons apart. A code that fails to parse becomes 0, which
     * yields a button with no text that does nothing when clicked. Example: status 40 gives codes
     * 401 and 40, so 查看物流 is drawn grey and 确认收货, being last, gets the accent stroke.
     */
    private void createButtons(LinearLayout group, List<String> btns, DingdanOpeBean item) {
        for (int i = 0; i < btns.size(); i++) {
            String s = btns.get(i);
            int opeCode;
            try {
                opeCode = Integer.parseInt(s);
            } catch (Exception e) {
                opeCode = 0;
                e.printStackTrace();
            }
            TextView v = new TextView(mContext);//按钮宽高约束
            v.setMinWidth(UIHelper.dip2px(50));
            v.setGravity(Gravity.CENTER);
            // Stored boxed as an Integer; the click listener unboxes it with an int cast.
            v.setTag(R.id.tg, opeCode);
            switch (opeCode) {
                case 0:
                    break;
                case 10://未付款 立即付款
                    v.setText("立即付款");
                    break;
                case 11://未付款 取消订单
                    v.setText("取消订单");
                    break;
                case 40://物流中 订单收货 确认收货
                    v.setText("确认收货");
                    break;
                case 401://物流中 查看物流 查看物流
                    v.setText("查看物流");
                    break;
                case 50:
                    v.setText("删除订单");
                    break;
            }
            // Only the last button gets the accent background and text color; every earlier one is
            // grey.
            if (i == btns.size() - 1) {
                v.setBackgroundResource(R.drawable.btn_stroke_dbaa66_d16);
                v.setTextColor(Color.parseColor("#DBAA66"));
            } else {
                v.setTextColor(Color.parseColor("#999896"));
                v.setBackgroundResource(R.drawable.btn_stroke_656563_d16);
            }

            // Sizes go through UIHelper.dip2px to convert dp to pixels; the left margin spaces the
            // buttons apart.
            v.setPadding(UIHelper.dip2px(10), UIHelper.dip2px(6), UIHelper.dip2px(10), UIHelper.dip2px(6));
            v.setTextSize(11);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = UIHelper.dip2px(10);
            group.addView(v, layoutParams);
            v.setOnClickListener(new OutButtonClickListener(item));
        }
    }

    /**
     * 显示 是否确认收货Dialog
     */
    protected void acceptReceiveProduct(final DingdanOpeBean bean) {
        // The left button only closes the dialog; the right one closes it and then passes bean to
        // receiveGoods when a listener is set.
        final TipDialog acceptDialog = new TipDialog(mContext);
        acceptDialog.hideTitleText();
        acceptDialog.setMessage("是否确认收货?");
        acceptDialog.setLeftBtnText("我再想想");
        acceptDialog.setRightBtnText("确认收货");
        acceptDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptDialog.dismiss();
            }
        }).setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acceptDialog.dismiss();
                if (mListener != null) {
                    mListener.receiveGoods(bean);
                }
            }
        }).show();
    }


    protected void pay(DingdanOpeBean bean) {
        // Opens payment with the order's pay number, pay id and total converted to Double;
        // mContext must be an Activity for the cast.
        PayActivity.startMeForResult((Activity) mContext, bean.getOrderPayNo(), bean.getOrderPayId(), Double.valueOf(bean.getSumPayAmount()), true);
    }

    protected void cancelOrder(DingdanOpeBean bean) {
        // Forwards at once to the listener, with no confirmation dialog, unlike receipt and
        // delete.
        mListener.cancelOrder(bean);
    }

    /**
     * Declares six view types; convert binds types 0, 1, 2, 4 and 5, and any other type falls
     * through its switch with nothing bound.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }

    public void setOnStatusListener(OnStatusListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host to carry out what the row buttons request; the adapter only works
     * out which button was pressed and, for receipt and delete, asks for confirmation first.
     */
    public interface OnStatusListener {
        void receiveGoods(DingdanOpeBean item);

        void cancelOrder(DingdanOpeBean item);

        void deltetOrder(DingdanOpeBean item);

        void seeSendDetail(DingdanOpeBean item);
    }

    /**
     * One instance per button, holding that row's bean; the operation comes from the clicked
     * view's tg tag, so one class serves every button code.
     */
    class OutButtonClickListener implements View.OnClickListener {
        DingdanOpeBean dingdanBean;

        public OutButtonClickListener(DingdanOpeBean dingdanBean) {
            this.dingdanBean = dingdanBean;
        }

        @Override
        public void onClick(View v) {
            // Codes match those set in createButtons: 10 pays, 11 cancels, 40 asks to confirm
            // receipt, 401 asks the listener for logistics, 50 asks to confirm deletion, and 0
            // does nothing.
            int opeCode = (int) v.getTag(R.id.tg);
            if (dingdanBean != null) {
                switch (opeCode) {
                    case 0:
                        break;
                    case 10://未付款 立即付款
                        pay(dingdanBean);
                        break;
                    case 11://未付款 取消订单
                        cancelOrder(dingdanBean);
                        break;
                    case 40://物流中 订单收货 确认收货
                        acceptReceiveProduct(dingdanBean);
                        break;
                    case 401://物流中 查看物流 查看物流
                        if (mListener != null) {
                            mListener.seeSendDetail(dingdanBean);
                        }
                        break;
                    case 50://删除订单
                        // Same two-button pattern as acceptReceiveProduct but with the dialog's
                        // default button texts; only the confirm side calls deltetOrder.
                        final TipDialog acceptDialog = new TipDialog(mContext);
                        acceptDialog.hideTitleText();
                        acceptDialog.setMessage("是否删除该订单?");
                        acceptDialog.setOnCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                acceptDialog.dismiss();
                            }
                        }).setOnSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                acceptDialog.dismiss();
                                if (mListener != null) {
                                    mListener.deltetOrder(dingdanBean);
                                }
                            }
                        }).show();
                        break;
                }
            }
        }
    }
}
