/*
 * Backs a screen for publishing or editing a supply listing. It uploads images, publishes or
 * updates with a caller-built parameter map, and loads the region, category and unit lists plus an
 * existing supply's detail by id. Each request stands alone and reports only to the view. The only
 * state held is placeModel, created in onCreate, which must run before getProvinceCityInfo. The
 * category and unit fetches show no loading UI and ignore errors. The other calls show the loading
 * dialog and toast the server message on error.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.seller.view.IModifySupplyView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.IntDataBean;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.seller.SupplyDetailData;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ModifySupplyPresenter extends BasePresenter<IModifySupplyView> {
    private PlaceModel placeModel;

    public ModifySupplyPresenter(Context context, IModifySupplyView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
        placeModel = new PlaceModel();
    }

    /**
     * flag is not sent to the server. It is handed back unchanged with the uploaded path in
     * uploadImgFileSuccess.
     */
    public void uploadImgFile(Map<String, File> localimg, final int flag) {
        mViewCallback.showLoadingDialog();
        // No request is made when the map is empty.
        if (!localimg.isEmpty()) {
            OkRestUtils.postMultipleFile(context, "https://api.shop.example/v1/image/upload",
                    localimg, new OkRestUtils.MultipilCallback() {
                        @Override
                        public void onSuccess(Map<String, String> map, StringDataBean response) {
                            mViewCallback.hideLoadingDialog();
                            // Only the returned path (response.getData()) reaches the view. The
                            // per-key map and the image domain are not passed on.
                            mViewCallback.uploadImgFileSuccess(response.getData(), flag);
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtils.show(context, msg);
                            mViewCallback.hideLoadingDialog();
                        }
                    });
        }
    }

    /**
     * The raw map is posted as JSON. onSuccess ignores the response body, so any success callback
     * counts as published.
     */
    public void publishSupply(Map param) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceSupplyDemand/p/supplyDemand/publish", param,
                new GenericsCallback<IntDataBean>() {
                    @Override
                    public void onSuccess(IntDataBean response, int id) {
                        mViewCallback.hideLoadingDialog();
                        mViewCallback.publishSuccess();
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorEntity.getMsg());
                    }
                });
    }

    /**
     * 修改供应
     */
    public void updateSupply(Map param) {
        // Same flow as publishSupply, against the update endpoint, ending in updateSuccess.
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceSupplyDemand/p/supplyDemand/update", param,
                new GenericsCallback<IntDataBean>() {
                    @Override
                    public void onSuccess(IntDataBean response, int id) {
                        mViewCallback.hideLoadingDialog();
                        mViewCallback.updateSuccess();
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, errorEntity.getMsg());
                    }
                });
    }

    /**
     * 获取省市信息
     */
    public void getProvinceCityInfo() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/region/get-drop-list", new
                GenericsCallback<PlaceInfoBean>() {
                    @Override
                    public void onSuccess(PlaceInfoBean response, int id) {
                        // Both the page loading view and the loading dialog are hidden on every
                        // path. The regions are cached in placeModel before the view receives
                        // them.
                        mViewCallback.hidePageLoadingView();
                        if (response != null) {
                            placeModel.cacheCities(response);
                            mViewCallback.hideLoadingDialog();
                            mViewCallback.setDataForCity(response.getData());
                        } else {
                            mViewCallback.hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                        mViewCallback.hidePageLoadingView();
                        mViewCallback.hideLoadingDialog();
                        if (errorEntity != null) {
                            ToastUtils.show(context, errorEntity.getMsg());
                        }
                    }
                });
    }

    public void getLeftData() {
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceSupplyDemand/gxCategory/findAllInfo",
                new GenericsCallback<SupplyApplyCatData>() {
                    @Override
                    public void onSuccess(SupplyApplyCatData response, int id) {
                        // No loading UI here, and errors are ignored, so the view gets no call
                        // when this request fails.
                        mViewCallback.setDataForCategory(response.getData());
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {

                    }
                });
    }

    public void getUtilData() {
        Map<String, String> map = new HashMap<>();
        // The dictionary type code "UNIT" selects which dictionary the server returns. The result
        // goes to setDataForUtil, and errors are ignored.
        map.put("typeCode", "UNIT");
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode",
                map, new GenericsCallback<SupplyUtilData>() {
                    @Override
                    public void onSuccess(SupplyUtilData response, int id) {
                        mViewCallback.setDataForUtil(response.getData());
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {

                    }
                });
    }

    /**
     * 获取详情数据
     */
    public void getSupplyInfo(String supplyId) {
        mViewCallback.showLoadingDialog();
        // The supply id is appended directly as the last path segment, and no query parameters are
        // sent.
        OkRestUtils.getJson(context, "https://api.shop.example/v1/serviceSupplyDemand/p/supplyDemand/"
                + supplyId, null, new GenericsCallback<SupplyDetailData>() {
            @Override
            public void onSuccess(SupplyDetailData baseDataBean, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.setSupply(baseDataBean);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
