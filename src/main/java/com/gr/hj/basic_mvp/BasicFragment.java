/*
 * Gives screen fragments that extend it a shared frame: onCreateView inflates a base layout, puts
 * the subclass view from initView into its content area, and keeps references to the full-page
 * error panel, the partial top strip, the page spinner and a lazily built loading dialog. Once the
 * activity exists, the presenter's onCreate runs, then getIntentData, bindData and setListener in
 * that order. onDestroy closes the dialog and then calls the presenter's onDestroy. The IBaseView
 * callbacks only toggle those views, and runtime permission results are routed to the
 * passPermission and failPermission hooks.
 */
package com.gr.hj.basic_mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gr.hj.R;
import com.gr.hj.app_manager.PermissionManager;
import com.gr.utils.ext.AppTools;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import qiu.niorgai.StatusBarCompat;

/**
 * Subclasses supply the content view, bindData, setListener and a presenter, which may be null
 * because both presenter calls are null-checked; every other hook here defaults to an empty body.
 */
public abstract class BasicFragment extends Fragment implements IBaseView, View.OnClickListener {

    /**
     * One request code is shared by both requestNeedPermissions overloads, and
     * onRequestPermissionsResult ignores results that carry any other code.
     */
    private static final int REQUEST_CODE = 100;
    // 布局加载错误view
    private LinearLayout mErrorLayout;
    // 布局页面加载进度view
    private CircularProgressView mPageLoadingView;
    // 中间弹出加载进度view
    private Dialog mLoadingDialog;

    /**
     * Partial error strip shown while existing content stays on screen (onNetworkWithDataError,
     * showTopTipView), as opposed to the full error panel.
     */
    private RelativeLayout mPartErrorView;
    /**
     * Frame from the base layout that holds the view returned by initView.
     */
    private FrameLayout mContentLayout;
    // 网络变化广播的过滤器
    private IntentFilter intentFilter;

    // 加载错误布局底部区域
    private LinearLayout mLyBottom;
    // 加载错误文字
    protected TextView txt_network_error;
    // 重新加载
    protected TextView mReloadTxt;
    /**
     * The label's text as inflated, kept so onNetworkError can put it back after showEmpty or
     * showErrorTextOnly replaced it.
     */
    private CharSequence mDefaultErrorText;

    /**
     * Mirrors the hint last passed through setUserVisibleHint; false until that is first called.
     */
    protected boolean mIsVisible;

    /**
     * When true, the status bar is recolored in onCreateView and whenever the fragment is
     * un-hidden. It must be set before onCreateView to affect the first call, and onResume
     * recolors regardless of it.
     */
    private boolean isNeedChangeTitleBar = false;

    public boolean isNeedChangeTitleBar() {
        return isNeedChangeTitleBar;
    }

    public void setNeedChangeTitleBar(boolean needChangeTitleBar) {
        isNeedChangeTitleBar = needChangeTitleBar;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //这里简单的判断Fragment是否正在被移除 而且view是否在视图之中，如果判断到Fragment已经被移除就不会继续执行下面的操作。
        if (getView() == null)
            return;
        // Runs only when a view exists. getIntentData reads the host activity's intent before
        // bindData and setListener run, so values taken from the intent are already there when
        // data is bound.
        if (getPresenter() != null) {
            getPresenter().onCreate();
        }
        getIntentData(getActivity().getIntent());
        bindData();
        setListener();

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    /**
     * Final, so all subclasses get the shared frame. initView is called here, before any error or
     * loading view is looked up.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 引用父类应该也是全局需要使用的base布局
        View view = View.inflate(getActivity(), R.layout.activity_basic, null);
        mContentLayout = view.findViewById(R.id.layout_content);

        if (isNeedChangeTitleBar) {
            setSatusBar();
        }

        // 填充子类的界面内容
        mContentLayout.addView(initView());

        mPartErrorView = view.findViewById(R.id.img_par_network_error);
        mErrorLayout = view.findViewById(R.id.layout_error);
        // Changes the existing params object in place. Because the view is not attached yet, the
        // zero top margin takes effect on its first layout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mErrorLayout.getLayoutParams();
        lp.topMargin = 0;
        mPageLoadingView = view.findViewById(R.id.img_page_loading);
        mReloadTxt = view.findViewById(R.id.txt_reload);

        txt_network_error = view.findViewById(R.id.txt_network_error);
        mDefaultErrorText = txt_network_error.getText();
        mLyBottom = view.findViewById(R.id.ly_error);
        // Default reload action: it hides both error views, then asks the subclass to reload.
        // showErrorTextOnly replaces this listener with one that also shows the page spinner.
        mReloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicFragment.this.hideLoadErrorView();
                BasicFragment.this.reloadDataIfNetworkError();
            }
        });

        return view;
    }

    /**
     * Null until onCreateView has run.
     */
    public FrameLayout getContentLayout() {
        return mContentLayout;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Same steps as the reload button, but skipped while the fragment is not attached to an
     * activity.
     */
    public void reloadData() {
        if (isAdded()) {
            hideLoadErrorView();
            reloadDataIfNetworkError();
        }
    }

    @Override
    public void showPageLoadingView() {
        hideLoadErrorView();
        // The error views are hidden in every case, but only an INVISIBLE spinner is shown; a
        // spinner set to GONE stays GONE.
        if (mPageLoadingView != null && View.INVISIBLE == mPageLoadingView.getVisibility()) {
            mPageLoadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePageLoadingView() {

        // Uses INVISIBLE rather than GONE, which is the state showPageLoadingView checks for, so
        // the spinner can be shown again.
        if (mPageLoadingView != null && mPageLoadingView.getVisibility() == View.VISIBLE) {
            mPageLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recolors the status bar on every resume, whatever isNeedChangeTitleBar holds.
        setSatusBar();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the presenter is told to tear down.
        hideLoadingDialog();
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void hideLoadErrorView() {
        // Hides both the full panel and the partial strip. The null checks cover calls made before
        // onCreateView.
        if (mErrorLayout != null)
            mErrorLayout.setVisibility(View.GONE);
        if (mPartErrorView != null)
            mPartErrorView.setVisibility(View.GONE);
    }

    /**
     * A load failure shows the same full error panel as a network error.
     */
    @Override
    public void onLoadError() {
        //数据加载失败
        onNetworkError();

    }

    /**
     * code and msg are not used. The default network error panel is shown.
     */
    @Override
    public void onServerError(int code, String msg) {
        onNetworkError();
    }

    @Override
    public void onNetworkError() {
        // Shows the full panel with its reload button and bottom area, and puts back the inflated
        // error text. Before the view exists this does nothing.
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mReloadTxt.setVisibility(View.VISIBLE);
            mLyBottom.setVisibility(View.VISIBLE);
            txt_network_error.setText(mDefaultErrorText);
        }
    }

    @Override
    public void onNetworkWithDataError() {
        // Only the partial strip is shown. Content and the full panel are left as they are, which
        // has the same effect as showTopTipView.
        if (mPartErrorView != null) {
            mPartErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingDialog() {
        // Built on first use, then the same dialog is reused for later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = createProgressDialog();
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never built or is already closed, so onDestroy can call
        // it unconditionally.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void close() {

    }

    public abstract void bindData();

    public abstract BasePresenter getPresenter();

    public abstract View initView();

    public abstract void setListener();

    /**
     * Each call builds a new dialog and also stores it in mLoadingDialog, so calling this directly
     * replaces the cached one. getActivity must be non-null.
     */
    public Dialog createProgressDialog() {
        mLoadingDialog = new Dialog(getActivity(), R.style.ProgressDialogStyle);
        mLoadingDialog.setContentView(R.layout.dialog_myprogress);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        //点击外面不取消 如果需要取消则true
        //弹出框背后不变暗
        WindowManager.LayoutParams lp = mLoadingDialog.getWindow().getAttributes();
        lp.dimAmount = 0.0f;
        mLoadingDialog.getWindow().setAttributes(lp);
        return mLoadingDialog;
    }

    /**
     * 获取上个页面传来的数据
     *
     * @param intent 启动bundle
     */
    public void getIntentData(Intent intent) {
    }

    public void refreshData() {

    }

    /**
     * Runs after the error views are hidden, either by the reload button or by reloadData;
     * subclasses reload their data here.
     */
    public void reloadDataIfNetworkError(){}

    /**
     * With content on screen nothing happens here. Without content, the full error panel is shown.
     */
    @Override
    public void hasContentWhenNetWorkError(boolean isHaveContent) {
        if (!isHaveContent) {
            onNetworkError();
        }
    }

    //弱网情况监听时的事件

    @Override
    public void hideTopTipView() {
        if (mPartErrorView != null)
            mPartErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showTopTipView() {
        if (mPartErrorView != null)
            mPartErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * On Marshmallow and later, an empty permission returns without any callback. A missing
     * permission is requested with REQUEST_CODE; otherwise passPermission runs at once. Below
     * Marshmallow, passPermission runs directly without the empty check.
     */
    public void requestNeedPermissions(String permission) {
        if (AppTools.isMarshmallowOrHigher()) {
            if (TextUtils.isEmpty(permission))
                return;
            if (PermissionManager.getInstance().lacksPermissions(permission)) {
                requestPermissions(new String[]{permission}, REQUEST_CODE);
            } else {
                passPermission(permission);
            }
        } else {
            passPermission(permission);
        }
    }

    /**
     * When lacksPermissions returns true, the whole array goes into one request, and each entry is
     * reported separately in onRequestPermissionsResult. Otherwise passPermission runs once per
     * entry. The empty check applies only on Marshmallow and later.
     */
    public void requestNeedPermissions(String[] permissions) {
        if (AppTools.isMarshmallowOrHigher()) {
            if (ListUtils.isEmpty(permissions))
                return;
            if (PermissionManager.getInstance().lacksPermissions(permissions)) {
                requestPermissions(permissions, REQUEST_CODE);
            } else {
                for (String s : permissions) {
                    passPermission(s);
                }
            }
        } else {
            for (String s : permissions) {
                passPermission(s);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Each permission is paired with the grant result at the same index, and empty arrays
            // call neither hook. A denied permission gets failPermission, followed by the
            // manager's toast.
            for (int i = 0, size = permissions.length; i < size; i++) {
                String p = permissions[i];
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    passPermission(p);
                } else {
                    failPermission(p);
                    PermissionManager.getInstance().toastTip(getContext(), p);
                }
            }
        }
    }

    public void passPermission(String permission) {

    }

    public void failPermission(String permission) {

    }

    /**
     * 隐藏键盘
     */
    public void hideSoftKey() {
        // Uses the window's decor view token rather than the focused view. peekDecorView returns
        // null before the decor exists, and the keyboard is then left alone.
        View focusView = getActivity().getWindow().peekDecorView();
        if (focusView != null) {
            //隐藏软键盘
            InputMethodManager inputManger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManger.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    @Override
    public void showEmpty(String msg) {
        // 没有数据的布局
        onNetworkError();
        // The error layout is reused for the empty state. Its transparent background and
        // non-clickable state stay in place for later error displays.
        mErrorLayout.setBackgroundColor(0);
        mErrorLayout.setClickable(false);
        mReloadTxt.setVisibility(View.GONE);
        // The bottom area is hidden only for a non-empty message. Otherwise it stays visible.
        if (!StringUtils.isEmpty(msg)) {
            mLyBottom.setVisibility(View.GONE);
        }
        txt_network_error.setText(msg);
        // Clearing the compound drawables removes any icon beside the label, and onNetworkError
        // does not restore it.
        txt_network_error.setCompoundDrawables(null, null, null, null);
    }

    /**
     * Works like showEmpty but keeps the reload button visible. The button is rebound so a tap
     * also shows the page spinner before reloadDataIfNetworkError; that listener stays for later
     * error panels.
     */
    @Override
    public void showErrorTextOnly(String msg) {
        onNetworkError();
        mErrorLayout.setBackgroundColor(0);
        mErrorLayout.setClickable(false);
        mReloadTxt.setVisibility(View.VISIBLE);
        txt_network_error.setText(msg);

        if (!StringUtils.isEmpty(msg)) {
            mLyBottom.setVisibility(View.GONE);
        }
        txt_network_error.setCompoundDrawables(null, null, null, null);

        mReloadTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BasicFragment.this.hideLoadErrorView();
                BasicFragment.this.showPageLoadingView();
                //刷新数据的方法
                reloadDataIfNetworkError();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            mIsVisible = true;
            if (isAdded()) {
                onVisible();
            }
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    public void onVisible() {

    }

    public void onInvisible() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a hide/show transaction shows the fragment again, the status bar is recolored only
        // if the flag is set.
        if (!hidden && isNeedChangeTitleBar) {
            setSatusBar();
        }
    }


    /**
     * Both getActivity and getResources are used, so this needs an attached activity.
     */
    public void setSatusBar() {
        StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.colorWTitleBar));
        StatusBarCompat.changeToLightStatusBar(getActivity());
    }

}
