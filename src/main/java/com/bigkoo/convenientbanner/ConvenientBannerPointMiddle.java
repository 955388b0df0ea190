/*
 * Banner FrameLayout that stacks a CBLoopViewPager, a centered bottom row of indicator dots, and a
 * bottom-right text counter. setPages builds a CBPageAdapter from a holder creator and the data
 * list and decides whether paging loops. setPageIndicator then creates one dot per item and passes
 * the dots to a CBPageChangeListener, which keeps them in step with the selected page and forwards
 * events to any user listener. Auto-turning posts a runnable on this view that advances one page
 * and reposts itself while turning is true; a touch pauses it and releasing the touch restarts it.
 * Call setPages before setOnItemClickListener, and setPageIndicator before setPointColors, because
 * those methods use the adapter and the dot listener built earlier.
 */
package com.bigkoo.convenientbanner;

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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.viewpager.widget.ViewPager.PageTransformer;

import com.gr.widget.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 广告控件
 */
public class ConvenientBannerPointMiddle<T> extends FrameLayout {

    private final ArrayList<ImageView> mPointViews = new ArrayList<>();//页面指示视图列表
    private List<T> mDatas;//数据集合
    private int[] page_indicatorId;//翻页指示的点点，未选择/选择 的资源id
    private CBLoopViewPager viewPager;//内部的ViewPager
    private LinearLayout loPageTurningPoint;//翻页指示容器
    private long autoTurningTime = 2000L;//自动翻页时间 单位ms
    /**
     * True only while the auto-turn task is running; a touch down clears it while canTurn stays
     * set.
     */
    private boolean turning;//判断是否正在翻页
    /**
     * Remembers that the caller asked for auto-turning, so dispatchTouchEvent knows to restart
     * after a touch and stopTurning clears it.
     */
    private boolean canTurn = false;//是否已开启自动翻页
    private final boolean manualPageable = true;//能否手动翻页
    private boolean canLoop = true;
    private OnItemClickListener listener;//banner的点击监听事件
    private CBPageChangeListener pageChangeListener;
    private CBPageAdapter pageAdapter;
    private OnPageChangeListener onPageChangeListener;//page改变监听事件
    private ViewPagerScroller scroller; //viewpager的滑动速度控制器
    private Context mContext;
    /**
     * The loop setting the caller asked for; canLoop is recomputed from it and the data size each
     * time the adapter is set.
     */
    private boolean oldCanLoop = true;
    private TextView mIndicatorTxt; //角标数量
    private CBViewHolderCreator holderCreator;


    /**
     * 自动翻页选择任务
     */
    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            // Once turning is false the chain stops, because the task only reposts itself inside
            // this branch.
            if (viewPager != null && turning) {
                int page = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(page);
                postDelayed(adSwitchTask, autoTurningTime);
            }
        }
    };

    public ConvenientBannerPointMiddle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        // The XML attribute defaults to true and is written to both fields, so later data changes
        // can restore the requested value.
        oldCanLoop = canLoop = array.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        array.recycle();
        init(context);
    }

    public ConvenientBannerPointMiddle(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
        oldCanLoop = canLoop = array.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
        array.recycle();
        init(context);
    }

    public ConvenientBannerPointMiddle(Context context, boolean canLoop) {
        super(context);
        this.canLoop = canLoop;
        oldCanLoop = canLoop;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        viewPager = new CBLoopViewPager(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(viewPager, params);
        loPageTurningPoint = new LinearLayout(context);
        loPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorTxt = new TextView(context);
        mIndicatorTxt.setTextSize(12);
        mIndicatorTxt.setVisibility(View.GONE);
        LayoutParams pointParas = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        pointParas.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // The d10 dimension is used as the margin on all four sides of the dot row.
        int d10 = context.getResources().getDimensionPixelOffset(R.dimen.d10);
        pointParas.setMargins(d10, d10, d10, d10);//设置点的间距
        addView(loPageTurningPoint, pointParas);
        LayoutParams indicatorParas = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParas.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        addView(mIndicatorTxt, indicatorParas);
        initViewPagerScroll();
    }

    public void setPageClipPadding(int pageMargin, float clipRatio) {
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        viewPager.setClipToPadding(false);
        int padding = 0;
        // A ratio at or below 0.0001 leaves padding at 0. Example: width 1080 and ratio 0.8 give
        // padding 1080 - 864 = 216, so each side gets 108 and the neighbouring pages show 108 px
        // each.
        if (clipRatio > 0.0001) {
            padding = (int) (widthPixels - widthPixels * clipRatio);
        }
        viewPager.setPadding(padding / 2, 0, padding / 2, 0);
        viewPager.setPageMargin(dp2px(mContext, pageMargin));
        viewPager.setPageTransformer(false, new CustPagerTransformer());
    }

    /**
     * @param pageMargin 页面间隔 单位:dp
     * @param clipRatio: 页面边距裁剪比例
     */
    public void setRightPageClipPadding(int pageMargin, float clipRatio) {
        int widthPixels = getContext().getResources().getDisplayMetrics().widthPixels;
        getViewPager().setClipToPadding(false);
        getViewPager().setPageMargin(dp2px(mContext, pageMargin));
        int padding = 0;
        // All the padding goes on the right, so the current page is left-aligned and only the next
        // page shows. The same padding is passed to the transformer.
        if (clipRatio > 0.0001) {
            padding = (int) (widthPixels - widthPixels * clipRatio);
        }
        getViewPager().setPadding(0, 0, padding, 0);
        getViewPager().setPageTransformer(false, new RightCustPagerTransformer(padding));
    }

    /**
     * 设置数据
     */
    public ConvenientBannerPointMiddle setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.mDatas = datas;
        this.holderCreator = holderCreator;
        pageAdapter = new CBPageAdapter<T>(holderCreator, mDatas,mContext);
        //没数据的时候不轮播
        canLoop = mDatas != null && mDatas.size() > 1 ? oldCanLoop : false;

        viewPager.setBoundaryCaching(true);//设置缓存左右2边的页面
        // The loop flag is passed together with the adapter, so the pager gets the value just
        // computed.
        viewPager.setAdapter(pageAdapter, canLoop);
        //设置指示器
        if (page_indicatorId != null)
            setPageIndicator(page_indicatorId);
        return this;
    }

    public void notifyDataSetChanged() {
        // Reuses the same adapter and mDatas reference, so changes must be made to the list that
        // was passed to setPages.
        canLoop = mDatas != null && mDatas.size() > 1 ? oldCanLoop : false;
        viewPager.setAdapter(pageAdapter, canLoop);
        //设置指示器
        if (page_indicatorId != null)
            setPageIndicator(page_indicatorId);
    }

    /**
     * 设置底部指示器是否可见
     */
    public ConvenientBannerPointMiddle setPointViewVisible(boolean visible) {
        loPageTurningPoint.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        oldCanLoop = canLoop;
    }

    /**
     * 是否开启了翻页
     */
    public boolean isTurning() {
        return turning;
    }

    /**
     * 设置翻页监听器
     */
    public ConvenientBannerPointMiddle setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        // When dots exist, the user listener is chained behind the dot listener so the dots keep
        // updating. Otherwise it is set straight on the pager, replacing any earlier listener.
        if (pageChangeListener != null)
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);
        else
            viewPager.setOnPageChangeListener(onPageChangeListener);
        return this;
    }

    /**
     * 获取翻页监听器
     */
    public OnPageChangeListener getOnPageChangeListener() {
        return onPageChangeListener;
    }

    /**
     * 获取当前指示的点的位置，从0开始
     */
    public int getCurrentItem() {
        if (viewPager != null) {
            return viewPager.getCurrentItem();
        }

        // Returned only when the pager is null, which init never leaves it.
        return -1;
    }

    public void setcurrentitem(int position) {
        if (viewPager != null)
            viewPager.setCurrentItem(position);

    }

    /**
     * 初始化翻页指示的点
     */
    public ConvenientBannerPointMiddle setPageIndicator(int[] page_indicatorId) {
        // Clearing first stops repeated calls from adding a second set of dots.
        loPageTurningPoint.removeAllViews();
        mPointViews.clear();
        this.page_indicatorId = page_indicatorId;
        // A null or single-item list gets no dots and no new page listener, so pageChangeListener
        // keeps its earlier value, which may be null.
        if (mDatas == null||mDatas.size()==1)
            return this;
        for (int count = 0; count < mDatas.size(); count++) {
            // 翻页指示的点
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(5, 0, 5, 0);
            // Index 1 is the selected image and index 0 the normal one, so the array needs at
            // least two entries. Only the first dot starts out selected.
            if (mPointViews.isEmpty()) {
                pointView.setImageResource(page_indicatorId[1]);
            } else {
                pointView.setImageResource(page_indicatorId[0]);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            pointView.setLayoutParams(layoutParams);
            mPointViews.add(pointView);
            loPageTurningPoint.addView(pointView);
        }

        // item 变化监听注册
        pageChangeListener = new CBPageChangeListener(mPointViews, page_indicatorId);
        // Replaces the pager's listener. The next line syncs the dots with the current page, and
        // the user listener is then chained behind it again.
        viewPager.setOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        if (onPageChangeListener != null)
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);

        return this;
    }

    public void setPointColors(int pointNormalres, int pointSelect) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ShapeDrawable page_indicatorId1 = new ShapeDrawable(new OvalShape());
        page_indicatorId1.getPaint().setColor(pointNormalres);
        // 6 times the density gives a 6dp dot; for example, density 3 gives an 18 px circle.
        page_indicatorId1.setIntrinsicHeight((int) (displayMetrics.density * 6));
        page_indicatorId1.setIntrinsicWidth((int) (displayMetrics.density * 6));

        ShapeDrawable page_indicatorId2 = new ShapeDrawable(new OvalShape());
        page_indicatorId2.getPaint().setColor(pointSelect);
        page_indicatorId2.setIntrinsicHeight((int) (displayMetrics.density * 6));
        page_indicatorId2.setIntrinsicWidth((int) (displayMetrics.density * 6));
        Drawable[] dls = new Drawable[2];
        dls[0] = page_indicatorId1;
        dls[1] = page_indicatorId2;

        // Needs the dot listener from setPageIndicator; it swaps the dot images for these two
        // drawables and then redraws the current selection.
        pageChangeListener.setPage_indicatorDrawable(dls);
        pageChangeListener.onPageSelected(viewPager.getCurrentItem());
        if (onPageChangeListener != null)
            pageChangeListener.setOnPageChangeListener(onPageChangeListener);

    }

    public ConvenientBannerPointMiddle setPageIndicatorAlign(int topMargin) {
        // The cast expects the FrameLayout.LayoutParams set in init. This moves the dot row to the
        // top, centered, with the given top margin.
        LayoutParams layoutParams = (LayoutParams) loPageTurningPoint.getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = topMargin;
        loPageTurningPoint.setLayoutParams(layoutParams);
        return this;
    }

    /**
     * 开始自动翻页
     *
     * @param autoTurningTime 自动翻页时间
     */
    public ConvenientBannerPointMiddle startTurning(long autoTurningTime) {
        if (turning) {
            // Clears the old timer state first; the removeCallbacks below then leaves exactly one
            // pending task.
            stopTurning();
        }
        canTurn = true;
        this.autoTurningTime = autoTurningTime;
        turning = true;
        //如果开启定时任务前已经设置了监听，则移除之前的监听
        removeCallbacks(adSwitchTask);
        postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    /**
     * 停止自动翻页
     */
    public void stopTurning() {
        canTurn = false;
        turning = false;
        removeCallbacks(adSwitchTask);
    }

    /**
     * 设置page切换效果
     */
    public ConvenientBannerPointMiddle setPageTransformer(PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
        return this;
    }

    /**
     * 设置viewpager的滑动速度
     */
    private void initViewPagerScroll() {
        try {
            // Uses reflection to replace ViewPager's private scroller so the scroll duration can
            // be controlled. If reflection fails, the error is only printed and scroller stays
            // null, so the duration methods then throw.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            this.scroller = scroller;
            mScroller.set(viewPager, scroller);
            viewPager.setScroller(this.scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否开启了手动滑动
     */
    public boolean isManualPageable() {
        return viewPager.isCanScroll();
    }

    /**
     * 设置手动滑动
     */
    public void setManualPageable(boolean manualPageable) {
        viewPager.setCanScroll(manualPageable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Releasing or cancelling a touch restarts auto-turning with a full delay, but only if it
        // was enabled.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            if (canTurn) startTurning(autoTurningTime);
        } else if (action == MotionEvent.ACTION_DOWN) {
            // A touch down pauses the timer but leaves canTurn set, so the release above can
            // resume it.
            if (canTurn) {
                turning = false;
                removeCallbacks(adSwitchTask);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 设置item的点击监听器，传入null时清除
     */
    public ConvenientBannerPointMiddle setOnItemClickListener(OnItemClickListener listener) {
        // Passing null clears the adapter's click handler but leaves the stored listener field as
        // it was. Both branches need setPages to have created pageAdapter.
        if (listener == null) {
            pageAdapter.setOnItemClickListener(null);
            return this;
        }
        this.listener = listener;
        pageAdapter.setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the pager's current item at click time, not a value
                // taken from the clicked view.
                ConvenientBannerPointMiddle.this.listener.onItemClick(getCurrentItem(), v);
            }
        });
        return this;
    }

    /**
     * 是否循环翻页
     */
    public boolean isCanLoop() {
        // Reads the pager's own loop state, which setAdapter sets, rather than the canLoop field.
        return viewPager.isCanLoop();
    }

    /**
     * 设置viewpager 滑动时长
     */
    public void setScrollDuration(int time) {
        scroller.setScrollDuration(time);
    }

    public int getScrollDuration() {
        return scroller.getScrollDuration();
    }

    /**
     * 获取内部的ViewPager
     */
    public CBLoopViewPager getViewPager() {
        return viewPager;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending auto-turn so it does not run while detached. canTurn is unchanged, so
        // the next touch release restarts it.
        removeCallbacks(adSwitchTask);
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        removeCallbacks(adSwitchTask);
    }

    private int dp2px(Context context, float dipValue) {
        float fontScale = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds to the nearest pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dipValue * fontScale + 0.5f);
    }

    private int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 显示数字指示器
     */
    public void showNumIndicator() {
        if (mIndicatorTxt != null && getChildCount() > 1) {
            mIndicatorTxt.setVisibility(VISIBLE);
            // The counter is 1-based over the data size; for example, item 0 of 5 shows "1/5".
            mIndicatorTxt.setText((getCurrentItem() + 1) + "/" + getRealPageSize());
            // Each call adds one more listener, which updates the counter on every page selection.
            viewPager.addOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    mIndicatorTxt.setText((getCurrentItem() + 1) + "/" + getRealPageSize());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The text counter replaces the dot row, so the dots are hidden.
            this.setPointViewVisible(false);
        }
    }

    private int getRealPageSize() {
        // Returns 0 when no data has been set, so the counter shows "/0".
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 翻页指示器的位置
     */
    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT,
        ALIGN_PARENT_RIGHT,
        CENTER_HORIZONTAL,
    }
}
