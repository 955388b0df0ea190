/*
 * Supplies banner pages that each show one image loaded from a URL string. createView builds the
 * view and stores it in the field, and UpdateUI later loads the page's URL into that same view, so
 * createView must run first on each instance.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;

public class StringNetworkImageHolderView implements Holder<String> {
    private SimpleDraweeView imageView;
    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = imageView
                .getHierarchy();
        // The placeholder stays centered at its own size while loading; the loaded image is
        // stretched to fill the view.
        hierarchy.setPlaceholderImage(R.drawable.ic_img_default, ScalingUtils.ScaleType.CENTER);
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // Passes the display width for both dimensions, which requests a square thumbnail.
        FrescoUtils.showThumb(data,imageView, UIHelper.getDisplayWidth(),UIHelper.getDisplayWidth());
    }
}
