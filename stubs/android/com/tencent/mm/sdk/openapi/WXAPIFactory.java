// Stands in for the old WeChat SDK (com.tencent.mm.sdk.openapi.WXAPIFactory) together with the WeChat
// app: a request is answered the way WeChat answers it, by starting the app's <package>.wxapi.WXEntryActivity
// (sign-in) or WXPayEntryActivity (pay) with the response in the Intent extras.
// Sign-in is granted with the code AUTH_CODE; pay answers "cancelled" (unpaid).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {

    /** The sign-in code that WeChat hands back; the backend exchanges it in /v1/consumer/wx-login. */
    public static final String AUTH_CODE = "wx_auth_code";

    /** Tests only: when true, a PayReq is answered as paid (ERR_OK). Default false: unpaid. */
    public static boolean testPayAnswersPaid = false;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context);
    }

    private static class WXApi implements IWXAPI {
        // May be an Activity that is not attached yet (a field initializer); used only in sendReq.
        private final Context context;

        WXApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            BaseResp resp;
            String entry;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.errCode = BaseResp.ErrCode.ERR_OK;
                auth.code = AUTH_CODE;
                auth.state = ((SendAuth.Req) req).state;
                resp = auth;
                entry = ".wxapi.WXEntryActivity";
            } else if (req instanceof PayReq) {
                resp = new PayResp();
                resp.errCode = testPayAnswersPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
                entry = ".wxapi.WXPayEntryActivity";
            } else {
                return false;
            }
            resp.transaction = req.transaction;
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            String pkg = context.getPackageName();
            Intent intent = new Intent().setClassName(pkg, pkg + entry).putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null) {
                return false;
            }
            BaseResp resp;
            switch (extras.getInt("_wxapi_command_type")) {
                case SendAuth.TYPE:
                    resp = new SendAuth.Resp();
                    break;
                case PayReq.TYPE:
                    resp = new PayResp();
                    break;
                default:
                    return false;
            }
            resp.fromBundle(extras);
            handler.onResp(resp);
            return true;
        }
    }
}
