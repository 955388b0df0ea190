/*
 * A vertical ticker that cycles through the titles of a HomeGridModuleBean list. setGonGaoList
 * resets the ticker and shows the first title, then a self-reposting runnable advances the index.
 * Each step writes the next title into the hidden child and calls showNext, so the two
 * TranslateAnimations slide it up. A click reports the bean at the current index to the listener,
 * and detaching cancels pending ticks.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.gr.model.home.HomeGridModuleBean;

import java.util.ArrayList;
import java.util.List;

public class TextSwitcherView extends ViewSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {
    /**
     * Position in arrays of the title now shown, wrapped modulo size.
     */
    private int index;
    /**
     * Fixed when the list is set. The runnable uses it to wrap and stops reposting when it is 1 or
     * less.
     */
    private int size;
    /**
     * Reused for every TextView in makeView, so the switcher's XML styling applies to its
     * children. It is null with the one-argument constructor.
     */
    private AttributeSet attrs;
    private List<HomeGridModuleBean> arrays;

    public TextSwitcherView(Context context) {
        super(context);
        init();
    }

    public TextSwitcherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init();
    }

    private void init() {
        index = 0;
        arrays = new ArrayList<>();
        // ViewSwitcher's setFactory creates both children right away, so attrs must already be
        // set, which the two-argument constructor does before init.
        setFactory(this);
        setInAnimation(animIn());
        setOutAnimation(animOut());
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            HomeGridModuleBean tempBean = null;
            // With a null or empty list, the listener receives null.
            if (arrays != null && arrays.size() > 0) {
                tempBean = arrays.get(index);
            }
            mListener.clickWhich(tempBean);
        }
    }

    public View makeView() {
        TextView textView = new TextView(getContext(), attrs);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    private Animation animIn() {
        // The incoming title moves from one parent height below to its place, while animOut moves
        // the old title one height up. Both run 1500 ms linearly.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.0f, TranslateAnimation.RELATIVE_TO_PARENT, -0f);
        animation.setDuration(1500);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    private Animation animOut() {
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, -1.0f);
        animation.setDuration(1500);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // Removing the callback stops the chain of reposts once the view leaves the window.
            removeCallbacks(runnable);
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // With one item, nothing advances and nothing reposts, so the title stays still.
            // Example: size 3 and index 2 wrap to 0.
            if (size > 1) {
                index = index + 1;
                index = (index) % size;
                HomeGridModuleBean tempBean;
                // Since size was captured when the list was set, this check skips the update if
                // the list has since shrunk, though the tick is still reposted.
                if (arrays != null && arrays.size() > index) {
                    tempBean = arrays.get(index);
                    setDataForView(tempBean);
                }
                postDelayed(this, 5000);// 动画1.5秒+停顿3.5秒
            }
        }
    };

    private OnNoticeClickListener mListener;

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        mListener = listener;
    }

    public interface OnNoticeClickListener {

        void clickWhich(HomeGridModuleBean bean);
    }

    public void setGonGaoList(List<HomeGridModuleBean> list) {
        // Cancelling first keeps two runnable chains from running at once when the list is
        // replaced.
        removeCallbacks(runnable);
        index = 0;
        size = list == null ? 0 : list.size();
        arrays = list;
        if (size > 0) {
            if (arrays != null&&arrays.size()>0) {
                setDataForView(arrays.get(index));
            }
            // The first advance comes 500 ms after the initial title, which setDataForView has
            // already animated in.
            postDelayed(runnable, 500);
        } else {
            // A null bean changes nothing, so both children are cleared here instead.
            setDataForView(null);
            ((TextView) getCurrentView()).setText("");
            ((TextView) getNextView()).setText("");
        }
    }

    private void setDataForView(HomeGridModuleBean bean) {
        if (bean != null){
            // Writes into the hidden child, then showNext animates it in, so every call, including
            // the first, plays the slide.
            TextView t = (TextView) getNextView();
            t.setText(bean.getTitle());
            showNext();
        }
    }


}
