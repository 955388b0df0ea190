/*
 * Runs the checkout screen for one order. It reads the order ids, amount and origin flag from the
 * launching Intent, shows the amount, and lets the user pick WeChat or Alipay. The pay button asks
 * PayPresenter for payment parameters, and onPayInfoSucess either hands them to the WeChat app or
 * runs the Alipay PayTask on a worker thread. The WeChat outcome comes back as a broadcast to
 * MyBroadCastReciver, and the Alipay outcome as a message to handleMessage on dataHandler. Success
 * sets RESULT_OK and finishes, so a caller that used startMeForResult learns the outcome in
 * onActivityResult.
 */
package com.gr.hj.module.order.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.order.presenter.PayPresenter;
import com.gr.hj.module.order.fragment.OrderFragment;
import com.gr.hj.module.order.view.IPayView;
import com.gr.hj.module.order.widget.NewPayResultDialog;
import com.gr.model.pay.PayInfo;
import com.gr.model.pay.PayResult;
import com.gr.utils.ext.ToastUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 支付
 */
public class PayActivity extends BasicActivity implements IPayView, Handler.Callback {

	/**
	 * Message code that PayRunnable posts and handleMessage filters on; the message carries the
	 * raw Alipay result string in obj.
	 */
	private static final int MSG_PAY_RESULT = 0;

	/**
	 * Built in initView with this activity as its callback, so Alipay results posted from the
	 * worker thread are handled on the thread that ran initView.
	 */
	private Handler dataHandler;

	/**
	 * Channel codes that onClick hands to PayPresenter.getPayData, chosen from whichever radio
	 * button is checked.
	 */
	private static final int PAY_ZFB = 1;
	private static final int PAY_WEIXIN = 2;
	private static final int PAY_YUER = 3;

	ImageView mBack;
	TextView mTitle;
	TextView mTvMoney;
	private RelativeLayout mWxPay, mAliPay;
	/**
	 * Always two decimals with at least one integer digit, so 12.5 shows as ¥12.50 and 0.5 as
	 * ¥0.50.
	 */
	DecimalFormat mFormat = new DecimalFormat("#0.00");

	RadioButton mRbAli, mRbWechat;

	NewPayResultDialog mPayResultDialog;

	final IWXAPI mWXApi = WXAPIFactory.createWXAPI(this, null);

	private MyBroadCastReciver mReciver;

	PayPresenter mPresenter;

    /**
     * Runs PayRunnable, because PayTask.pay blocks until the Alipay flow ends and must stay off
     * the UI thread; it is shut down in onDestroy.
     */
    private final ExecutorService mExecutorService = Executors.newFixedThreadPool(2);

	public static final String IS_FROM_ORDER = "fromorder";

	/**
	 * 传递参数
	 */
	public static final String ORDER_ID = "order_id";
    public static final String ORDERPAY_ID = "orderPayId";
    public static final String TOTAL_PAY = "totalpay";
	/**
	 * 主要判定是否从订单页面过来
	 */
	boolean mIsFromOrder = false;
	/**
	 * Used only for display; getPayData is sent the ids and the channel, not this amount.
	 */
	double mTotalpay;
	private String mOrderId = "";
    String orderPayId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_pay);
	}

	@Override
	public void initView() {
		dataHandler = new Handler(this);

		mBack = (ImageView) findViewById(R.id.back);
		mTitle = (TextView) findViewById(R.id.title);
		mTvMoney = (TextView) findViewById(R.id.tv_money);
		mWxPay = (RelativeLayout) findViewById(R.id.rl_wxpay);
		mAliPay = (RelativeLayout) findViewById(R.id.rl_alipay);
		mRbAli = (RadioButton) findViewById(R.id.rb_ali);
		mRbWechat = (RadioButton) findViewById(R.id.rb_wechat);
		// WeChat is the default channel; the two row click handlers keep exactly one radio button
		// checked afterwards.
		mRbWechat.setChecked(true);

		mPayResultDialog = new NewPayResultDialog(this);

		//注册广播 监听微信支付结果
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.grhj.weixinpay");
		mReciver = new MyBroadCastReciver();
		// Not exported, so only broadcasts from within this app reach the receiver; it is
		// unregistered in onDestroy.
		registerReceiver(mReciver, filter, RECEIVER_NOT_EXPORTED);

	}

	@Override
	public void getDataFromIntent(Intent it) {
		mOrderId = it.getStringExtra(ORDER_ID);
        orderPayId = it.getStringExtra(ORDERPAY_ID);
		mIsFromOrder = it.getBooleanExtra(IS_FROM_ORDER, false);
		mTotalpay = it.getDoubleExtra(TOTAL_PAY, 0);
	}

	@Override
	public void bindData() {
		mTitle.setText("收银台");
		// Needs initView to have found mTitle and mTvMoney and getDataFromIntent to have set
		// mTotalpay; a missing amount extra shows ¥0.00.
		mTvMoney.setText("¥" + mFormat.format(mTotalpay));

	}

	@Override
	public void setListener() {
		mBack.setOnClickListener(this);
		mWxPay.setOnClickListener(this);
		mAliPay.setOnClickListener(this);
		findViewById(R.id.btn_pay).setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				onBackPressed();
				break;
			case R.id.btn_pay://去支付
				if (mRbWechat.isChecked()) {
					// The presenter answers through onPayInfoSucess, which checks the radio
					// buttons again, so the channel checked when the response arrives decides how
					// the parameters are used. If neither button is checked, nothing is sent.
					mPresenter.getPayData(mOrderId, orderPayId, PAY_WEIXIN);
				} else if (mRbAli.isChecked()) {
					mPresenter.getPayData(mOrderId, orderPayId, PAY_ZFB);
				}
				break;
			case R.id.rl_wxpay:
				mRbAli.setChecked(false);
				mRbWechat.setChecked(true);
				break;
			case R.id.rl_alipay:
				mRbAli.setChecked(true);
				mRbWechat.setChecked(false);
				break;
		}
	}

	@Override
	public void reloadDataIfNetworkError() {

	}

	private boolean isMoneyOk() {
		double money = getIntent().getDoubleExtra(TOTAL_PAY, 0);
		if (money < 0.00001) {
			ToastUtils.show(this, "订单金额错误");
			return false;
		}
		return true;
	}

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null) {
			mPresenter = new PayPresenter(this, this);
		}
		return mPresenter;
	}

	@Override
	public void onPayInfoSucess(PayInfo model) {
		if (mRbWechat.isChecked()) {
			// Copies the server-signed fields into the WeChat request and registers its app id
			// just before sending; the outcome arrives later as the broadcast handled by
			// MyBroadCastReciver.
			if (mWXApi.isWXAppInstalled()) {//微信
				PayReq req = new PayReq();
				req.appId = model.getAppid();
				req.partnerId = model.getPartnerid();
				req.prepayId = model.getPrepayId();
				req.packageValue = "Sign=WXPay";
				req.nonceStr = model.getNonceStr();
				req.timeStamp = model.getTimeStamp();
				req.sign = model.getPaySign();
				mWXApi.registerApp(req.appId);
				mWXApi.sendReq(req);
			} else {
				ToastUtils.show(this, "尚未安装微信客户端");
			}
		} else if (mRbAli.isChecked()) {
            // getZfbPayAppSDK holds the signed Alipay order string; PayRunnable passes it to
            // PayTask on the executor.
            PayRunnable payRunnable = new PayRunnable(model.getZfbPayAppSDK());
            mExecutorService.execute(payRunnable);
		}
	}

	/**
	 * 微信 支付结果广播接收
	 */
	class MyBroadCastReciver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only a broadcast whose isok extra is true ends the screen with RESULT_OK; a false or
			// missing flag is ignored and the user stays on checkout.
			if (intent != null && intent.getBooleanExtra("isok", false)) {
				PayActivity.this.setResult(RESULT_OK);
				PayActivity.this.finish();
			}

		}
	}


	@Override
	protected void onDestroy() {

		if (mReciver != null) {
			unregisterReceiver(mReciver);
		}

		// shutdown stops new tasks but lets a running PayRunnable finish; its isFinishing check
		// then keeps the result from reaching the handler.
		mExecutorService.shutdown();

		super.onDestroy();
	}

    class PayRunnable implements Runnable {

        private String payInfo = "";

        public PayRunnable(String payInfo) {
            this.payInfo = payInfo;
        }

        @Override
        public void run() {
            PayTask payTask = new PayTask(PayActivity.this);
            // Blocks until the user leaves the Alipay flow; the second argument asks PayTask to
            // show its loading indicator.
            String result = payTask.pay(payInfo, true);
            Message msg = new Message();
            msg.what = MSG_PAY_RESULT;
            msg.obj = result;
            // Drops the result once the activity is finishing, so handleMessage never works on a
            // closing screen.
            if (!isFinishing()) {
                dataHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_PAY_RESULT) {
            PayResult result = new PayResult((String) msg.obj);
            final String resultInfo = result.getResult();
            final String resultStatus = result.getResultStatus();
            // Maps the status this way: 9000 finishes with RESULT_OK; 6001 sets RESULT_CANCELED
            // and shows a cancel toast; 8000 sets RESULT_OK and shows a pending-confirmation toast
            // but keeps the screen open; any other status sets RESULT_CANCELED and shows the
            // failure dialog.
            if (TextUtils.equals(resultStatus, "9000")) {
                setResult(RESULT_OK);
                finish();
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    setResult(RESULT_CANCELED);
                    String content = "支付取消";
                    ToastUtils.show(this, content);
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    setResult(RESULT_OK);
                    ToastUtils.show(this, "支付结果确认中!");
                } else {
						setResult(RESULT_CANCELED);
                        // 其他值判断为支付失败
                        showPayResult("支付失败!", NewPayResultDialog.TYPE_FAIL, false);
                    }
            }
        }
        // Always reports the message as consumed, including messages with unknown what codes.
        return true;
    }

    /**
     * TYPE_SUCCESS or TYPE_OTHER shows the success dialog and sets RESULT_OK. Every other type shows
     * the failure dialog.
     */
    private void showPayResult(String content, int type, boolean isSuccess) {
        if (type == NewPayResultDialog.TYPE_SUCCESS || type == NewPayResultDialog.TYPE_OTHER) {
            setResult(RESULT_OK);
            mPayResultDialog.setReuslt(content, true, mIsFromOrder, true);
        } else {
            mPayResultDialog.setReuslt(content, false, mIsFromOrder, false);
        }
        mPayResultDialog.show();
    }


	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

    /**
     * Starts with request code PAY_RESULT, which the caller's onActivityResult must match.
     */
    public static void startMeForResult(Activity mActivity, String orderId, String orderPayId, double total_pay, boolean isFromOrder) {
        Intent it = new Intent(mActivity, PayActivity.class);
        it.putExtra(ORDER_ID, orderId);
        it.putExtra(ORDERPAY_ID, orderPayId);
        it.putExtra(TOTAL_PAY, total_pay);
		it.putExtra(IS_FROM_ORDER, isFromOrder);
		mActivity.startActivityForResult(it, OrderFragment.PAY_RESULT);
	}

}
