/*
 * Implements every IBaseView method with an empty body, so calling any of them has no effect. It
 * can be passed wherever an IBaseView is required but nothing should be displayed. Because the
 * class is not abstract, it can be created directly, or subclassed to override only the callbacks
 * that are needed.
 */
package com.gr.hj.basic_mvp;

public class SimpleBaseView implements IBaseView {
    @Override
    public void showPageLoadingView() {

    }

    @Override
    public void hidePageLoadingView() {

    }

    @Override
    public void hideLoadErrorView() {

    }

    @Override
    public void onLoadError() {

    }

    @Override
    public void showEmpty(String msg) {

    }

    @Override
    public void showErrorTextOnly(String msg) {

    }

    @Override
    public void onServerError(int code, String msg) {

    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onNetworkWithDataError() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void close() {

    }

    @Override
    public void hasContentWhenNetWorkError(boolean haveContent) {

    }

    @Override
    public void hideTopTipView() {

    }

    @Override
    public void showTopTipView() {

    }
}
