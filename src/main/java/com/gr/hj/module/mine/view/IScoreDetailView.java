package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HelpData;
import com.gr.model.user.ScoreInfoItem;

import java.util.List;

/**
 * Score list with a page index, one help item, and an empty state.
 */
public interface IScoreDetailView extends IBaseView {
    void onBindScoreData(List<ScoreInfoItem> data,int page);
    void bindDetailData(HelpData.HelpItem data);
    void onEmptyData();
}
