/*
 * Drives the edit-address screen: it saves changes to an existing address, deletes it, and loads
 * region lists for the province, city and area pickers. Each request shows the loading dialog
 * first and hides it in both callbacks. Errors only toast, so the screen stays open for a retry. A
 * successful save closes the view, and a successful delete is reported through deleteSuccess.
 */
package com.gr.hj.module.mine.address_mag.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.view.IEditAddressView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.HJAddressEntity;
import com.gr.model.common_entity.HJPlaceBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class EditAddressPresenter extends BasePresenter<IEditAddressView>{
    public static final String TAG_COMMIUNTY = "community";
    public static final String TAG_GET_CITY_INFO = "tag_city_info";
    public static final String EDIT_ADDRESS = "edit_address";
    private PlaceModel placeModel;

    public EditAddressPresenter(Context context, IEditAddressView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
        placeModel = new PlaceModel();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * The address id goes in the query string and params becomes the JSON body. The returned
     * entity is not used, since success just closes the view.
     */
    public void eidtAddress(Map params,String address_id){
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.shop.example/v1/address/update?id=" + address_id, params, new GenericsCallback<HJAddressEntity>() {

            @Override
            public void onSuccess(HJAddressEntity hjAddressEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.close();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }

    public void deleteAddress(String addressId){
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        // Unlike the list screen's delete, the id is sent in the query string and the form body is
        // empty.
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/address/delete?id=" + addressId, params, new GenericsCallback<HJAddressEntity>() {
            @Override
            public void onSuccess(HJAddressEntity addressListBean, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.showInMiddle(context,"收货人已删除");
                mViewCallback.deleteSuccess();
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
                // Same routing as the add screen: selectedType 1, 2 or 3 picks the province, city
                // or area setter. Any other value delivers nothing after hiding the loaders.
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
                // The null check keeps a null error entity from failing the callback; the loaders
                // are hidden either way.
                if(errorEntity != null)
                    ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }
}
