/*
 * Abstract SimpleBaseView whose subclasses implement bindData, which takes a HomeActData, and
 * onFailure, which takes no arguments.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.SimpleBaseView;
import com.gr.model.home.HomeActData;

public abstract class HomeActView extends SimpleBaseView {
    public abstract void bindData(HomeActData data);

    public abstract void onFailure();
}
