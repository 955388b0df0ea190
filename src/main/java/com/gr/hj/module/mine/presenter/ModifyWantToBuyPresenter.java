/*
 * Backs the screen for publishing or editing a supply listing. It loads the reference lists the
 * form needs (regions, top-level categories and measurement units), fetches an existing listing
 * for editing, and posts the finished map to publish or update it. placeModel is created in
 * onCreate and used only by getProvinceCityInfo to cache regions, so onCreate must run before that
 * method. Each fetch hands its result to a matching IModifyWantToBuyView setter.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.view.IModifyWantToBuyView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.IntDataBean;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.SupplyDetailData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 描述：发布或修改供应信息逻辑处理
 */
public class ModifyWantToBuyPresenter extends BasePresenter<IModifyWantToBuyView> {

    /**
     * Region cache helper; it stays null until onCreate assigns it.
     */
    private PlaceModel placeModel;

    public ModifyWantToBuyPresenter(Context context, IModifyWantToBuyView listener) {
        super(context, listener);
    }

    @Override
    public void onCreate() {
        placeModel = new PlaceModel();
    }

    @Override
    public void onDestroy() {

    }

    //发布供应信息
    public void publishSupply(Map map) {
        // The caller builds the whole request map, and it is handed to postJson as given. On
        // success only publishSuccess is called; the returned IntDataBean is not read.
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.shopapp.example/v1/serviceSupplyDemand/p/supplyDemand/publish", map, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean res, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.publishSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
            }
        });
    }

    //修改供应信息
    public void updateSupply(Map map) {
        // Same flow as publishSupply, but it posts to the update endpoint and ends in
        // updateSuccess.
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.shopapp.example/v1/serviceSupplyDemand/p/supplyDemand/update", map, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean res, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.updateSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, res.getMsg());
            }
        });
    }

    //获取省市区数据并缓存
    public void getProvinceCityInfo() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.shopapp.example/v1/region/get-drop-list", new GenericsCallback<PlaceInfoBean>() {
            @Override
            public void onSuccess(PlaceInfoBean res, int id) {
                // The page loading view and the dialog are hidden in every branch of both
                // callbacks. A non-null response is cached through placeModel before its data
                // reaches setDataForCity; a null response only hides the dialog.
                mViewCallback.hidePageLoadingView();
                if (res != null) {//缓存省市区数据
                    placeModel.cacheCities(res);
                    mViewCallback.hideLoadingDialog();
                    mViewCallback.setDataForCity(res.getData());
                } else {
                    mViewCallback.hideLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadingDialog();
                // The error entity is null-checked before its message is toasted.
                if (res != null) {
                    ToastUtils.show(context, res.getMsg());
                }
            }
        });
    }

    //获取供应获取求购一级分类
    public void getLeftData() {
        // Runs without any loading indicator, and no view method is called on failure.
        OkRestUtils.getJson(context, "https://api.shopapp.example/v1/serviceSupplyDemand/gxCategory/findAllInfo", new GenericsCallback<SupplyApplyCatData>() {
            @Override
            public void onSuccess(SupplyApplyCatData res, int id) {
                mViewCallback.setDataForCategory(res.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {

            }
        });
    }

    //获取将要选择的计量单位列表
    public void getUtilData() {
        Map map = new HashMap();
        // The dictionary lookup is keyed by typeCode "UNIT". As with getLeftData, an error calls
        // nothing on the view.
        map.put("typeCode", "UNIT");
        OkRestUtils.getJson(context, "https://api.shopapp.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode", map, new GenericsCallback<SupplyUtilData>() {
            @Override
            public void onSuccess(SupplyUtilData res, int id) {
                mViewCallback.setDataForUtil(res.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity res, int id) {

            }
        });
    }

    //获取供应信息详情
    public void getSupplyInfo(String id) {
        mViewCallback.showLoadingDialog();
        // The id is appended directly to the path, so an id of "42" requests the path ending in
        // supplyDemand/42. The whole parsed response, not just its data, goes to setSupply.
        OkRestUtils.getJson(context, "https://api.shopapp.example/v1/serviceSupplyDemand/p/supplyDemand/" + id, null, new GenericsCallback<SupplyDetailData>() {
            @Override
            public void onSuccess(SupplyDetailData supplyDetailData, int code) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.setSupply(supplyDetailData);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int code) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }


}
