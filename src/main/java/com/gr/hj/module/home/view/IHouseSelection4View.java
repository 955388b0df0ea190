/*
 * IBaseView contract with one method, bindSuccess, which receives a house string.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IHouseSelection4View extends IBaseView {
    void bindSuccess(String house);
}
