/*
 * Drives a supply/demand detail screen with two separate requests: a paged POST list filtered by
 * the type string, and a GET for one record by id. Paging state lives in mCurrentPage.
 * loadFirstPage resets it to 1 and getMoreDatas advances it, and both then call getPageData. The
 * list callbacks read the counter to tell the view whether to replace or append rows. Both
 * requests report back through the ISADetailView callback, including the image domain that goes
 * with the returned data.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.ISADetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.HotSupplyApplyData;
import com.gr.model.home.SADetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 供应求购单详情页
 */

public class SupplyApplyDetailPresenter extends BasePresenter<ISADetailView> {
    /**
     * Page of the next list request; the error path clamps it after undoing an increment, so it
     * stays at least 1.
     */
    public int   mCurrentPage = 1;//当前页
    /**
     * Read when each list request is built and sent unchanged as "type", so a new value only
     * affects requests made after it is set.
     */
    private   String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SupplyApplyDetailPresenter(Context context, ISADetailView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void loadFirstPage(boolean isShowLoading) {
        mCurrentPage = 1;
        getPageData(isShowLoading);
    }

    //首页请求 第一页 清除表格数据
    public void getPageData(boolean isShowLoading) {
        // Only a loading-style request blanks the view; load-more passes false so rows already on
        // screen stay.
        if (isShowLoading) {
            mViewCallback.showPageLoadingView();//第一次 中间显示加载页面
            mViewCallback.onCleanView();
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type",type);
        // Page 1 sends no pageNum at all, only type and pageSize "5"; page 3, for example, adds
        // pageNum "3".
        if (mCurrentPage != 1) {
            paramsMap.put("pageNum", "" + mCurrentPage);
        }
        paramsMap.put("pageSize", "5");
        OkRestUtils.postJson(context, "https://api.example/v1/serviceSupplyDemand/supplyDemand/getHotSd", paramsMap, new GenericsCallback<HotSupplyApplyData>() {
            @Override
            public void onSuccess(HotSupplyApplyData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.finishRefresh();
                if (response != null && response.getData() != null) {
                    mViewCallback.setImageDomail(response.getImgDomain());
                    // The second argument is true only for page 1, telling the view to replace its
                    // rows rather than append.
                    mViewCallback.bindListData(response.getData(), mCurrentPage == 1);
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                mViewCallback.finishRefresh();
                mViewCallback.onLoadError();
                //加载更多失败当前也加一 需要减一 如果是第一页时失败也减一 此处判断一下当前页码
                mCurrentPage--;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 1;
                }
            }
        });
    }
    //加载更多
    public void getMoreDatas() {
        mCurrentPage++;
        getPageData(false);
    }
    //获取详情
    public void getDetail(String id){
        // Fetches one record by appending the id to the URL path; it does not touch mCurrentPage,
        // so it runs independently of list paging.
        OkRestUtils.getJson(context, "https://api.example/v1/serviceSupplyDemand/supplyDemand/getSdDetail/" + id, new GenericsCallback<SADetailData>() {
            @Override
            public void onSuccess(SADetailData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.setImageDomail(response.getImgDomain());
                mViewCallback.setDataForDetail(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.onLoadError();
            }
        });

    }
}
