/*
 * Drives the add-address screen: it posts a new address as JSON and loads region drop-down lists.
 * Each request shows the loading dialog first and hides it in both callbacks. Results reach the
 * screen only through the view callback inherited from BasePresenter. Region lists go to the
 * province, city or area setter that the caller chooses, so the screen can fill the three pickers
 * one level at a time, each request keyed by the parent id picked at the level above.
 */
package com.gr.hj.module.mine.address_mag.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.view.IAddAddressView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HJAddressEntity;
import com.gr.model.common_entity.HJPlaceBean;
import com.gr.utils.ext.ToastUtils;

import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 添加地址的逻辑处理P
 */
public class AddAddressPresenter extends BasePresenter<IAddAddressView>{
    private PlaceModel placeModel;

    public AddAddressPresenter(Context context, IAddAddressView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
        // placeModel stays null until onCreate runs.
        placeModel = new PlaceModel();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * params is sent as the JSON body as given. On success the created entity goes back to the
     * view; on error only a toast is shown and the view keeps its input.
     */
    public void addAddress(Map params){
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.shop.example/v1/address/create", params, new GenericsCallback<HJAddressEntity>() {

            @Override
            public void onSuccess(HJAddressEntity hjAddressEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.onAddFinish(hjAddressEntity);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }

    // selectedType: 1 = province, 2 = city, 3 = area
    public void getProvinceCityInfo(String level, String parent_id,int selectedType){
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/region/get-drop-list?level=" + level + "&parent_id=" + parent_id, new GenericsCallback<HJPlaceBean>() {
            @Override
            public void onSuccess(HJPlaceBean hjPlaceBean, int appId) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadingDialog();
                // A selectedType outside 1 to 3 still hides both loaders but delivers no data to
                // any picker.
                if(selectedType == 1){
                    mViewCallback.setDataForProvince(hjPlaceBean.getData());
                }else if(selectedType == 2){
                    mViewCallback.setDataForCity(hjPlaceBean.getData());
                }else if(selectedType == 3){
                    mViewCallback.setDataForArea(hjPlaceBean.getData());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadingDialog();
                if(errorEntity != null)
                    ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }
}
