/*
 * Loads the property notice list page by page. getTrack resets the shared mCurrentPage to 1 and
 * getTrackMore advances it. Both then call getNoticeList, which shows the loading view on every
 * call and sends pageNum and pageSize. On success the view gets the page number captured when the
 * request was sent. On error the callback reads mCurrentPage as it is at that moment.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IPropertyNoticeView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ProperNoticeListBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 物业公告 UI协调逻辑
 * 物业公告列表分页加载
 * 调用{@link ProperNoticePresenter#getTrack()}  获取第一页数据 更新数据
 * 调用{@link ProperNoticePresenter#getTrackMore()} 获取下一页数据 增量数据
 */
public class ProperNoticePresenter extends BasePresenter<IPropertyNoticeView> {

    /**
     * 每页条目数量
     */
    public static final int PAGE_SIZE = 20;

    /**
     * 当前页码
     */
    private int mCurrentPage = 1;

    public ProperNoticePresenter(Context context, IPropertyNoticeView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * Sets the page directly; 0 is later sent as page 1.
     */
    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public void getTrack() {
        mCurrentPage = 1;
        getNoticeList();
    }


    public void getTrackMore() {
        mCurrentPage++;
        getNoticeList();
    }

    public void getNoticeList() {
        mViewCallback.showPageLoadingView();
        HashMap<String, String> params = new HashMap<>();
        String pageNum = "";
        // Page 0 is sent as "1"; any other value is sent as its decimal string.
        pageNum = mCurrentPage == 0 ? "1" : "" + mCurrentPage;
        params.put("pageNum", pageNum);
        params.put("pageSize", PAGE_SIZE+"");
        // Captured before the call so onSuccess reports the page this request asked for, e.g. 2,
        // even if mCurrentPage changes while the request is in flight.
        final int requestPage = mCurrentPage;
        String url = "https://api.example/v1/notice/index";//物业公告列表
        OkRestUtils.getJson(context, url, params, new GenericsCallback<ProperNoticeListBean>() {
            @Override
            public void onSuccess(ProperNoticeListBean bean, int requestType) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setDataForView(bean, requestPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int requestType) {
                // 第一页请求出错时展示网络异常页面；
                // 加载更多出错时只提示并回退页码
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // Reads the live counter rather than requestPage; e.g. a failed page 4 drops it to
                // 3, so the next getTrackMore asks for page 4 again.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                    // Keeps the counter from going below 0 after repeated failures.
                    if (mCurrentPage <= 0) mCurrentPage = 0;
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
