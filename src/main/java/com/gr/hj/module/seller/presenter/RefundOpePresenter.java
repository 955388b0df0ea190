/*
 * Drives a seller's refund review screen: it loads one refund's detail, submits either of two
 * audit requests, and fetches the region drop-down list. Each request shows a loading indicator on
 * the view first and hides it in both the success and the error callback, so the view must be able
 * to take those calls whenever the response arrives. The audit submissions post the caller's map
 * as JSON and report success through opeSuccess. Detail loading posts a form that holds only the
 * refund number. The region list is cached in a PlaceModel before it is handed to the view.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.seller.view.IRefundOpeView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.order.RefundDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class RefundOpePresenter extends BasePresenter<IRefundOpeView>
{
    /**
     * Holds the region data cached by getProvinceCityInfo; one instance lives for the life of the
     * presenter.
     */
    private final PlaceModel placeModel = new PlaceModel();

    public RefundOpePresenter(Context context, IRefundOpeView viewCallback)
    {
        super(context, viewCallback);
    }

    @Override
    public void onCreate()
    {

    }

    @Override
    public void onDestroy()
    {

    }

    /**
     * Submits the audit for a refund-only request. The caller's params are posted unchanged as
     * JSON, so the caller must build every field the endpoint needs. On success the view gets a
     * toast and opeSuccess. On error the server message is toasted when an error entity exists,
     * and onNetworkError is called in either case.
     */
    public void commitOpeOnly(Map<String, String> params)
    {
        mViewCallback.showPageLoadingView();
        OkRestUtils.postJson(
                context,
                "https://api.example/v1/serviceOrder/s/orderRefund/auditOnlyRefund",
                params,
                new GenericsCallback<BaseEntity>()
                {
                    @Override
                    public void onSuccess(BaseEntity response, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        ToastUtils.showInMiddle(context, "审核提交成功");
                        mViewCallback.opeSuccess();
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        if (error != null)
                        {
                            ToastUtils.show(context, error.getMsg());
                        }
                        mViewCallback.onNetworkError();
                    }
                }
        );
    }

    /**
     * Follows the same flow and callbacks as commitOpeOnly but posts to the refund-with-return
     * audit endpoint; the endpoint is the only difference between the two methods.
     */
    public void commitOpe(Map<String, String> params)
    {
        mViewCallback.showPageLoadingView();
        OkRestUtils.postJson(
                context,
                "https://api.example/v1/serviceOrder/s/orderRefund/auditRefundReturn",
                params,
                new GenericsCallback<BaseEntity>()
                {
                    @Override
                    public void onSuccess(BaseEntity response, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        ToastUtils.showInMiddle(context, "审核提交成功");
                        mViewCallback.opeSuccess();
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        if (error != null)
                        {
                            ToastUtils.show(context, error.getMsg());
                        }
                        mViewCallback.onNetworkError();
                    }
                }
        );
    }

    /**
     * Loads one refund by its number, sent as form data. A response with no data payload is
     * treated like a failure and sent to onNetworkError, so the view never binds an empty detail.
     */
    public void getOrderDetail(String refundNo)
    {
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("refundNo", refundNo);
        OkRestUtils.postFormData(
                context,
                "https://api.example/v1/serviceOrder/p/orderRefund/refundDetail",
                params,
                new GenericsCallback<RefundDetailData>()
                {
                    @Override
                    public void onSuccess(RefundDetailData response, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        if (response != null && response.getData() != null)
                        {
                            mViewCallback.bindDetailData(response, response.getImgDomain());
                        }
                        else
                        {
                            mViewCallback.onNetworkError();
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        if (error != null)
                        {
                            ToastUtils.show(context, error.getMsg());
                        }
                        mViewCallback.onNetworkError();
                    }
                }
        );
    }

    /**
     * Shows the dialog loader rather than the page loader, but both callbacks also call
     * hidePageLoadingView, so whichever indicator is showing gets cleared.
     */
    public void getProvinceCityInfo()
    {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(
                context,
                "https://api.example/v1/region/get-drop-list",
                new GenericsCallback<PlaceInfoBean>()
                {
                    @Override
                    public void onSuccess(PlaceInfoBean response, int id)
                    {
                        mViewCallback.hidePageLoadingView();
                        if (response != null)
                        {
                            // The list is cached before the view receives it, so the model already
                            // holds the data when setDataForCity runs. A null response only closes
                            // the dialog and leaves the view unchanged.
                            placeModel.cacheCities(response);
                            mViewCallback.hideLoadingDialog();
                            mViewCallback.setDataForCity(response.getData());
                        }
                        else
                        {
                            mViewCallback.hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        // Unlike the other requests in this class, an error here does not call
                        // onNetworkError; the view gets only a toast, and only when an error
                        // entity was returned.
                        mViewCallback.hidePageLoadingView();
                        mViewCallback.hideLoadingDialog();
                        if (error != null)
                        {
                            ToastUtils.show(context, error.getMsg());
                        }
                    }
                }
        );
    }
}
