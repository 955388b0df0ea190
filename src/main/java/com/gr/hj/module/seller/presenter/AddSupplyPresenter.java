/*
 * Backs the add-supply form: each public method sends one HTTP request through OkRestUtils and
 * passes the outcome to the IAddSupplyView callback kept by BasePresenter. Upload, publish, save
 * and the region request show a loading dialog first and close it on each reported result, and
 * server errors become toasts of the returned message. The region list is also cached in a
 * PlaceModel that onCreate creates, so onCreate must run before a region response arrives.
 * Category and unit lookups show no dialog and change the view only on success.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.seller.view.IAddSupplyView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.IntDataBean;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.common_entity.StringDataBean;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class AddSupplyPresenter extends BasePresenter<IAddSupplyView> {
    /**
     * Null until onCreate runs; only the success path of getProvinceCityInfo reads it, to cache
     * the region list.
     */
    private PlaceModel placeModel;

    public AddSupplyPresenter(Context context, IAddSupplyView callback) {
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
     * flag is not sent with the files; it is handed back unchanged with the result, so the caller
     * can match each upload response to the request that started it.
     */
    public void uploadImgFile(Map<String, File> fileMap, final int flag) {
        mViewCallback.showLoadingDialog();
        // An empty map sends no request, so neither upload callback fires.
        if (!fileMap.isEmpty()) {
            OkRestUtils.postMultipleFile(context, "https://api.seller.example/v1/image/upload", fileMap, new OkRestUtils.MultipilCallback() {
                @Override
                public void onSuccess(Map<String, String> mapKeyFileName, StringDataBean bean) {
                    mViewCallback.hideLoadingDialog();
                    // Only the data string from the response reaches the view; the
                    // key-to-file-name map from the callback is not forwarded.
                    mViewCallback.uploadImgFileSuccess(bean.getData(), flag);
                }

                @Override
                public void onFailure(String errorString) {
                    ToastUtils.show(context, errorString);
                    mViewCallback.hideLoadingDialog();
                }
            });
        }
    }

    /**
     * The map becomes the JSON body; the IntDataBean content is not read, so the view learns only
     * that the call succeeded.
     */
    public void publishSupply(Map map) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.seller.example/v1/serviceSupplyDemand/p/supplyDemand/publish", map, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.publishSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * Same request shape as publishSupply; the two differ only in endpoint and in which view
     * callback reports success.
     */
    public void saveSupply(Map map) {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(context, "https://api.seller.example/v1/serviceSupplyDemand/p/supplyDemand/save", map, new GenericsCallback<IntDataBean>() {
            @Override
            public void onSuccess(IntDataBean response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.saveSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }


    /**
     * Hides the page loading view as well as the dialog, so it can serve as the screen's first
     * load.
     */
    public void getProvinceCityInfo() {
        mViewCallback.showLoadingDialog();
        OkRestUtils.getJson(context, "https://api.seller.example/v1/region/get-drop-list", new GenericsCallback<PlaceInfoBean>() {
            @Override
            public void onSuccess(PlaceInfoBean response, int id) {
                mViewCallback.hidePageLoadingView();
                // A null response hides the dialog but gives the view no city data and caches
                // nothing.
                if (response != null) {
                    // Cached before the view gets the list, so PlaceModel already holds the data
                    // by the time the view is updated.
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
                // A null error entity still hides both loading indicators but shows no toast.
                if (errorEntity != null) {
                    ToastUtils.show(context, errorEntity.getMsg());
                }
            }
        });
    }

    /**
     * No loading indicator is shown, and a failed request leaves the category list unchanged.
     */
    public void getLeftData() {
        OkRestUtils.getJson(context, "https://api.seller.example/v1/serviceSupplyDemand/gxCategory/findAllInfo", new GenericsCallback<SupplyApplyCatData>() {
            @Override
            public void onSuccess(SupplyApplyCatData response, int id) {
                mViewCallback.setDataForCategory(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {

            }
        });
    }

    public void getUtilData() {
        Map<String, String> map = new HashMap<>();
        // The UNIT type code is passed to getJson as a request parameter, selecting which
        // dictionary entries come back as unit options.
        map.put("typeCode", "UNIT");
        OkRestUtils.getJson(context, "https://api.seller.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode", map, new GenericsCallback<SupplyUtilData>() {
            @Override
            public void onSuccess(SupplyUtilData response, int id) {
                mViewCallback.setDataForUtil(response.getData());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {

            }
        });
    }
}
