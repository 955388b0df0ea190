/*
 * Abstract SimpleBaseView whose subclasses implement onGetHomeArticle, which receives a list of
 * HomeArticleBean items, and onGetHomeArticleFailure, which carries no data.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.SimpleBaseView;
import com.gr.model.home.HomeArticleData;

import java.util.List;

public abstract class HomeArticleView extends SimpleBaseView {

    public abstract void onGetHomeArticle(List<HomeArticleData.HomeArticleBean> articleBeans);

    public abstract void onGetHomeArticleFailure();
}
