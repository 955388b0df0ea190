/*
 * Shows one shop's storefront with a bottom tab bar. The home and product tabs are fragments in
 * one container, swapped by hiding and showing so each keeps its views, while the category, search
 * and details buttons open separate activities. The shop id comes from the "shopId" extra. A
 * "fragment" extra of 2 opens the product tab first, both on launch and when a new intent reaches
 * the running screen. The follow button relies on status from the presenter: checkCollect stores
 * it, a tap follows or unfollows, and either result triggers a fresh status check.
 */
package com.gr.hj.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityShopBinding;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.fragment.MainCategoryFragment;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.shop.fragment.ShopHomeFragment;
import com.gr.hj.module.shop.fragment.ShopProductFragment;
import com.gr.hj.module.shop.presenter.ShopPresenter;
import com.gr.hj.module.shop.view.IShopView;
import com.gr.model.shop.ShopCollectData;
import com.gr.model.shop.ShopInfoData;

public class ShopActivity extends BasicActivity implements IShopView{
    /**
     * These tags let the fragment manager hand back the same fragment instances after the activity
     * is recreated.
     */
    private final String TAG_HOME = "home";
    private final String TAG_CATEGORY = "category";
    private final String TAG_ALL = "all";
    private ShopHomeFragment mIndexFragment;
    private MainCategoryFragment categoryFragmentMain;
    private ShopProductFragment shopProductFragment;
    /**
     * Fragment currently shown in the container. It is null until the first switchFragment call
     * adds one.
     */
    private BasicFragment mCurrentFragment;
    private ActivityShopBinding mBinding;
    ShopPresenter mPresenter;
    String shopId;
    /**
     * Tab view currently marked as selected.
     */
    private View mCurView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initFragment because the fragments are created with this id.
        shopId = getIntent().getStringExtra("shopId");
        initFragment(savedInstanceState);
        setNeedChangeTitleBar(false);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shop, null, false);
        setContent(mBinding.getRoot());
    }

    /**
     * Keeps exactly one tab selected. It clears the previous tab unless that tab is the same view,
     * in which case nothing changes.
     */
    private void setSelectedView(View view) {
         if (mCurView != null) {
            if (mCurView == view) {
                return;
            } else {
                mCurView.setSelected(false);
            }
        }
         view.setSelected(true);
         mCurView = view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_home:
                setSelectedView(v);
                switchFragment(mIndexFragment, TAG_HOME);
                break;
            case R.id.tb_live:
                switchFragment(shopProductFragment, TAG_ALL);
                setSelectedView(v);
                break;
            // Leaves the shop for the main screen and closes this one.
            case R.id.iv_home:
                MainActivity.startMe(this, 0);
                finish();
                break;
            // Both open the details page without changing the selected tab.
            case R.id.tb_my:
            case R.id.shop_name:
                gotoShopDetails();
                break;
            // Category opens its own activity, and the selected tab stays as it was.
            case R.id.tb_category:
                ShopCatActivity.startMe(this, shopId);
                break;
            case R.id.tv_global_search:
                ShopSearchActivity.startMe(this, shopId);
                break;

            case R.id.iv_close:
                finish();
                break;

            default:
                break;

        }
    }

    private void gotoShopDetails() {
        Intent intent = new Intent(this, ShopDetailsActivity.class);
        intent.putExtra("id", shopId);
        startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent still returns the launch intent here, so the tab choice is read from the new
        // intent. The value is 0 when the extra is absent, which falls through to the home tab.
        int fragment = intent.getIntExtra("fragment", 0);
        if(fragment == 2){
            setSelectedView(mBinding.tbLive);
            switchFragment(shopProductFragment, TAG_ALL);
        }else{
            switchFragment(mIndexFragment, TAG_HOME);
            setSelectedView(mBinding.tbHome);
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void getDataFromIntent(Intent intent) {
    }

    @Override
    public void bindData() {
        mPresenter.getBannerList(false, shopId);
        // Example: startMe(context, id) sets no "fragment" extra, so the value is 0 and home is
        // shown, while startMe(context, id, 2) opens the product tab.
        int fragment = getIntent().getIntExtra("fragment", 0);
        if(fragment == 2) {
            setSelectedView(mBinding.tbLive);
            switchFragment(shopProductFragment, TAG_ALL);
        }
        else {
            switchFragment(mIndexFragment, TAG_HOME);
            setSelectedView(mBinding.tbHome);
        }
    }

    @Override
    public void setListener() {
        mBinding.tbHome.setOnClickListener(this);
        mBinding.tbCategory.setOnClickListener(this);
        mBinding.tbMy.setOnClickListener(this);
        mBinding.tbLive.setOnClickListener(this);
        mBinding.tvGlobalSearch.setOnClickListener(this);
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivHome.setOnClickListener(this);
        mBinding.shopName.setOnClickListener(this);
        mBinding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap from a guest goes to login. A tap by a logged-in user before the first
                // status arrives is ignored. "EXIST" means the shop is already followed, so the
                // tap unfollows; any other value follows.
                if (UserOperation.getInstance().isUserLogin()) {
                        if(mShopCollectData == null) return;
                        if (mShopCollectData.getData().equals("EXIST")) {
                            mPresenter.unCollect(shopId);
                        } else {
                            mPresenter.addCollect(shopId);
                        }
                }else {
                    LoginActivity.startMeToast(ShopActivity.this, LoginActivity.LOGIN_JUMP_BACK);
                }

            }
        });
    }

    @Override
    public void reloadDataIfNetworkError() {

    }


    @Override
    public BasePresenter getPresenter() {
        // Created on the first request and reused afterwards, so every call returns the same
        // presenter.
        if(mPresenter == null) mPresenter = new ShopPresenter(this, this);
        return mPresenter;
    }

    /**
     * After recreation the fragment manager has already restored the fragments. They are looked up
     * by tag rather than built again, which would stack a second copy in the container. Any
     * fragment not found is created fresh with the shop id.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {//重建
            mIndexFragment = (ShopHomeFragment) getBaseFragmentManager().findFragmentByTag(TAG_HOME);
            categoryFragmentMain = (MainCategoryFragment) getBaseFragmentManager().findFragmentByTag(TAG_CATEGORY);
            shopProductFragment = (ShopProductFragment)getBaseFragmentManager().findFragmentByTag(TAG_ALL);
        }
        if (mIndexFragment == null) mIndexFragment = ShopHomeFragment.getInstance(shopId);
        if (categoryFragmentMain == null) categoryFragmentMain = new MainCategoryFragment();
        if (shopProductFragment == null) shopProductFragment = ShopProductFragment.getInstance(shopId);
    }

    /**
     * Shows the target fragment in the shared container. The first call just adds it. Later calls
     * hide the current fragment and either add the target or show it if it is already added.
     * Choosing the fragment already on screen does nothing. commitAllowingStateLoss lets the
     * switch go through even after state was saved, at the cost that the change may not survive a
     * restore.
     */
    private void switchFragment(BasicFragment targetFragment, String tag) {
        if (mCurrentFragment == null) {
            getFragmentTransaction().add(R.id.fragment_frame_content, targetFragment,tag).commitAllowingStateLoss();
            mCurrentFragment = targetFragment;
        } else if(mCurrentFragment != targetFragment) {
            FragmentTransaction transaction = getFragmentTransaction();
            if(!targetFragment.isAdded()) {
                transaction.hide(mCurrentFragment).add(R.id.fragment_frame_content, targetFragment, tag).commitAllowingStateLoss();
            }else{
                transaction.hide(mCurrentFragment).show(targetFragment).commitAllowingStateLoss();
            }
            mCurrentFragment = targetFragment;
            // The commit runs later, so a fragment added by this transaction is normally not yet
            // added at this point. Only a fragment that is shown again gets refreshData.
            if(mCurrentFragment.isAdded()) {
                mCurrentFragment.refreshData();
            }
        }
    }

    public static void startMe(Context context, String shopId) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the follow status every time the screen returns, for example after the user
        // logs in from the follow button. Guests skip the request.
        if(UserOperation.getInstance().isUserLogin()) {
            mPresenter.checkCollect(shopId);
        }
    }

    public static void startMe(Context context, String shopId, int fragment) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("fragment", fragment);
        context.startActivity(intent);
    }

    @Override
    public void bindFloowData(ShopInfoData data) {
        ShopInfoData.ShopDetails shopDetails = data.getData();
        // Without details, the name label is left as it was.
        if(shopDetails != null) {
            mBinding.shopName.setText(shopDetails.getShopName());
        }
    }
    ShopCollectData mShopCollectData;

    /**
     * Stores the status for the follow button and updates its icon and label. "EXIST" shows the
     * followed state, and any other value shows the unfollowed one.
     */
    @Override
    public void checkCollect(ShopCollectData shopCollectData) {
       this.mShopCollectData = shopCollectData;
        if(shopCollectData.getData().equals("EXIST")) {
            mBinding.ivFollow.setImageResource(R.drawable.ic_shop_home_follow);
            mBinding.tvFollow.setText("已关注");
        }else {
            mBinding.ivFollow.setImageResource(R.drawable.ic_shop_home_follow_nor);
            mBinding.tvFollow.setText("关注");
        }
    }

    /**
     * After a follow, the status is fetched again rather than flipped locally, so the button shows
     * what the server reports.
     */
    @Override
    public void addCollect() {
        mPresenter.checkCollect(shopId);
    }

    /**
     * An unfollow re-queries the status in the same way.
     */
    @Override
    public void unCollect() {
        mPresenter.checkCollect(shopId);
    }
}
