/*
 * View contract for a product's comment list, which receives the rating totals, the first page of
 * comments and any later pages of comment items.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.product_entity.CommentEntity;
import com.gr.model.product_entity.CommentTotalEntity;

import java.util.List;

/**
 * <B>说明：商品评价页view层</B><br>
 */
public interface ICommentListView extends IBaseView {

    void onBindTotalData(CommentTotalEntity totalCommentEntity);

    void onBindCommendData(CommentEntity.CommentInfo data);

    void onLoadMoreData(List<CommentEntity.CommentInfo.CommentItemBean> dataList);

}
