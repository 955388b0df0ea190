/*
 * Shows a navigation icon with a small cart-count badge laid over it. The frame stacks a
 * SimpleListDrawableView that fills it and a TextView badge sitting near the top centre, nudged to
 * the right. The view sets its own LinearLayout params, so it is meant to share a horizontal
 * LinearLayout row with weighted siblings. setImageUri hands both image URLs to the inner icon
 * view, and setCartNum shows or hides the badge.
 */
package com.gr.hj.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.utils.UIHelper;

/**
 * 描述：购物车数量显示的view
 */
public class NumSimpleListDrawableView extends FrameLayout {
    private SimpleListDrawableView mSimpleListDrawableView;
    private TextView mTvNum;

    public NumSimpleListDrawableView(Context context) {
        super(context);
        initLayout();
    }

    public NumSimpleListDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public NumSimpleListDrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // A width of 0 with weight 1 lets a horizontal LinearLayout parent split its width equally
        // among the weighted items.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        setLayoutParams(params);
        mSimpleListDrawableView = new SimpleListDrawableView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        // The 2dp top and bottom padding shrinks the icon, because the icon view draws its images
        // inside its padding.
        mSimpleListDrawableView.setPadding(0, UIHelper.dip2px(2), 0, UIHelper.dip2px(2));
        addView(mSimpleListDrawableView, lp);
        mTvNum = new TextView(getContext());
        FrameLayout.LayoutParams numLp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int offset = UIHelper.dip2px(12);
        int center = UIHelper.dip2px(2);
        // With CENTER_HORIZONTAL, FrameLayout centres the badge and then adds leftMargin, so the
        // badge sits 12dp right of centre and 2dp below the top.
        numLp.leftMargin = offset;
        numLp.topMargin = center;
        numLp.gravity = Gravity.CENTER_HORIZONTAL;
        addView(mTvNum, numLp);
        mTvNum.setTextSize(9);
        mTvNum.setTextColor(Color.parseColor("#ff151413"));
        mTvNum.setBackgroundResource(R.drawable.oval_tips_c02525);
        mTvNum.setGravity(Gravity.CENTER);
        // INVISIBLE rather than GONE keeps the badge measured, so the layout does not change when
        // a count appears.
        mTvNum.setVisibility(INVISIBLE);
    }

    public void setImageUri(String normalUrl, String selectUrl) {
        mSimpleListDrawableView.setImageUri(normalUrl, selectUrl);
    }

    /**
     * Zero or negative hides the badge, 1 to 98 shows the number, and 99 or more shows "99+". For
     * example, 5 shows "5", while 99 and 150 both show "99+".
     */
    public void setCartNum(int num) {
        if (num <= 0) {
            mTvNum.setVisibility(INVISIBLE);
        } else if (num < 99) {
            mTvNum.setVisibility(VISIBLE);
            mTvNum.setText(""+num);
        } else {
            mTvNum.setVisibility(VISIBLE);
            mTvNum.setText("99+");
        }
    }
}
