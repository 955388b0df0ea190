/*
 * Pages through the seller's goods list for one status tab and runs the delete, restore and
 * put-on/take-down actions on single goods. getFirstDatas resets the page counter and stores the
 * status, and getMoreDatas advances the counter; both then call getDatas, which builds the filter
 * and paging parameters. getFirstDatas must be called before getMoreDatas, because getDatas calls
 * equals on status and fails while it is still null. Any failed page load reports the attempted
 * page to the view and rolls the counter back, so retrying asks for the same page again. The three
 * single-item actions each send a PUT with the goods id in the path.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ICommodityMagListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.BooleanDataBean;
import com.gr.model.seller.GoodsData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class CommdityMagListViewPresenter extends BasePresenter<ICommodityMagListView> {
    /**
     * Sent as pageSize on every list request.
     */
    public final static int PAGE_SIZE = 20;
    /**
     * Zero-based counter of the last requested page; it is never left below 0.
     */
    int mCurrentPage = 0;
    /**
     * When false, list loads skip the page loading view; the dialogs used by the item actions are
     * not affected.
     */
    private boolean mIsShowLoad = true;
    /**
     * One of "0" to "4", set by getFirstDatas; any other value adds no filter.
     */
    private String status;

    public CommdityMagListViewPresenter(Context context, ICommodityMagListView callback) {
        super(context, callback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 获取第一页数据
     */
    public void getFirstDatas(String status) {
        mCurrentPage = 0;
        this.status = status;
        getDatas();
    }

    /**
     * 获取商品列表
     */
    private void getDatas() {
        // Offline is treated like a failed request: the view gets the page it tried to load, then
        // the counter steps back. For example, getMoreDatas moving from 2 to 3 ends with
        // loadDataFail(3) and the counter back at 2; from 0 it drops to -1 and is clamped to 0.
        if (!OkRestUtils.isNetworkConnected(context)) {
            mViewCallback.loadDataFail(mCurrentPage);
            mCurrentPage--;
            if (mCurrentPage <= 0) {
                mCurrentPage = 0;
            }
            return;
        }
        if (mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }
        Map map = new HashMap<>();

        if (status.equals("0")) {
            //出售中
            map.put("isOnSale", "1");
        } else if (status.equals("1")) {
            //审核中
            map.put("auditStatus", "0");
        } else if (status.equals("2")) {
            //已入库
            map.put("isWarehouse", "1");
        } else if (status.equals("3")) {
            map.put("isDelete", "2");
        } else if (status.equals("4")) {
            //已下架
            map.put("auditStatus", "1");
            // This tab sends two filters together, unlike the single-filter tabs.
            map.put("isOnSale", "0");
        }
        // The server counts pages from 1, so counter n is sent as page n + 1; for example, 0 sends
        // "1" and 3 sends "4".
        map.put("pageNum", (mCurrentPage + 1) + "");
        map.put("pageSize", PAGE_SIZE + "");

        OkRestUtils.getJson(context, "https://api.seller.example/v1/serviceProduct/s/goods/getGoodsList", map, new GenericsCallback<GoodsData>() {
            @Override
            public void onSuccess(GoodsData response, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadComplete(response);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                // Rolls back the same way as the offline branch, with the same clamp at 0.
                mViewCallback.loadDataFail(mCurrentPage);
                mCurrentPage--;
                if (mCurrentPage <= 0) {
                    mCurrentPage = 0;
                }
            }
        });
    }

    public void getMoreDatas() {
        mCurrentPage++;
        getDatas();
    }

    /**
     * Takes effect on the next list request, not on one already under way.
     */
    public void setmIsShowLoad(boolean mIsShowLoad) {
        this.mIsShowLoad = mIsShowLoad;
    }

    public void deleteGoods(String goodsId) {
        mViewCallback.showLoadingDialog();
        // PUT with no body; the goods id in the path identifies the item.
        OkRestUtils.putJson(context, "https://api.seller.example/v1/serviceProduct/s/goods/delete/" + goodsId, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.deleteSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    public void reductionGoods(String goodsId) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.putJson(context, "https://api.seller.example/v1/serviceProduct/s/goods/restore/" + goodsId, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.reductionSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * The same endpoint serves both directions and flag is not sent; it is only returned to the
     * view through putOnOrDownSuccess.
     */
    public void putOnOrDownGoods(String goodsId, int flag) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.putJson(context, "https://api.seller.example/v1/serviceProduct/s/goods/putOnOrDown/" + goodsId, new GenericsCallback<BooleanDataBean>() {
            @Override
            public void onSuccess(BooleanDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.putOnOrDownSuccess(flag);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }


}
