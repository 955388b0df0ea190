/*
 * Hosts the bottom tabs, each switching one of four fragments inside a single container. Fragments
 * are hidden and shown rather than replaced, and are found again by tag after the activity is
 * recreated. The presenter supplies the version-update check, splash ads and house-binding status,
 * and reports back through the IMainView callbacks. While no user is logged in, resuming sends the
 * user to login and closes this screen.
 */
package com.gr.hj.module.frame.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.CommonConfigOperation;
import com.gr.hj.databases.business.HomeCacheOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivityMainBinding;
import com.gr.hj.dialog.VersionUpdataDialog;
import com.gr.hj.module.frame.presenter.MainPresenter;
import com.gr.hj.module.frame.view.IMainView;
import com.gr.hj.module.home.fragment.HomeFragment;
import com.gr.hj.module.home.fragment.HomeShopFragment;
import com.gr.hj.module.home.fragment.HouseKeeperFragment;
import com.gr.hj.module.home.fragment.MineFragment;
import com.gr.hj.module.home.model.OutClickListener;
import com.gr.hj.module.home.widget.BindHouseDialog;
import com.gr.hj.module.home.widget.HomeAdsDialog;
import com.gr.hj.module.mine.activity.HelpDetailActivity;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.product.activity.JoinGroupActivity;
import com.gr.model.common_entity.ActInfoData;
import com.gr.model.common_entity.HelpData;
import com.gr.model.common_entity.VersionBean;
import com.gr.model.home.HomeSplashData;
import com.gr.model.home.HouseBindData;
import com.gr.model.user.UserInfoData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

public class MainActivity extends BasicActivity implements IMainView, OutClickListener {
    private HomeFragment mHomeFragment;
    private HomeShopFragment mHomeShopFragment;
    private HouseKeeperFragment housekeeperFragment;
    private MineFragment mineFragment;
    public BindHouseDialog mBindHouseDialog;

    private View mCurView;
    /**
     * Tags serve both as fragment-transaction tags and as lookup keys in initFragment. Changing
     * one breaks restoring that fragment after recreation.
     */
    private final String TAG_HOME = "home";
    private final String TAG_CATEGORY = "category";
    private final String TAG_MY = "mine";
    private final String TAG_ALWAYS = "always";
    private MainPresenter mPresenter;
    private BasicFragment mCurrentFragment;
    /**
     * House-binding status from bind(). While it is 0, the live tab opens the bind dialog instead
     * of switching fragments.
     */
    public int bindFlag;
    /**
     * Time of the last back press that showed the exit toast.
     */
    private long mSystemTime;
    private ActivityMainBinding mBinding;
    private final String[] STORAGE_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    HomeAdsDialog homeAdsDialog;
    HomeSplashData.HomeSplashBean splashBean;
    /**
     * Read from the launch intent in initView. When it is 1, bindData opens the group-join screen
     * once and resets it to 0.
     */
    public  int shear = 0;
    FrameLayout mContainer = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, when saved fragments have been re-attached, so lookups by
        // tag can find them.
        initFragment(savedInstanceState);
        setNeedChangeTitleBar(false);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_main, null,false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mBindHouseDialog = new BindHouseDialog(this);
        shear = getIntent().getIntExtra("shear",0);
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Keeps exactly one tab selected. Re-selecting the current tab returns early without toggling
     * it.
     */
    private void setSelectedView(View view) {
        if (mCurView != null) {
            if (mCurView == view) {
                return;
            }
            mCurView.setSelected(false);
        }
        view.setSelected(true);
        mCurView = view;
    }

    public void jump() {
        setSelectedView(mBinding.tbCategory);
        switchFragment(mHomeShopFragment, TAG_CATEGORY);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_home:
                setSelectedView(v);
                switchFragment(mHomeFragment, TAG_HOME);
                break;
            case R.id.tb_category:
                    setSelectedView(v);
                    switchFragment(mHomeShopFragment, TAG_CATEGORY);
                break;
            case R.id.tb_my:
                    setSelectedView(v);
                    switchFragment(mineFragment, TAG_MY);

                break;
            case R.id.tb_live:
                // The live tab is only reachable once the house is bound. Otherwise the dialog is
                // shown and the current tab stays selected.
                if (bindFlag == 0) {
                    mBindHouseDialog.show();
                } else {
                    switchFragment(housekeeperFragment, TAG_ALWAYS);
                    setSelectedView(v);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Same index scheme as startMe(Context, int): 0 home, 1 category, 2 housekeeper, 3 mine.
        // Any other value, or a missing extra, falls back to home.
        int position = intent.getIntExtra("fragment", 0);
        if (position == 0) {
            setSelectedView(mBinding.tbHome);
            switchFragment(mHomeFragment, TAG_HOME);
        } else if (position == 1) {
                setSelectedView(mBinding.tbCategory);
                switchFragment(mHomeShopFragment, TAG_CATEGORY);
        } else if (position == 2) {
            setSelectedView(mBinding.tbLive);
            switchFragment(housekeeperFragment, TAG_ALWAYS);
        }else if (position == 3) {
            setSelectedView(mBinding.tbMy);
            switchFragment(mineFragment, TAG_MY);
        } else {
            setSelectedView(mBinding.tbHome);
            switchFragment(mHomeFragment, TAG_HOME);
        }
    }

    @Override
    public void bindData() {
        // The first switchFragment call finds no current fragment, so it adds home without hiding
        // anything.
        switchFragment(mHomeFragment, TAG_HOME);
        setSelectedView(mBinding.tbHome);//默认选中首页
        requestNeedPermissions(STORAGE_PERMISSION);
        // The presenter answers asynchronously through onShowUpdateDialog and bindSplashAds.
        mPresenter.versionUpdate();
        mPresenter.getOpenAds();

        // Reset before starting the screen so a later bindData call does not open it again.
        if (shear ==1){
            shear = 0;
            JoinGroupActivity.startMe(this,getIntent().getStringExtra("goods_id"),getIntent().getStringExtra("group_record_id"));
        }
    }

    @Override
    public void bindUserData(UserInfoData data) {

    }

    @Override
    public void bindActInfo(ActInfoData.ActInfoBean data) {
    }

    @Override
    public void setListener() {
        mBinding.tbHome.setOnClickListener(this);
        mBinding.tbCategory.setOnClickListener(this);
        mBinding.tbMy.setOnClickListener(this);
        mBinding.tbLive.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter lazily and caches it. The assignment inside the conditional stores
        // it on first use.
        return mPresenter == null ? mPresenter = new MainPresenter(this, this) : mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
    }

    /**
     * Restores the four fragments by tag when there is saved state, then creates any that are
     * still missing. Only a newly created home fragment gets the cached home data.
     */
    private void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mHomeFragment = (HomeFragment) getBaseFragmentManager().findFragmentByTag(TAG_HOME);
            mHomeShopFragment = (HomeShopFragment) getBaseFragmentManager().findFragmentByTag(TAG_CATEGORY);
            housekeeperFragment = (HouseKeeperFragment) getBaseFragmentManager().findFragmentByTag(TAG_ALWAYS);
            mineFragment = (MineFragment) getBaseFragmentManager().findFragmentByTag(TAG_MY);
        }

        if (mHomeFragment == null) {
            mHomeFragment = new HomeFragment();
            mHomeFragment.setHomeCacheData(HomeCacheOperation.getInstance().getCacheInfo());
        }

        if (mHomeShopFragment == null) {
            mHomeShopFragment = new HomeShopFragment();
        }

        if (housekeeperFragment == null) {
            housekeeperFragment = new HouseKeeperFragment();
        }

        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
    }


    /**
     * Three cases: no current fragment adds the target; the same fragment does nothing; otherwise
     * the current one is hidden and the target is added or shown. commitAllowingStateLoss lets
     * this run even after state is saved, without throwing.
     */
    private void switchFragment(BasicFragment fragment, String tag) {
        if (mCurrentFragment == null) {
            getFragmentTransaction().add(R.id.fragment_frame_content, fragment, tag).commitAllowingStateLoss();
            mCurrentFragment = fragment;
        } else if (mCurrentFragment != fragment) {
            FragmentTransaction ft = getFragmentTransaction();
            if (!fragment.isAdded()) {
                ft.hide(mCurrentFragment).add(R.id.fragment_frame_content, fragment, tag).commitAllowingStateLoss();
            } else {
                ft.hide(mCurrentFragment).show(fragment).commitAllowingStateLoss();
            }
            mCurrentFragment = fragment;
            // Commits run later, so a fragment added by this same call may not report isAdded yet.
            // In that case refreshData mainly runs when returning to a fragment added earlier.
            if (mCurrentFragment.isAdded()) {
                mCurrentFragment.refreshData();
            }
        }
    }

    /**
     * Carries no "fragment" extra, so onNewIntent reads the default 0 and shows home.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onShowUpdateDialog(VersionBean.VersionInfo versionInfo) {
        VersionUpdataDialog versionUpdataDialog = new VersionUpdataDialog(this, versionInfo);
        versionUpdataDialog.setOwnerActivity(this);
        versionUpdataDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing login redirects and finishes. The house-binding request is a separate check so
        // it only runs for a logged-in user.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMe(this, LoginActivity.LOGIN_JUMP_HOME);
            finish();
        }
        if (UserOperation.getInstance().isUserLogin()){
            mPresenter.getHouseIsBind();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }


    @Override
    public void onBackPressed() {
        // An overlay attached to the content view is removed first, and the back press goes no
        // further.
        if (mContainer != null && mContainer.getParent() != null) {
            FrameLayout parent = (FrameLayout) findViewById(android.R.id.content);
            parent.removeView(mContainer);
        } else {
            // Two presses within 2000 ms exit. For example, presses at 0 ms and 1500 ms exit, but
            // a second press at 2500 ms only shows the toast again.
            if (System.currentTimeMillis() - mSystemTime > 2000) {
                ToastUtils.show(this, "再按一次退出!");
                mSystemTime = System.currentTimeMillis();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void setCartNum(int num) {
    }

    @Override
    public void bind(HouseBindData bean) {
        // A value of 0 shows the bind dialog at once and blocks the live tab until it changes.
        bindFlag = bean.getData().getIs_alter();
        if (bindFlag==0){
            mBindHouseDialog.show();
        }
    }

    @Override
    public void bindSplashAds(HomeSplashData.HomeSplashBean bean) {
        splashBean = bean;
        if(bean != null){
            // Waits 300 ms before deciding on the ad dialog.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonConfigOperation commonConfigOperation = new CommonConfigOperation();
                    String currentDate = commonConfigOperation.getOpenDate();
                    int isodate = DateUtils.compareTime("yyyy-MM-dd HH:mm:ss", DateUtils.formateDateStr(bean.getStartDate()), DateUtils.formateDateStr(bean.getEndDate()));
                    // The ad is only considered when compareTime returns 0 for the bean's start
                    // and end dates.
                    if (isodate == 0) {
                        // A pop flag of 1 shows the dialog every time. Otherwise it is shown only
                        // when the stored open date differs from DateUtils.getCurrentTime(), and
                        // that value is stored first so a repeat with the same value is skipped.
                        if (bean.getPopFlag() == 1) {
                            // The activity is passed as the OutClickListener, whose outClick does
                            // nothing here.
                            homeAdsDialog = new HomeAdsDialog(MainActivity.this, bean, MainActivity.this);
                            homeAdsDialog.show();
                        } else {
                            if (StringUtils.isEmpty(currentDate) || !currentDate.equals(DateUtils.getCurrentTime())) {
                                commonConfigOperation.setOpenDate(DateUtils.getCurrentTime());
                                homeAdsDialog = new HomeAdsDialog(MainActivity.this, bean, MainActivity.this);
                                homeAdsDialog.show();
                            }

                        }

                    }
                }
            }, 300);


        }


    }

    @Override
    public void bindDetailData(HelpData.HelpItem helpItem) {
        HelpDetailActivity.startMe(MainActivity.this, helpItem.getHelpName(), helpItem.getHelpContent());
    }

    /**
     * Sets the index that onNewIntent maps to a tab.
     */
    public static void startMe(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("fragment", index);
        context.startActivity(intent);
    }

    @Override
    public void outClick(String... position) {

    }

}
