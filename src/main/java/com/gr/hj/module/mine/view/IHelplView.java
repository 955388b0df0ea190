/*
 * A single view callback that receives a list of HelpData.HelpItem entries to bind.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HelpData;

import java.util.List;

public interface IHelplView extends IBaseView {

    void bindDetailData(List<HelpData.HelpItem> data);

}
