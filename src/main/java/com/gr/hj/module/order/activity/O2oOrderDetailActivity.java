/*
 * Shows the details of one order that is loaded by its number, and lets the user cancel it, pay
 * for it, track it or ask for a refund. Each onResume starts the presenter and requests the
 * detail. bindDetailData then fills the status header, address, amounts, invoice and bottom
 * buttons, and rebuilds the flattened row list that the adapter shows. The status of the first
 * sub-order decides which sections appear. Cancelling uses the reasons passed in the intent, or
 * fetches them through the presenter, then calls cancelOrder. Refunds go from refundTip through
 * the presenter to afterServiceTip, which opens RefundApplyActivity.
 */
package com.gr.hj.module.order.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.gr.hj.R;
import com.gr.hj.app_manager.EventManager;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityO2oOrderDetailBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.afterservice.avtivity.RefundApplyActivity;
import com.gr.hj.module.order.adapter.MultiOrderDetailtAdapter;
import com.gr.hj.module.order.presenter.O2oOrderDetailPresenter;
import com.gr.hj.module.order.fragment.OrderFragment;
import com.gr.hj.module.order.view.IO2oOrderDetailView;
import com.gr.hj.module.order.widget.CancelOrderDialog;
import com.gr.hj.utils.UIHelper;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.order.DingdanBean;
import com.gr.model.order.DingdanItemBean;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.OrderShopData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class O2oOrderDetailActivity extends BasicActivity implements IO2oOrderDetailView, MultiOrderDetailtAdapter.DetailClick {

    /**
     * Intent extra keys, shared by startMeForResult when writing and getDataFromIntent when
     * reading.
     */
    private static final String ORDER_NUM = "ddNum";
    private static final String ORDER_PAY = "ispay";
    private static final String ORDER_REASONS = "reasons";

    /**
     * Order number sent with every detail request, including the countdown reload and the
     * network-error reload.
     */
    private String ddNum;
    /**
     * Passed to the presenter, and also chooses whether amounts are payment-wide sums over all
     * sub-orders or taken from the first sub-order only.
     */
    private boolean isPay;
    private MultiOrderDetailtAdapter mAdapter;
    /**
     * Gives two decimals and at least one integer digit, so 3.5 becomes "3.50" and 12 becomes
     * "12.00". Used only for the summed discounts.
     */
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");
    /**
     * Set in onActivityResult when a comment screen returns OK, and read in onBackPressed to post
     * the comment event.
     */
    boolean isComment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated with no parent, and its root is handed to the base class's
        // setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_o2o_order_detail, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        ddNum = intent.getStringExtra(ORDER_NUM);
        isPay = intent.getBooleanExtra(ORDER_PAY, false);
        // Unchecked cast. When the extra is absent this is null, and the cancel button then asks
        // the presenter for reasons instead.
        reasons = (List<OrderCancleData.CancleBean>) intent.getSerializableExtra(ORDER_REASONS);
    }

    @Override
    public void bindData() {
        setTitle("订单详情");
        // The adapter is given the mDatas list itself, so bindDetailData refills that same final
        // list and calls notifyDataSetChanged rather than building a new adapter.
        mAdapter = new MultiOrderDetailtAdapter(this, mDatas, multiItemTypeSupport, this);
        mBinding.llProduct.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume and paired with onDestroy in onPause. Returning from pay, refund
        // or logistics screens therefore reloads the detail.
        mPresenter.onCreate();
        mPresenter.getOrderDetail(ddNum, isPay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the presenter started in onResume. The next resume starts it again before
        // requesting data.
        mPresenter.onDestroy();
    }

    @Override
    public void setListener() {
        mBinding.tvSendinfo.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity. The comment event is posted only if a
        // comment screen reported success.
        super.onBackPressed();
        if (isComment) {
            EventManager.commentSuccess("comment");
        }
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Takes the number of the first sub-order from orderShop, which bindDetailData sets.
            // The logistics row is shown only for status "40".
            case R.id.tv_sendinfo:
                //查看物流
                LogisticsActivity.startMe(this, orderShop.getOrderDtoList().get(0).getOrderNo());
                break;

            // Copies whatever number tvOrderno shows: the payment number while status is "10",
            // otherwise the first sub-order's number.
            case R.id.tv_copy:
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("text", mBinding.tvOrderno.getText().toString()));
                ToastUtils.showInMiddle(this, "订单号已复制");
                break;
        }
    }


    /**
     * Assigned in onCreate. Every view update in this class goes through it.
     */
    ActivityO2oOrderDetailBinding mBinding;

    @Override
    public void initView() {
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused, so later calls return the same instance that onResume and
        // onPause drive.
        if (mPresenter == null) {
            mPresenter = new O2oOrderDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void passPermission(String permission) {
        super.passPermission(permission);
        permission.equals("android.permission.CALL_PHONE");
    }

    @Override
    public void bindDetailData(OrderShopData shop) {
        // The image domain is set on the adapter before the rows are rebuilt further down.
        mAdapter.setImgdomain(shop.getImgDomain());
        // Kept for later use by the click handlers, the cancel dialog and the refund flow.
        orderShop = shop.getData();
        mBinding.scrollContent.setVisibility(View.VISIBLE);
        mBinding.tvOrderstate.setText(StringUtils.getStatusText(shop.getData().getOrderDtoList().get(0).getStatus()));
        // Status "10" shows the payment countdown and displays the payment number instead of the
        // sub-order number.
        if ("10".equals(shop.getData().getOrderDtoList().get(0).getStatus())) {
            mBinding.lyTime.setVisibility(View.VISIBLE);
            //秒  首先得到分，在得到秒
            String time = shop.getData().getOrderDtoList().get(0).getCountDownTimeStamp();
            long times = 0;
            // If the string is null or has no colon, parsing throws, is caught, and times stays 0.
            try {
                int miu = Integer.parseInt(time.substring(0, time.indexOf(":")));
                int second = Integer.parseInt(time.substring((time.indexOf(":") + 1)));
                times = miu * 60 * 1000 + second * 1000;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Counts down from times. Once it ends, onEnd below requests the detail again so the
            // page shows the new status.
            mBinding.tvTime.start(times);
            // Days are hidden and folded into hours, with the suffix gravity value set to 2.
            DynamicConfig.Builder builder = new DynamicConfig.Builder();
            builder.setConvertDaysToHours(true);
            builder.setShowDay(false);
            builder.setSuffixGravity(2);
            DynamicConfig dConfig = builder.build();
            mBinding.tvTime.dynamicShow(dConfig);
            mBinding.tvTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    mPresenter.getOrderDetail(ddNum, isPay);
                }
            });
            mBinding.tvOrderno.setText(shop.getData().getOrderPayNo());
        } else {
            mBinding.lyTime.setVisibility(View.GONE);
            mBinding.tvOrderno.setText(shop.getData().getOrderDtoList().get(0).getOrderNo());
        }
        //订单状态对应图标
        switch (shop.getData().getOrderDtoList().get(0).getStatus()) {
            case "10":
            case "50":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitpay);
                break;
            case "20":
            case "30":
            case "40":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitreceive);
                break;
            case "60":
                mBinding.imgState.setImageResource(R.drawable.ic_order_complete);
                break;
            case "70":
                mBinding.imgState.setImageResource(R.drawable.ic_order_complete);
                break;
            case "80":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitpay);
                break;
            case "90":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitpay);
                break;
            case "99":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitpay);
                break;
        }

        //配送地址
        mBinding.receiveAddress.setText(StringUtils.getProCityTxt(shop.getData().getOrderDtoList().get(0).getOrderAddressDto().getProvinceName(), shop.getData().getOrderDtoList().get(0).getOrderAddressDto().getCityName()) + shop.getData().getOrderDtoList().get(0).getOrderAddressDto().getDistrictName() + shop.getData().getOrderDtoList().get(0).getOrderAddressDto().getAddress());
        mBinding.receiveName.setText(shop.getData().getOrderDtoList().get(0).getOrderAddressDto().getContacts());
        mBinding.receivePhone.setText(shop.getData().getOrderDtoList().get(0).getOrderAddressDto().getMobile());

        // Paid view: product total, freight and payable come from payment-wide sums, and the three
        // discounts are summed over every sub-order.
        if (isPay) {
            mBinding.tvTotalproductpay.setText("¥" + shop.getData().getSumOrderAmount());
            mBinding.tvFreight.setText("¥" + shop.getData().getSumTotalFee());
            double zzLd = 0;
            double zzYh = 0;
            double zzEmp = 0;
            for (DingdanBean order : shop.getData().getOrderDtoList()) {
                // An empty discount string counts as "0". For example, coupon discounts "5" and ""
                // across two sub-orders give zzYh = 5, shown as "- ¥5.00".
                zzLd = StringUtils.addDouble(zzLd, Double.parseDouble(StringUtils.isEmpty(order.getIntegralDiscountAmount()) ? "0" : order.getIntegralDiscountAmount()));
                zzYh = StringUtils.addDouble(zzYh, Double.parseDouble(StringUtils.isEmpty(order.getTicketDiscountAmount()) ? "0" : order.getTicketDiscountAmount()));
                zzEmp = StringUtils.addDouble(zzEmp, Double.parseDouble(StringUtils.isEmpty(order.getUserDiscountAmount()) ? "0" : order.getUserDiscountAmount()));
            }

            mBinding.tvLd.setText("- ¥" + mFormat.format(zzLd));
            mBinding.tvYh.setText("- ¥" + mFormat.format(zzYh));
            mBinding.tvEmpdis.setText("- ¥" + mFormat.format(zzEmp));
            mBinding.tvShouldpay.setText("¥" + shop.getData().getSumPayAmount());

            // The employee-discount row is shown only when the sum is above a tiny threshold, so a
            // total of 0 keeps it in its layout state.
            if (zzEmp > 0.000001) {
                mBinding.lyEmp.setVisibility(View.VISIBLE);
            }
        } else {
            // Unpaid view: all amounts come from the first sub-order and are shown as raw strings.
            // A discount that is empty keeps the text the view already had.
            mBinding.tvTotalproductpay.setText("¥" + shop.getData().getOrderDtoList().get(0).getOrderAmount());
            mBinding.tvFreight.setText("¥" + shop.getData().getOrderDtoList().get(0).getShipTotalFeeM());

            if (!StringUtils.isEmpty(shop.getData().getOrderDtoList().get(0).getIntegralDiscountAmount())) {
                mBinding.tvLd.setText("- ¥" + shop.getData().getOrderDtoList().get(0).getIntegralDiscountAmount());
            }
            if (!StringUtils.isEmpty(shop.getData().getOrderDtoList().get(0).getTicketDiscountAmount())) {
                mBinding.tvYh.setText("- ¥" + shop.getData().getOrderDtoList().get(0).getTicketDiscountAmount());
            }
            if (!StringUtils.isEmpty(shop.getData().getOrderDtoList().get(0).getUserDiscountAmount())) {
                mBinding.tvEmpdis.setText("- ¥" + shop.getData().getOrderDtoList().get(0).getUserDiscountAmount());
            }


            // The emptiness check comes first, so Double.parseDouble is not reached for an empty
            // value.
            if (!StringUtils.isEmpty(shop.getData().getOrderDtoList().get(0).getUserDiscountAmount()) && Double.parseDouble(shop.getData().getOrderDtoList().get(0).getUserDiscountAmount()) > 0.00001) {
                mBinding.lyEmp.setVisibility(View.VISIBLE);
            }
            mBinding.tvShouldpay.setText("¥" + shop.getData().getOrderDtoList().get(0).getPayAmount());
        }


        mBinding.tvSettletime.setText(DateUtils.formateDateStr(shop.getData().getOrderDtoList().get(0).getBuyPayTime()));
        if (shop.getData().getOrderDtoList().get(0).getOrderPayDto() != null && !StringUtils.isEmpty(shop.getData().getOrderDtoList().get(0).getOrderPayDto().getRemark())) {
            mBinding.tvPaymed.setText(shop.getData().getOrderDtoList().get(0).getOrderPayDto().getRemark());
        }

        // Paid money always shows the payment-wide sum, whatever isPay is.
        mBinding.tvPaymoney.setText("¥" + shop.getData().getSumPayAmount());

        // Button codes: "11" is cancel and "10" is pay, matched in createButtons and
        // ButtonClickListener. The order matters, because the last button gets the highlighted
        // style.
        List<String> btns = new ArrayList<>();
        if (shop.getData().getOrderDtoList().get(0).getStatus().equals("10")) {
            mBinding.orderDetailBottom.setVisibility(View.VISIBLE);
            btns.add("11");
            btns.add("10");
            mBinding.lyInvoice.setVisibility(View.GONE);
        } else {
            mBinding.orderDetailBottom.setVisibility(View.GONE);

            // The invoice block shows only when isInvoice is "1" and invoice data exists.
            // Otherwise the no-invoice row is shown instead.
            if ("1".equals(shop.getData().getOrderDtoList().get(0).getIsInvoice()) && shop.getData().getOrderDtoList().get(0).getOrderInvoiceDto() != null) {
                DingdanBean.OrderInvoice invoice = shop.getData().getOrderDtoList().get(0).getOrderInvoiceDto();

                mBinding.lyInvoice.setVisibility(View.VISIBLE);
                // invType 0 is a paper ordinary invoice. Any other value is shown as a VAT invoice
                // with bank and registration fields.
                if (invoice.getInvType() == 0) {
                    mBinding.lyZzs.setVisibility(View.GONE);
                    mBinding.tvInvoicetype.setText("普通发票（纸质）");


                    // invNature 1 means company, which also shows the tax number and name rows.
                    // Any other value means personal and hides them.
                    mBinding.tvInvoicepc.setText(invoice.getInvNature() == 1 ? "公司" : "个人");
                    mBinding.lyTaxnum.setVisibility(invoice.getInvNature() == 1 ? View.VISIBLE : View.GONE);
                    mBinding.lyPname.setVisibility(invoice.getInvNature() == 1 ? View.VISIBLE : View.GONE);
                } else {
                    mBinding.lyInvoicePc.setVisibility(View.GONE);
                    mBinding.lyZzs.setVisibility(View.VISIBLE);

                    mBinding.tvInvoicetype.setText("增值税发票");
                    mBinding.tvInvaddr.setText(invoice.getLicenseAddress());
                    mBinding.tvInvphone.setText(invoice.getRegisterPhone());
                    mBinding.tvInvbank.setText(invoice.getBankName());
                    mBinding.tvBankno.setText(invoice.getBankNo());
                }
                mBinding.tvInvoicehead.setText(invoice.getInvHead());
                mBinding.tvTaxnum.setText(invoice.getLicenseNumber());
                mBinding.tvInvoicecontent.setText(invoice.getInvContent());

            } else {
                mBinding.lyInvoiceno.setVisibility(View.VISIBLE);
                mBinding.lyInvoice.setVisibility(View.GONE);
            }
        }

        // The logistics row, whose tap opens LogisticsActivity, is shown only for status "40".
        if (shop.getData().getOrderDtoList().get(0).getStatus().equals("40")) {
            mBinding.lySendinfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.lySendinfo.setVisibility(View.GONE);
        }


        //新建按钮
        mBinding.lyBttons.removeAllViews();
        if (!ListUtils.isEmpty(btns)) {
            // The button row is only ever made visible here. When there are no codes, the old
            // buttons are removed and nothing is added.
            mBinding.lyBttons.setVisibility(View.VISIBLE);
            createButtons(mBinding.lyBttons, btns);
        }

        //list
        mDatas.clear();
        // Rebuilt in place, because the adapter holds this same list.
        mDatas.addAll(handleList(shop.getData()));
        mAdapter.notifyDataSetChanged();

        // Delivery-time codes: "1" is weekdays, "2" is weekends, "3" is holidays. Any other code,
        // or an empty value, shows "no time limit".
        if (!StringUtils.isEmpty(shop.getData().getOrderDtoList().get(0).getShipTime())) {
            String shiptime = shop.getData().getOrderDtoList().get(0).getShipTime();
            switch (shiptime) {
                case "1":
                    mBinding.tvSendtime.setText("周一至周五");
                    break;

                case "2":
                    mBinding.tvSendtime.setText("周六至周日");
                    break;

                case "3":
                    mBinding.tvSendtime.setText("节假日");
                    break;

                default:
                    mBinding.tvSendtime.setText("时间不限");
                    break;
            }
        } else {
            mBinding.tvSendtime.setText("时间不限");
        }

        // The remark is set only when present, so an empty remark keeps the layout's text.
        if (!StringUtils.isEmpty(shop.getData().getOrderDtoList().get(0).getBuyRemark())) {
            mBinding.tvRemark.setText(shop.getData().getOrderDtoList().get(0).getBuyRemark());
        }
    }

    /**
     * Flattens the order into adapter rows. For each sub-order it adds a header row (type 0 for
     * the first, 1 for the rest), then one type-2 row per spec of each goods, then a type-3
     * footer. For example, two sub-orders, the first with one goods of 2 specs and the second with
     * one goods of 1 spec, give the types 0,2,2,3,1,2,3, which is 7 rows.
     */
    private List<DingdanOpeBean> handleList(OrderShop shop) {
        List<DingdanOpeBean> datas = new ArrayList<>();
        //根据店铺，有几个子单
        for (int i = 0; i < shop.getOrderDtoList().size(); i++) {
            DingdanBean order = shop.getOrderDtoList().get(i);
            //子单设置自己需要的对象 合计、 实付
            order.setSumOrderAmount(shop.getSumOrderAmount());
            order.setSumPayAmount(shop.getSumPayAmount());
            order.setSumTotalFee(shop.getSumTotalFee());

            //店铺
            DingdanOpeBean bean = new DingdanOpeBean();
            if (i == 0) {
                //第一个子单 可以展示：O2O 当前支付的状态
                bean.setType(0);
            } else {
                bean.setType(1);
            }
            bean.setId(order.getId());
            bean.setShopName(order.getShopName());
            bean.setStatus(order.getStatus());
            bean.setPayStatus(order.getPayStatus());
            bean.setShopId(order.getShopId());
            datas.add(bean);

            // A sub-order with no goods list still gets its header and footer rows. Each goods'
            // spec list is read without a null check.
            if (order.getOrderGoodsDtoList() != null) {
                int size = order.getOrderGoodsDtoList().size();
                for (int j = 0; j < size; j++) {
                    //商品 格式
                    for (int k = 0; k < order.getOrderGoodsDtoList().get(j).getOrderGoodsSpecDtoList().size(); k++) {
                        //商品
                        DingdanItemBean.OrderGoodsSpecDtoList specdata = order.getOrderGoodsDtoList().get(j).getOrderGoodsSpecDtoList().get(k);
                        DingdanOpeBean bean1 = new DingdanOpeBean();
                        bean1.setId(order.getId());
                        bean1.setShopName(order.getShopName());
                        bean1.setStatus(order.getStatus());

                        bean1.setItem_id(order.getId());
                        bean1.setItem_orderNo(order.getOrderNo());
                        bean1.setItem_goodsId(order.getOrderGoodsDtoList().get(j).getGoodsId());
                        bean1.setItem_goodsName(order.getOrderGoodsDtoList().get(j).getGoodsName());
                        bean1.setItem_goodsImg(order.getOrderGoodsDtoList().get(j).getGoodsImg());
                        bean1.setItem_goodsFee(order.getOrderGoodsDtoList().get(j).getGoodsFee());

                        bean1.setSpec_orderNo(order.getOrderGoodsDtoList().get(j).getOrderNo());
                        bean1.setSpec_specGoodsCode(specdata.getSpecGoodsCode());
                        bean1.setSpec_specValues(specdata.getSpecValues());
                        bean1.setSpec_specSellengPrice(specdata.getSpecSellengPrice());
                        bean1.setSpec_specCount(specdata.getSpecCount());
                        bean1.setSpec_refundNo(specdata.getRefundNo());
                        bean1.setSpec_isRefund(specdata.getIsRefund());
                        bean1.setIsEval(specdata.getIsEval());
                        bean1.setStatus(order.getStatus());

                        bean1.setSpecGoodsId(specdata.getSpecGoodsId());
                        bean1.setOrderPayNo(order.getOrderPayNo());
                        bean1.setOrderPayId(order.getOrderPayId());

                        // Joining with "" turns the supplier id into its text form for the row.
                        bean1.setSupplerUserId(order.getSupplerUserId() + "");
                        bean1.setGoodsUnit(order.getOrderGoodsDtoList().get(j).getGoodsUnit());
                        bean1.setType(2);
                        datas.add(bean1);
                    }
                }
            }
            DingdanOpeBean bean2 = new DingdanOpeBean();
            bean2.setType(3);
            bean2.setId(order.getId());
            bean2.setShopName(order.getShopName());
            bean2.setStatus(order.getStatus());
            bean2.setOrderPayNo(order.getOrderPayNo());
            bean2.setOrderPayId(order.getOrderPayId());
            bean2.setPayStatus(order.getPayStatus());

            bean2.setSumOrderAmount(order.getSumOrderAmount());
            bean2.setSumPayAmount(order.getSumPayAmount());
            bean2.setSumTotalFee(order.getSumTotalFee());
            // The footer's order amount is this sub-order's pay amount, not the payment-wide sum.
            bean2.setSetOrderAmount(order.getPayAmount());
            bean2.setShipTotalFeeM(order.getShipTotalFeeM());
            bean2.setIsShowRefund(order.getIsShowRefund());
            bean2.setOrderNo(order.getOrderNo());
            bean2.setSumTotalFee(order.getSumTotalFee());
            datas.add(bean2);
        }
        return datas;
    }

    @Override
    public void cancelSuccess() {
        // FLAG_ACTIVITY_CLEAR_TOP drops the activities above an existing order list in the task,
        // including this one, and TYPE_ALL_ORDER is passed to that list.
        Intent intent = new Intent(O2oOrderDetailActivity.this, OrderManagerActivity.class);
        intent.putExtra("type", OrderManagerActivity.TYPE_ALL_ORDER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    OrderShop orderShop;
    List<OrderCancleData.CancleBean> reasons;

    @Override
    public void afterServiceTip(String afterServiceTip) {
        // Code "3" first asks for confirmation, because a split coupon is not returned. Status
        // "20" or "30" uses refund mode 1; other statuses use return-goods mode 2.
        if (afterServiceTip.equals("3")) {
            TipDialog dialog = new TipDialog(this);
            dialog.setTitle("");
            if (orderShop.getOrderDtoList().get(0).getStatus().equals("20") || orderShop.getOrderDtoList().get(0).getStatus().equals("30")) {
                dialog.setMessage("该订单使用的优惠券被拆分，优惠券不返还，是否继续申请退款？");
            } else {
                dialog.setMessage("该订单使用的优惠券被拆分，优惠券不返还，是否继续申请退货？");
            }
            dialog.setOnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog, and no refund screen is opened.
                    dialog.dismiss();

                }
            });
            dialog.setOnSureListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same status test as for the message picks the mode, so the confirmed
                    // action matches the wording the user saw.
                    if (orderShop.getOrderDtoList().get(0).getStatus().equals("20") || orderShop.getOrderDtoList().get(0).getStatus().equals("30")) {
                        RefundApplyActivity.startMe(O2oOrderDetailActivity.this, 1, orderShop.getOrderDtoList().get(0).getOrderNo());
                    } else {
                        RefundApplyActivity.startMe(O2oOrderDetailActivity.this, 2, orderShop.getOrderDtoList().get(0).getOrderNo());
                    }
                }
            });
            dialog.show();
        } else if (orderShop.getOrderDtoList().get(0).getStatus().equals("20") || orderShop.getOrderDtoList().get(0).getStatus().equals("30")) {
            RefundApplyActivity.startMe(O2oOrderDetailActivity.this, 1, orderShop.getOrderDtoList().get(0).getOrderNo());
        } else {
            RefundApplyActivity.startMe(O2oOrderDetailActivity.this, 2, orderShop.getOrderDtoList().get(0).getOrderNo());
        }

    }

    @Override
    public void bindCancleData(OrderCancleData cancleData) {
        // The fetched reasons are cached in the field, so a later tap on the cancel button opens
        // the dialog without fetching again. An empty result shows a "cancel failed" toast.
        reasons = cancleData.getData();
        if (!ListUtils.isEmpty(reasons)) {
            List<SingleWheelData> cancleReasons = new ArrayList<>();
            for (OrderCancleData.CancleBean bean : reasons) {
                // Each reason becomes a wheel entry made of its id and its description text.
                SingleWheelData data = new SingleWheelData(bean.getId(), bean.getDictDesc());
                cancleReasons.add(data);
            }
            CancelOrderDialog dialog = new CancelOrderDialog(this, cancleReasons);
            dialog.setSelectEvent(new CancelOrderDialog.SelectEvent() {
                @Override
                public void getSelect(SingleWheelData data) {
                    // Cancels by the payment number, which covers the whole payment rather than
                    // one sub-order.
                    mPresenter.cancelOrder(orderShop.getOrderPayNo(), data);
                }
            });
            dialog.show();
        } else {
            showToast("取消失败");
        }
    }

    /**
     * The single list the adapter renders, refilled by bindDetailData through handleList.
     */
    private final List<DingdanOpeBean> mDatas = new ArrayList<>();
    private final MultiItemTypeSupport<DingdanOpeBean> multiItemTypeSupport = new MultiItemTypeSupport<DingdanOpeBean>() {
        @Override
        public int getLayoutId(int itemType, DingdanOpeBean data) {
            // Row type to layout: 0 is the O2O head, 1 is a shop head, 2 is a product, 3 is the
            // footer. Any other type returns 0.
            int viewType = data.getType();
            if (viewType == 0) {
                return R.layout.item_order_o2ohead;
            } else if (viewType == 1) {
                return R.layout.item_order_shophead;
            } else if (viewType == 2) {
                return R.layout.item_order_product;
            } else if (viewType == 3) {
                return R.layout.item_orderdetail_footer;
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position, DingdanOpeBean data) {
            return data.getType();
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }
    };

    /**
     * The last argument is passed as the request code of startActivityForResult. The reasons list
     * must be Serializable at runtime for the cast to succeed.
     */
    public static void startMeForResult(Activity activity, String ddNo, boolean ispay, List<OrderCancleData.CancleBean> reasons, int resultCode) {
        Intent intent = new Intent(activity, O2oOrderDetailActivity.class);
        intent.putExtra(ORDER_NUM, ddNo);
        // Read back by getDataFromIntent. If null is passed here, the cancel button fetches
        // reasons through the presenter.
        intent.putExtra(ORDER_REASONS, (Serializable) reasons);
        intent.putExtra(ORDER_PAY, ispay);
        activity.startActivityForResult(intent, resultCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results act. Request code TO_COMMENT marks that a comment was made, and onBackPressed
        // later sends the event. Any other OK result closes this page.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == OrderFragment.TO_COMMENT) {
                isComment = true;
            } else {
                finish();
            }
        }
    }

    O2oOrderDetailPresenter mPresenter;

    /**
     * Repeats the same detail request that onResume makes.
     */
    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getOrderDetail(ddNum, isPay);
    }

    @Override
    public void refundTip(String data) {
        // Hands the refund request to the presenter. afterServiceTip then receives the code that
        // chooses between the confirmation dialog and going straight to RefundApplyActivity.
        mPresenter.afterServiceTip(data);
    }


    /**
     * Builds one TextView per code and stores the parsed int as tag R.id.tg. A non-numeric code
     * becomes 0, which gets no text. The last button gets the filled highlight style and the rest
     * get the stroked grey style. For example, ["11","10"] gives a grey "cancel" followed by a
     * highlighted "pay".
     */
    private void createButtons(LinearLayout linearLayout, List<String> buttons) {
        for (int i = 0; i < buttons.size(); i++) {
            String btnstr = buttons.get(i);
            int tg = 0;
            try {
                tg = Integer.parseInt(btnstr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView textView = new TextView(this);
            textView.setMinWidth(UIHelper.dip2px(50));
            textView.setGravity(Gravity.CENTER);
            textView.setTag(R.id.tg, tg);

            switch (tg) {
                case 10:
                    textView.setText("立即付款");
                    break;

                case 11:
                    textView.setText("取消订单");
                    break;

                case 40:
                    textView.setText("确认收货");
                    break;
            }
            if (i == buttons.size() - 1) {
                textView.setBackgroundResource(R.drawable.bg_round_conner_d2_1bd7bd);
                textView.setTextColor(Color.parseColor("#151413"));
            } else {
                textView.setTextColor(Color.parseColor("#999896"));
                textView.setBackgroundResource(R.drawable.btn_stroke_656563_d16);
            }
            // Padding and margin are converted from dp with UIHelper.dip2px. Only the left margin
            // is set, which spaces the buttons apart.
            textView.setPadding(UIHelper.dip2px(10), UIHelper.dip2px(6), UIHelper.dip2px(10), UIHelper.dip2px(6));
            textView.setTextSize(11);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = UIHelper.dip2px(10);
            // Every button shares the same listener logic, which reads the int tag back to decide
            // what to do.
            textView.setOnClickListener(new O2oOrderDetailActivity.ButtonClickListener());
            linearLayout.addView(textView, params);
        }
    }

    /**
     * Ignores taps until bindDetailData has set orderShop. Tag 11 cancels and tag 10 pays, and any
     * other tag does nothing.
     */
    private class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int tg = (int) v.getTag(R.id.tg);
            if (orderShop != null) {
                switch (tg) {
                    case 11:
                        //取消订单
                        if (!ListUtils.isEmpty(reasons)) {
                            List<SingleWheelData> cancleReasons = new ArrayList<>();
                            for (OrderCancleData.CancleBean bean : reasons) {
                                SingleWheelData data = new SingleWheelData(bean.getId(), bean.getDictDesc());
                                cancleReasons.add(data);
                            }
                            CancelOrderDialog dialog = new CancelOrderDialog(O2oOrderDetailActivity.this, cancleReasons);
                            dialog.setSelectEvent(new CancelOrderDialog.SelectEvent() {
                                @Override
                                public void getSelect(SingleWheelData data) {
                                    mPresenter.cancelOrder(orderShop.getOrderPayNo(), data);
                                }
                            });
                            dialog.show();
                        } else {
                            mPresenter.cancelReason();
                        }
                        break;

                    case 10:
                        //付款
                        PayActivity.startMeForResult(O2oOrderDetailActivity.this, orderShop.getOrderPayNo(), orderShop.getOrderPayId(), Double.valueOf(orderShop.getSumPayAmount()), false);
                        break;
                }
            }
        }
    }
}
