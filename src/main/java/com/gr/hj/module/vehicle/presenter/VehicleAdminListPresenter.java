/*
 * Loads the vehicle list for an IVehicleListView. list sends a GET through OkRestUtils.getJson and
 * forwards the outcome to the view's onSuccess or onFail.
 */
package com.gr.hj.module.vehicle.presenter;

import android.content.Context;

import com.gr.hj.module.vehicle.view.IVehicleListView;
import com.gr.hj.module.vehicle.vo.VehicleList;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class VehicleAdminListPresenter {
    private Context context;
    private IVehicleListView view;

    public VehicleAdminListPresenter(Context context, IVehicleListView view) {
        this.context = context;
        this.view = view;
    }

    public void list() {
        String url = "https://api.example/v1/car/index";
        OkRestUtils.getJson(context, url, new GenericsCallback<VehicleList>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                // The view is told of the failure before the message is shown. Offline failures
                // also arrive here, carrying the network error message built by OkRestUtils.
                view.onFail();
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(VehicleList vehicleList, int id) {
                // Passes the item list exactly as returned; VehicleAdminFragment treats a null
                // list as empty.
                view.onSuccess(vehicleList.getData());
            }
        });
    }

    public void delete(String id){

    }

    public void settingDefault(String id){

    }
}
