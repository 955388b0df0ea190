/*
 * Loads paged message lists of one of two kinds chosen by type: 1 selects the system message list
 * and any other value the demand subscription list. loadFirstPage resets the page and calls
 * getPageData with the caller's flag, while getMoreDatas increments the page and calls it without
 * the loading view. Each non-empty response is bound with a flag that is true only on page 1; on
 * error the page counter steps back but never below 1. type is read on every request, so it must
 * be set before loading.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.ISysMsgView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.user.SysMsgData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class SystemMsgPresenter extends BasePresenter<ISysMsgView> {


    /**
     * Public, and changed by the load methods and by onError; the callbacks read it when the
     * response arrives.
     */
    public int mCurrentPage = 1;
    private String lastId = "";
    /**
     * 消息类型（1-系统消息 其他-需求订阅消息）
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public SystemMsgPresenter(Context context, ISysMsgView iView) {
        super(context, iView);

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 加载首页
     *
     * @param clearData
     */
    public void loadFirstPage(boolean clearData) {
        // Resets paging before the request so the result is bound as page 1.
        mCurrentPage = 1;
        lastId = "";
        getPageData(clearData);
    }


    /**
     * showLoading also clears the view, so true means a fresh load that discards shown rows;
     * getMoreDatas passes false to keep them.
     */
    public void getPageData(boolean showLoading) {
        if (showLoading) {
            mViewCallback.showPageLoadingView();
            mViewCallback.onCleanView();
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + mCurrentPage);
        params.put("pageSize", "20");
        // pageSize 20 and mailType 0 are sent for both list kinds.
        params.put("mailType", "0");
        String url;
        // type is an int field defaulting to 0, so without setType(1) the demand subscription list
        // is requested.
        if (type == 1) {
            url = "https://api.example/v1/serviceUser/p/sysMessage/getList";
        } else {
            url = "https://api.example/v1/serviceUser/p/sysMail/getDemandMailList";
        }
        OkRestUtils.postJson(context, url, params, new GenericsCallback<SysMsgData>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, error.getMsg());
                mViewCallback.finishRefresh();
                mViewCallback.onLoadError();
                // Every failure steps the page back, page 1 included, with a floor of 1, e.g. page
                // 1 fails, becomes 0 and is reset to 1; page 4 fails and becomes 3.
                --mCurrentPage;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 1;
                }
            }

            @Override
            public void onSuccess(SysMsgData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.finishRefresh();
                if (response != null) {
                    // An empty list is reported as empty data even on later pages, so paging past
                    // the end also reaches onEmptyData.
                    if (!ListUtils.isEmpty(response.getData().getList())) {
                        mViewCallback.bindClassData(response.getData(), 1 == mCurrentPage);
                    } else {
                        mViewCallback.onEmptyData();
                    }
                } else {
                    mViewCallback.onEmptyData();
                }
            }
        });
    }


    public void getMoreDatas() {
        mCurrentPage++;
        getPageData(false);
    }

}
