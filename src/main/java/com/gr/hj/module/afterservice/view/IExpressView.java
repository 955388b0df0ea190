/*
 * View callbacks for an express screen: fill it with express entries, then report a successful
 * commit.
 */
package com.gr.hj.module.afterservice.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ExpressData;

import java.util.List;

public interface IExpressView extends IBaseView {

    void onSetDataForView(List<ExpressData.ExpressBean> expressList);

    void onCommitSuccess();

}
