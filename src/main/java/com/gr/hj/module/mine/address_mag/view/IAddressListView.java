/*
 * Callbacks for the address list screen: receives the address entries to show, and a signal after
 * a deletion succeeds.
 */
package com.gr.hj.module.mine.address_mag.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.AddressListBean;

import java.util.List;

public interface IAddressListView extends IBaseView {
    /**
     * 设置数据显示到View
     *
     * @param bean
     */
    void setDataForView(List<AddressListBean.AddressInfo> bean);

    void deleteSuccess();
}
