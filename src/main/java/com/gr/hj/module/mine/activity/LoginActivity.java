/*
 * Hosts login with a two-page pager (password login first, code login second), a register link and
 * WeChat login. For WeChat, clickWechatLogin sends an auth request to the WeChat app; the result
 * comes back as a "com.benniu.weixinlogin" broadcast, which MyBroadCastReceiver forwards to
 * LoginPresenter. The presenter then calls back loginSuccess, or bindingActivity with the WeChat
 * identifiers. The "type" extra, stored in jumpType, decides where a successful login goes. The
 * receiver is registered in initView and unregistered in onDestroy.
 */
package com.gr.hj.module.mine.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.jpush.android.api.JPushInterface;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityLoginBinding;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.SwitchCityActivity;
import com.gr.hj.module.mine.fragment.CodeLoginFragment;
import com.gr.hj.module.mine.fragment.PwdLoginFragment;
import com.gr.hj.module.mine.presenter.LoginPresenter;
import com.gr.hj.module.mine.view.ILoginView;
import com.gr.hj.utils.Utils;
import com.gr.model.user.RegisterAgreementData;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.ToastUtils;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashSet;
import java.util.Set;

import qiu.niorgai.StatusBarCompat;

/**
 * 登录Activity
 */
public class LoginActivity extends BasicActivity implements ILoginView {
    /**
     * Values for the "type" extra. HOME and MINE are passed on to MainActivity after login; BACK
     * starts nothing and only finishes, returning to the caller.
     */
    public static final int LOGIN_JUMP_HOME = 0;
    public static final int LOGIN_JUMP_MINE = 3;
    public static final int LOGIN_JUMP_BACK = 4;
    /**
     * Defaults to 0 (LOGIN_JUMP_HOME) when the intent carries no "type" extra.
     */
    int jumpType;
    ActivityLoginBinding mBinding;
    LoginPresenter mPresenter;
    private IWXAPI api;
    private MyBroadCastReceiver mReciver;

    public ActivityLoginBinding getmBinding() {
        return mBinding;
    }

    public void setmBinding(ActivityLoginBinding mBinding) {
        this.mBinding = mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_login, null, false);
        setContent(mBinding.getRoot());
    }


    /**
     * 设置页码位置
     */
    public void setPagerPosition(int index) {
        mBinding.frgPager.setCurrentItem(index, true);
    }

    @Override
    public void initView() {
        // On API 33 and above the receiver is registered as not exported, so only broadcasts from
        // inside the app reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.benniu.weixinlogin");
        mReciver = new MyBroadCastReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReciver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReciver, filter);
        }
    }


    @Override
    public void getDataFromIntent(Intent intent) {
        jumpType = intent.getIntExtra("type", 0);
    }

    @Override
    public void bindData() {
        mBinding.frgPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    public void setListener() {
        // The register text is the only view given this listener, and onClick opens
        // RegisterActivity without checking which view was clicked.
        mBinding.tvRegister.setOnClickListener(this);
    }


    public void clickWechatLogin() {
        // APP_ID is used to create and register the WeChat API. The second value is sent as the
        // request's state and comes back with the auth result.
        final String APP_ID = "YOUR_WECHAT_APP_ID";
        final String WX_SECRET_KEY = "wechat_sdk_demo";
        WXLogin(APP_ID, WX_SECRET_KEY);
    }


    /**
     * 绑定微信登录
     */
    private void WXLogin(String WX_APP_KEY, String WX_SECRET_KEY) {
        // The app is registered before any request is sent. If WeChat is not installed, only a
        // toast is shown. Scope "snsapi_userinfo" asks for the user's profile, and WeChat echoes
        // state back unchanged.
        api = WXAPIFactory.createWXAPI(this, WX_APP_KEY, true);
        api.registerApp(WX_APP_KEY);
        if (!api.isWXAppInstalled()) {
            showToast("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WX_SECRET_KEY;
            api.sendReq(req);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Lazily creates one presenter and then reuses it. MyBroadCastReceiver calls mPresenter
        // directly, so this must have run before a WeChat broadcast arrives.
        if (null == mPresenter) {
            mPresenter = new LoginPresenter(this, this);
        }
        return mPresenter;
    }


    /**
     * @param type    0-首页登录   3-我的登录
     */
    public static void startMe(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startMeToast(Context context, int type) {
        ToastUtils.show(context, "请先登录！");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void sendCodeSuccess() {
        //发送验证码成功，什么都不做
    }

    @Override
    public void sendCodeFialure() {
        //发送验证码失败，什么都不做
    }

    /**
     * Tags are copied into a set, so duplicates collapse, and sent to JPush with the user's unique
     * key as alias. Navigation then depends on state: BACK starts nothing; an empty saved
     * "city_code" opens city selection first; otherwise MainActivity opens with jumpType. In all
     * three cases "isFirstIn" is cleared and this screen finishes.
     */
    @Override
    public void loginSuccess(UserEntity userEntity) {

        //用户登录成功 ,设置给极光推送设置别名和标签

        Set<String> hashSet = new HashSet<>();
        for (String str : userEntity.getTags()) {
            hashSet.add(str);
        }
        JPushInterface.setAliasAndTags(LoginActivity.this, userEntity.getUnique_key(), hashSet, null);

        SharedPreferences sp = getSharedPreferences("location_city_info", Context.MODE_PRIVATE);
        String city_code = sp.getString("city_code", "");
        if (jumpType == LOGIN_JUMP_BACK) {
            //返回上一页
        } else if (city_code.equals("")) {
            SwitchCityActivity.startMe(LoginActivity.this);
        } else {
            MainActivity.startMe(LoginActivity.this, jumpType);
        }

        Utils.spPutBoolean(this, "isFirstIn", false);//不在是第一次登录
        finish();
    }

    @Override
    public void setRegisterAgreement(RegisterAgreementData data) {

    }

    @Override
    public void setYsZH(RegisterAgreementData data) {

    }
    /**
     * 微信登录的广播接受者
     */
    class MyBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes the WeChat "code" and "state" extras to the presenter unchanged, even when
            // either is missing.
            if (intent != null) {
                String code = intent.getStringExtra("code");
                String state = intent.getStringExtra("state");
                mPresenter.weiXinLoginCallBack(code, state);
            }
        }
    }

    @Override
    public void bindingActivity(String unionid, String access_token, String openid) {
        Intent intent = new Intent(this, BindingActivity.class);
        intent.putExtra("unionId", unionid);
        intent.putExtra("access_token", access_token);
        intent.putExtra("openid", openid);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 273) {
            MainActivity.startMe(this, jumpType);
            finish();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarCompat.translucentStatusBar(this, true);
    }

    @Override
    protected void onDestroy() {
        // mReciver stays null if initView never ran, and unregistering an unknown receiver would
        // throw.
        if (mReciver != null) {
            unregisterReceiver(mReciver);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Position 0 gives password login and every other position gives code login; getCount limits
     * the pager to two pages.
     */
    private final class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return PwdLoginFragment.newInstance();
            } else {
                return CodeLoginFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
