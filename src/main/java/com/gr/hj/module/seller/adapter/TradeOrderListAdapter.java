/*
 * Binds a seller's order list in which each DingdanOpeBean is one row of a type chosen by getType:
 * a header for types 0 and 1, a goods line for type 2, and an action footer for types 4 and 5. For
 * a footer, convert maps the order status to action codes. createButtons turns each code into a
 * styled TextView tagged with that code, and OutButtonClickListener reads the tag back to decide
 * what a tap does. Stocking goes through a confirmation TipDialog before reaching
 * OnStatusListener, shipping calls the listener at once, and the logistics button opens
 * LogisticsActivity. imgdomain is shared by every goods row, so set it before those rows bind.
 */
package com.gr.hj.module.seller.adapter;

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
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.order.activity.LogisticsActivity;
import com.gr.hj.module.seller.activity.SellerOrderDetailActivity;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.utils.ColorStringBuilder;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.order.DingdanOpeBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeOrderListAdapter extends MultiItemCommonAdapter<DingdanOpeBean> {

    /**
     * Receives stock and ship requests for every row; it stays null until setOnStatusListener is
     * called.
     */
    private OnStatusListener mListener;

    /**
     * Prefix joined directly to each goods image path in type 2 rows to build the image URL.
     */
    private String imgdomain;

    private List<OrderCancleData.CancleBean> cancleBeans;

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    public List<OrderCancleData.CancleBean> getCancleBeans() {
        return cancleBeans;
    }

    public void setCancleBeans(List<OrderCancleData.CancleBean> cancleBeans) {
        this.cancleBeans = cancleBeans;
    }

    /**
     * Row layouts are chosen by multiItemTypeSupport in the base adapter; this class only fills
     * them.
     */
    public TradeOrderListAdapter(Context context, List<DingdanOpeBean> datas,
                                 MultiItemTypeSupport<DingdanOpeBean> multiItemTypeSupport) {
        super(context, datas, multiItemTypeSupport);
    }


    /**
     * Each case writes only its own row layout's views. Because rows are recycled, a header whose
     * shop name or status is null keeps the text from the order shown there before, since those
     * setText calls are skipped.
     */
    @Override
    public void convert(ViewHolder holder, final DingdanOpeBean item, int position) {
        // Type 3, and any value the switch does not list, binds nothing.
        switch (item.getType()) {

            case 0://门店
            case 1: {
                TextView tvDpName = (TextView) holder.getView(R.id.dpName);
                if (item.getShopName() != null) {
                    tvDpName.setText("订单号:"+item.getOrderNo());
                }

                TextView tvStatus = (TextView) holder.getView(R.id.ddStatus);
                if (item.getStatus() != null) {
                    tvStatus.setText(StringUtils.getStatusSellerText(item.getStatus()));
                }
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShopActivity.startMe(mContext, item.getShopId());
                    }
                });
                break;
            }
            case 2: {//商品

                holder.setImageByUrl(R.id.itemIcon, imgdomain + item.getItem_goodsImg());
                holder.setText(R.id.itemName, item.getItem_goodsName());
                holder.setText(R.id.itemdesc, item.getSpec_specValues());
                holder.setText(R.id.itemCount, "x" + item.getSpec_specCount());
                // An empty unit is set to "" rather than skipped, so a recycled row does not keep
                // an earlier unit.
                holder.setText(R.id.tv_unit, StringUtils.isEmpty(item.getGoodsUnit()) ? "" : "/" + item.getGoodsUnit());
                TextView tvPrice = (TextView) holder.getView(R.id.itemPrice);
                if (item.getSpec_specSellengPrice() != null) {
                    tvPrice.setText("¥" + item.getSpec_specSellengPrice());
                }
                holder.getView(R.id.tv_comment).setVisibility(View.GONE);

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mContext must be an Activity here, or the cast throws when the row is
                        // tapped.
                        SellerOrderDetailActivity.startMeForResult((Activity) mContext, item.getOrderNo());
                    }
                });
                break;
            }

            case 4:
            case 5: {//底部操作

                // Built fresh on each bind; with the status rules below it holds at most one code.
                List<String> strings = new ArrayList<>();
                TextView tvTotalCount = (TextView) holder.getView(R.id.tv_totalcount);
                holder.setText(R.id.tv_anmae, "总金额：");
                ColorStringBuilder colorStringBuilder = new ColorStringBuilder();
                // The goods count sits between two grey text pieces in a lighter colour, all
                // joined into one spannable.
                colorStringBuilder.append("共", Color.parseColor("#999896"));
                colorStringBuilder.append(item.getGoodsCountBottom(), Color.parseColor("#C3C2BD"));
                colorStringBuilder.append("种商品", Color.parseColor("#999896"));
                tvTotalCount.setText(colorStringBuilder.toSpannable());
                holder.setText(R.id.tv_freight, "(含运费:¥" + item.getShipTotalFeeM() + ")");

                holder.setText(R.id.ddHeji, "¥" + item.getPayAmount());
                // Status "20" gives 101, "30" gives 102, and "40" to "70" give 103. Any other or
                // null status leaves the list empty, so the operation area is hidden. For example,
                // status "30" yields ["102"] and a single ship button.
                if (item.getStatus() != null) {
                    if (item.getStatus().equals("20")) {
                        strings.add("101");
                    } else if (item.getStatus().equals("30")) {
                        strings.add("102");
                    } else if (item.getStatus().equals("40") || item.getStatus().equals("50")
                            || item.getStatus().equals("60") || item.getStatus().equals("70")) {
                        strings.add("103");
                    }
                }

                LinearLayout ll_order_operation = (LinearLayout) holder.getView(R.id.layout_order_operation);
                // The row view is recycled, so buttons from the order bound before must be removed
                // first, or they would pile up.
                ll_order_operation.removeAllViews();
                if (!ListUtils.isEmpty(strings)) {
                    ll_order_operation.setVisibility(View.VISIBLE);
                    createButtons(ll_order_operation, strings, item);
                } else {
                    ll_order_operation.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Codes are parsed to ints. One that fails to parse leaves btnType 0, which gives a button
     * with no label whose click matches no case. Each button gets a 10dp left margin and a click
     * listener tied to this row's bean.
     */
    private void createButtons(LinearLayout parentView, List<String> strings, final DingdanOpeBean item) {
        for (int i = 0; i < strings.size(); i++) {
            String btn = strings.get(i);
            int btnType = 0;
            try {
                btnType = Integer.parseInt(btn);
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView btnView = new TextView(mContext);
            btnView.setMinWidth(UIHelper.dip2px(50));
            btnView.setGravity(Gravity.CENTER);
            // OutButtonClickListener.onClick reads this tag back to pick the action.
            btnView.setTag(R.id.tg, btnType);
            switch (btnType) {
                case 101: {
                    btnView.setText("去备货");
                    break;
                }
                case 102: {
                    btnView.setText("去发货");
                    break;
                }
                case 103: {
                    btnView.setText("查看物流");
                    break;
                }
            }

            // The last button gets the highlighted stroke and text colour and the rest are grey.
            // With a single code, that one button is highlighted.
            if (i == strings.size() - 1) {
                btnView.setBackgroundResource(R.drawable.btn_stroke_dbaa66_d16);
                btnView.setTextColor(Color.parseColor("#DBAA66"));
            } else {
                btnView.setTextColor(Color.parseColor("#999896"));
                btnView.setBackgroundResource(R.drawable.btn_stroke_656563_d16);
            }

            btnView.setPadding(UIHelper.dip2px(10), UIHelper.dip2px(6), UIHelper.dip2px(10), UIHelper.dip2px(6));
            btnView.setTextSize(11);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = UIHelper.dip2px(10);

            parentView.addView(btnView, layoutParams);

            btnView.setOnClickListener(new OutButtonClickListener(item));
        }
    }

    /**
     * Must exceed the largest row type returned by getType; 6 covers types 0 to 5.
     */
    @Override
    public int getViewTypeCount() {
        return 6;
    }


    /**
     * Holds the bean from bind time, so a tap acts on the order the button was built for.
     */
    class OutButtonClickListener implements View.OnClickListener {
        DingdanOpeBean dingdanBean;

        public OutButtonClickListener(DingdanOpeBean bean) {
            this.dingdanBean = bean;
        }


        @Override
        public void onClick(View v) {
            // Set by createButtons; unboxed in the switch below.
            Integer type = (Integer) v.getTag(R.id.tg);
            if (dingdanBean != null) {
                switch (type) {
                    case 101: {//备货
                        // Cancel only closes the dialog. Sure closes it and then asks the listener
                        // to stock goods if one is set.
                        final TipDialog dialog = new TipDialog(mContext);
                        dialog.hideTitleText();
                        dialog.setMessage("确定备货吗？");
                        dialog.setOnCancelListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).setOnSureListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                if (mListener != null) {
                                    prepareGoods(dingdanBean);
                                }
                            }
                        }).show();

                        break;
                    }
                    case 102: {//发货
                        // Shipping skips the confirmation dialog and goes straight to the
                        // listener.
                        mListener.sendGoods(dingdanBean);
                        break;
                    }
                    case 103: {//查看物流
                        LogisticsActivity.startMe(mContext, dingdanBean.getOrderNo());
                        break;
                    }


                }

            }

        }

    }

    /**
     * Protected so a subclass can change how stocking is triggered; by default it forwards to
     * mListener.
     */
    protected void prepareGoods(DingdanOpeBean dingdanBean) {
        mListener.prepareGoods(dingdanBean);
    }

    public void setOnStatusListener(OnStatusListener listener) {
        this.mListener = listener;
    }

    /**
     * Implemented by the screen hosting the list to carry out the stock and ship actions for the
     * given order.
     */
    public interface OnStatusListener {
        void prepareGoods(DingdanOpeBean orderBean);

        void sendGoods(DingdanOpeBean orderBean);

    }
}
