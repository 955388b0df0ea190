package com.gr.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * A ScrollView around a header and a scrolling list. When its screen implements
 * CanInterceptListener, a vertical drag is taken over by this view only if the screen allows it
 * (for example while the inner list is at its top); otherwise the drag stays with the list.
 */
public class ShopObservableScrollView extends ScrollView {

    private final int mTouchSlop;
    private float mDownY;

    public ShopObservableScrollView(Context context) {
        this(context, null);
    }

    public ShopObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && getContext() instanceof CanInterceptListener) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > mTouchSlop
                    && !((CanInterceptListener) getContext()).isCanIntercept(dy > 0 ? 1 : -1)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public interface CanInterceptListener {
        /**
         * Whether the scroll view may take a drag; direction is 1 when the finger moves down,
         * -1 when it moves up.
         */
        boolean isCanIntercept(int direction);
    }
}
