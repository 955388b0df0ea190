/*
 * Shows a seller's view of one order, whose number comes from the launching Intent. The presenter
 * is created once by getPresenter, started in onResume and stopped in onPause, and it fetches the
 * detail again on every resume. bindDetailData fills status, address, amounts, invoice, delivery
 * time and remark, mostly from the first order in the returned list. handleList flattens every
 * order's goods and specs into rows that refill the shared mDatas list behind the adapter. A
 * comment result from a child screen is remembered and broadcast when the user leaves with back.
 */
package com.gr.hj.module.seller.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.app_manager.EventManager;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivitySellerOrderDetailBinding;
import com.gr.hj.module.order.activity.LogisticsActivity;
import com.gr.hj.module.order.fragment.OrderFragment;
import com.gr.hj.module.order.presenter.O2oOrderDetailPresenter;
import com.gr.hj.module.order.view.IO2oOrderDetailView;
import com.gr.hj.module.seller.adapter.TradeOrderDeatilAdapter;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.order.DingdanBean;
import com.gr.model.order.DingdanItemBean;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.OrderShopData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SellerOrderDetailActivity extends BasicActivity implements IO2oOrderDetailView {
    /**
     * Two fixed decimals, so a summed discount of 3.5 shows as "3.50"; only the summed discounts
     * in the isPay branch pass through it.
     */
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");
    //订单号
    private static final String ORDER_NUM = "ddNum";
    private static final String ORDER_PAY = "ispay";
    private static final String ORDER_REASONS = "reasons";
    ActivitySellerOrderDetailBinding mBinding;
    private String ddNum;
    /**
     * Chooses between totals summed over every order of the payment (true) and the first order's
     * own amounts (false); it is also passed to the presenter on every fetch.
     */
    private boolean isPay;
    O2oOrderDetailPresenter mPresenter;
    private TradeOrderDeatilAdapter mAdapter;
    /**
     * Last bound order detail; the logistics click reads its first order number, so it stays null
     * until bindDetailData has run once.
     */
    OrderShop orderShop;
    /**
     * Set only when request TO_COMMENT comes back with RESULT_OK; back navigation then broadcasts
     * the comment event.
     */
    boolean isComment = false;
    /**
     * Refilled in place by bindDetailData instead of being replaced, so the adapter built on this
     * instance in bindData sees new rows after notifyDataSetChanged.
     */
    private final List<DingdanOpeBean> mDatas = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root is handed to the base class through
        // setContent.
        mBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(this),
                        R.layout.activity_seller_order_detail, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Null if the ORDER_NUM extra is missing; the value is passed to the presenter as-is on
        // every fetch.
        ddNum = intent.getStringExtra(ORDER_NUM);
    }

    @Override
    public void bindData() {
        setTitle("订单详情");
        // Built over the still empty mDatas; rows appear only after the first bindDetailData.
        mAdapter = new TradeOrderDeatilAdapter(this, mDatas, R.layout.item_order_product);
        mBinding.llProduct.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's onCreate/onDestroy pair follows onResume/onPause, so the detail is
        // fetched again each time the screen comes back, such as after returning from the
        // logistics screen.
        mPresenter.onCreate();
        mPresenter.getOrderDetail(ddNum, isPay);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {
        // Only the copy button is wired here; onClick dispatches on the view id.
        mBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // isComment is set only by onActivityResult; the event is sent after the base back
        // handling.
        if (isComment) {
            EventManager.commentSuccess("comment");
        }
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sendinfo://查看物流

                // Needs bindDetailData to have run and the order list to be non-empty, or the
                // lookup throws.
                LogisticsActivity.startMe(this, orderShop.getOrderDtoList().get(0).getOrderNo());

                break;
            case R.id.tv_copy:

                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever order number bindDetailData last put into tvOrderno, not ddNum
                // from the Intent.
                cmb.setPrimaryClip(ClipData.newPlainText("text", mBinding.tvOrderno.getText().toString()));
                ToastUtils.showInMiddle(this, "订单号已复制");

                break;


        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created at most once, so onResume, onPause and the network retry all work on the same
        // presenter.
        if (mPresenter == null) {
            mPresenter = new O2oOrderDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void passPermission(String permission) {
        super.passPermission(permission);
        // CALL_PHONE gets no handling beyond what the base class does.
        switch (permission) {

            case Manifest.permission.CALL_PHONE:


                break;
        }
    }

    @Override
    public void bindDetailData(OrderShopData data) {
        // The image domain is set before the rows are refreshed further down, so the new rows use
        // it.
        mAdapter.setImgdomain(data.getImgDomain());
        orderShop = data.getData();
        mBinding.scrollContent.setVisibility(View.VISIBLE);
        // Status text and icon both come from the first order's status code; 80, 90 and 99 reuse
        // the waiting-for-payment icon, and an unmatched code leaves the previous icon.
        mBinding.tvOrderstate.setText(StringUtils.getStatusSellerText(data.getData().getOrderDtoList().get(0).getStatus()));

        mBinding.tvOrderno.setText(data.getData().getOrderDtoList().get(0).getOrderNo());
        mBinding.tvBuyer.setText("买家：" + data.getData().getOrderDtoList().get(0).getBuyerUserName());
        switch (data.getData().getOrderDtoList().get(0).getStatus()) {
            case "10":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitpay);
                break;
            case "20":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitprepare);
                break;
            case "30":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitreceive);
                break;
            case "40":
                mBinding.imgState.setImageResource(R.drawable.ic_order_waitbuyerreceive);
                break;
            case "50":
                mBinding.imgState.setImageResource(R.drawable.ic_order_closed);
                break;
            case "60":
                mBinding.imgState.setImageResource(R.drawable.ic_order_oc);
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

        // Province and city text from StringUtils.getProCityTxt is followed by district and
        // street, joined with no separator.
        mBinding.receiveAddress.setText(StringUtils.getProCityTxt(data.getData().getOrderDtoList().get(0).getOrderAddressDto().getProvinceName(), data.getData().getOrderDtoList().get(0).getOrderAddressDto().getCityName()) + data.getData().getOrderDtoList().get(0).getOrderAddressDto().getDistrictName() + data.getData().getOrderDtoList().get(0).getOrderAddressDto().getAddress());
        mBinding.receiveName.setText(data.getData().getOrderDtoList().get(0).getOrderAddressDto().getContacts());
        mBinding.receivePhone.setText(data.getData().getOrderDtoList().get(0).getOrderAddressDto().getMobile());


        if (isPay) {
            mBinding.tvTotalproductpay.setText("¥" + data.getData().getSumOrderAmount());
            mBinding.tvFreight.setText("¥" + data.getData().getSumTotalFee());
            double ld = 0.0, yh = 0.0, jf = 0.0;
            for (DingdanBean bean : data.getData().getOrderDtoList()) {
                // An empty amount counts as "0", so discounts "1.5", "" and "2" sum to 3.5 and
                // show as "- ¥3.50"; a non-numeric string makes parseDouble throw.
                ld = StringUtils.addDouble(ld, Double.parseDouble(StringUtils.isEmpty(bean.getIntegralDiscountAmount()) ? "0" : bean.getIntegralDiscountAmount()));
                yh = StringUtils.addDouble(yh, Double.parseDouble(StringUtils.isEmpty(bean.getTicketDiscountAmount()) ? "0" : bean.getTicketDiscountAmount()));
                jf = StringUtils.addDouble(jf, Double.parseDouble(StringUtils.isEmpty(bean.getUserDiscountAmount()) ? "0" : bean.getUserDiscountAmount()));

            }
            mBinding.tvLd.setText("- ¥" + mFormat.format(ld));
            mBinding.tvYh.setText("- ¥" + mFormat.format(yh));
            mBinding.tvEmpdis.setText("- ¥" + mFormat.format(jf));
            mBinding.tvShouldpay.setText("¥" + data.getData().getSumPayAmount());
            // The employee-discount row is shown only when the sum is above a tiny threshold, so a
            // total of 0.0 keeps it hidden.
            if (jf > 0.000001) {
                mBinding.lyEmp.setVisibility(View.VISIBLE);
            }
        } else {
            //总金额
            mBinding.tvTotalproductpay.setText("¥" + data.getData().getOrderDtoList().get(0).getOrderAmount());
            //运费
            mBinding.tvFreight.setText("¥" + data.getData().getOrderDtoList().get(0).getShipTotalFeeM());
            // Only the first order is used here and its strings are shown unformatted; an empty
            // discount leaves the field's existing text.
            if (!StringUtils.isEmpty(data.getData().getOrderDtoList().get(0).getIntegralDiscountAmount())) {
                mBinding.tvLd.setText("- ¥" + data.getData().getOrderDtoList().get(0).getIntegralDiscountAmount());
            }
            if (!StringUtils.isEmpty(data.getData().getOrderDtoList().get(0).getTicketDiscountAmount())) {
                mBinding.tvYh.setText("- ¥" + data.getData().getOrderDtoList().get(0).getTicketDiscountAmount());
            }
            if (!StringUtils.isEmpty(data.getData().getOrderDtoList().get(0).getUserDiscountAmount())) {
                mBinding.tvEmpdis.setText("- ¥" + data.getData().getOrderDtoList().get(0).getUserDiscountAmount());
            }

            //优惠金额
            if (!StringUtils.isEmpty(data.getData().getOrderDtoList().get(0).getUserDiscountAmount()) && Double.parseDouble(data.getData().getOrderDtoList().get(0).getUserDiscountAmount()) > 0.00001) {
                // Reached only when the first order's user discount parses above 0.00001, so
                // "0.00" keeps the row hidden.
                mBinding.lyEmp.setVisibility(View.VISIBLE);
            }
            //实付
            mBinding.tvShouldpay.setText("¥" + data.getData().getOrderDtoList().get(0).getPayAmount());
        }

        //结算时间
        mBinding.tvSettletime.setText(DateUtils.formateDateStr(data.getData().getOrderDtoList().get(0).getBuyPayTime()));


        //付款方式
        if (data.getData().getOrderDtoList().get(0).getOrderPayDto() != null) {
            // Payment method text changes only when the pay record and its remark are both
            // present.
            if (!StringUtils.isEmpty(data.getData().getOrderDtoList().get(0).getOrderPayDto().getRemark()))
                mBinding.tvPaymed.setText(data.getData().getOrderDtoList().get(0).getOrderPayDto().getRemark());
        }

        //付款金额
        mBinding.tvPaymoney.setText("¥" + data.getData().getSumPayAmount());

        // The bottom action area is hidden for every order status on this seller screen.
        mBinding.orderDetailBottom.setVisibility(View.GONE);

        //发票
        DingdanBean.OrderInvoice invoice = data.getData().getOrderDtoList().get(0).getOrderInvoiceDto();


        //发票信息
        if ("1".equals(data.getData().getOrderDtoList().get(0).getIsInvoice()) && data.getData().getOrderDtoList().get(0).getOrderInvoiceDto() != null) {
            //抬头类型，0个人 1 公司

            mBinding.lyInvoice.setVisibility(View.VISIBLE);
            // invType 0 is the paper ordinary invoice, where invNature 1 (company) also shows the
            // tax-number and name rows; any other invType is shown as a VAT invoice with bank and
            // registration fields.
            if (invoice.getInvType() == 0) {
                mBinding.lyZzs.setVisibility(View.GONE);
                mBinding.tvInvoicetype.setText("普通发票（纸质）");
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
            // Head, tax number and content are set for both invoice types.
            mBinding.tvInvoicehead.setText(invoice.getInvHead());
            mBinding.tvTaxnum.setText(invoice.getLicenseNumber());
            mBinding.tvInvoicecontent.setText(invoice.getInvContent());
        } else {
            // Shown when isInvoice is not "1" or the invoice record is null.
            mBinding.lyInvoiceno.setVisibility(View.VISIBLE);
            mBinding.lyInvoice.setVisibility(View.GONE);

        }


        // The button container is emptied on each bind and nothing is added back, so no action
        // buttons stay from an earlier bind.
        mBinding.lyBttons.removeAllViews();

        //商品列表
        mDatas.clear();
        // Rows are rebuilt from every order in the response, not only the first.
        mDatas.addAll(handleList(data.getData()));
        mAdapter.notifyDataSetChanged();
        //是否设置配送时间 1周一到周5；2周六到周日；3节假日；4时间不限（默认）
        if (!StringUtils.isEmpty(data.getData().getOrderDtoList().get(0).getShipTime())) {
            // Codes 1 to 3 map to weekdays, weekends and holidays; any other value, including 4,
            // falls through to "no time limit".
            switch (data.getData().getOrderDtoList().get(0).getShipTime()) {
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

        //备注
        if (!StringUtils.isEmpty(data.getData().getOrderDtoList().get(0).getBuyRemark())) {
            // An empty remark leaves the field's existing text.
            mBinding.tvRemark.setText(data.getData().getOrderDtoList().get(0).getBuyRemark());
        }
    }

    /**
     * Emits one row per goods spec across every order, goods and spec; one order whose two goods
     * have 1 and 3 specs gives 4 rows. As a side effect it copies the shop-level sums onto each
     * DingdanBean.
     */
    private List<DingdanOpeBean> handleList(OrderShop orderShop) {
        List<DingdanOpeBean> datas = new ArrayList<DingdanOpeBean>();

        for (int i = 0; i < orderShop.getOrderDtoList().size(); i++) {
            DingdanBean item = orderShop.getOrderDtoList().get(i);

            item.setSumOrderAmount(orderShop.getSumOrderAmount());
            item.setSumPayAmount(orderShop.getSumPayAmount());
            item.setSumTotalFee(orderShop.getSumTotalFee());


            // An order with no goods list adds no rows but still receives the sums above; each
            // goods entry's spec list is read without a null check.
            if (item.getOrderGoodsDtoList() == null) {
                continue;
            }
            for (int j = 0; j < item.getOrderGoodsDtoList().size(); j++) {

                for (int k = 0; k < item.getOrderGoodsDtoList().get(j).getOrderGoodsSpecDtoList().size(); k++) {

                    DingdanItemBean.OrderGoodsSpecDtoList goods = item.getOrderGoodsDtoList().get(j).getOrderGoodsSpecDtoList().get(k);
                    DingdanOpeBean base = new DingdanOpeBean();
                    base.setId(item.getId());
                    base.setShopName(item.getShopName());
                    base.setStatus(item.getStatus());

                    base.setItem_id(item.getId());
                    base.setItem_orderNo(item.getOrderNo());
                    base.setItem_goodsId(item.getOrderGoodsDtoList().get(j).getGoodsId());
                    base.setItem_goodsName(item.getOrderGoodsDtoList().get(j).getGoodsName());
                    base.setItem_goodsImg(item.getOrderGoodsDtoList().get(j).getGoodsImg());
                    base.setItem_goodsFee(item.getOrderGoodsDtoList().get(j).getGoodsFee());

                    base.setSpec_orderNo(item.getOrderGoodsDtoList().get(j).getOrderNo());
                    base.setSpec_specGoodsCode(goods.getSpecGoodsCode());
                    base.setSpec_specValues(goods.getSpecValues());
                    base.setSpec_specSellengPrice(goods.getSpecSellengPrice());
                    base.setSpec_specCount(goods.getSpecCount());
                    base.setSpec_refundNo(goods.getRefundNo());
                    base.setSpec_isRefund(goods.getIsRefund());
                    base.setIsEval(goods.getIsEval());

                    base.setStatus(item.getStatus());
                    base.setGoodsUnit(item.getOrderGoodsDtoList().get(j).getGoodsUnit());
                    base.setSpecGoodsId(goods.getSpecGoodsId());
                    base.setOrderPayNo(item.getOrderPayNo());
                    base.setOrderPayId(item.getOrderPayId());
                    // The supplier id is turned into a String by concatenation.
                    base.setSupplerUserId(item.getSupplerUserId() + "");

                    // Every row built here is tagged type 2 for the adapter.
                    base.setType(2);
                    datas.add(base);
                }
            }
        }
        return datas;
    }


    @Override
    public void bindCancleData(OrderCancleData data) {

    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void reloadDataIfNetworkError() {
        // Retries with the same order number and isPay as the original fetch.
        mPresenter.getOrderDetail(ddNum, isPay);
    }

    /**
     * The order number goes in under ORDER_NUM, which getDataFromIntent reads back.
     */
    public static void startMeForResult(Activity context, String ddNum) {
        Intent intent = new Intent(context, SellerOrderDetailActivity.class);
        intent.putExtra(ORDER_NUM, ddNum);
        context.startActivity(intent);
    }


    @Override
    public void afterServiceTip(String tip) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request TO_COMMENT only marks that a comment was made. Any other request returning
        // RESULT_OK closes this screen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OrderFragment.TO_COMMENT:
                    isComment = true;
                    break;
                default:
                    finish();
                    break;

            }

        }
    }
}
