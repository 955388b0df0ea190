/*
 * Callbacks a presenter uses to drive a screen: page spinner, full error panel, partial top strip,
 * empty and error-text states, a modal loading dialog, toasts and closing. BasicFragment backs
 * them with real views, and SimpleBaseView leaves each one empty.
 */
package com.gr.hj.basic_mvp;

public interface IBaseView {
    /**
     * 展示页面加载进度
     */
    void showPageLoadingView();

    /**
     * 隐藏页面加载进度
     */
    void hidePageLoadingView();

    /**
     * 隐藏加载状态view
     */
    void hideLoadErrorView();

    void onLoadError();

    void showEmpty(String msg);
    void showErrorTextOnly(String msg);

    /**
     * 展示服务器错误
     */
    void onServerError(int code, String msg);

    /**
     * 网络不可用
     */
    void onNetworkError();

    /**
     * 已有数据时展示网络错误
     */
    void onNetworkWithDataError();

    /**
     * 展示弹出式加载进度
     */
    void showLoadingDialog();

    /**
     * 隐藏弹出式加载进度
     */
    void hideLoadingDialog();

    /**
     * toast展示消息提示
     * @param msg 提示内容
     */
    void showToast(String msg);

    /**
     * 关闭当前页面
     */
    void close();


    /**
     * true means data is already shown; with false, BasicFragment falls back to the full error
     * panel.
     */
    void hasContentWhenNetWorkError(boolean haveContent);
    void hideTopTipView();
    void showTopTipView();
}
