/*
 * IBaseView contract whose single method delivers one RoomBill together with an int page.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.bill.RoomBillData;

public interface IHouseBillChildrenView extends IBaseView {
    void setDataForView(RoomBillData.RoomBill data, int page);
}
