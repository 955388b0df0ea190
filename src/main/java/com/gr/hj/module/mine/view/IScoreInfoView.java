/*
 * Score view callbacks: a list of ScoreInfoItem entries, one statistics record, one help item, and
 * a separate onEmptyData notice.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.HelpData;
import com.gr.model.user.ScoreInfoItem;
import com.gr.model.user.ScoreStatisticsData;

import java.util.List;

public interface IScoreInfoView extends IBaseView {
    void onBindScoreData(List<ScoreInfoItem> data);
    void bindStatisticsData(ScoreStatisticsData.ScoreStatisticsInfo data);
    void bindDetailData(HelpData.HelpItem data);
    void onEmptyData();
}
