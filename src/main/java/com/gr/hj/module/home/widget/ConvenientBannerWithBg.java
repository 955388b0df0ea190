/*
 * A banner view that stacks a looping ViewPager, a row of indicator dots and a hidden page-number
 * label in one FrameLayout. setPages supplies the page creator and data, and it must run before
 * the calls that use its adapter, such as setOnItemClickListener. setPageIndicator builds the dots
 * and installs a dot listener on the pager; setPointColors needs that listener to exist.
 * startTurning posts a runnable that advances one page per interval, and touches pause it on press
 * and restart it on release. Looping is switched off while there are fewer than two pages and
 * restored from the requested setting once there are more.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.CBLoopViewPager;
import com.bigkoo.convenientbanner.CBPageAdapter;
import com.bigkoo.convenientbanner.CBPageChangeListener;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.CustPagerTransformer;
import com.bigkoo.convenientbanner.OnItemClickListener;
import com.bigkoo.convenientbanner.RightCustPagerTransformer;
import com.bigkoo.convenientbanner.ViewPagerScroller;
import com.gr.hj.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ConvenientBannerWithBg<T> extends FrameLayout {

    /**
     * 显示索引风格，底部中间，底部左边，底部右边
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * Indicator image resources are kept so that setPages and notifyDataSetChanged can rebuild the
     * dots. The first dot gets index 1 and every other dot gets index 0.
     */
    private int[] page_indicatorId;

    private final ArrayList<ImageView> mPointViews = new ArrayList<>();
    private CBPageChangeListener pageChangeListener;
    private CBLoopViewPager viewPager;
    private CBPageAdapter pageAdapter;
    private ViewPagerScroller scroller;
    private LinearLayout loPageTurningPoint;
    /**
     * Delay in milliseconds between automatic page turns; startTurning overwrites it.
     */
    private long autoTurningTime = 2000;
    /**
     * turning marks an active auto-turn chain. canTurn becomes true on the first startTurning and
     * is never cleared, so from then on touches pause and resume turning.
     */
    private boolean turning;
    private boolean canTurn = false;
    private final boolean manualPageable = true;
    private boolean canLoop = true;
    /**
     * Holds the looping the caller asked for, while canLoop is the value actually in force.
     * setPages and notifyDataSetChanged drop canLoop to false for fewer than two pages and restore
     * it from this field otherwise. Example: after setCanLoop(true), a one-item list gives no
     * looping, and growing it to three items before notifyDataSetChanged turns looping back on.
     */
    private boolean oldCanLoop = true;
    private List<T> mDatas;//数据集合
    private Context mContext;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnItemClickListener listener;
    private TextView mIndicatorTxt;
    private CBViewHolderCreator holderCreator;

    public ConvenientBannerWithBg(Context context, boolean canLoop) {
        super(context);
        this.canLoop = canLoop;
        oldCanLoop = canLoop;
        init(context);
    }

    public ConvenientBannerWithBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        // Reads the canLoop attribute of ConvenientBanner, defaulting to looping on.
        canLoop = typedArray.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        oldCanLoop = canLoop;
        typedArray.recycle();

        init(context);
    }

    public ConvenientBannerWithBg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        canLoop = typedArray.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        oldCanLoop = canLoop;
        typedArray.recycle();
        init(context);
    }

    /**
     * Adds the pager at full size, then the dot row centred at the bottom with a d15 margin on
     * every side, then the label at the bottom right. This order draws the dots and the label
     * above the pager. The scroller swap runs last because it needs the pager.
     */
    private void init(Context context) {
        mContext = context;
        viewPager = new CBLoopViewPager(context);
        LayoutParams childLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        addView(viewPager, childLp);


        loPageTurningPoint = new LinearLayout(context);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);

        mIndicatorTxt = new TextView(context);
        mIndicatorTxt.setTextSize(12);
        mIndicatorTxt.setVisibility(GONE);
        LayoutParams parentLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        parentLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        int offset = context.getResources().getDimensionPixelOffset(R.dimen.d15);
        parentLp.setMargins(offset, offset, offset, offset);
        addView(loPageTurningPoint, parentLp);

        LayoutParams parentTxt = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        parentTxt.gravity = Gravity.RIGHT | Gravity.BOTTOM;

        addView(mIndicatorTxt, parentTxt);
        initViewPagerScroll();
    }

    public ConvenientBannerWithBg setPointViewVisible(boolean visible) {
        loPageTurningPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        oldCanLoop = canLoop;
    }

    /**
     * 设置Page间间距
     *
     * @param pageMarginDpValue
     */
    public void setPageClipPadding(int pageMarginDpValue, float clipRatio) {
        // Example: on a 1080-pixel screen with clipRatio 0.8, the padding is 1080 - 864 = 216,
        // split as 108 per side. Each page is then 864 pixels wide and its neighbours show at the
        // edges. A ratio at or below 0.0001 leaves no padding.
        int pageMargin = dp2px(mContext, pageMarginDpValue);//两页之间的边距
        int screenWidth = screenWidth(getContext());
        int pageLeftRightPadding = 0;
        viewPager.setClipToPadding(false);
        if (clipRatio > 0.0001) {
            pageLeftRightPadding = (int) (screenWidth - clipRatio * screenWidth);
        }
        viewPager.setPadding(pageLeftRightPadding / 2, 0, pageLeftRightPadding / 2, 0);//以PageMargin为中心显示ViewPager的OutOfBounds并添加两边填充距离
        viewPager.setPageMargin(pageMargin);
        viewPager.setPageTransformer(false, new CustPagerTransformer());
    }

    /**
     * 设置Page间间距
     *
     * @param pageMarginDpValue
     */
    public void setRightPageClipPadding(int pageMarginDpValue, float clipRatio) {
        // Works like setPageClipPadding but puts all the spare width on the right, so only the
        // next page peeks in. That padding width is also handed to RightCustPagerTransformer.
        int screenWidth = screenWidth(getContext());
        getViewPager().setClipToPadding(false);
        getViewPager().setPageMargin(dp2px(mContext, pageMarginDpValue));

        int leftRight_void = 0;
        if (clipRatio > 0.0001) {
            leftRight_void = (int) (screenWidth - clipRatio * screenWidth);
        }
        getViewPager().setPadding(0, 0, leftRight_void, 0);
        getViewPager().setPageTransformer(false, new RightCustPagerTransformer(leftRight_void));
    }

    /**
     * 数据源
     */
    public ConvenientBannerWithBg setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.mDatas = datas;
        this.holderCreator = holderCreator;
        pageAdapter = new CBPageAdapter<>(holderCreator, mDatas, mContext);
        // With null, empty or one-item data, looping is forced off whatever the requested setting.
        if (mDatas != null && mDatas.size() > 1) {
            canLoop = oldCanLoop;
        } else {
            canLoop = false;

        }
        viewPager.setBoundaryCaching(true);
        viewPager.setAdapter(pageAdapter, canLoop);
        // Dots are rebuilt only if setPageIndicator was called earlier, which keeps their count in
        // step with the new data.
        if (page_indicatorId != null) {
            setPageIndicator(page_indicatorId);
        }
        return this;
    }

    /**
     * Re-checks looping against the size of the list given to setPages, sets the same adapter on
     * the pager again, and rebuilds the dots if any were configured.
     */
    public void notifyDataSetChanged() {
        if (mDatas != null && mDatas.size() > 1) {
            canLoop = oldCanLoop;
        } else {
            canLoop = false;

        }
        viewPager.setAdapter(pageAdapter, canLoop);
        if (page_indicatorId != null) {
            setPageIndicator(page_indicatorId);
        }
    }

    /**
     * 底部指示器资源图片
     *
     * @param page_indicatorId
     */
    public ConvenientBannerWithBg setPageIndicator(int[] page_indicatorId) {
        // Old dots are removed first so repeated calls do not stack them. Null or single-item data
        // ends up with no dots at all.
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        this.page_indicatorId = page_indicatorId;
        if (null == mDatas || mDatas.size() == 1) {
            return this;
        }
        for (int count = 0; count < mDatas.size(); count++) {
            //page indicator
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(5, 0, 5, 0);
            if (mPointViews.isEmpty()) {
                pointView.setImageResource(page_indicatorId[1]);
            } else {
                pointView.setImageResource(page_indicatorId[0]);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            pointView.setLayoutParams(layoutParams);
            mPointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }
        // The dot listener replaces any listener set directly on the pager, so a listener from
        // setOnPageChangeListener is chained through it instead. Calling onPageSelected once
        // brings the dots in line with the current page.
        pageChangeListener = new CBPageChangeListener(mPointViews, page_indicatorId);
        viewPager.setOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }


    /**
     * 修改指示器图片
     */

    public void setPointColors(@ColorInt int focusColor, @ColorInt int normalColor) {
        // Builds 6dp oval drawables in the focused and normal colours, for example 18 pixels at
        // density 3. pageChangeListener exists only after setPageIndicator has built dots, so that
        // call must come first.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        ShapeDrawable cfocusdrawable = new ShapeDrawable(new OvalShape());
        cfocusdrawable.getPaint().setColor(focusColor);
        cfocusdrawable.setIntrinsicHeight((int) (6 * dm.density));
        cfocusdrawable.setIntrinsicWidth((int) (6 * dm.density));

        ShapeDrawable cnormaldrawable = new ShapeDrawable(new OvalShape());
        cnormaldrawable.getPaint().setColor(normalColor);
        cnormaldrawable.setIntrinsicHeight((int) (6 * dm.density));
        cnormaldrawable.setIntrinsicWidth((int) (6 * dm.density));

        Drawable[] page_indicator = new Drawable[]{cfocusdrawable, cnormaldrawable};

        pageChangeListener.setPage_indicatorDrawable(page_indicator);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }

    }

    /**
     * 底部指示器的位置
     *
     * @param align
     */
    public ConvenientBannerWithBg setPageIndicatorAlign(PageIndicatorAlign align) {
        // The cast holds because init added the dot row with FrameLayout parameters.
        LayoutParams layoutParams = (LayoutParams) loPageTurningPoint.getLayoutParams();
        if (align == PageIndicatorAlign.CENTER_HORIZONTAL)
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        else if (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT)
            layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        else if (align == PageIndicatorAlign.ALIGN_PARENT_LEFT)
            layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        loPageTurningPoint.setLayoutParams(layoutParams);
        return this;
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * 设置自动翻页的Task
     *
     * @param autoTurningTime 自动翻页时间
     */
    public ConvenientBannerWithBg startTurning(long autoTurningTime) {
        //If already started, stop first
        if (turning) {
            stopTurning();
        }
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // The stopTurning call above clears a queued task only when turning was set. This removal
        // also covers the other case, so only one task is ever queued and pages do not turn at
        // double speed.
        removeCallbacks(adSwitchTask);
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    /**
     * 停止自动翻页
     */
    public void stopTurning() {
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    /**
     * Advances one page and reposts itself with the current interval. Because it checks turning
     * before acting, a task that still runs after stopTurning ends the chain.
     */
    private final Runnable adSwitchTask = new Runnable() {

        @Override
        public void run() {
            if (viewPager != null && turning) {
                int page = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(page);
                postDelayed(adSwitchTask, autoTurningTime);
            }
        }
    };

    /**
     * 设置翻页效果
     *
     * @param transformer
     */
    public ConvenientBannerWithBg setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /**
     * 初始化Viewpager的滑动速度
     */
    private void initViewPagerScroll() {
        // Uses reflection to replace ViewPager's private mScroller with a ViewPagerScroller, which
        // setScrollDuration and getScrollDuration rely on. scroller is assigned only when the
        // field lookup succeeds, and any failure is just printed.
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);
            viewPager.setScroller(scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public boolean isManualPageable() {
        return viewPager.isCanScroll();
    }

    public void setManualPageable(boolean manualPageable) {
        viewPager.setCanScroll(manualPageable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press pauses auto-turning, and a release, cancel or outside touch restarts it with the
        // last interval, but only once startTurning has set canTurn. The event is always passed
        // on, so the pager still receives swipes.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canTurn) {
                    startTurning(autoTurningTime);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (canTurn) {
                    stopTurning();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns -1 only when there is no pager, and init always creates one.
     */
    public int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        return -1;
    }

    public void setcurrentitem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    /**
     * If dots exist, the listener is chained through the dot listener. Otherwise it goes straight
     * onto the pager and is chained again when setPageIndicator runs later.
     */
    public ConvenientBannerWithBg setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        if (pageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        } else {
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    public boolean isCanLoop() {
        return viewPager.isCanLoop();
    }

    /**
     * Needs the pageAdapter created by setPages. The wrapper reports the pager's current item at
     * click time rather than a position from the adapter. Passing null clears the adapter's
     * listener but keeps the earlier one in the field.
     */
    public ConvenientBannerWithBg setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            pageAdapter.setOnItemClickListener(null);
            return this;
        }
        this.listener = listener;

        pageAdapter.setOnItemClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onItemClick(getCurrentItem(), v);
            }
        });
        return this;
    }

    public void setScrollDuration(int duration) {
        scroller.setScrollDuration(duration);
    }

    public int getScrollDuration() {
        return scroller.getScrollDuration();
    }

    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the queued turn task so it does not run while detached; the turning flag is left
        // as it was.
        removeCallbacks(adSwitchTask);
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        removeCallbacks(adSwitchTask);
    }


    private int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5, truncated
        // to 28.
        return (int) (dp * scale + 0.5f);
    }

    private int screenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    ///////////////////////////////////////////轮播数字提示
    public void showNumIndicator() {
        // Shows the current position plus one over the data size, such as "1/5" on the first of
        // five pages, and hides the dots. The added listener refreshes the text on every page
        // change, and each call adds one more such listener. The child-count check passes whenever
        // the three children added by init are present.
        if (null != mIndicatorTxt && getChildCount() > 1) {
            mIndicatorTxt.setVisibility(VISIBLE);
            mIndicatorTxt.setText("" + (getCurrentItem() + 1) + "/" + getRealPageSize());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    mIndicatorTxt.setText("" + (getCurrentItem() + 1) + "/" + getRealPageSize());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            setPointViewVisible(false);

        }
    }

    /**
     * Counts data items rather than pager positions, so looping does not change the label's total;
     * null data gives 0.
     */
    private int getRealPageSize() {
        return null == mDatas ? 0 : mDatas.size();
    }
}
