/*
 * Verifies the logged-in user's phone in steps driven by onClick. bindData shows the stored mobile
 * and loads an image code. The send button asks the presenter for an SMS code using that image
 * code, and the next button submits both codes. The presenter answers through
 * IVerificationPhoneView: bindImgCodeData shows the image, the send callbacks drive the send
 * button, and nextSuccess opens SetPwdActivity with the token. getPresenter creates the presenter,
 * which bindData and onClick use without a null check.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityVerificationPhoneBinding;
import com.gr.hj.module.seller.presenter.VerificationPhonePresenter;
import com.gr.hj.module.seller.view.IVerificationPhoneView;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

/**
 * Checks the logged-in seller's phone with an image code and an SMS code. The token that comes
 * back opens the trade password setup, which resets the password with it.
 */
public class VerificationPhoneActivity extends BasicActivity implements IVerificationPhoneView {
    ActivityVerificationPhoneBinding mBinding;
    VerificationPhonePresenter mPresenter;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, VerificationPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and its root is passed to setContent as a View
        // rather than a layout id.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_verification_phone, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindData() {
        setTitle("验证手机号");
        // The number comes from the stored user and is not typed in; onClick reads it back from
        // this TextView.
        mBinding.tvPhone.setText(UserOperation.getInstance().getMobile());
        mPresenter.getImgCode();
    }

    @Override
    public void setListener() {
        mBinding.imgCode.setOnClickListener(this);
        mBinding.btnSendCode.setOnClickListener(this);
        mBinding.btnNext.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused, so every call returns the same presenter.
        if (mPresenter == null) {
            mPresenter = new VerificationPhonePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        // Read on every click, although only the send and next branches use these values.
        String phone = mBinding.tvPhone.getText().toString();
        String imgCode = mBinding.edtImgcode.getText().toString().trim();
        int id = v.getId();
        if (id == R.id.img_code) {
            mPresenter.getImgCode();
        } else if (id == R.id.btn_send_code) {
            if (StringUtils.isEmpty(imgCode)) {
                ToastUtils.showInMiddle(this, "请输入图片验证码");
            } else {
                mPresenter.sendMsgCode(phone, imgCode);
            }
        } else if (id == R.id.btn_next) {
            String smsCode = mBinding.edtCode.getText().toString().trim();
            // The next step checks the image code as well, because the presenter's next call sends
            // it along with the SMS code.
            if (StringUtils.isEmpty(imgCode)) {
                ToastUtils.showInMiddle(this, "请输入图片验证码");
            } else if (StringUtils.isEmpty(smsCode)) {
                ToastUtils.showInMiddle(this, "请输入短信验证码");
            } else {
                mPresenter.next(phone, smsCode, imgCode);
            }
        }
    }

    /**
     * The image comes as base64, possibly behind a "data:image/...;base64," prefix.
     */
    @Override
    public void bindImgCodeData(ImgCodeBean.ImgCode imgCode) {
        String image = imgCode.getImage();
        // indexOf gives -1 when there is no comma, so substring(0) keeps the whole string. With a
        // prefix, everything up to and including the comma is dropped; for example,
        // "data:image/png;base64,XYZ" decodes "XYZ".
        byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
        // decodeByteArray returns null for bytes it cannot read, which leaves the image view
        // empty.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        mBinding.imgCode.setImageBitmap(bitmap);
    }

    @Override
    public void sendCodeSuccess() {
        // Called only once the presenter reports the SMS was sent; a failure calls cancel instead.
        mBinding.btnSendCode.start();
    }

    @Override
    public void sendCodeFail() {
        mBinding.btnSendCode.cancel();
    }

    @Override
    public void nextSuccess(String token) {
        SetPwdActivity.startMe(this, 1, "", token);
    }

    /**
     * The password setup answers RESULT_OK once the new password is saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any RESULT_OK return closes this screen; any other
        // result keeps it open for another try.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
