/*
 * Pages through the notice list for an IMessageView and deletes single entries by id. getTrack
 * restarts at page 1 and getTrackMore advances mCurrentPage, and both then call getTrackList. If a
 * request fails, the page counter is rolled back, so the next getTrackMore asks for the same page
 * again. deleteTrack is independent and only reports success or the error message.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IMessageView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.BooleanDataBean;
import com.gr.model.common_entity.TrackData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 消息列表
 */

public class MessagePresenter extends BasePresenter<IMessageView> {

    /**
     * Sent as pageSize with each request.
     */
    public static final int PAGE_SIZE = 20;
    /**
     * The 1-based page number for the next getTrackList. It is incremented before a request and
     * decremented again if that request fails.
     */
    private int mCurrentPage = 1;

    public MessagePresenter(Context context, IMessageView mViewCallback) {
        super(context, mViewCallback);
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public void getTrack() {
        mCurrentPage = 1;
        getTrackList();
    }

    public void getTrackMore() {
        mCurrentPage++;
        getTrackList();
    }

    public void getTrackList() {
        mViewCallback.showPageLoadingView();
        Map<String, String> maps = new HashMap<>();
        // A page of 0 is sent as "1", so the server never receives pageNum 0.
        maps.put("pageNum", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        maps.put("pageSize", String.valueOf(PAGE_SIZE));
        // The page is captured now because mCurrentPage may change before the response arrives,
        // for example when getTrackMore is called again.
        final int requestPage = mCurrentPage;
        OkRestUtils.postJson(context, "https://api.example/v1/notice/index", maps, new GenericsCallback<TrackData>() {
            @Override
            public void onSuccess(TrackData trackData, int i) {
                mViewCallback.hidePageLoadingView();
                // The page is the one captured when the request was sent.
                mViewCallback.setDataForView(trackData, requestPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int i) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // This reads mCurrentPage at callback time. Example: page 3 fails and it rolls
                // back to 2, while a failure on page 1 shows the full network-error state instead.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else {
                    mCurrentPage--;
                    // The counter never drops below 0, and 0 is sent as page 1 on the next
                    // request.
                    if (mCurrentPage <= 0) {
                        mCurrentPage = 0;
                    }
                }
            }
        });
    }

    /**
     * 删除一个足迹
     *
     * @param trackId
     */
    public void deleteTrack(String trackId) {
        mViewCallback.showLoadingDialog();
        // The id is appended to the path, and the request is sent with PUT.
        OkRestUtils.putJson(context, "https://api.example/v1/serviceProduct/p/goodsFootprint/deleteGoodsFootprint/" + trackId, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean booleanDataBean, int i) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.deleteSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int i) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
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
