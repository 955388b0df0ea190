/*
 * IBaseView contract with one method that hands the implementer a FestivalActWholeData object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.FestivalActWholeData;

public interface IFesActView extends IBaseView {
    void bindFloowData(FestivalActWholeData activWholeData);
}
