/*
 * Receives WeChat SDK callbacks for a login request and passes the result on inside the app.
 * onCreate builds the IWXAPI and hands it the launching intent; the SDK then calls onResp or onReq
 * on this activity. onNewIntent does the same for an intent delivered later, then finishes. On
 * success the auth code and state are broadcast within this app's package. Denial and cancel show
 * a toast, and every branch of onResp finishes the activity.
 */
package com.gr.hj.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信登录
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	/**
	 * Created in onCreate; onNewIntent relies on it already existing.
	 */
	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		// handleIntent reads the WeChat result out of the intent and dispatches it to onResp or
		// onReq on this handler.
		this.api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		this.api.handleIntent(intent, this);
		finish();
	}
    /*
	各种类型的错误码含义
	ERR_OK = 0(用户同意)
	ERR_AUTH_DENIED = -4（用户拒绝授权）
	ERR_USER_CANCEL = -2（用户取消）
	ERR_UNSUPPORT = -5(不支持错误)
	ERR_COMM = -1(一般错误)*/
	@Override
	public void onResp(BaseResp resp) {
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED:// 拒绝
				Toast.makeText(this, "拒绝", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:// 取消
				Toast.makeText(this, "取消", Toast.LENGTH_SHORT).show();
				finish();
				break;
			case BaseResp.ErrCode.ERR_OK:// 确认登录
				// Assumes a successful response here is a SendAuth.Resp, that is, the answer to a
				// login request; any other response type would fail this cast.
				String code = ((SendAuth.Resp) resp).code;
				String wxAuthUrlState = ((SendAuth.Resp) resp).state;
				Intent intent = new Intent();
				intent.setAction("com.benniu.weixinlogin");
				// setPackage limits delivery to receivers inside this app's own package.
				intent.setPackage(getPackageName());
				intent.putExtra("code", code);
				intent.putExtra("state", wxAuthUrlState);
				sendBroadcast(intent);
				finish();
				break;
			// Any other code, such as ERR_COMM (-1) or ERR_UNSUPPORT (-5), closes the activity
			// without a message.
			default:
				finish();
				break;
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

}
