/*
 * Drives a shop-opening application. It fetches the prefilled form data, loads the region
 * drop-down data into PlaceModel, uploads any local images, and then posts the assembled JSON to
 * the openShop endpoint. The commitJson field is shared: image fields are added to it in the
 * upload callback, and form fields are added in saveInfo. It is created once and never cleared, so
 * keys from an earlier submission stay in later ones. onCreate must run before
 * getProvinceCityInfo, because placeModel is created there. uploadImgFile stores the joinBean that
 * saveInfo reads, so it is the only entry point for submitting.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.seller.view.IJoinShopsView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.seller.JoinShopBean;
import com.gr.model.seller.ShopOpenData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JoinShopPresenter extends BasePresenter<IJoinShopsView> {
    private PlaceModel placeModel;
    /**
     * Counts upload callbacks for the current submission. It is reset to 1 by uploadImgFile and
     * compared with the number of images to decide when to submit.
     */
    private int mUploadPicIndex = 0;
    /**
     * Request body built across the image-upload callback and saveInfo. It lives for the whole
     * presenter, not per submission.
     */
    JSONObject commitJson = new JSONObject();
    JoinShopBean joinBean;
    ImgCodeBean imgCodeBean;

    public JoinShopPresenter(Context context, IJoinShopsView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
        placeModel = new PlaceModel();
    }
    /*
     * 获取填写信息
     * */
    public void getCommitInfo() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceUser/p/userEnterprise/toOpenShop",
                null, new GenericsCallback<ShopOpenData>() {
                    @Override
                    public void onSuccess(ShopOpenData response, int id) {
                        mViewCallback.hideLoadingDialog();
                        // The view is bound only when the payload is present. A response without
                        // data shows the server message. A null response only hides the dialog.
                        if (response != null && response.getData() != null) {
                            mViewCallback.bindOpenData(response);
                        } else if (response != null) {
                            ToastUtils.show(context, response.getMsg());
                        }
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
                        // path, success or error.
                        mViewCallback.hidePageLoadingView();
                        if (response != null) {
                            // Regions are cached in placeModel before the same data is handed to
                            // the view.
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

    /**
     * 保存或新增
     */
    private void saveInfo() {
        try {
            // The id key is added only when the bean carries a non-empty id, so a bean without one
            // posts with no id at all.
            if (!StringUtils.isEmpty(joinBean.getId())) {
                commitJson.put("id", joinBean.getId());
            }
            commitJson.put("identityType", joinBean.getIdentityType());
            commitJson.put("identityNum", joinBean.getIdentityNum());
            commitJson.put("companyName", joinBean.getCompanyName());
            commitJson.put("companyRegistrant", joinBean.getCompanyRegistrant());
            commitJson.put("companyPhone", joinBean.getCompanyPhone());
            commitJson.put("businessScope", joinBean.getBusinessScope());
            commitJson.put("businessNum", joinBean.getBusinessNum());
            commitJson.put("provinceCode", joinBean.getProvinceCode());
            commitJson.put("cityCode", joinBean.getCityCode());
            commitJson.put("countyCode", joinBean.getCountyCode());
            commitJson.put("address", joinBean.getAddress());
            commitJson.put("shopName", joinBean.getShopName());
            // The same three codes are also sent as an ordered "area" array: province, city,
            // county.
            JSONArray address = new JSONArray();
            address.put(joinBean.getProvinceCode());
            address.put(joinBean.getCityCode());
            address.put(joinBean.getCountyCode());
            commitJson.put("area", address);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkRestUtils.postJsonString(context, "https://api.shop.example/v1/serviceUser/p/userEnterprise/openShop",
                commitJson.toString(), new GenericsCallback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity, int id) {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context,baseEntity.getMsg());
                        // The server message is always shown, but onCommitSuccess fires only when
                        // the response code is exactly "0".
                        if (baseEntity.getCode().equals("0")) {
                            mViewCallback.onCommitSuccess();
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, ErrorEntity errorEntity, int id) {
                        mViewCallback.hideLoadingDialog();
                        if (errorEntity != null) {
                            ToastUtils.show(context, errorEntity.getMsg());
                        }
                    }
                });
    }

    public void uploadImgFile(JoinShopBean joinBean, Map<String, File> localimg) {
        this.joinBean = joinBean;
        // Starts at 1 so that the callback whose count equals localimg.size() triggers the submit.
        mUploadPicIndex = 1;
        mViewCallback.showLoadingDialog();
        if (!localimg.isEmpty()) {
            OkRestUtils.postMultipleFile(context, "https://api.shop.example/v1/image/upload", localimg,
                    new OkRestUtils.MultipilCallback() {

                        @Override
                        public void onSuccess(Map<String, String> strMap, StringDataBean strDataBean) {
                            // Every returned key is copied into the body. The temp URL object is
                            // built from strDataBean alone, so it holds the same host and path for
                            // every entry in one callback.
                            for (Map.Entry<String, String> entry : strMap.entrySet()) {
                                try {
                                    commitJson.put(entry.getKey(), entry.getValue());
                                    JSONObject tempUrlObj = new JSONObject();
                                    tempUrlObj.put("host", strDataBean.getImgDomain());
                                    tempUrlObj.put("path", strDataBean.getData());
                                    tempUrlObj.put("url", strDataBean.getImgDomain() + strDataBean.getData());
                                    // Only these four keys get an extra "…ImgTemp" object. Any
                                    // other key is added as its plain value only.
                                    switch (entry.getKey()) {
                                        case "identityImgFront":
                                            commitJson.put("identityImgFrontImgTemp", tempUrlObj);
                                            break;
                                        case "identityImgBack":
                                            commitJson.put("identityImgBackImgTemp", tempUrlObj);
                                            break;
                                        case "businessUrl":
                                            commitJson.put("businessUrlImgTemp", tempUrlObj);
                                            break;
                                        case "licenseUrl":
                                            commitJson.put("licenseUrlImgTemp", tempUrlObj);
                                            break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            // submit once every picture has been uploaded
                            if (mUploadPicIndex == localimg.size()) {
                                saveInfo();
                            }
                            mUploadPicIndex++;
                        }

                        @Override
                        public void onFailure(String msg) {
                            // On failure the dialog is hidden and saveInfo is not called, so
                            // nothing is submitted.
                            ToastUtils.show(context, msg);
                            mViewCallback.hideLoadingDialog();
                        }
                    });

        } else {
            // With no images the form fields are submitted at once, with no image keys added.
            saveInfo();
        }
    }

    @Override
    public void onDestroy() {

    }
}
