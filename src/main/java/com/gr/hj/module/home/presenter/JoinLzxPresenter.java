/*
 * Runs the join-request form as a presenter for an IJoinShopView. getImgCode fetches a
 * verification image and key, getProvinceCityInfo loads region data for the city picker, and
 * saveInfo posts the filled-in JoinBean. Each call shows a loading dialog and hides it in both
 * network callbacks. The only state shared between calls is imgCodeBean: saveInfo sends the code
 * key it holds, so the code the user typed is paired with the image they were shown.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IJoinShopView;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.ImgCodeBean;
import com.gr.model.common_entity.JoinBean;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class JoinLzxPresenter extends BasePresenter<IJoinShopView> {
    /**
     * Created in onCreate and used in getProvinceCityInfo's success callback, so onCreate must run
     * before that request is made.
     */
    private PlaceModel placeModel;
    /**
     * Last accepted verification-code response. It stays null until getImgCode gets a usable one,
     * and each later usable response replaces it.
     */
    ImgCodeBean imgCodeBean;

    public JoinLzxPresenter(Context context, IJoinShopView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {
        placeModel = new PlaceModel();
    }

    @Override
    public void onDestroy() {
    }

    public void getImgCode() {
        mViewCallback.showLoadingDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.example/v1/serviceUser/verifyCode/get", new GenericsCallback<ImgCodeBean>() {
            @Override
            public void onSuccess(ImgCodeBean response, int id) {
                mViewCallback.hideLoadingDialog();
                // A response is accepted only when both the code key and the image are non-empty.
                // Otherwise the server message is shown, and a null response shows nothing beyond
                // hiding the dialog.
                if (response != null && response.getData() != null && !StringUtils.isEmpty(response.getData().getCodekey()) && !StringUtils.isEmpty(response.getData().getImage())) {
                    imgCodeBean = response;
                    mViewCallback.bindImgCodeData(response.getData());
                } else if (response != null)
                    ToastUtils.show(context, response.getMsg());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    public void getProvinceCityInfo() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.example/v1/region/get-drop-list", new GenericsCallback<PlaceInfoBean>() {
            @Override
            public void onSuccess(PlaceInfoBean response, int id) {
                // Both the page loading view and the dialog are hidden on every path, so whichever
                // indicator the view showed is cleared.
                mViewCallback.hidePageLoadingView();
                if (response != null) {
                    // Cities are cached in placeModel before the view gets the list, so the picker
                    // can rely on the cache once setDataForCity runs.
                    placeModel.cacheCities(response);
                    mViewCallback.hideLoadingDialog();
                    mViewCallback.setDataForCity(response.getData());
                } else {
                    mViewCallback.hideLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadingDialog();
                if (errorEntity != null)
                    ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    public void saveInfo(JoinBean joinBean) {
        mViewCallback.showLoadingDialog();
        Map<String, String> maps = new HashMap<>();
        maps.put("conType", joinBean.getType());
        maps.put("contacts", joinBean.getContacts());
        maps.put("contactPhone", joinBean.getContactPhone());
        maps.put("companyName", joinBean.getCompanyName());
        maps.put("provinceName", joinBean.getProvinceName());
        maps.put("cityName", joinBean.getCityName());
        maps.put("countyName", joinBean.getCountyName());
        maps.put("content", joinBean.getContent());
        // The typed code is uppercased before sending, so "ab3x" goes out as "AB3X". getCode must
        // be non-null here.
        maps.put("inputCode", joinBean.getCode().toUpperCase());
        // codeKey is sent only after a successful getImgCode. Without it, the request carries
        // inputCode with no key to match it against.
        if (imgCodeBean != null) {
            maps.put("codeKey", imgCodeBean.getData().getCodekey());
        }
        OkRestUtils.postJson(context, "https://api.example/v1/serviceAdmin/businessConsult/save", maps, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                // The server message is shown as-is on success, with no other change to the view.
                ToastUtils.show(context, response.getMsg());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                if (errorEntity != null)
                    ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }
}
