/*
 * Hosts a looping pager with a page-number label overlaid on it, and can turn pages automatically
 * on a timer. setPages builds the adapter from a holder creator and a data list, and turns looping
 * on only when the list has more than one item and the stored preference allows it. It then
 * rebuilds the indicator listener, which also forwards to any external page-change listener.
 * startTurning and stopTurning drive a self-reposting runnable that a touch pauses and a release
 * resumes. setOnItemClickListener uses the adapter, so it needs setPages first.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gr.widget.R;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 自动循环滚动的ConvenientBanner
 */
public class ProConvenientBanner<T> extends FrameLayout {

    private long autoTurningTime;
    /**
     * Gates adSwitchTask. A touch-down clears it, so a post that still fires does nothing and
     * stops reposting.
     */
    private boolean turning;
    /**
     * Set by startTurning and cleared only by stopTurning. It survives a touch-down, so the
     * release can restart the timer.
     */
    private boolean canTurn;
    private final boolean manualPageable;
    private ViewPagerScroller scroller;
    private Context mContext;
    private OnItemClickListener listener;
    private CBLoopViewPager viewPager;
    private List<T> mDatas;
    private CBViewHolderCreator holderCreator;
    private LinearLayout loPageTurningPoint;
    private boolean canLoop = true;
    /**
     * Loop preference from the caller or XML. canLoop is recomputed from it on each data change,
     * because a list of zero or one item forces looping off.
     */
    private boolean oldCanLoop = true;
    private ProCBPageChangeListener pageChangeListener;
    private CBPageAdapter pageAdapter;
    private ViewPager.OnPageChangeListener onPageChangeListener; //外部传入的页码回调

    public ProConvenientBanner(Context context, boolean canLoop) {
        super(context);
        manualPageable = true;
        autoTurningTime = 2000;
        turning = false;
        canTurn = false;
        this.canLoop = canLoop;
        this.oldCanLoop = canLoop;
        init(context);
    }

    public ProConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        manualPageable = true;
        autoTurningTime = 2000;
        turning = false;
        canTurn = false;

        // Reads canLoop from the ConvenientBanner styleable, defaulting to true when the attribute
        // is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        this.canLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        this.oldCanLoop = canLoop;
        a.recycle();

        init(context);

    }

    public ProConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        manualPageable = true;
        autoTurningTime = 2000;
        turning = false;
        canTurn = false;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        this.canLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        this.oldCanLoop = canLoop;
        a.recycle();

        init(context);
    }

    /**
     * Adds the pager first and the indicator container second, so the label is drawn on top of the
     * pages.
     */
    private void init(Context context) {
        mContext = context;
        viewPager = new CBLoopViewPager(context);
        LayoutParams vpLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(viewPager, vpLp);

        loPageTurningPoint = new LinearLayout(context);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        loPageTurningPoint.setBackgroundResource(R.drawable.bg_round_index_banner);
        LayoutParams lpPointGroupParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lpPointGroupParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        int marginDp = context.getResources().getDimensionPixelOffset(R.dimen.d15);
        lpPointGroupParams.setMargins(marginDp, marginDp, marginDp, marginDp);
        addView(loPageTurningPoint, lpPointGroupParams);
        // Runs after the pager exists, because it swaps the pager's scroller.
        initViewPagerScroll();
    }

    /**
     * 设置ViewPager的滑动规则
     * setPageTransformer 自定义缩放
     * @param margin 页码间距
     * @param clipRate 当前页显示宽度占比
     */
    public void setPageClipPadding(int margin, float clipRate) {
        int pixel = (getContext().getResources().getDisplayMetrics().widthPixels);

        viewPager.setClipToPadding(false);
        int per = 0;
        // Example: on a 1080 px wide screen with clipRate 0.8, per is 216, so each side gets 108
        // px of padding and the neighbouring pages show. A clipRate at or below 0.0001 leaves per
        // at 0 and the page at full width.
        if (clipRate > 1.0E-4) {
            per = (int) (pixel - pixel * clipRate);
        }
        viewPager.setPadding(per / 2, 0, per / 2, 0);
        viewPager.setPageMargin(dp2px(mContext, margin));
        viewPager.setPageTransformer(false, new CustPagerTransformer());
    }


    /**
     * 仅右动，设置ViewPager的滑动规则
     *
     * @param margin   页码间距
     * @param clipRate 当前页显示宽度占比
     */
    public void setRightPageClipPadding(int margin, float clipRate) {
        int pixel = (getContext().getResources().getDisplayMetrics().widthPixels);

        getViewPager().setClipToPadding(false);
        getViewPager().setPageMargin(dp2px(mContext, margin));
        int per = 0;
        if (clipRate > 1.0E-4) {
            per = (int) (pixel - pixel * clipRate);
        }
        // All clipped width goes to the right padding, so the current page sits at the left edge.
        // The transformer gets the same per so it can find the centre of the visible area.
        getViewPager().setPadding(0, 0, per, 0);
        getViewPager().setPageTransformer(false, new RightCustPagerTransformer(per));
    }

    /**
     * Same as the overload below, but passes the video flag on to the adapter.
     */
    public ProConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas, boolean video) {
        this.mDatas = datas;
        this.holderCreator = holderCreator;
        pageAdapter = new CBPageAdapter(holderCreator, datas, mContext, video);
        // Looping needs at least two items. A null, empty or single-item list disables it whatever
        // the stored preference is.
        if (mDatas != null && mDatas.size() > 1) {
            canLoop = this.oldCanLoop;
        } else {
            canLoop = false;
        }
        viewPager.setBoundaryCaching(true);
        viewPager.setAdapter(pageAdapter, canLoop);
        //设置翻页监听器
        setPageIndicator();
        return this;
    }

    public ProConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.mDatas = datas;
        this.holderCreator = holderCreator;
        pageAdapter = new CBPageAdapter(holderCreator, datas, mContext, false);
        if (mDatas != null && mDatas.size() > 1) {
            canLoop = this.oldCanLoop;
        } else {
            canLoop = false;
        }
        viewPager.setBoundaryCaching(true);
        viewPager.setAdapter(pageAdapter, canLoop);
        //设置翻页监听器
        setPageIndicator();
        return this;
    }

    public void video(boolean video) {
        // Does nothing until setPages has created the adapter.
        if (pageAdapter != null)
            pageAdapter.video(video);
    }

    /**
     * 刷新数据
     */
    public void notifyDataSetChanged() {
        // Rechecks the size of the list instance stored by setPages and sets the existing adapter
        // again instead of building a new one. Changes must therefore be made to that same list.
        if (mDatas != null && mDatas.size() > 1) {
            canLoop = this.oldCanLoop;
        } else {
            canLoop = false;
        }
        viewPager.setAdapter(pageAdapter, canLoop);
        setPageIndicator();
    }

    /**
     * 设置底部指示器是否可见
     *
     * @param visible
     * @return
     */
    public ProConvenientBanner setPointViewVisible(boolean visible) {
        loPageTurningPoint.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * 设置是否循环翻页
     * @param canLoop
     */
    public void setCanLoop(boolean canLoop) {
        // Only stores the preference. It takes effect on the next setPages or
        // notifyDataSetChanged, and both of those still force looping off for fewer than two
        // items.
        this.canLoop = canLoop;
        this.oldCanLoop = canLoop;
    }

    /**
     * 设置页码指示器和翻页监听器
     * @return
     */
    public ProConvenientBanner setPageIndicator() {
        // Cleared on every call so that repeated calls do not stack labels.
        loPageTurningPoint.removeAllViews();

        // 只有一页时，不显示指示器
        if (mDatas == null || mDatas.size() == 1) {
            return this;
        }

        TextView tvPageIndex = new TextView(getContext());
        int hPadding = dp2px(mContext, 12.f);
        int vPadding = dp2px(mContext, 3.f);
        tvPageIndex.setPadding(hPadding, vPadding, hPadding, vPadding);
        loPageTurningPoint.addView(tvPageIndex);

        // The new listener replaces any previous one on the pager. It gets the label to update and
        // the real item count.
        pageChangeListener = new ProCBPageChangeListener(tvPageIndex, mDatas.size());
        viewPager.setOnPageChangeListener(pageChangeListener);
        // 设置当前页数
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());

        // Attaches the caller's listener again, since it was only chained to the listener that was
        // just replaced.
        if (onPageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    /**
     * 设置指示器的方向
     *
     * @param align
     * @return
     */
    public ProConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        // Uses the FrameLayout params set in init. A null align leaves the gravity unchanged.
        LayoutParams layoutParams = (LayoutParams) loPageTurningPoint
                .getLayoutParams();
        if (align == PageIndicatorAlign.CENTER_HORIZONTAL)
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        else if (align == PageIndicatorAlign.ALIGN_PARENT_RIGHT)
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        else if (align == PageIndicatorAlign.ALIGN_PARENT_LEFT)
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        loPageTurningPoint.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * 是否处于自动翻页中
     *
     * @return
     */
    public boolean isTurning() {
        return turning;
    }

    /**
     * 开始自动翻页
     *
     * @param autoTurningTime 自动翻页时间
     * @return
     */
    public ProConvenientBanner startTurning(long autoTurningTime) {
        //如果当前处于自动翻页状态，先停止
        if (turning) {
            stopTurning();
        }
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        // Clearing any queued task first means the next automatic turn is a full interval away.
        removeCallbacks(adSwitchTask);
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    /**
     * 停止自动翻页
     */
    public void stopTurning() {
        // Clearing canTurn as well stops a later touch-up from restarting the timer.
        canTurn = false;
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    /**
     * 通过反射改变 Viewpager 切换动画速度
     */
    private void initViewPagerScroll() {
        try {
            // Swaps ViewPager's private mScroller field for a ViewPagerScroller so the scroll
            // duration can be set. If the lookup or assignment throws, the stack trace is printed
            // and the duration methods below depend on this having worked.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            this.scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(this.viewPager, this.scroller);
            this.viewPager.setScroller(this.scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置Viewpager切换动画
     */
    public ProConvenientBanner setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    public boolean isManualPageable() {
        return viewPager.isCanScroll();
    }

    public void setManualPageable(boolean manualPageable) {
        viewPager.setCanScroll(manualPageable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Lifting, cancelling or touching outside resumes auto-turning with the last interval, but
        // only while canTurn is set.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_CANCEL ||
                action == MotionEvent.ACTION_OUTSIDE) {
            if (canTurn) {
                startTurning(autoTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            // A press pauses auto-turning by clearing turning and removing the queued post.
            // canTurn is kept so the release can resume.
            if (canTurn) {
                turning = false;
                removeCallbacks(adSwitchTask);
            }
        }
        // The event is always passed on, so the pager still receives drags.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 实现自动翻页
     */
    private final Runnable adSwitchTask = new Runnable() {

        @Override
        public void run() {
            // Checked on each run because turning may have been cleared after this post was
            // queued.
            if (viewPager != null && turning) {
                // Steps one position forward and reposts itself, so pages advance every
                // autoTurningTime ms until turning is cleared or the callback is removed.
                int page = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(page);
                postDelayed(adSwitchTask, autoTurningTime);
            }
        }
    };

    /**
     * 获取当前的页面index
     */
    public int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }
        // init always creates the pager, so -1 is not reached after construction.
        return -1;
    }

    /**
     * 设置当前的页面index
     */
    public void setcurrentitem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
    }

    /**
     * 获取页码切换监听器
     *
     * @return
     */
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    /**
     * 设置页码切换监听器
     *
     * @param onPageChangeListener
     */
    public ProConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Stored so that setPageIndicator can chain it again after a rebuild. With no indicator
        // listener yet it goes straight onto the pager, and the next setPageIndicator that builds
        // one takes its place there and chains it.
        this.onPageChangeListener = onPageChangeListener;
        if (pageChangeListener != null) {
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        } else {
            viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        return this;
    }

    /**
     * 获得当前是否可以翻页
     */
    public boolean isCanLoop() {
        return viewPager.isCanLoop();
    }

    /**
     * 获取页面Item点击事件
     */
    public ProConvenientBanner setOnItemClickListener(OnItemClickListener listener) {
        // Dereferences pageAdapter, so setPages must come first. Passing null clears the adapter's
        // listener but keeps the old listener field.
        if (listener == null) {
            this.pageAdapter.setOnItemClickListener(null);
            return this;
        }
        this.listener = listener;
        this.pageAdapter.setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the pager's current item at click time, not a position taken from the
                // clicked view.
                ProConvenientBanner.this.listener.onItemClick(getCurrentItem(), v);
            }
        });
        return this;
    }

    /**
     * 设置ViewPager的滚动速度
     *
     * @param scrollDuration
     */
    public void setScrollDuration(int scrollDuration) {
        // Depends on initViewPagerScroll having set scroller.
        this.scroller.setScrollDuration(scrollDuration);
    }

    public int getScrollDuration() {
        return this.scroller.getScrollDuration();
    }

    public CBLoopViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending page turn. turning and canTurn stay set, so a touch-up after
        // reattaching still restarts the timer.
        removeCallbacks(adSwitchTask);
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        // Same as on full detach: the queued turn is removed and the flags are kept.
        removeCallbacks(adSwitchTask);
    }

    /**
     * dp转px
     *
     * @param context
     * @param dp
     * @return
     */
    private int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 3 dp at density 1.5 is 4.5, plus
        // 0.5 gives 5.0, which is cast to 5.
        return (int) (dp * scale + 0.5f);
    }

    private int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private int getRealPageSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 底部指示器的方向
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT,
        ALIGN_PARENT_RIGHT,
        CENTER_HORIZONTAL,
    }

}
