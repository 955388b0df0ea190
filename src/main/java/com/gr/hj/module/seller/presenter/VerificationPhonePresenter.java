/*
 * Verifies a phone number with an image captcha and an SMS code. getImgCode fetches the captcha
 * and keeps its data in imgCode. sendMsgCode and next then reuse that captcha's key with the
 * user's typed code: the first requests an SMS code, and the second submits phone, SMS code and
 * captcha. So calls must come in the order getImgCode, sendMsgCode, next. Each request shows a
 * loading dialog and hides it in both callbacks, and messages are shown as toasts.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.IVerificationPhoneView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.common_entity.StringDataBean;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class VerificationPhonePresenter extends BasePresenter<IVerificationPhoneView> {
    /**
     * Set only from a response that carries both a non-empty key and an image. sendMsgCode checks
     * it for null, and next reads its key.
     */
    private ImgCodeBean.ImgCode imgCode;//图片验证码需要的字段

    public VerificationPhonePresenter(Context context, IVerificationPhoneView v) {
        super(context, v);
    }

    public void getImgCode() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.example/v1/serviceUser/verifyCode/get",
                new GenericsCallback<ImgCodeBean>() {
            @Override
            public void onSuccess(ImgCodeBean response, int id) {
                mViewCallback.hideLoadingDialog();
                // A response counts as valid only when its data has both a non-empty key and an
                // image. Otherwise imgCode keeps its previous value, and a toast shows the server
                // message, or fixed text when the response is null.
                if (response == null ||
                        response.getData() == null ||
                        StringUtils.isEmpty(response.getData().getCodekey()) ||
                        StringUtils.isEmpty(response.getData().getImage())) {
                    ToastUtils.show(context, response == null ? "获取图片验证码错误，请重新获取" : response.getMsg());
                } else {
                    // Stored before binding, so the key sent later belongs to the image now on
                    // screen.
                    imgCode = response.getData();
                    mViewCallback.bindImgCodeData(response.getData());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    public void sendMsgCode(String phone, String inputcode) {
        // Without a captcha key the SMS request can't be built, so the user is asked to fetch the
        // image code again and nothing is sent.
        if (imgCode == null) {
            ToastUtils.show(context, "获取图片验证码错误，请重新获取");
            return;
        }
        mViewCallback.showLoadingDialog();
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("mobile", phone);
        // Upper-cased so letters typed in lower case are sent the same way; next does the same
        // with the captcha input.
        requestParam.put("inputCode", inputcode.toUpperCase());
        requestParam.put("codeKey", imgCode.getCodekey());
        OkRestUtils.postFormData(context, "https://api.example/v1/sms/send", requestParam,
                new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, response.getMsg());
                // The view learns the outcome through sendCodeSuccess here and through
                // sendCodeFail on error; the toast shows the server's message either way.
                mViewCallback.sendCodeSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.sendCodeFail();
            }
        });
    }

    public void next(String phone, String smscode, String inputcode) {
        mViewCallback.showLoadingDialog();
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("mobile", phone);
        requestParam.put("smsCode", smscode);
        requestParam.put("inputCode", inputcode.toUpperCase());
        // Reuses the key of the last fetched captcha, so getImgCode must have succeeded before
        // this call.
        requestParam.put("codeKey", imgCode.getCodekey());
        requestParam.put("source", "Android");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceUser/p/user/toChangePayPwd", requestParam,
                new GenericsCallback<StringDataBean>() {
            @Override
            public void onSuccess(StringDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, response.getMsg());
                // The string data in the response is handed to the view for its next step.
                mViewCallback.nextSuccess(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
