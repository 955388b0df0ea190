/*
 * Callback through which VehiclePresenter passes back the server message after adding a vehicle.
 */
package com.gr.hj.module.vehicle.view;

public interface IVehicleView {
    void onSuccess(String message);
}
