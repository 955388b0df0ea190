/*
 * Builds one banner page for a carousel. createView makes a placeholder-backed image inside a
 * LinearLayout, and UpdateUI loads the item's image from the stored domain plus the item's path.
 * The image height is read from the height field when createView runs, so setHeight must be called
 * before pages are created; otherwise the height stays 0. The static setViewMargin helper applies
 * margins to any view.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.Holder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.utils.ext.StringUtils;

public class LiveBannerHolderView implements Holder<HomeGridModuleBean> {

    private SimpleDraweeView imageView;
    /**
     * Pixel height of the image. It is read when the view is built and again as the requested
     * image height on each update.
     */
    private int height;

    String domain;
    public LiveBannerHolderView(String domain) {
        this.domain=domain;
    }

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        LinearLayout layout = new LinearLayout(context);
        imageView = new SimpleDraweeView(context);
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        GenericDraweeHierarchy roleHierarchy = imageView.getHierarchy();
        roleHierarchy.setPlaceholderImage(R.drawable.ic_img_default, ScalingUtils.ScaleType.CENTER);
        roleHierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        // FrameLayout params are handed to a LinearLayout here. LinearLayout.addView converts
        // params of another type into its own, which is why the cast to LinearLayout.LayoutParams
        // below succeeds.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        height);
        layout.addView(imageView, layoutParams);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        imageView.setLayoutParams(lp);

        return layout;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeGridModuleBean data) {

        // Pages with an empty image path are skipped, so the view keeps whatever image or
        // placeholder it already shows.
        if (!StringUtils.isEmpty(data.getImagePath())) {
            FrescoUtils.showThumb(domain+data.getImagePath(), imageView, UIHelper.getDisplayWidth(), this.height);

        }
    }
    public void setHeight(int height) {
        this.height = height;
    }
    /**
     * 设置view的外边距
     */
    public static ViewGroup.LayoutParams setViewMargin(final View v, final int left, final int right,
                                             final int top, final int bottom) {
        if (v == null) {
            return null;
        }
        // 获取这个view当前的布局参数
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp;
        // Reuses the view's existing margin params when it has them; otherwise wraps the current
        // params in new MarginLayoutParams that keep its width and height.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) lp;
        } else {
            mlp = new ViewGroup.MarginLayoutParams(lp);
        }
        // Arguments arrive as left, right, top, bottom, but setMargins takes left, top, right,
        // bottom. For example, setViewMargin(v, 10, 20, 5, 0) sets left 10, top 5, right 20 and
        // bottom 0.
        mlp.setMargins(left, top, right, bottom);
        v.setLayoutParams(mlp);
        return mlp;
    }
}
