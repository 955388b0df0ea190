/*
 * View callbacks for code-send outcomes and for binding an ImgCodeBean.ImgCode result.
 */
package com.gr.hj.module.mine.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.common_entity.ImgCodeBean;

public interface ICodeView extends IBaseView {
    void sendCodeSuccess();
    void sendCodeFail();
    void bindImgCodeData(ImgCodeBean.ImgCode imgCode);
}
