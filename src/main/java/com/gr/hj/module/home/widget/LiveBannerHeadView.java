/*
 * Hosts an auto-turning image banner for live video entries, built on ConvenientBannerWithBg and
 * paged with LiveBannerHolderView. The domain-and-list constructor builds nothing yet:
 * setViewHeight must be called next, since it runs initLayout, which creates the banner, sizes
 * this view and binds the pages. Turning starts when the view is attached or ends a temporary
 * detach, and stops on the matching detach. setVisibility also shrinks the layout size to zero
 * when the view is hidden.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.OnItemClickListener;
import com.gr.hj.R;
import com.gr.hj.module.home.adapter.LiveBannerHolderView;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：视频直播单独的hearview banner
 */

public class LiveBannerHeadView extends LinearLayout {

    private ConvenientBannerWithBg mBanner;
    private List<HomeGridModuleBean> bannList;
    /**
     * The attribute constructors build right away, while bannList and domain are still null and
     * viewHeight is 0.
     */
    public LiveBannerHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }
    public LiveBannerHeadView(Context context,String domain, List<HomeGridModuleBean> banList) {
        super(context);
        bannList=banList;
        this.domain=domain;
    }

    public LiveBannerHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }
    String domain;
    ImageView mIvMaskLayer = null;

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Takes a height in dp; initLayout converts the field to pixels in place through
     * UIHelper.dip2px, so getViewHeight returns pixels from then on.
     */
    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
        initLayout();
    }

    int viewHeight;
    private void initLayout(){
        mBanner=new ConvenientBannerWithBg(getContext(),true);
        addView(mBanner);
        mBanner.setPageIndicator(new int[]{R.drawable.oval_indicator_normal, R.drawable.oval_indicator_current});
        mBanner.setPageIndicatorAlign(ConvenientBannerWithBg.PageIndicatorAlign.CENTER_HORIZONTAL);
        viewHeight= UIHelper.dip2px(viewHeight);
        // FrameLayout params are set on this view so that setVisibility can later cast
        // getLayoutParams to that type and restore the stored pixel height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, viewHeight);
        setLayoutParams(params);
        setListener();
    }

    private void setListener() {
        mBanner.setPages(new CBViewHolderCreator<LiveBannerHolderView>() {

            @Override
            public LiveBannerHolderView createHolder() {
                LiveBannerHolderView holderView=new LiveBannerHolderView(domain);
                // Each page holder is given the domain string and the same pixel height as this
                // view.
                holderView.setHeight(viewHeight);
                return holderView;
            }
        }, bannList);

        mBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (!ListUtils.isEmpty(bannList)) {
                    new ArrayList<>();
                }
            }
        });

    }

    @Override
    public void setVisibility(int visibility) {
        boolean visible=visibility!=View.GONE;
        // The cast needs this view to carry FrameLayout params, as initLayout sets them. Any value
        // other than GONE, INVISIBLE included, shows the view as VISIBLE at full height.
        FrameLayout.LayoutParams layoutParams=(FrameLayout.LayoutParams) getLayoutParams();
        if(visible){
            layoutParams.height=viewHeight;
            layoutParams.width= FrameLayout.LayoutParams.MATCH_PARENT;
            super.setVisibility(View.VISIBLE);
        }else{
            super.setVisibility(View.GONE);
            layoutParams.height= 0;
            layoutParams.width=0;
        }
        setLayoutParams(layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pages turn every 5000 ms while the view is attached.
        mBanner.startTurning(5000);
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        mBanner.startTurning(5000);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBanner.stopTurning();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        mBanner.stopTurning();
    }

    public void addMaskLayer() {
        // The mask is added at most once: a full-width ImageView 44 dp tall, placed after the
        // banner, with no image set here.
        if (mIvMaskLayer != null) {
            return;
        }
        mIvMaskLayer = new ImageView(getContext());

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, UIHelper.dip2px(44));
        mIvMaskLayer.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mIvMaskLayer, params);
    }

}
