/*
 * Gives every ICommentListView and base view callback an empty body, so an anonymous subclass such
 * as the one in CommentView overrides only the callbacks it needs.
 */
package com.gr.hj.module.product.widget;

import com.gr.hj.module.product.view.ICommentListView;
import com.gr.model.product_entity.CommentEntity;
import com.gr.model.product_entity.CommentTotalEntity;

import java.util.List;

/**
 * ICommentListView 的空实现，按需覆盖
 */
public class CommentBaseView implements ICommentListView {
    @Override
    public void close() {

    }

    @Override
    public void showErrorTextOnly(String msg) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showPageLoadingView() {

    }

    @Override
    public void hidePageLoadingView() {

    }

    @Override
    public void showTopTipView() {

    }

    @Override
    public void hideTopTipView() {

    }

    @Override
    public void hasContentWhenNetWorkError(boolean hasContent) {

    }

    /**
     * Error callbacks do nothing here as well, so without an override a network or server failure
     * shows nothing.
     */
    @Override
    public void onNetworkError() {

    }

    @Override
    public void onServerError(int errorCode, String message) {

    }

    @Override
    public void showEmpty(String hint) {

    }

    @Override
    public void hideLoadErrorView() {

    }

    @Override
    public void onNetworkWithDataError() {

    }

    @Override
    public void onLoadError() {

    }

    /**
     * The data callbacks are empty too, so a subclass that leaves them alone drops the loaded
     * totals and comments.
     */
    @Override
    public void onBindTotalData(CommentTotalEntity totalCommentEntity) {

    }

    @Override
    public void onBindCommendData(CommentEntity.CommentInfo data) {

    }

    @Override
    public void onLoadMoreData(List<CommentEntity.CommentInfo.CommentItemBean> dataList) {

    }
}
