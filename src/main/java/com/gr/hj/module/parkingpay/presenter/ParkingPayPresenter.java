/*
 * Requests a temporary-car parking bill for one contract and car, then hands the result back
 * through IParkingPayView. The view comes in at construction. query sends an HTTP GET and, on
 * success, passes the response's data item to view.query. On failure it only shows the error
 * message as a toast.
 */
package com.gr.hj.module.parkingpay.presenter;

import android.content.Context;

import com.gr.hj.module.parkingpay.view.IParkingPayView;
import com.gr.hj.module.parkingpay.vo.ParkingPayVO;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ParkingPayPresenter {
    private Context context;
    private IParkingPayView view;

    public ParkingPayPresenter(Context context, IParkingPayView view){
        this.context = context;
        this.view = view;
    }

    /**
     * The arguments go out as the query keys id, car_number and type. The call returns at once,
     * and the view hears back later through the callback.
     */
    public void query(String contractId, String carNumber, final String type){
        Map<String,String> query = new HashMap<>();
        query.put("id", contractId);
        query.put("car_number", carNumber);
        query.put("type", type);
        OkRestUtils.getJson(context, "https://parking.example/v1/temporary-car-payment/bill", query, new GenericsCallback<ParkingPayVO>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int i) {
                ToastUtils.show(context, errorEntity.getMsg());
            }

            @Override
            public void onSuccess(ParkingPayVO parkingPayVO, int i) {
                view.query(parkingPayVO.getData());
            }
        });
    }
}
