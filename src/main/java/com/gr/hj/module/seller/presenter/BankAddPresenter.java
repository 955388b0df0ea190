/*
 * Backs the bank card form: addBank and updatBank post the same kind of field map as JSON to a
 * save or an update endpoint, and on success both toast one fixed success message and pass the raw
 * response to onAddFinish. getProvinceCityInfo and getBankList load the region list and the bank
 * type dictionary the form needs. Each request opens the loading dialog first and hides it on both
 * success and error, and server errors are shown as toasts of their message. Region data is also
 * cached in a PlaceModel, which exists only after onCreate has run.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.seller.view.IBankAddView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.BankTypeData;
import com.gr.utils.ext.ToastUtils;

import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class BankAddPresenter extends BasePresenter<IBankAddView> {
    /**
     * Created in onCreate and written only by the region response; it stays null if onCreate has
     * not run.
     */
    private PlaceModel placeModel;


    public BankAddPresenter(Context context, IBankAddView callback) {
        super(context, callback);
    }

    @Override
    public void onCreate() {
        placeModel = new PlaceModel();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Differs from addBank only in endpoint, so the map must already carry whatever the update
     * endpoint needs to find the card.
     */
    public void updatBank(Map map) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.seller.example/v1/serviceAccount/s/accountBankcard/updateBank", map, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, "银行卡信息保存成功");
                // The view gets the response itself and decides what follows, such as closing the
                // form.
                mViewCallback.onAddFinish(response);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * Shares its success and error handling with updatBank line for line, so a change to one
     * usually belongs in both.
     */
    public void addBank(Map map) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.seller.example/v1/serviceAccount/s/accountBankcard/save", map, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, "银行卡信息保存成功");
                mViewCallback.onAddFinish(response);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }


    /**
     * Also hides the page loading view, so it can end the screen's first-load state.
     */
    public void getProvinceCityInfo() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.seller.example/v1/region/get-drop-list", new GenericsCallback<PlaceInfoBean>() {
            @Override
            public void onSuccess(PlaceInfoBean response, int id) {
                mViewCallback.hidePageLoadingView();
                if (response != null) {
                    // Caching happens before the view is given the list; a null response skips
                    // both.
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
                if (errorEntity != null) {
                    ToastUtils.show(context, errorEntity.getMsg());
                }
            }
        });
    }

    public void getBankList() {
        mViewCallback.showLoadingDialog();
        // The type code travels in the URL query string here, so no parameter map is passed.
        OkRestUtils.getJson(context, "https://api.seller.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode?typeCode=BANK_TYPE", new GenericsCallback<BankTypeData>() {
            @Override
            public void onSuccess(BankTypeData response, int id) {
                mViewCallback.hidePageLoadingView();
                // A null response only hides the dialog; the view receives no bank types.
                if (response != null) {
                    mViewCallback.hideLoadingDialog();
                    mViewCallback.onBindBankTYpe(response.getData());
                } else {
                    mViewCallback.hideLoadingDialog();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.hideLoadingDialog();
                // A null error entity still clears both indicators but shows no toast.
                if (errorEntity != null) {
                    ToastUtils.show(context, errorEntity.getMsg());
                }
            }
        });
    }


}
