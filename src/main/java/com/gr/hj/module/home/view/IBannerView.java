/*
 * Standalone interface that does not extend IBaseView; its single method receives a banner String.
 */
package com.gr.hj.module.home.view;

public interface IBannerView {

    void onBanner(String banner);
}
