/*
 * Search entry screen with four tabs (goods, shops, supply, purchase), each a
 * ProductSearchFragment built with index 0 to 3 and paged through a ViewPager. When the keyboard's
 * search action fires, the typed key goes to the fragment of the visible tab and the keyboard
 * closes. After 200 ms the screen either hands the key back to its caller, when it was opened for
 * a result and is still on the tab it started on, or opens the result screen for the visible tab,
 * and then finishes. The tab index ties everything together: adapter order, getCurrentFrg and the
 * switch in doSearch must all agree on the same 0 to 3 mapping. When the screen is destroyed, the
 * visible fragment is asked to save its data.
 */
package com.gr.hj.module.product.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MyFragmentPagerAdapter;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityGlobalSearchBinding;
import com.gr.hj.module.product.fragment.ProductSearchFragment;
import com.gr.hj.module.product.view.IGlobalSearchView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.HotBean;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;

import qiu.niorgai.StatusBarCompat;

/**
 * 搜索界面
 */
public class GlobalSearchActivity extends BasicActivity implements IGlobalSearchView {
    private ActivityGlobalSearchBinding mBinding;

    /**
     * Extra read into mStrKey in getDataFromIntent; doSearch overwrites mStrKey with the typed key
     * before any result or navigation uses it.
     */
    public static final String SEARCH_KEY = "search_key";
    public static final String SEARCH_TYPE = "search_type";

    private String mStrKey = "";
    private MyAdapter mAdapter;
    ProductSearchFragment productSearchFragment;
    ProductSearchFragment shopSearchFragment;
    ProductSearchFragment applySearchFrg;
    ProductSearchFragment purchaseFrg;

    /**
     * True only when launched through startMe(Activity, int, int), which is the overload that uses
     * startActivityForResult.
     */
    boolean mIsFromResult = false;

    /**
     * Tab index the caller asked to open, defaulting to 0 (goods); doSearch also compares it with
     * the visible tab to decide whether to return a result.
     */
    int source;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is inflated with no parent and handed to the base class through setContent.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_global_search, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // The fragments must exist before MyAdapter is built, because its constructor adds these
        // fields to its list; building the adapter first would fill it with nulls.
        productSearchFragment = ProductSearchFragment.newInstance(0);
        shopSearchFragment = ProductSearchFragment.newInstance(1);
        applySearchFrg =  ProductSearchFragment.newInstance(2);
        purchaseFrg = ProductSearchFragment.newInstance(3);
        mAdapter = new MyAdapter(getSupportFragmentManager());
        mBinding.viewpager.setAdapter(mAdapter);
        // The tab strip is attached after the adapter is set, so it can read the four page titles.
        mBinding.tab.setViewPager(mBinding.viewpager);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mStrKey = intent.getStringExtra(SEARCH_KEY);
        mIsFromResult = intent.getBooleanExtra("isFromResult", false);

        // A keyword passed by startMe(Context, String) prefills the field, with the cursor placed
        // after its last character.
        String keyword = intent.getStringExtra("keyWord");
        if(!StringUtils.isEmpty(keyword)){
            mBinding.inHeader.tvGlobalSearch.setText(keyword);
            mBinding.inHeader.tvGlobalSearch.setSelection(keyword.length());
        }
    }

    @Override
    public void bindData() {
        source = getIntent().getIntExtra("source", 0);
        // Opens the requested tab, for example source 2 shows the supply tab; with no extra it
        // stays on tab 0.
        mBinding.viewpager.setCurrentItem(source);
    }

    @Override
    protected void onResume() {
        //弹出键盘
        mBinding.inHeader.tvGlobalSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Runs 100 ms after resume is posted; toggleSoftInput shows the keyboard when it
                // is hidden, so the user can type right away.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);

        super.onResume();
    }

    @Override
    public void setListener() {

        mBinding.inHeader.tvGlobalSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false lets other editor actions
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mBinding.inHeader.tvGlobalSearch.getText().toString().trim();
                    doSearch(key);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The hot words are not used here; the callback only gives the input field focus.
     */
    @Override
    public void bindHotData(HotBean hotWords) {
        //设置焦点
        mBinding.inHeader.tvGlobalSearch.requestFocus();
    }


    /**
     * 搜索
     */
    public void doSearch(String keyWord) {
        ProductSearchFragment frg = getCurrentFrg();
        // The fragment of the visible tab receives the key first, before the screen navigates
        // away.
        frg.notifyDataChange(keyWord);
        Utils.hideKeyboard(this, mBinding.inHeader.tvGlobalSearch);
        this.mStrKey = keyWord;

        // The visible tab is read again when the runnable runs 200 ms later, so switching tabs in
        // that window changes where the search goes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int currentItem = mBinding.viewpager.getCurrentItem();
                // Example: opened with startMe(activity, reqCode, 0) and still on tab 0, the key
                // is returned as "key" with RESULT_OK; if the user moved to tab 1,
                // SearchShopResultActivity opens instead.
                if (source == currentItem && mIsFromResult) {
                    Intent intent = new Intent();
                    intent.putExtra("key", mStrKey);
                    setResult(RESULT_OK, intent);
                } else {
                    switch (currentItem) {
                        case 1:
                            //店铺
                            SearchShopResultActivity.startMe(GlobalSearchActivity.this, mStrKey, SearchShopResultActivity.Type_Search);
                            break;
                        case 2:
                            //供应
                            SearchSupplyResultActivity.startMe(GlobalSearchActivity.this, mStrKey, SearchSupplyResultActivity.Type_Search);
                            break;
                        case 3:
                            //采购
                            SearchPurchaseResultActivity.startMe(GlobalSearchActivity.this, mStrKey, SearchPurchaseResultActivity.Type_Search);
                            break;
                        case 0:
                            //商品
                            GlobalSearchResultActivity.startMe(GlobalSearchActivity.this, mStrKey, GlobalSearchResultActivity.Type_Search);
                            break;
                    }
                }
                // Reached on both branches, so this screen closes after either returning a result
                // or opening a result screen.
                finish();
            }
        }, 200);

    }

    /**
     * Maps the ViewPager index to the matching fragment field; an index outside 0 to 3 leaves it
     * null.
     */
    public ProductSearchFragment getCurrentFrg() {
        int currentItem = mBinding.viewpager.getCurrentItem();
        ProductSearchFragment frg = null;
        switch (currentItem) {
            case 1:
                //店铺
                frg = shopSearchFragment;
                break;
            case 2:
                //供应
                frg = applySearchFrg;
                break;
            case 3:
                //采购
                frg = purchaseFrg;
                break;
            case 0:
                //商品
                frg = productSearchFragment;
                break;
        }

        return frg;
    }

    @Override
    protected void onDestroy() {
        ProductSearchFragment frg = getCurrentFrg();
        // Only the fragment of the visible tab is asked to save its data.
        frg.saveData();
        super.onDestroy();
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, GlobalSearchActivity.class);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String keyword) {
        Intent intent = new Intent(context, GlobalSearchActivity.class);
        intent.putExtra("keyWord", keyword);
        context.startActivity(intent);
    }

    /**
     * Result-mode launch: type becomes the starting tab, and doSearch returns the key when the
     * user searches from that same tab.
     */
    public static void startMe(Activity activity, int reqCode, int type) {
        Intent intent = new Intent(activity, GlobalSearchActivity.class);
        intent.putExtra("isFromResult", true);
        intent.putExtra("source", type);
        activity.startActivityForResult(intent, reqCode);
    }


    @Override
    public void setStatusBar() {
        // Status bar takes a fixed warm yellow color, with dark icons so they stay readable on it.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FCD180"));
        StatusBarCompat.changeToLightStatusBar(this);
    }


    class MyAdapter extends MyFragmentPagerAdapter {
        /**
         * Insertion order defines each tab's index, and it must match the cases in getCurrentFrg
         * and doSearch.
         */
        public ArrayList<Fragment> fragments = new ArrayList<>();
        /**
         * Titles are in the same order as fragments; getPageTitle indexes this array directly.
         */
        String[] titles = {"商品", "店铺", "供应", "采购"};

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(productSearchFragment);
            fragments.add(shopSearchFragment);
            fragments.add(applySearchFrg);
            fragments.add(purchaseFrg);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
