/*
 * Shows a pay-result screen with an animated image and receives WeChat SDK payment callbacks.
 * onCreate loads the layout, starts the Fresco image from a local drawable, then hands the launch
 * intent to the IWXAPI, which calls onResp; onNewIntent repeats this for later intents. onResp
 * records success in mIsOk, shows a toast and finishes. The overridden finish broadcasts that
 * flag, so each way of closing reports a result, including the back view.
 */
package com.gr.hj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.utils.ext.ToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, View.OnClickListener {

	private static final String TAG = "WXPayEntryActivity";

	public static final int HOME = 0;
	public static final int ORDER = 1;
	public static final int H5 = 2;
	public static final int PAY_RESULT = 3;
	public static final String GO_WHERE = "go_where";
	
	/**
	 * Stays false until onResp sees ERR_OK, so a close through the back view before any response
	 * broadcasts false.
	 */
	private boolean mIsOk;
	private SimpleDraweeView mResultView;

	private IWXAPI api;
	/**
	 * Reused by every finish call; putExtra overwrites the previous value stored under the same
	 * key.
	 */
	private final Intent intent = new Intent();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);

		mResultView = (SimpleDraweeView) findViewById(R.id.img_wx_result);
		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
				.setAutoPlayAnimations(true)
				.setUri(Uri.parse("res://" + getPackageName() + "/" + R.drawable.ic_wx_pay_result))
				.build();
		mResultView.setController(controller);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onClick(View view) {
		// Only the view with id back is handled, and it just closes the activity, which still
		// broadcasts the current mIsOk.
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
		}
	}

	@Override
	public void onReq(BaseReq req) {
		
	}

	@Override
	public void onResp(BaseResp resp) {
		int errCode = resp.errCode;
		Log.e(TAG, "onPayFinish, errCode = " + resp.errCode);
		switch (errCode) {
			case BaseResp.ErrCode.ERR_OK://支付成功
				mIsOk = true;
				ToastUtils.show(this, "支付成功");
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消支付
				mIsOk = false;
			ToastUtils.show(this, "已取消支付");
				break;
			// Any code other than ERR_OK and ERR_USER_CANCEL, such as ERR_COMM, is reported as a
			// failure.
			default://支付异常
				mIsOk = false;
				ToastUtils.show(this, "支付异常");
				break;
		}
		finish();
	}

	@Override
	public void finish() {
		intent.setAction("com.grhj.weixinpay");
		intent.putExtra("isok", mIsOk);
		sendBroadcast(intent);
		super.finish();
		// Passing 0 for both animations turns off the exit transition.
		overridePendingTransition(0, 0);
	}
}
