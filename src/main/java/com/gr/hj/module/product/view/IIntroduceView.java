/*
 * Adds no methods to IBaseView and only gives this view its own type.
 */
package com.gr.hj.module.product.view;

import com.gr.hj.basic_mvp.IBaseView;

public interface IIntroduceView extends IBaseView{

}
