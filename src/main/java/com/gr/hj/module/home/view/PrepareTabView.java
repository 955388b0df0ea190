/*
 * Abstract SimpleBaseView whose subclasses implement onGetTabData, which receives a HomeTabBean
 * list, and onGetTabFailure, which carries no data.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.SimpleBaseView;
import com.gr.model.home.HomeTabData;

import java.util.List;

public abstract class PrepareTabView extends SimpleBaseView {
    public abstract void onGetTabData(List<HomeTabData.HomeTabBean> data);

    public abstract void onGetTabFailure();

}
