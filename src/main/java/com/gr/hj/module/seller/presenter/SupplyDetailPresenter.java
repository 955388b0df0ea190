/*
 * Loads one supply-or-demand entry by its id and hands it to the view, with a loading dialog
 * covering the request.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.ISupplyDetailView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.seller.SupplyDetailData;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class SupplyDetailPresenter extends BasePresenter<ISupplyDetailView>
{
    public SupplyDetailPresenter(Context context, ISupplyDetailView viewCallback)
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
     * The id is appended to the request path instead of being sent as a parameter, which is why
     * the params map is null. The response goes to setSupply as received, even when it is null. An
     * error only closes the dialog and toasts the server message, with no separate network-error
     * callback.
     */
    public void getSupplyInfo(String id)
    {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(
                context,
                "https://api.example/v1/serviceSupplyDemand/p/supplyDemand/" + id,
                null,
                new GenericsCallback<SupplyDetailData>()
                {
                    @Override
                    public void onSuccess(SupplyDetailData response, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        mViewCallback.setSupply(response);
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, error.getMsg());
                    }
                }
        );
    }

}
