/*
 * Abstract SimpleBaseView whose subclasses implement bindGridData, which takes a HomeGridData, and
 * onFailure, which carries no data.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.SimpleBaseView;
import com.gr.model.home.HomeGridData;

public abstract class HomeGridView extends SimpleBaseView {
    public abstract void bindGridData(HomeGridData data);

    public abstract void onFailure();
}
