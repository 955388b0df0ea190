/*
 * Three read-only strings: a title, an image path and an android url. HomeProductData.ProductTitle
 * holds one of these as its img.
 */
package com.gr.model.home;

public class HomeGridModuleBean {
    private String title;
    private String imagePath;
    private String androidUrl;

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }
}
