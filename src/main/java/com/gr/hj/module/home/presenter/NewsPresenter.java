/*
 * Builds the news home page from three parameterless GET requests run one after another: banner,
 * then the hottest items, then all news. Each success stores its part in the shared wholeData
 * object and starts the next request. Only the last success hands the combined object to the view.
 * So getBannerList is the entry point that fills every part in one pass. Any failure stops the
 * chain with a toast, hides the loading view and shows the network error view. onDestroy asks
 * OkRestUtils to cancel requests tied to this context.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.INewsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.NewsBannerData;
import com.gr.model.home.NewsWholeData;
import com.gr.model.home.ProductNewsData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class NewsPresenter extends BasePresenter<INewsView> {

    /**
     * 每页条目数量
     */
    public static final int PAGE_SIZE = 20;
    /**
     * 当前页码
     */
    public int mCurrentPage = 1;
    /**
     * Collects the three parts across the callbacks; one instance is reused for every load, so a
     * reload overwrites each part in turn.
     */
    NewsWholeData wholeData = new NewsWholeData();
    private String actid;

    public NewsPresenter(Context context, INewsView viewCallback) {
        super(context, viewCallback);
    }

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    @Override
    public void onDestroy() {
        OkRestUtils.cancelRequestHandleByContext(context);
    }


    /**
     * Starts the chain; showLoading decides whether the full-page loading view is shown before the
     * banner request is sent.
     */
    public void getBannerList(final boolean showLoading) {

        if (showLoading) {
            mViewCallback.showPageLoadingView();
        }

        HashMap<String, String> sa = new HashMap<>();

        String url = "https://api.example/v1/serviceAdmin/newsInfo/findAllFocusReco";//查询行业资讯banner
        OkRestUtils.getJson(context, url, sa, new GenericsCallback<NewsBannerData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(NewsBannerData bean, int requestType) {
                //拼接整页数据
                wholeData.setBannerData(bean);
                // The hot request starts only after the banner part is stored, so the parts are
                // filled in a fixed order.
                getHot();
            }
        });
    }

    /**
     * Second link of the chain; called alone, it refreshes the hot part and the all-news part but
     * keeps whatever banner wholeData already holds.
     */
    public void getHot() {
        HashMap<String, String> hot = new HashMap<>();

        String url = "https://api.example/v1/serviceAdmin/newsInfo/findAllTopReco";//查询最热
        OkRestUtils.getJson(context, url, hot, new GenericsCallback<NewsBannerData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(NewsBannerData bean, int requestType) {
                //拼接整页数据
                wholeData.setHotData(bean);
                getAllnews();
            }
        });
    }

    /**
     * Last link; it binds wholeData as it stands, so when called alone the banner and hot parts
     * come from an earlier load or stay as first created.
     */
    public void getAllnews() {
        HashMap<String, String> all = new HashMap<>();

        String url = "https://api.example/v1/serviceAdmin/newsType/findAllNews";//查询所有新闻
        OkRestUtils.getJson(context, url, all, new GenericsCallback<ProductNewsData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ProductNewsData bean, int requestType) {
                //拼接整页数据
                wholeData.setAllNews(bean);
                // The same wholeData instance is passed to the view on every load.
                mViewCallback.bindNewsData(wholeData);
            }
        });
    }

    @Override
    public void onCreate() {
    }
}
