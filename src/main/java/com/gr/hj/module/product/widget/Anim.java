/*
 * Plays an add-to-cart animation: a temporary cart icon is added to a given RelativeLayout, flown
 * along a curve from the screen centre to a target view, then removed. Positions are converted
 * into the container's frame so that translations line up, and a PathMeasure turns each animated
 * distance into an x/y point. An OnAddGoodsToCartListener must be set before addGoodsToCart is
 * called, because the start and end callbacks call it unconditionally.
 */
package com.gr.hj.module.product.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.DisplayMetrics;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gr.hj.R;

public class Anim {

    /**
     * 动画时间500毫秒
     */
    private final long durationTime = 500;

    private OnAddGoodsToCartListener onAddGoodsToCartListener;

    /**
     * The start is the centre of the real display and the end is the target's top-left in the
     * window; both are shifted by the container's origin because translations are relative to the
     * container. Example: with a 1080x1920 display, the container at (0,200) and the target at
     * (900,100), the start is (540,760) and the end is (900,-100).
     */
    public void addGoodsToCart(final Activity activity, final Context context, final RelativeLayout relativeLayout, TextView targetView) {

        ImageView goods = new ImageView(context);
        goods.setImageResource(R.drawable.ic_shopcar_prodetail);
        relativeLayout.addView(goods, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        // 准备动画，取得起始点坐标（屏幕中心）
        int[] containerLocation = new int[2];
        relativeLayout.getLocationInWindow(containerLocation);

        int[] startLocation = new int[2];
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels / 2;
        int height = dm.heightPixels / 2;
        startLocation[0] = width;
        startLocation[1] = height;

        // 准备动画，得到目标坐标
        final int[] endLocation = new int[2];
        targetView.getLocationInWindow(endLocation);

        // 准备动画，计算起始点相对于终点的坐标
        float startX = startLocation[0] - containerLocation[0];
        float startY = startLocation[1] - containerLocation[1];
        float toX = endLocation[0] - containerLocation[0];
        float toY = endLocation[1] - containerLocation[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point has the start's y and sits halfway in x, so the curve leaves
        // horizontally and then bends toward the target.
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        // 启动动画
        final PathMeasure mPathMeasure = new PathMeasure(path, false);
        // The animation runs over path length rather than a 0..1 fraction, so each value can go
        // straight to getPosTan; the accelerate interpolator makes the icon speed up along the
        // curve.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(durationTime);

        final float[] currentPosition = new float[2];
        valueAnimator.setInterpolator(new AccelerateInterpolator());

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                mPathMeasure.getPosTan(value, currentPosition, null);//currentPosition此时就是当前的xy值
                goods.setTranslationX(currentPosition[0]);
                goods.setTranslationY(currentPosition[1]);
            }
        });

        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                onAddGoodsToCartListener.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each call adds its own icon, so removing it here keeps repeated taps from
                // leaving icons behind in the layout.
                relativeLayout.removeView(goods);

                onAddGoodsToCartListener.end();
            }
        });
        // Started only now: start() calls onAnimationStart at once, so the listener must be added first.
        valueAnimator.start();
    }

    public interface OnAddGoodsToCartListener {

        void start();

        void end();

    }

    public void setOnAddGoodsToCartListener(OnAddGoodsToCartListener onAddGoodsToCartListener) {
        this.onAddGoodsToCartListener = onAddGoodsToCartListener;
    }

}
