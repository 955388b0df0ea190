/*
 * Loads a paged news list for one type code and hands each page to the view. getFirstGuessDatas
 * resets the page counter to 1 and getMoreGuessDatas advances it. Both then call getGuessDatas,
 * which builds a JSON POST from mCurrentPage, PAGE_SIZE and typeCode. The callbacks read
 * mCurrentPage again when the response arrives. On the first page an empty list shows the empty
 * view and an error shows the network error view. A failed later page only shows a toast and steps
 * the counter back.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.INewsMoreView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.NewItemListData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 更多新闻 分页加载
 * 调用{@link NewsMorePresenter#getFirstGuessDatas(boolean)}  获取第一页数据 更新数据
 * 调用{@link NewsMorePresenter#getMoreGuessDatas()} 获取下一页数据 增量数据
 */
public class NewsMorePresenter extends BasePresenter<INewsMoreView> {

    /**
     * 每页条目数量
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 当前页码
     */
    private int mCurrentPage = 1;
    /**
     * Sent as the typeCode parameter of every request; it stays null until setTypeCode is called.
     */
    private String typeCode;

    public NewsMorePresenter(Context context, INewsMoreView viewCallback) {
        super(context, viewCallback);
    }


    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * Restarts paging at page 1; getFromNet only decides whether the full-page loading view is
     * shown first.
     */
    public void getFirstGuessDatas(boolean getFromNet) {
        mCurrentPage = 1;
        getGuessDatas(getFromNet);
    }


    /**
     * Advances the counter before the request, so a call made after page 1 asks for page 2; no
     * loading view is shown for these loads.
     */
    public void getMoreGuessDatas() {
        mCurrentPage++;
        getGuessDatas(false);
    }


    /**
     * Sets the page directly; a value of 0 is later sent to the server as page 1.
     */
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    /**
     * showLoading only controls the loading view; the page sent always comes from the current
     * value of mCurrentPage.
     */
    public void getGuessDatas(final boolean showLoading) {

        if (showLoading) {
            mViewCallback.showPageLoadingView();
        }

        Map<String, String> params = new HashMap<>();
        String pageNum = "";
        // Page 0 is sent as "1", and any other value is sent as its decimal string, e.g. page 3
        // gives "3".
        pageNum = mCurrentPage == 0 ? "1" : "" + mCurrentPage;
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE + "");
        params.put("typeCode", this.typeCode);
        String url = "https://api.example/v1/serviceAdmin/newsType/findAllNewsByCode";//文章列表

        OkRestUtils.postJson(context, url, params, new GenericsCallback<NewItemListData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                //第一页请求出错时展示网络异常页面；
                //加载更多出错时只提示并回退页码
                // 隐藏缺省页
                mViewCallback.hideLoadErrorView();
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // Uses the counter as it is when the error arrives; e.g. a failed page 3 drops it
                // to 2, so the next getMoreGuessDatas asks for page 3 again.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                    // Clamps at 0 so repeated failures cannot push the counter negative; page 0 is
                    // still requested as page 1.
                    if (mCurrentPage <= 0) mCurrentPage = 0;
                }
            }

            @Override
            public void onSuccess(NewItemListData bean, int requestType) {
                mViewCallback.hidePageLoadingView();
                // Only page 1 turns an empty or missing list into the empty page; on later pages
                // an empty list is still passed to onBindNewsData with its page number.
                if ((mCurrentPage == 1) && (bean == null || bean.getData() == null || ListUtils.isEmpty(bean.getData().getList()))) {
                    //当第一页请求为空时，显示 “空页面”
                    mViewCallback.onEmptyData();
                } else {
                    // On a later page, a null bean or null data is ignored and the view is left as
                    // it was.
                    if (bean != null && bean.getData() != null) {
                        // 隐藏缺省页
                        mViewCallback.hideLoadErrorView();
                        mViewCallback.onBindNewsData(bean, mCurrentPage);
                    }
                }
            }
        });
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }
}
