/*
 * Adds a vehicle. add posts car_number and type as form fields through OkRestUtils.postFormData
 * and, on success, hands the server's message to the IVehicleView.
 */
package com.gr.hj.module.vehicle.presenter;

import android.content.Context;

import com.gr.hj.module.vehicle.view.IVehicleView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class VehiclePresenter {
    private Context context;
    private IVehicleView view;

    public VehiclePresenter(Context context, IVehicleView view) {
        this.context = context;
        this.view = view;
    }

    public void add(String car_number,String type) {
        // The keys are the form field names sent to the server.
        Map<String, String> params = new HashMap<>();
        params.put("car_number", car_number);
        params.put("type", type);
        String url = "https://api.example/v1/car/create";
        OkRestUtils.postFormData(context, url, params,new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity hjBaseEntity, int id) {
                // Only the message text of the response reaches the view.
                view.onSuccess(hjBaseEntity.getMessage());
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                // On failure only a toast is shown; the view gets no call, so it cannot react
                // beyond what the user sees.
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });

    }


}
