/*
 * Voucher list callbacks: bind data with an isLoadMore flag, plus clean, refresh-finish and empty
 * notices.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.user.VoucherData;

public interface IVoucherView extends IBaseView {
    void onCleanView();
    void finishRefresh();
    void bindVoucherData(VoucherData data,boolean isLoadMore);
    void onEmptyData();
}
