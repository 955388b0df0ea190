/*
 * Collects a shop search keyword and passes it on in one of two modes, chosen by how the screen is
 * started. startMe(Context, String) carries a shop id, and a search then opens
 * ShopSearchResultActivity with that id and the keyword. startMe(Activity, int) sets isFromResult,
 * and a search instead returns the keyword to the caller as the "key" extra with RESULT_OK. The
 * search button and the keyboard search action both trim the input, reject empty text with a
 * toast, and hand off to doSearch, which hides the keyboard and acts after a 200 ms delay before
 * finishing.
 */
package com.gr.hj.module.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityShopSearchBinding;
import com.gr.hj.utils.Utils;

import qiu.niorgai.StatusBarCompat;

/**
 * Description:商户搜索
 */
public class ShopSearchActivity extends BasicActivity {
    /**
     * Intent extra name for an initial keyword, which getDataFromIntent reads into mStrKey.
     */
    public static final String SEARCH_KEY = "search_key";
    private ActivityShopSearchBinding mBinding;
    private String mStrKey = "";

    Handler updateHandler;
    /**
     * True only when the screen is started through startMe(Activity, int); it decides whether
     * doSearch returns a result or opens the result list.
     */
    boolean mIsFromResult = false;
    String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shop_search, null, false);
        setContent(mBinding.getRoot());

    }


    @Override
    public void initView() {
        updateHandler = new Handler();
    }

    @Override
    public void getDataFromIntent(Intent intent) {

        mStrKey = intent.getStringExtra(SEARCH_KEY);
        shopId = intent.getStringExtra("shopId");
        mIsFromResult = intent.getBooleanExtra("isFromResult", false);
    }

    @Override
    public void bindData() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        // The soft keyboard is toggled 100 ms after resume; toggleSoftInput flips the current
        // keyboard state rather than forcing it open.
        mBinding.edtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }, 100);
        super.onResume();
    }


    public static void startMe(final Context context, String id) {
        Intent intent = new Intent(context, ShopSearchActivity.class);
        intent.putExtra("shopId", id);
        context.startActivity(intent);
    }


    public static void startMe(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ShopSearchActivity.class);
        intent.putExtra("isFromResult", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setStatusBar() {
        // Sets a fixed status bar colour and switches to light status bar mode.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FCD180"));
        StatusBarCompat.changeToLightStatusBar(this);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setListener() {
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed here; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mBinding.edtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(key)) {
                        showToast("请输入搜索关键词");
                        return true;
                    }

                    doSearch(key);
                    return true;
                }
                return false;
            }
        });
    }

    private void doSearch(String key) {
        Utils.hideKeyboard(this, mBinding.edtSearch);
        mStrKey = key;
        // The delayed runnable reads mStrKey, so it uses the key assigned just above, after the
        // keyboard has been hidden.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mIsFromResult) {

                    Intent intent = new Intent();

                    intent.putExtra("key", mStrKey);

                    // The caller receives the keyword under "key"; the finish call below delivers
                    // it.
                    setResult(RESULT_OK, intent);
                } else {
                    // shopId is null here unless the screen was started with an id.
                    ShopSearchResultActivity.startMe(ShopSearchActivity.this, shopId, mStrKey, false);
                }

                // Both modes close the search screen after handing off the keyword.
                finish();
            }
        }, 200);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                String key = mBinding.edtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    showToast("请输入搜索关键词");
                    return;
                }

                doSearch(key);
                break;
            default:
                break;
        }
    }
}
