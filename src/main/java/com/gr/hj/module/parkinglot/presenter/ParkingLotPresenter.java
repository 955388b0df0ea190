/*
 * Fetches the parking lot list as JSON and hands its data to the IParkingLotView. A failed request
 * shows the error message as a toast instead, and the view is not called.
 */
package com.gr.hj.module.parkinglot.presenter;

import android.content.Context;

import com.gr.hj.module.parkinglot.view.IParkingLotView;
import com.gr.hj.module.parkinglot.vo.ParkingLotVO;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.utils.ext.ToastUtils;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ParkingLotPresenter {
    private Context context;

    private IParkingLotView view;

    public ParkingLotPresenter(Context context, IParkingLotView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Asynchronous: the result arrives in one of the two callbacks below, so callers receive the
     * data through view.success rather than when list returns.
     */
    public void list() {
        OkRestUtils.getJson(context, "https://parking.example/v1/car-park/index", new GenericsCallback<ParkingLotVO>() {
            @Override
            public void onError(Call call, ErrorEntity error, int id) {
                ToastUtils.show(context, error.getMsg());
            }

            @Override
            public void onSuccess(ParkingLotVO vo, int id) {
                view.success(vo.getData());
            }
        });
    }

}
