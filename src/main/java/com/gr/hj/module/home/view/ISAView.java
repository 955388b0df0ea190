/*
 * IBaseView contract with one method that receives an SABannerData object.
 */
package com.gr.hj.module.home.view;

import com.gr.hj.basic_mvp.IBaseView;
import com.gr.model.home.SABannerData;

public interface ISAView extends IBaseView {
    void onPageBanner(SABannerData data);
}
