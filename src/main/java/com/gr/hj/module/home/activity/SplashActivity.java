/*
 * Launch screen. It shows a version label, keeps the goods_id and group_record_id query parameters
 * when started by an ACTION_VIEW link, and runs a one-second countdown before choosing where to
 * go. When the stored "isFirstIn" flag is true, the countdown ends in a privacy dialog; accepting
 * clears the flag, goes to login, starts JPush and turns on Baidu statistics. Otherwise, a
 * logged-in user with a stored city code goes to MainActivity with any link extras, a user without
 * a city code goes to SwitchCityActivity, and a logged-out user goes to login. Tapping the frame
 * area skips the countdown, and tapping the advert image opens MainActivity directly.
 */
package com.gr.hj.module.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.BuildConfig;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.PreparationOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.common.activity.ShowHtml5Activity;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.presenter.SplashPresenter;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.SplashImageData;

import qiu.niorgai.StatusBarCompat;

public class SplashActivity extends BasicActivity {

    /**
     * Created in start, which bindData calls on both branches. It is cancelled by either tap and
     * again in onDestroy.
     */
    private CountDownTimer mTimer;
    private SimpleDraweeView mAdvertImage;
    private FrameLayout mFrameArea;
    private SplashPresenter mPresenter;
    private TextView mTvTime;
    /**
     * Read in bindData. True sends the countdown to the privacy dialog and a frame tap straight to
     * login.
     */
    private boolean mIsFirst;
    private TextView mtvVersion;


    String goods_id;
    String group_record_id;
    /**
     * True when the screen was launched by a VIEW link. goHome forwards the link parameters once
     * and then clears it.
     */
    private boolean shear=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_splash);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
    }


    @Override
    public void initView() {
        mAdvertImage = (SimpleDraweeView) findViewById(R.id.advert_image);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mFrameArea = (FrameLayout) findViewById(R.id.frame_area);
        mtvVersion = ((TextView) findViewById(R.id.tv_version));

        // The label text depends on the BuildConfig.DEBUG_CATCH build flag.
        if (!BuildConfig.DEBUG_CATCH) {
            mtvVersion.setText("V1.0.0");
        } else {
            mtvVersion.setText("测试版：V1.0.0");
        }
        Intent intent = getIntent();
        String action = getIntent().getAction();

        // getQueryParameter returns null for a parameter absent from the link, and that null is
        // forwarded as the extra.
        if(Intent.ACTION_VIEW.equals(action)){
            /*获取scheme协议内的参数*/
            Uri data = intent.getData();
            goods_id = data.getQueryParameter("goods_id");
            group_record_id = data.getQueryParameter("group_record_id");
            shear= true;


        }
    }

    @Override
    public void setStatusBar() {

        StatusBarCompat.translucentStatusBar(this, true);
    }

    @Override
    public void bindData() {
        // Both branches start the same one-second countdown; only onFinish and the frame tap act
        // on mIsFirst.
        mIsFirst = Utils.spGetBoolean(this, "isFirstIn");
        if (!mIsFirst) {
            PreparationOperation operation = new PreparationOperation();
            SplashImageData.SplashImage imageData = operation.getFromCacheWithoutKey();
            start(1000);
        } else {
            start(1000);
        }
    }

    @Override
    public void setListener() {
        mAdvertImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling stops onFinish from routing a second time. This path ignores login
                // state and link parameters.
                mTimer.cancel();
                MainActivity.startMe(SplashActivity.this, 1);
                finish();
            }
        });

        mFrameArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTimer.cancel();

                // Same routing as onFinish, except that a first run goes straight to login without
                // showing the privacy dialog.
                if (!mIsFirst) {
                    if (UserOperation.getInstance().isUserLogin()) {
                        SharedPreferences preferences = getSharedPreferences("location_city_info", MODE_PRIVATE);
                        String code = preferences.getString("city_code", "");

                        // A missing key reads as "", so a user without a stored city code is sent
                        // to pick one first.
                        if (code.equals("")) {
                            SwitchCityActivity.startMe(SplashActivity.this);
                            finish();
                        } else {
                            goHome();
                        }
                    } else {
                        goLogin();
                    }
                } else {
                    goLogin();
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            // Built with the application context.
            mPresenter = new SplashPresenter(getApplicationContext(), this);
        }
        return mPresenter;
    }

    protected void goHome() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        if (shear) {
            // The MainActivity intent carries "shear"=1 alongside the two ids from the link.
            intent.putExtra("shear",1);
            intent.putExtra("goods_id",goods_id);
            intent.putExtra("group_record_id",group_record_id);
            shear = false;
        }
        startActivity(intent);
        finish();
    }

    protected void goGuide() {

    }

    protected void goLogin() {
        startActivity(new Intent(getApplicationContext(), WelLoginActivity.class));
        finish();
    }

    public void start(long millisInFuture) {
        mTimer = new CountDownTimer(millisInFuture, 1000) {

            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 999 ms left shows 1, and 2500 ms
                // left shows 2+1=3.
                mTvTime.setText(millisUntilFinished / 1000 + 1 + "秒跳过");
            }

            public void onFinish() {
                // There is no tick at zero, so the final label is set here before routing.
                mTvTime.setText("1秒跳过");
                if (!mIsFirst) {
                    if (UserOperation.getInstance().isUserLogin()) {
                        SharedPreferences preferences = getSharedPreferences("location_city_info", MODE_PRIVATE);
                        String code = preferences.getString("city_code", "");

                        if (code.equals("")) {
                            SwitchCityActivity.startMe(SplashActivity.this);
                            finish();
                        } else {
                            goHome();
                        }
                    } else {
                        goLogin();
                    }
                } else {
                    showPrivacy();
                }
            }
        };
        mTimer.start();
    }


    private void showPrivacy() {
        // Not cancelable by back or an outside touch, so only the two buttons close it.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_dialog_privacy);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvPrivacyTips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = (TextView) dialog.findViewById(R.id.btn_exit);
        TextView btnEnter = (TextView) dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String tip = getResources().getString(R.string.privacy_tips);
        String tip1 = getResources().getString(R.string.privacy_tips_key1);
        String tip2 = getResources().getString(R.string.privacy_tips_key2);
        // Both key strings must occur inside privacy_tips. Otherwise indexOf gives -1 and setSpan
        // rejects the negative start.
        int s = tip.indexOf(tip1);
        int e = tip.indexOf(tip2);
        SpannableString spanStr = new SpannableString(tip);
        // Each key phrase gets blue text, a 13dp size (the true argument means dip) and a click
        // span that opens its page.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), s, s + tip1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), e, e + tip2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(13, true), s, s + tip1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(13, true), e, e + tip2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Opens the user agreement in ShowHtml5Activity; updateDrawState removes the default link
        // underline.
        spanStr.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                String url = "https://portal.example/#/user-agreement";
                ShowHtml5Activity.startMe(SplashActivity.this, "用户协议", url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);

            }
        }, s, s + tip1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Same treatment for the second key phrase, opening the privacy page.
        spanStr.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {

                String url = "https://portal.example/#/privacy";
                ShowHtml5Activity.startMe(SplashActivity.this, "隐私协议", url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);

            }
        }, e, e + tip2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans; the transparent highlight
        // hides the tap flash.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spanStr);

        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // A 1080-pixel-wide display gives a width of 1036 (1036.8, truncated by the cast).
        p.width = (int) (display.getWidth() * 0.96);    //宽度设置为屏幕的0.96
        dialog.getWindow().setAttributes(p);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Declining leaves the screen through onBackPressed and turns statistics
                // authorization off; the flag stays true, so the dialog shows again next launch.
                onBackPressed();
                StatService.setAuthorizedState(SplashActivity.this, false);
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the flag makes the next launch route normally. Push and statistics
                // setup run after goLogin has called finish, because the rest of this handler
                // still executes.
                Utils.spPutBoolean(SplashActivity.this, "isFirstIn", false);
                dialog.dismiss();
                goLogin();
                JPushInterface.init(SplashActivity.this);
                StatService.setAuthorizedState(SplashActivity.this, true);
                StatService.autoTrace(SplashActivity.this);
                Toast.makeText(SplashActivity.this, getString(R.string.confirmed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void networkChange(boolean isConnected) {
        // Network changes only hide the top tip view on this screen.
        hideTopTipView();
    }


    /**
     * Builds "This is a test, Click Me" with a Clickable on index 16 to the end ("Click Me") that
     * shows a toast. Only this first SpannableString is returned.
     */
    private SpannableString getClickableSpan() {
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SplashActivity.this, " you are clicking ~", Toast.LENGTH_SHORT).show();
            }
        };

        SpannableString spanStr = new SpannableString("This is a test, Click Me");
        int startSelection = spanStr.length();
        spanStr.setSpan(new Clickable(l), 16, startSelection, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String string = "fucking tc";
        SpannableString spanString = new SpannableString(string);
        View.OnClickListener women = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SplashActivity.this, " fuck ~", Toast.LENGTH_SHORT).show();
            }
        };
        spanString.setSpan(women,2,6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanStr;
    }

    /**
     * Adapts a View.OnClickListener into a ClickableSpan that draws in the paint's link color
     * without an underline.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);      //去除超链接下划线
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from navigating after the activity is gone; the listeners
        // and fields are then released.
        mTimer.cancel();
        mTimer = null;
        mAdvertImage.setOnClickListener(null);
        mAdvertImage = null;
        mFrameArea.setOnClickListener(null);
        mFrameArea = null;
        mPresenter = null;
        super.onDestroy();
    }
}
