/*
 * Callbacks through which VehicleAdminListPresenter reports the vehicle list, or its failure, to a
 * screen.
 */
package com.gr.hj.module.vehicle.view;

import com.gr.hj.module.vehicle.vo.VehicleList;

import java.util.List;

public interface IVehicleListView {
    void onSuccess(List<VehicleList.Item> vehicleList);

    void onFail();

    void delete();

    void settingDefault();
}
