/*
 * Sends the network calls behind a want-to-buy form. It publishes or saves the form's parameter
 * map as JSON, and loads the region list, the category list and the unit dictionary, which it
 * hands to the view through setDataForCity, setDataForCategory and setDataForUtil. Every result
 * goes back only through the IAddWantToBuyView callbacks. Publish, save and the region request
 * show the loading dialog first and hide it on both success and error. The category and unit loads
 * run without a dialog and ignore errors.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.view.IAddWantToBuyView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.IntDataBean;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class AddWantToBuyPresenter extends BasePresenter<IAddWantToBuyView> {
    /**
     * Created in onCreate and written by getProvinceCityInfo, so onCreate has to run before that
     * request succeeds.
     */
    private PlaceModel placeModel;

    public AddWantToBuyPresenter(Context mContext, IAddWantToBuyView mViewCallback) {
        super(mContext, mViewCallback);
    }

    @Override
    public void onCreate() {
        placeModel = new PlaceModel();
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Posts the caller's map as a JSON body to the publish endpoint; success is reported through
     * publishSuccess, and failure only as a toast of the server message.
     */
    public void publishSupply(Map params) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.example/v1/serviceSupplyDemand/p/supplyDemand/publish", params, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.publishSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error_msg.getMsg());
            }
        });
    }

    /**
     * Identical flow to publishSupply but against the save endpoint, ending in saveSuccess
     * instead.
     */
    public void saveSupply(Map params) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.example/v1/serviceSupplyDemand/p/supplyDemand/save", params, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.saveSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error_msg.getMsg());
            }
        });
    }

    /**
     * 获取地区信息
     */
    public void getProvinceCityInfo() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.example/v1/region/get-drop-list", new GenericsCallback<PlaceInfoBean>() {
            @Override
            public void onSuccess(PlaceInfoBean response, int id) {
                // Both the page loading view and the dialog are hidden on every outcome, so
                // whichever one the view showed is cleared.
                mViewCallback.hidePageLoadingView();
                if (response != null) {
                    // The regions are cached in placeModel before the view gets the same data, so
                    // the cache is filled by the time setDataForCity runs.
                    placeModel.cacheCities(response);
                    mViewCallback.hideLoadingDialog();
                    mViewCallback.setDataForCity(response.getData());
                } else {
                    mViewCallback.hideLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadingDialog();
                // Unlike the other callbacks here, a null error entity is tolerated and just skips
                // the toast.
                if (error_msg != null)
                    ToastUtils.show(context, error_msg.getMsg());
            }
        });
    }

    /**
     * 获取左侧数据
     */
    public void getLeftData() {
        // Fetches all categories without a loading dialog; errors leave the view unchanged.
        OkRestUtils.getJson(context, "https://api.example/v1/serviceSupplyDemand/gxCategory/findAllInfo", new GenericsCallback<SupplyApplyCatData>() {
            @Override
            public void onSuccess(SupplyApplyCatData response, int id) {
                mViewCallback.setDataForCategory(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
            }
        });
    }

    /**
     * 获取单位资讯
     */
    public void getUtilData() {
        Map<String, String> params = new HashMap<>();
        // The dictionary is selected by typeCode, sent as a GET parameter; "UNIT" picks the unit
        // entries passed to setDataForUtil.
        params.put("typeCode", "UNIT");
        OkRestUtils.getJson(context, "https://api.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode", params, new GenericsCallback<SupplyUtilData>() {
            @Override
            public void onSuccess(SupplyUtilData response, int id) {
                mViewCallback.setDataForUtil(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {

            }
        });
    }
}
