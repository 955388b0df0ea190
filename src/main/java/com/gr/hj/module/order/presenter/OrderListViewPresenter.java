/*
 * Loads a paged order list filtered by status and runs three per-order actions (sign for, cancel,
 * refund), reporting each outcome to the IOrderListView. getFirstDatas resets the page counter and
 * stores the status, getMoreDatas advances the counter, and both end in getDatas, which sends
 * status, page size and page number as GET parameters. mCurrentPage and mStatus carry over between
 * these calls, so getFirstDatas has to run first to set the status. Each of the three actions is a
 * separate POST that shows a loading dialog and toasts the server's message.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.order.view.IOrderListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.order.MyOrderData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class OrderListViewPresenter extends BasePresenter<IOrderListView> {

    /**
     * Page counter read by getDatas; every failure path lowers it by one and clamps it at 0, so a
     * later getMoreDatas asks for the same page again.
     */
    int mCurrentPage = 1;
    String mStatus;
    /**
     * Sent as pageSize on every list request, so each page holds up to 20 orders.
     */
    public static final int PAGE_SIZE =20;
    /**
     * When false, getDatas skips showPageLoadingView, but the callbacks still call
     * hidePageLoadingView either way.
     */
    private boolean mIsShowLoad = true;
    public OrderListViewPresenter(Context context, IOrderListView viewCallback) {
        super(context, viewCallback);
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
    public void getFirstDatas(String status){
        // Reset to 1 so a new status starts from the first page, even after earlier paging.
        mCurrentPage = 1;
        mStatus = status;
        getDatas();
    }

    private void getDatas(){
        if(!OkRestUtils.isNetworkConnected(context)){
            // loadOrderFail receives the page number before it is lowered.
            mViewCallback.loadOrderFail(mCurrentPage);
            // A page that failed to load is stepped back so the next getMoreDatas asks for it
            // again: page 3 fails, the counter drops to 2, and the retry requests page 3. Without
            // a network the counter never drops below 0.
            mCurrentPage--;
            if(mCurrentPage <= 0){
                mCurrentPage =0;
            }
            return;
        }
        if(mIsShowLoad) {
            mViewCallback.showPageLoadingView();
        }
        Map<String, String> getParams = new HashMap<>();
        // mStatus is only set by getFirstDatas, so later pages reuse that status; before that call
        // it is null.
        getParams.put("status",mStatus);
        getParams.put("pageSize",PAGE_SIZE+"");
        getParams.put("page",String.valueOf(mCurrentPage));

        OkRestUtils.getJson(context, "https://api.shop.example/v1/order/index", getParams, new GenericsCallback<MyOrderData>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.loadOrderFail(mCurrentPage);
                mCurrentPage--;
                if(mCurrentPage <= 0){
                    mCurrentPage =0;
                }
            }

            @Override
            public void onSuccess(MyOrderData data, int id) {
                if (data!=null){
                    List<MyOrderData.OrderItems> list = data.getData().getItems();
                    // The page number is passed with the items so the view knows which page they
                    // belong to.
                    mViewCallback.loadComplete(list,mCurrentPage);
                }else {
                    // A null body counts as a failure and rolls the counter back the same way
                    // onError does.
                    mViewCallback.loadOrderFail(mCurrentPage);
                    mCurrentPage--;
                    if(mCurrentPage <= 0){
                        mCurrentPage =0;
                    }
                }

                mViewCallback.hidePageLoadingView();
            }
        });
    }

    public void getMoreDatas(){
        // Advanced before the request; if the request fails, getDatas steps it back, so calling
        // this again retries that page.
        mCurrentPage++;
        getDatas();
    }

    public void setmIsShowLoad(boolean mIsShowLoad) {
        // The flag stays as set for all later list requests until it is set again.
        this.mIsShowLoad = mIsShowLoad;
    }

    public void signFor(String orderId){
        mViewCallback.showLoadingDialog();
        HashMap<String,String> paramsMap=new HashMap<>();
        // The order id travels in the query string and the form body is an empty map; on success
        // the server's message is toasted before signForSuccess.
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/order/sign-for?id=" + orderId, paramsMap, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,entity.getMessage());
                mViewCallback.signForSuccess();
            }
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,e.getMsg());
            }
        });
    }

    public  void cancelOrder(String orderId){
        mViewCallback.showLoadingDialog();
        HashMap<String,String> paramsMap=new HashMap<>();
        // Same flow as signFor against the cancel endpoint, ending in cancelSuccess.
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/order/cancel?id=" + orderId, paramsMap, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,entity.getMessage());
                mViewCallback.cancelSuccess();
            }
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,e.getMsg());
            }
        });
    }

    public void refund(String orderId){
        mViewCallback.showLoadingDialog();
        HashMap<String,String> paramsMap=new HashMap<>();
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/order/refund?id=" + orderId, paramsMap, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,entity.getMessage());
                // A refund reports success through cancelSuccess as well, so the view handles it
                // like a cancelled order.
                mViewCallback.cancelSuccess();
            }
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,e.getMsg());
            }
        });
    }

}
