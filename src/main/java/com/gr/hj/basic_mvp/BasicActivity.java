/*
 * Base screen for the MVP layer: it wraps each subclass layout in a shared shell that holds a
 * content frame, a full-page error panel, a top network tip bar and a page spinner. onCreate
 * installs the shell through the overridden setContentView, which looks up those views and stores
 * them in fields. A subclass then attaches its own layout with setContent, which runs
 * getDataFromIntent, initView, bindData and setListener in that order. Presenter callbacks, a
 * connectivity receiver and the permission helpers all report back through overridable hooks such
 * as networkChange, passPermission and failPermission.
 */
package com.gr.hj.basic_mvp;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gr.hj.R;
import com.gr.hj.app_manager.ActivityManager;
import com.gr.hj.app_manager.PermissionManager;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.utils.ext.AppTools;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import qiu.niorgai.StatusBarCompat;

/**
 * Also handles clicks through View.OnClickListener, but the onClick here is empty, so a subclass
 * that passes this as a listener must override onClick.
 */
public abstract class BasicActivity extends AppCompatActivity implements IBaseView, View.OnClickListener {
    private FragmentManager fragmentManager;

    private CircularProgressView mPageLoadingView;
    private FrameLayout mContentLayout;
    private Dialog mLoadingDialog;
    private LinearLayout mErrorLayout;
    private TextView mReloadTxt;
    private TextView txt_network_error;
    private CharSequence mErrorText;

    /**
     * setContent calls this after getDataFromIntent and before bindData and setListener, so views
     * found here already exist when data is bound.
     */
    public abstract void initView();
    public abstract void bindData();
    public abstract void setListener();
    /**
     * This is called again at each use, in onCreate and in onDestroy, so both reach whatever
     * instance it returns at that moment; a null return skips the presenter callbacks.
     */
    public abstract BasePresenter getPresenter();
    private RelativeLayout mPartErrorView;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy, so every created instance
     * must reach onDestroy.
     */
    private NetworkChangeReceive networkChangeReceive ;
    private IntentFilter intentFilter ;

    /**
     * Read only in onResume, so setting it to false before the first onResume keeps setStatusBar
     * from recolouring the status bar.
     */
    private boolean isNeedChangeTitleBar = true;
    /**
     * Both requestNeedPermissions overloads use this code, and onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    private static final int REQUEST_CODE = 100;

    public boolean isNeedChangeTitleBar() {
        return isNeedChangeTitleBar;
    }

    public void setNeedChangeTitleBar(boolean needChangeTitleBar) {
        isNeedChangeTitleBar = needChangeTitleBar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Clearing the saved fragment state has to happen before super.onCreate reads the bundle;
        // otherwise the system would rebuild the old fragments alongside any the subclass creates
        // again.
        if (savedInstanceState != null) {
            // 丢弃保存的Fragment状态，避免Fragment被系统恢复
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        // Runs before setContentView so the shell is inflated with font scale 1.0 already in
        // place.
        keepFontSize();
        setContentView(R.layout.activity_basic);
        // firstCreateFragment runs only on a fresh start; after a restore the fragment state has
        // been dropped above and no hook runs.
        if (savedInstanceState == null) {
            firstCreateFragment();
        }
        if (getPresenter() != null) {
            getPresenter().onCreate();
        }
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceive = new NetworkChangeReceive();
        registerReceiver(networkChangeReceive, intentFilter);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Any layout passed here, including one a subclass passes directly, must contain all of
        // these ids, because the casts and the calls below assume each view exists.
        mContentLayout = (FrameLayout)findViewById(R.id.layout_content);
        mErrorLayout = (LinearLayout) findViewById(R.id.layout_error);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mErrorLayout.getLayoutParams();
        // Moves the error panel 44dp down, converted to pixels by UIHelper.dip2px, so the strip
        // above it stays uncovered.
        params.topMargin = UIHelper.dip2px(44);
        mPartErrorView = (RelativeLayout)findViewById(R.id.img_par_network_error);
        mPageLoadingView = (CircularProgressView) findViewById(R.id.img_page_loading);
        mReloadTxt = (TextView) findViewById(R.id.txt_reload);
        txt_network_error = (TextView) findViewById(R.id.txt_network_error);
        // Keeps the layout's default error message so that onNetworkError can put it back after
        // showEmpty or showErrorTextOnly has replaced the text.
        mErrorText = txt_network_error.getText();
        mReloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideLoadErrorView();
                reloadDataIfNetworkError();
            }
        });
        // Tapping the top tip opens the system settings and hides the tip; the receiver shows it
        // again if the next connectivity broadcast still finds no network.
        mPartErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                mPartErrorView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inflates into the content frame, so it depends on setContentView having set mContentLayout.
     * The back handler is attached after setListener, so it replaces any listener a subclass sets
     * on R.id.back there.
     */
    public void setContent(@LayoutRes int id) {
        View.inflate(this, id, mContentLayout);
        if (getIntent() != null) {
            getDataFromIntent(getIntent());
        }
        initView();
        bindData();
        setListener();
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Same sequence as the layout-id overload, but adds an already built view to the content
     * frame.
     */
    public void setContent(View view) {
        mContentLayout.addView(view);
        if (getIntent() != null) {
            getDataFromIntent(getIntent());
        }
        initView();
        bindData();
        setListener();
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    public void getDataFromIntent(Intent intent) {

    }

    public void firstCreateFragment() {

    }

    public FrameLayout getContentLayout(){
        return mContentLayout;
    }

    @Override
    public void showPageLoadingView() {
        // Toggles only between INVISIBLE and VISIBLE, so a spinner set to GONE elsewhere is never
        // shown by this method.
        if (mPageLoadingView != null && View.INVISIBLE == mPageLoadingView.getVisibility()) {
            mPageLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePageLoadingView() {
        if (mPageLoadingView != null && View.VISIBLE == mPageLoadingView.getVisibility()) {
            mPageLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWTitleBar));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    /**
     * Builds a new dialog on every call and overwrites mLoadingDialog; getLoadingDialog and
     * showLoadingDialog call it only when no dialog exists yet.
     */
    public Dialog createProgressDialog() {
        mLoadingDialog = new Dialog(this, R.style.ProgressDialogStyle);
        mLoadingDialog.setContentView(R.layout.dialog_myprogress);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = mLoadingDialog.getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        params.dimAmount = 0; //将背景设置为透明
        mLoadingDialog.getWindow().setAttributes(params);
        return mLoadingDialog;
    }

    public Dialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createProgressDialog();
        }
        return mLoadingDialog;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isNeedChangeTitleBar) {
            setStatusBar();
        }
    }

    @Override
    public void hideLoadErrorView() {
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
        if (mPartErrorView != null) {
            mPartErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onLoadError() {
        onNetworkError();
    }

    @Override
    public void onServerError(int code, final String msg) {
        onNetworkError();
    }
    @Override
    public void onNetworkError(){
        if (mErrorLayout != null) {
            mReloadTxt.setVisibility(View.VISIBLE);
            txt_network_error.setText(mErrorText);
            findViewById(R.id.ly_error).setVisibility(View.VISIBLE);
            mErrorLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Left empty here; a subclass decides what to show when an error arrives while data is already
     * on screen.
     */
    @Override
    public void onNetworkWithDataError(){};

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = createProgressDialog();
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Caches the support fragment manager; onDestroy clears the cache.
     */
    public FragmentManager getBaseFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        return fragmentManager;
    }

    public FragmentTransaction getFragmentTransaction() {
        return getBaseFragmentManager().beginTransaction();
    }

    /**
     * Defaults to not adding the transaction to the back stack.
     */
    public void replaceFragment(int id, BasicFragment fragment) {
        replaceFragment(id, fragment, false);
    }

    public void replaceFragment(int id, BasicFragment fragment, boolean isAddToBack) {
        FragmentTransaction transaction = getFragmentTransaction();
        transaction.replace(id, fragment);
        if (isAddToBack) {
            transaction.addToBackStack(null);
        }
        // commit is asynchronous, and it throws if called after the activity state has been saved.
        transaction.commit();
    }

    public void addFragment(int id, Fragment fragment) {
        FragmentTransaction transaction = getFragmentTransaction();
        transaction.add(id, fragment);
        transaction.commit();
    }

    public void removeFragment(Fragment fragment) {
        FragmentTransaction transaction = getFragmentTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    public void showFragment(Fragment fragment) {
        // Commits only when the state would actually change, so no empty transaction is queued.
        if ( fragment.isHidden() ) {
            FragmentTransaction transaction = this.getFragmentTransaction();
            transaction.show(fragment);
            transaction.commit();
        }
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment 需要隐藏的Fragment
     */
    public void hideFragment(Fragment fragment) {
        if (!fragment.isHidden()) {
            FragmentTransaction transaction = this.getFragmentTransaction();
            transaction.hide(fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the views still exist. The dialog is dismissed before
        // its reference is dropped, and requests tied to this context are cancelled so their
        // callbacks do not reach a destroyed screen.
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }
        hideLoadingDialog();
        mLoadingDialog = null;
        fragmentManager = null;
        mContentLayout = null;
        mErrorLayout = null;
        mPageLoadingView = null;
        intentFilter = null;
        ActivityManager.getInstance().removeActivity(this);
        unregisterReceiver(networkChangeReceive);
        networkChangeReceive = null;
        OkRestUtils.cancelRequestHandleByContext(this);
        super.onDestroy();
    }

    @Override
    public void hasContentWhenNetWorkError(boolean stop) {
        if (!stop) {
            onNetworkError();
        }
    }

    @Override
    public void hideTopTipView() {
        if(mPartErrorView!=null){
            mPartErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopTipView() {
        if(mPartErrorView!=null){
            mPartErrorView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String text){
        // The title view is not checked for null, so the current layout must contain R.id.title; a
        // null text leaves the title unchanged.
        TextView title = (TextView) findViewById(R.id.title);
        if (text != null) {
            title.setText(text);
        }
    }
    public void setBackImageResource(int res){
        ImageView back = (ImageView) findViewById(R.id.back);
        if (back != null) {
            back.setImageResource(res);
        }
    }
    public TextView getTopRightTv(){
        return (TextView) findViewById(R.id.tv_topright);
    }
    public ImageView getTopRightIv() {
        return (ImageView) findViewById(R.id.img_topright);
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the window still exists, before super.finish starts tearing
        // the screen down.
        hideSoftKey();
        super.finish();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKey() {
        View localView = getWindow().peekDecorView();
        if(localView != null ){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This gets only touches that no view consumed. While a view has focus, it returns whether
        // the keyboard was hidden and skips the superclass handling.
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }



    /**
     * Below M, or when already granted, passPermission runs at once; otherwise the system dialog
     * opens and the answer arrives in onRequestPermissionsResult. The empty check happens only on
     * M and above, so below M passPermission can receive an empty value.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestNeedPermissions(String needPermission){
        if (AppTools.isMarshmallowOrHigher()) {
            if(TextUtils.isEmpty(needPermission)){
                return;
            }
            if (PermissionManager.getInstance().lacksPermissions(needPermission)) {//再次判断权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{needPermission}, REQUEST_CODE);//权限检查
                }
            } else {
                passPermission(needPermission);//已经有权限，可操作，直接调用处理结果方法
            }
        } else {
            passPermission(needPermission);//手机系统小于M，直接调用处理结果方法
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestNeedPermissions(String[] needPermissions){
        if (AppTools.isMarshmallowOrHigher()) {
            if(ListUtils.isEmpty(needPermissions)){
                return;
            }
            // The whole array goes to requestPermissions, and each answer then arrives separately
            // in onRequestPermissionsResult.
            if (PermissionManager.getInstance().lacksPermissions(needPermissions)) {//再次判断权限
                requestPermissions(needPermissions, REQUEST_CODE);//权限检查
            } else {
                //已经有权限，可操作，直接调用处理结果方法
                for (int i = 0, len = needPermissions.length; i < len; i++) {
                    passPermission(needPermissions[i]);
                }
            }
        } else {
            for (int i = 0, len = needPermissions.length; i < len; i++) {//手机系统小于M，直接调用处理结果方法
                passPermission(needPermissions[i]);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // permissions and grantResults are matched by index. An interrupted request can come
            // back with empty arrays, and then neither hook runs.
            for (int i = 0, len = permissions.length; i < len; i++) {
                String permission = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//同意权限
                    passPermission(permission);
                } else {//不同意
                    // failPermission runs before the toast, once for each denied permission.
                    failPermission(permission);
                    PermissionManager.getInstance().toastTip(this, permission);
                }
            }
        }
    }

    /**
     * 请求权限成功处理
     * @param permission
     */
    public void passPermission(String permission){

    }

    /**
     * 请求权限失败处理
     * @param permission
     */
    public void failPermission(String permission){

    }

    @Override
    public void showEmpty(String content) {
        onNetworkError();
        mErrorLayout.setBackgroundColor(Color.TRANSPARENT);
        mErrorLayout.setClickable(false);
        mReloadTxt.setVisibility(View.GONE);
        txt_network_error.setText(content);
        if (!StringUtils.isEmpty(content)) {
            findViewById(R.id.ly_error).setVisibility(View.GONE);
        }
        txt_network_error.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void showErrorTextOnly(String content) {
        onNetworkError();
        mErrorLayout.setBackgroundColor(Color.TRANSPARENT);
        mErrorLayout.setClickable(false);
        mReloadTxt.setVisibility(View.VISIBLE);
        txt_network_error.setText(content);
        if(!StringUtils.isEmpty(content)){
            findViewById(R.id.ly_error).setVisibility(View.GONE);
        }
        txt_network_error.setCompoundDrawables(null, null, null, null);
        mReloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideLoadErrorView();
                showPageLoadingView();
                reloadDataIfNetworkError();
            }
        });
    }

    /**
     * Called by the receiver with true when the active network is available and false otherwise,
     * after the top tip is updated.
     */
    public void networkChange(boolean isConnected) {

    }

    public void reloadDataIfNetworkError() {

    }

    /**
     * An inner class, so it uses the activity's getSystemService and tip methods; a null
     * NetworkInfo counts as disconnected.
     */
    class NetworkChangeReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context
                    .CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();//获取网络连接信息
            if (networkInfo != null && networkInfo.isAvailable()) {
                hideTopTipView();
                networkChange(true);
            } else {
                showTopTipView();
                networkChange(false);
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config=new Configuration();
        config.fontScale=1;//设置默认系统字体的大小为标准模式
        try {
            res.updateConfiguration(config,res.getDisplayMetrics());
        } catch (Exception e) {
        }
        return res;
    }


    private void keepFontSize() {
        Resources resources = getResources();
        Configuration configuration = new Configuration();
        // setToDefaults puts fontScale back to 1.0, the same scale getResources already forces on
        // each call.
        configuration.setToDefaults();//fontScale设置回框架默认值1.0
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
