/*
 * Callback through which the parking-pay presenter delivers a fetched bill item to its screen.
 */
package com.gr.hj.module.parkingpay.view;

import com.gr.hj.module.parkingpay.vo.ParkingPayVO;

public interface IParkingPayView {
    void query(ParkingPayVO.Data item);
}
