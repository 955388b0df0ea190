/*
 * Pays one or more months of a room's bill through the WeChat SDK. startMe passes the room id,
 * year and month list as extras, and bindData asks the presenter for the pay info. setData stores
 * that info in mPayInfo and shows the address and the amount rounded to two decimals. Pressing
 * pay, with the WeChat option checked and the WeChat app installed, builds a PayReq from the
 * server's prepay fields and sends it. The result comes back as a broadcast on a private action; a
 * success flag shows a toast and closes the screen, and onDestroy unregisters the receiver.
 */
package com.gr.hj.module.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityHouseBillPayBinding;
import com.gr.hj.module.home.presenter.HouseBillPayPresenter;
import com.gr.hj.module.home.view.IHouseBillPayView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.HouseBillPayInfoData;
import com.gr.utils.ext.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HouseBillPayActivity extends BasicActivity implements IHouseBillPayView {
    private ActivityHouseBillPayBinding mBinding;
    private HouseBillPayPresenter mPresenter;
    private String roomId;
    private String year;
    private String month;
    /**
     * Pay info from the latest setData; the pay click reads its WeChat fields, so it must be set
     * before pay is pressed.
     */
    private HouseBillPayInfoData.HouseBillPayInfo mPayInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_house_bill_pay,null,false);
        setContent(mBinding.getRoot());
    }

    /**
     * Created as a field initializer, so it exists as soon as the activity object is constructed.
     */
    final IWXAPI mWXApi = WXAPIFactory.createWXAPI(this,null);

    @Override
    public void initView() {
        roomId = getIntent().getStringExtra("id");
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        IntentFilter mIntentFilter = new IntentFilter();
        // The receiver below listens only for this action.
        mIntentFilter.addAction("com.grhj.weixinpay");
        mReciver = new MyBroadCastReciver();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        registerReceiver(mReciver, mIntentFilter, RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void bindData() {
        setTitle("账单支付");
        mPresenter.payBillInfo(roomId,year,month);
    }

    @Override
    public void setListener() {
        mBinding.tvPay.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if( mPresenter == null ){
            mPresenter = new HouseBillPayPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pay:
                // There are three outcomes: no payment method chosen, WeChat present so the
                // request is sent, or WeChat missing.
                if( !mBinding.cbWeiXin.isChecked() ){
                    Utils.showToast("请选择支付方式");
                }else if( mWXApi.isWXAppInstalled() ){
                    String APP_ID = "YOUR_WECHAT_APP_ID";
                    String PARTNER_ID = mPayInfo.getWx_pay_info().getPartnerid();
                    String PREPAY_ID = mPayInfo.getWx_pay_info().getPrepayid();
                    // A fixed package value; every other field except the app id comes from the
                    // server's wx_pay_info.
                    String PACKAGE = "Sign=WXPay";
                    String NONCE_STR = mPayInfo.getWx_pay_info().getNoncestr();
                    // Appending an empty string turns the timestamp into the text that the PayReq
                    // field takes.
                    String TIME_STAMP = mPayInfo.getWx_pay_info().getTimestamp() + "";
                    String SIGN = mPayInfo.getWx_pay_info().getSign();
                    PayReq req = new PayReq();
                    req.appId = APP_ID;
                    req.partnerId = PARTNER_ID;
                    req.prepayId = PREPAY_ID;
                    req.packageValue = PACKAGE;
                    req.nonceStr = NONCE_STR;
                    req.timeStamp = TIME_STAMP;
                    req.sign = SIGN;
                    // The app id is registered with the SDK before the request is sent.
                    mWXApi.registerApp(req.appId);
                    mWXApi.sendReq(req);
                }else{
                    ToastUtils.show(this,"尚未安装微信客户端");
                }
                break;
        }
    }

    @Override
    public void setData(HouseBillPayInfoData.HouseBillPayInfo mPayInfo) {
        this.mPayInfo = mPayInfo;
        mBinding.tvHouse.setText(this.mPayInfo.getAddress());
        // Rounded half-up to two decimals for display, so 12.5 shows as 12.50 and 3.456 as 3.46.
        BigDecimal mBigDecimal = new BigDecimal(mPayInfo.getAmount_count()).setScale(2, RoundingMode.HALF_UP);
        mBinding.tvMony.setText("￥" + mBigDecimal);
        mBinding.tvPay.setText("￥"+mBigDecimal+"  确认支付");
    }

    public static void startMe(Context context,String roomId,String year,String month){
        Intent intent = new Intent(context,HouseBillPayActivity.class);
        intent.putExtra("id",roomId);
        intent.putExtra("year",year);
        intent.putExtra("month",month);
        context.startActivity(intent);
    }

    private MyBroadCastReciver mReciver;

    class MyBroadCastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent mIntent) {
            // Acts only when the broadcast carries isok set to true; a missing extra counts as
            // false and the screen stays open.
            if( mIntent != null && mIntent.getBooleanExtra("isok", false) ) {
                ToastUtils.show(HouseBillPayActivity.this,"支付成功");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if initView has created the receiver.
        if( mReciver != null ){
            unregisterReceiver(mReciver);
        }
    }


}
