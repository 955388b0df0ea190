/*
 * Drives an order checkout screen. bindData asks the presenter for order details, either for one
 * goods spec taken from the intent or for cart params. The presenter answers in onOrderMessage,
 * which fills the shop list and address, then requests amounts. Changing the address may call
 * getFreight; the presenter answers in updateFreight, which requests amounts again. Amount results
 * arrive in bindVoucherOrder, as do coupon picks and the bean-deduction checkbox. Submit stays
 * disabled until order details arrive. A successful order opens PayActivity unless isPayByZero is
 * 1.
 */
package com.gr.hj.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityO2osettlementBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.coupon.activity.ChoiceCouponActivity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.address_mag.activity.AddressListActivity;
import com.gr.hj.module.order.adapter.O2oSettlementAdapter;
import com.gr.hj.module.order.presenter.O2oSettlementPresenter;
import com.gr.hj.module.order.view.ISettlementView;
import com.gr.hj.widget.SingleWheelSelectDialog;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ReceiveAddressBean;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.coupon.CouponListBean;
import com.gr.model.order.FreightData;
import com.gr.model.order.InvoiceBean;
import com.gr.model.order.OrderMessageBean;
import com.gr.model.order.OrderMessageDataBean;
import com.gr.model.order.OrderResultBean;
import com.gr.model.order.VoucherOrderData;
import com.gr.model.user.ScoreStatisticsData;
import com.gr.ui.NoScrollListView;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class O2oSettlementActivity extends BasicActivity implements View.OnClickListener, ISettlementView, O2oSettlementAdapter.ClickInvoiceListener {
    private NoScrollListView productsLv;

    /**
     * Created on the first back press and reused afterwards; its text and listeners are set again
     * on every press.
     */
    TipDialog backDialog;
    private LinearLayout mSBottomLayout;
    private TextView mSummitTv;
    private ScrollView mSContentLayout;
    private ReceiveAddressBean mAddressBean;
    private ActivityO2osettlementBinding mBinding;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to tell the
     * address, coupon and invoice results apart.
     */
    public static final int ADDRESS_INT = 1;
    public static final int VOICHER_INT = 2;
    public static final int INVOICE = 3;
    O2oSettlementAdapter adapter;
    O2oSettlementPresenter presenter;
    private TextView mNamePhoneTv, mAddressTv;
    /**
     * Holds the province id of the last address, not the address id; onReceiverAddress compares
     * against it to decide whether freight must be reloaded.
     */
    private String mOldAddrBeanId = null;
    /**
     * Id of the chosen delivery-time option; "0" matches the first wheel entry, and the value is
     * passed to the presenter on commit.
     */
    String shipTime = "0";
    TextView mSelectTip;

    /**
     * Filled from intent extras in bindData; a non-empty goodsSpecid sets isDetail, which makes
     * commitOrder use commitOrderForDetail instead of commitOrder.
     */
    String goodsSpecid, goodsCount, shopId, shopName;
    boolean isDetail = false;

    private static final String PARAMS = "params";
    private static final String SOURCE = "source";
    private static final String TYPE = "type";
    private String mParams;
    /**
     * Pay amount from the last bindVoucherOrder call, handed to PayActivity after a successful
     * order; reset to 0 when no order details are loaded.
     */
    double totalPay = 0;
    private DecimalFormat mFormat;
    private int source;
    /**
     * After onOrderMessage this is the same list object the adapter shows, so setShipTotalFee in
     * updateFreight changes what the adapter displays.
     */
    List<OrderMessageBean.ShopOrder> shopList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_o2osettlement, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        setTitle("确认订单");
        mSelectTip = findViewById(R.id.tv_selecttip);
        mSContentLayout = findViewById(R.id.layout_settlement);
        mSBottomLayout = findViewById(R.id.linear_bottom_container);
        // Always two decimals, at least one integer digit: 12 formats as "12.00", 0.5 as "0.50".
        mFormat = new DecimalFormat("#0.00");
        productsLv = findViewById(R.id.itemListview);
        mSummitTv = findViewById(R.id.tv_summit);
        mNamePhoneTv = findViewById(R.id.tv_name);
        mAddressTv = findViewById(R.id.tv_address);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mParams = intent.getStringExtra(PARAMS);
        source = intent.getIntExtra(SOURCE,0);
    }

    @Override
    public void bindData() {
        goodsSpecid = getIntent().getStringExtra("goodsSpecid");
        goodsCount = getIntent().getStringExtra("goodsCount");
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        // A non-empty goodsSpecid means a direct purchase of one spec; otherwise the order comes
        // from the cart params passed to startMe.
        if (!StringUtils.isEmpty(goodsSpecid)) {
            isDetail = true;
            presenter.getOrderMessageDetail(goodsSpecid, goodsCount, shopId, shopName);
        } else {
            presenter.getOrderMessageCar(mParams);
        }
    }

    @Override
    public void setListener() {
        mBinding.tvVoucher.setOnClickListener(this);
        RelativeLayout rl_address = (RelativeLayout) findViewById(R.id.rl_address);
        mSummitTv.setOnClickListener(this);
        // Kept disabled until onOrderMessage has loaded the order, because commitOrder sends
        // mOrderMessageBean.
        mSummitTv.setEnabled(false);
        rl_address.setOnClickListener(this);
        mBinding.tvSendtime.setOnClickListener(this);
        mBinding.tvLdintro.setOnClickListener(this);
        mBinding.ckLd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the bean checkbox recalculates amounts, keeping the currently chosen
                // coupon id when one exists.
                presenter.getOrderAmount(getVoucherParams(voucherOrderBean!=null?voucherOrderBean.getCouponId()+"":"",isChecked));
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_address:
                // Records the current province before opening the list, so onReceiverAddress can
                // tell if the new address lies in another province.
                if (mAddressBean != null && !StringUtils.isEmpty(mAddressBean.getProvinceId())) {
                    mOldAddrBeanId = mAddressBean.getProvinceId();
                }
                Intent it = new Intent(O2oSettlementActivity.this, AddressListActivity.class);
                it.putExtra("TYPE", 1);
                if (mAddressBean != null) {
                    it.putExtra("addr_id", mAddressBean.getId());
                }
                startActivityForResult(it, ADDRESS_INT);
                break;
            //查看绿豆规则
            case R.id.tv_ldintro:
                // Only opens once bindScoreData has stored score info; before that the tap does
                // nothing.
                if(scoreInfo !=null){
                    TipDialog tipDialog = new TipDialog(this);
                    tipDialog.setTitleText("绿豆");
                    tipDialog.setMessage("绿豆抵扣规则：每"+scoreInfo.getSysConfig()+"个绿豆可以抵现1元");
                    tipDialog.setSingleBtnText("我知道了");
                    tipDialog.showTitleText();
                    tipDialog.show();
                }

                break;
            case R.id.tv_sendtime:
                // Four fixed options with ids "0" to "3"; picking one shows its text and stores
                // its id in shipTime.
                List<SingleWheelData> list =new ArrayList<>();
                list.add(new SingleWheelData("0","时间不限"));
                list.add(new SingleWheelData("1","周一至周五"));
                list.add(new SingleWheelData("2","周六至周日"));
                list.add(new SingleWheelData("3","节假日"));
                SingleWheelSelectDialog selectDialog = new SingleWheelSelectDialog(this, 0, list, new SingleWheelSelectDialog.onDataChangeListener() {
                    @Override
                    public void onReasonSelect(SingleWheelData data, int position) {
                        mBinding.tvSendtime.setText(data.getText());
                        shipTime = data.getId();
                    }
                });
                selectDialog.setLeftText("再想想");
                selectDialog.show();
                break;

            case R.id.tv_summit:
                // The address is checked before login, so a logged-out user without an address
                // sees the address toast first.
                if (mAddressBean == null || TextUtils.isEmpty(mAddressBean.getId())) {
                    ToastUtils.showInMiddle(this, "请选择收货地址");
                } else {
                    if (!UserOperation.getInstance().isUserLogin()) {
                        LoginActivity.startMe(this, LoginActivity.LOGIN_JUMP_BACK);
                        return;
                    }
                    commitOrder();
                }
                break;
            case R.id.tv_voucher:
                // couponId is sent empty here so the coupon list is not limited by the current
                // choice. The tap is ignored until bindVoucherOrder has set voucherOrderBean.
                if (voucherOrderBean != null) {
                    ChoiceCouponActivity.startMe(this, ChoiceCouponActivity.TYPE_USED, voucherOrderBean.getCouponId(), getVoucherParams("",mBinding.ckLd.isChecked()), VOICHER_INT);
                }
                break;

        }
    }

    ScoreStatisticsData.ScoreStatisticsInfo scoreInfo;
    @Override
    public void bindScoreData(ScoreStatisticsData.ScoreStatisticsInfo scoreInfo) {
        // The voucher count is always requested with isUsePoint true, whatever the checkbox state,
        // and even when scoreInfo is null.
        presenter.getVoucherCount(getVoucherParams(voucherOrderBean!=null?voucherOrderBean.getCouponId()+"":"",true));
        if(scoreInfo!=null){
            this.scoreInfo =scoreInfo;
            // getOffsetAmount must parse as a number; Double.parseDouble throws on an empty or
            // non-numeric string.
            mBinding.tvScore.setText("共" + scoreInfo.getScore() + "绿豆，可用"+scoreInfo.getScore()+"抵  ¥" + mFormat.format(Double.parseDouble(scoreInfo.getOffsetAmount())));
        }
    }

    @Override
    public void bindVoucherCount(int count) {
        // Made visible on the first count received and stays visible, even when count is 0.
        mBinding.tvVouchercount.setVisibility(View.VISIBLE);
        mBinding.tvVouchercount.setText(count+"张可用");
    }

    VoucherOrderData.VoucherOrderBean voucherOrderBean;

    /**
     * 优惠券等信息
     *
     * @param couponId
     * @param isUsePoint
     */
    private String getVoucherParams(String couponId,boolean isUsePoint) {
        JSONObject params = new JSONObject();
        try {
            if (mAddressBean != null) {
                params.put("provinceId", mAddressBean.getProvinceId());
            }
            if (!StringUtils.isEmpty(couponId)) {
                params.put("couponId", couponId);
            }

            params.put("isUsePoint", isUsePoint?"1":"0");
            List<OrderMessageBean.ShopOrder> cartToOrderDtos = mOrderMessageBean.getCartToOrderDtos();
            if (!ListUtils.isEmpty(cartToOrderDtos)) {
                JSONArray jsonArray2 = new JSONArray();

                for (int i = 0; i < cartToOrderDtos.size(); i++) {
                    OrderMessageBean.ShopOrder cartToOrder = cartToOrderDtos.get(i);
                    JSONObject object = new JSONObject();
                    object.put("shopId", cartToOrder.getShopId());
                    List<OrderMessageBean.OrderCartDtos> orderCartDtoList = cartToOrder.getOrderCartDtos();

                    // A shop with no items is still added, just without its orderCouponGoodsDtos
                    // array.
                    if (!ListUtils.isEmpty(orderCartDtoList)) {
                        JSONArray jsonArray3 = new JSONArray();
                        for (int j = 0; j < orderCartDtoList.size(); j++) {
                            OrderMessageBean.OrderCartDtos orderCartDtos = orderCartDtoList.get(j);
                            JSONObject object1 = new JSONObject();
                            object1.put("goodsId", orderCartDtos.getGoodsId());
                            object1.put("specGoodsId", orderCartDtos.getSpecGoodsId());
                            object1.put("goodsCount", orderCartDtos.getGoodsCount());
                            jsonArray3.put(object1);
                        }

                        object.put("orderCouponGoodsDtos", jsonArray3);
                    }

                    jsonArray2.put(object);
                }
                params.put("orderCouponShopDtos", jsonArray2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params.toString();
    }

    private void commitOrder() {
        // Disabled while the request is pending so repeated taps do not submit the order twice;
        // placeOrderFail enables it again.
        mSummitTv.setEnabled(false);
        if (!isDetail) {
            presenter.commitOrder(mOrderMessageBean, mAddressBean.getId(), shipTime,voucherOrderBean);
        } else {
            presenter.commitOrderForDetail(mOrderMessageBean, mAddressBean.getId(), shipTime,voucherOrderBean);
        }
    }


    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new O2oSettlementPresenter(this, this);
        }
        return presenter;
    }

    @Override
    public void onBackPressed() {
        if (backDialog == null)
            backDialog = new TipDialog(this);
        backDialog.hideTitleText();
        backDialog.setMessage("确定要放弃该订单吗?");
        backDialog.setLeftBtnText("我再想想");
        backDialog.setRightBtnText("去意已决");
        backDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        }).setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    /**
     * 跳转
     */
    public static void startMe(Context context, String params) {
        // When no user is logged in, the login screen opens with LOGIN_JUMP_BACK and the settlement
        // screen does not open.
        if (UserOperation.getInstance().isUserLogin()) {
            Intent it = new Intent(context, O2oSettlementActivity.class);
            it.putExtra(PARAMS, params);
            context.startActivity(it);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }

    public static void startMe(Context context,String goodsSpecid,String goodsCount,String shopId,String shopName) {
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context,O2oSettlementActivity.class);
            intent.putExtra("goodsSpecid",goodsSpecid);
            intent.putExtra("goodsCount",goodsCount);
            intent.putExtra("shopId",shopId);
            intent.putExtra("shopName",shopName);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case handles the result of one request code.
        switch (requestCode) {
            case ADDRESS_INT://地址
                // With RESULT_OK, a missing "bean" extra reaches onReceiverAddress as null, and
                // that method clears the address.
                if (resultCode == RESULT_OK) {
                    onReceiverAddress((ReceiveAddressBean) data.getSerializableExtra("bean"));
                }
                break;
            case VOICHER_INT://优惠券
                // A returned coupon is applied whatever the result code; with no coupon and
                // RESULT_OK the amounts are recalculated with no coupon.
                if (data != null && data.getSerializableExtra("bean") != null) {
                    CouponListBean couponListBean = (CouponListBean) data.getSerializableExtra("bean");
                    presenter.getOrderAmount(getVoucherParams(couponListBean.getId(),mBinding.ckLd.isChecked()));
                } else {
                    if (resultCode == RESULT_OK) {
                        presenter.getOrderAmount(getVoucherParams("",mBinding.ckLd.isChecked()));
                    }
                }
                break;
            case INVOICE://发票
                if (resultCode == RESULT_OK) {
                    InvoiceBean bean = (InvoiceBean) data.getSerializableExtra("bean");
                    int position = data.getIntExtra("position", 0);
                    adapter.setPositionInvoice(position, bean);
                } else {
                    // On cancel the adapter is only redrawn, so the row shows its stored invoice
                    // state again.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void placeOrderFail(ErrorEntity entity) {
        mSummitTv.setEnabled(true);
    }

    /**
     * 金额中包含了优惠券和绿豆的减免
     * @param voucherOrderBean
     */
    @Override
    public void bindVoucherOrder(VoucherOrderData.VoucherOrderBean voucherOrderBean) {
        this.voucherOrderBean = voucherOrderBean;
        // Any amount below 1e-07 counts as no coupon: "0" or "0.00" leaves the coupon field empty,
        // while "5" shows "- ¥ 5.00".
        if (Double.parseDouble(voucherOrderBean.getCouponMoney())>=1e-07) {
            mBinding.tvVoucher.setText("- ¥ " + mFormat.format(Double.parseDouble(voucherOrderBean.getCouponMoney())));
        }else{
            mBinding.tvVoucher.setText("");
        }
        totalPay = 0d;
        // With no order details loaded, only the coupon text is updated and totalPay stays 0.
        if(mOrderMessageBean==null){
            return;
        }
        totalPay = Double.parseDouble(voucherOrderBean.getPayMoney());
        mBinding.tvVouchermoney.setText("- ¥ " + mFormat.format(Double.parseDouble(voucherOrderBean.getCouponMoney())));
        mBinding.tvLd.setText("- ¥ " + mFormat.format(Double.parseDouble(voucherOrderBean.getCouponPointMoney())));
        mBinding.tvTotalfreight.setText("¥ " + mFormat.format(Double.parseDouble(voucherOrderBean.getFee())));

        // The staff-discount rows are only ever shown here, never hidden, so they remain after a
        // later response with no staff money.
        if(!StringUtils.isEmpty(voucherOrderBean.getStaffMoney())&&Double.parseDouble(voucherOrderBean.getStaffMoney())>0){
            mBinding.tvEmployee.setVisibility(View.VISIBLE);
            mBinding.vEmp.setVisibility(View.VISIBLE);
            mBinding.lyEmp.setVisibility(View.VISIBLE);
        }
        // An empty staffMoney shows "- ¥ 0.00" instead of failing to parse.
        mBinding.tvEmpdis.setText("- ¥ " + mFormat.format(StringUtils.isEmpty(voucherOrderBean.getStaffMoney()) ? 0d : Double.parseDouble(voucherOrderBean.getStaffMoney())));
        mBinding.tvAlltotlemoney.setText(StringUtils.convertPrice2(Double.parseDouble(totalPay + ""), "¥"));
    }




    @Override
    public void placeOrderSuccess(OrderResultBean bean) {
        if(bean==null){
            return;
        }
        // When isPayByZero is anything but 1, the payment screen opens with totalPay; in both
        // cases this screen finishes.
        if (bean.getData().getIsPayByZero() != 1) {
            PayActivity.startMeForResult(this, bean.getData().getPayNo(), bean.getData().getPayNoId(), totalPay, false);
        }
        finish();
    }



    @Override
    public void updateFreight(FreightData data) {
        // For each shop, every fee entry with a matching shopId sets that shop's shipping fee;
        // shops with no match keep their old fee.
        for (OrderMessageBean.ShopOrder shopOrder : shopList) {
            List<FreightData.GoodsShopFeeDtoList> lists = data.getData().getGoodsShopFeeDtoList();
            for (FreightData.GoodsShopFeeDtoList list : lists) {
                if (shopOrder.getShopId() == list.getShopId()) {
                    shopOrder.setShipTotalFee(list.getShopFee());
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The new freight changes the totals, so amounts are requested again with the current
        // coupon and checkbox state.
        presenter.getOrderAmount(getVoucherParams(voucherOrderBean!=null?voucherOrderBean.getCouponId()+"":"",mBinding.ckLd.isChecked()));//获取金额
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Repeats bindData's choice between detail and cart using local copies; the fields and
        // isDetail are left as they are.
        String goodsSpecid = getIntent().getStringExtra("goodsSpecid");
        String goodsCount = getIntent().getStringExtra("goodsCount");
        String shopId = getIntent().getStringExtra("shopId");
        String shopName = getIntent().getStringExtra("shopName");
        if (!StringUtils.isEmpty(goodsSpecid)) {
            presenter.getOrderMessageDetail(goodsSpecid, goodsCount, shopId, shopName);
        } else {
            presenter.getOrderMessageCar(mParams);
        }
    }







    private void calculates() {
    }


    private OrderMessageBean mOrderMessageBean;
    @Override
    public void onOrderMessage(OrderMessageDataBean bean, boolean isFromNet) {
        mSContentLayout.setVisibility(View.VISIBLE);
        mSBottomLayout.setVisibility(View.VISIBLE);
        List<String> defaMesge = new ArrayList<>();
        // Collects the shop messages of the order already loaded, before the new data replaces it.
        if(mOrderMessageBean!=null&&!ListUtils.isEmpty(mOrderMessageBean.getCartToOrderDtos())){
            for (OrderMessageBean.ShopOrder shopOrder : mOrderMessageBean.getCartToOrderDtos()) {
                defaMesge.add(shopOrder.getMessage());
            }
        }
        mOrderMessageBean = bean.getData();
        if (bean != null) {
            // Replaces the shop list and rebuilds the adapter, so any freight set earlier by
            // updateFreight is replaced by the server data.
            shopList = mOrderMessageBean.getCartToOrderDtos();
            adapter = new O2oSettlementAdapter(this, shopList, R.layout.item_settlement);
            adapter.setImgDomain(bean.getImgDomain());
            adapter.setOnClickInvoiceListener(O2oSettlementActivity.this);
            productsLv.setAdapter(adapter);
            mBinding.tvTotlproamount.setText("¥ " + mFormat.format(Double.parseDouble(bean.getData().getPayAmount())));
            // Prefills the address sent with the order and records its province, so picking
            // another address in that province later will not reload freight.
            if(mOrderMessageBean.getUserAddressDto()!=null){
                mAddressBean = mOrderMessageBean.getUserAddressDto();
                mBinding.vAddr.setVisibility(View.VISIBLE);
                mBinding.imgRight.setVisibility(View.VISIBLE);
                mBinding.tvSelecttip.setVisibility(View.GONE);
                mBinding.tvName.setText(mAddressBean.getContacts());
                mBinding.tvPhone.setText(mAddressBean.getMobile());
                mBinding.tvAddress.setText(StringUtils.getProCityTxt(mAddressBean.getProvinceName(), mAddressBean.getCityName()) + mAddressBean.getDistrictName() + mAddressBean.getAddress());
                findViewById(R.id.tv_defaultflag).setVisibility("1".equals(mAddressBean.getIsDefault()) ? View.VISIBLE : View.GONE);
                mOldAddrBeanId = mAddressBean.getProvinceId();
            }
            // The first amount request is sent without a coupon.
            presenter.getOrderAmount(getVoucherParams("",mBinding.ckLd.isChecked()));//获取金额
        } else {
            onNetworkError(); //显示异常
        }
        mSummitTv.setEnabled(true);
    }


    @Override
    public void onReceiverAddress(ReceiveAddressBean mAddressBean) {
        this.mAddressBean = mAddressBean;
        if (mAddressBean == null || StringUtils.isEmpty(mAddressBean.getContacts())) {
            mBinding.vAddr.setVisibility(View.GONE);
            mBinding.tvSelecttip.setVisibility(View.VISIBLE);
            mBinding.imgRight.setVisibility(View.GONE);
            mNamePhoneTv.setText("");
            mAddressTv.setText("");
            this.mAddressBean = null;
            getFreight();
            return;
        }
        mBinding.vAddr.setVisibility(View.VISIBLE);
        mBinding.imgRight.setVisibility(View.VISIBLE);
        mBinding.tvSelecttip.setVisibility(View.GONE);
        mBinding.tvName.setText(mAddressBean.getContacts());
        mBinding.tvPhone.setText(mAddressBean.getMobile());
        mBinding.tvAddress.setText(StringUtils.getProCityTxt(mAddressBean.getProvinceName(), mAddressBean.getCityName()) + mAddressBean.getDistrictName() + mAddressBean.getAddress());
        findViewById(R.id.tv_defaultflag).setVisibility("1".equals(mAddressBean.getIsDefault()) ? View.VISIBLE : View.GONE);

        // reload freight only when the province changed
        if (mOldAddrBeanId == null || !mOldAddrBeanId.equals(mAddressBean.getProvinceId())) {
            getFreight();
        }
        mOldAddrBeanId = mAddressBean.getProvinceId();
    }

    /**
     * Builds a JSON array per shop, e.g.
     * [{"shopId":S,"goodsFeeQueryDtoList":[{"goodsId":G,"goodsSpecIds":"7@2","provinceId":P}]}],
     * where "7@2" joins spec id and count with "@". provinceId is added per item only when an
     * address is set.
     */
    public void getFreight() {

        String json = "";
        try {
            JSONArray jsonArray3 = new JSONArray();
            JSONObject object;
            for (int i = 0; i < shopList.size(); i++) {
                OrderMessageBean.ShopOrder cartToOrder = shopList.get(i);
                object = new JSONObject();
                JSONArray jsonArray2 = new JSONArray();
                List<OrderMessageBean.OrderCartDtos> orderCartDtoList = cartToOrder.getOrderCartDtos();
                if (!ListUtils.isEmpty(orderCartDtoList)) {
                    for (int j = 0; j < orderCartDtoList.size(); j++) {
                        OrderMessageBean.OrderCartDtos orderCartDtos = orderCartDtoList.get(j);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("goodsId", orderCartDtos.getGoodsId());
                        jsonObject.put("goodsSpecIds", orderCartDtos.getSpecGoodsId() + "@" + orderCartDtos.getGoodsCount());
                        if (mAddressBean != null) {
                            jsonObject.put("provinceId", mAddressBean.getProvinceId());
                        }

                        jsonArray2.put(jsonObject);
                    }
                }
                object.put("shopId", cartToOrder.getShopId());
                object.put("goodsFeeQueryDtoList", jsonArray2);
                jsonArray3.put(object);
            }
            json = jsonArray3.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        presenter.getFreight(json);


    }


    @Override
    public void onInvoice(int position, InvoiceBean bean) {
        // An empty InvoiceBean is passed when the row has none, so InvoiceActivity always receives
        // a bean; the result comes back under INVOICE with the same position.
        InvoiceActivity.startMe(this, INVOICE, position, bean == null ? new InvoiceBean() : bean);
    }



}
