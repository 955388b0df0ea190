/*
 * Receives the parking lot groups loaded by the presenter.
 */
package com.gr.hj.module.parkinglot.view;

import com.gr.hj.module.parkinglot.vo.ParkingLotVO;

import java.util.List;

public interface IParkingLotView {
    void success(List<ParkingLotVO.Data> data);
}
