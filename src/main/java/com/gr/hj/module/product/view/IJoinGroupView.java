/*
 * View contract whose one extra callback hands it join-group data to show.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.product_entity.JoinGroupData;

public interface IJoinGroupView  extends IBaseView {
    void setDataForView(JoinGroupData.JoinGroup mProductDetailData);

}
