/*
 * Home-page carousel that turns each HomeGridModuleBean into an image URL (domain plus image path)
 * in bList and shows these in a youth Banner sized to a fixed fraction of the display width. A tap
 * on a page looks up the bean at the same position in bannList, extracts an id from its Android
 * URL and passes both to outClickListener. Automatic paging follows the view's attach and
 * temporary-detach callbacks. setVisibility collapses the view to zero size when it is hidden.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gr.hj.R;
import com.gr.hj.module.home.adapter.ActivityBannerHolderView;
import com.gr.hj.module.home.model.OutClickListener;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 首页大轮播
 */

public class ActivityBannerView extends LinearLayout {
    /**
     * Image URLs handed to the adapter, index-aligned with bannList so that a click position
     * selects the matching bean.
     */
    List<String> bList =new ArrayList<>();
    Banner mBanner;
    private List<HomeGridModuleBean> bannList = new ArrayList<>();
    OutClickListener outClickListener ;
    String domain;
    int titleHeight;
    ImageView mIvMaskLayer=null;

    public ActivityBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public ActivityBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * The field keeps the list object passed here, so later updateData calls clear and refill that
     * same list.
     */
    public ActivityBannerView(Context context, String domain, List<HomeGridModuleBean> bannList, OutClickListener outClickListener) {
        super(context);
        this.bannList = bannList;
        this.domain =domain;
        this.outClickListener = outClickListener;
        initLayout();
    }


    /**
     * Refills bannList and bList in the same order, then hands bList to the banner so that pages
     * and click positions stay aligned.
     */
    public void updateData(String domain,List<HomeGridModuleBean> bannList ){
        this.domain =domain;
        this.bannList.clear();
        this.bannList.addAll(bannList);
        bList.clear();
        for (HomeGridModuleBean bean:bannList){
            bList.add(domain+bean.getImagePath());
        }
        mBanner.setDatas(bList);
    }

    private void initLayout() {
        setBackgroundResource(R.drawable.bg_banner);
        bList =new ArrayList<>();
        // With the XML constructors bannList is still the empty default here, so the banner starts
        // with no pages until updateData is called.
        for (HomeGridModuleBean bean:bannList){
            bList.add(domain+bean.getImagePath());
        }
        mBanner =new Banner(getContext());
        // titleHeight sets both the adapter's image height and this view's own height, and
        // setVisibility restores it when the view is shown again.
        titleHeight = (int) (UIHelper.getDisplayWidth() *0.42735043f);
        //设置适配器和指示器
        mBanner.setAdapter(new ActivityBannerHolderView(bList,getContext(),titleHeight )).setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorNormalWidth(UIHelper.dip2px(10))
                .setIndicatorSelectedWidth(UIHelper.dip2px(10))
                .setIndicatorSpace(UIHelper.dip2px(5))
                .setIndicatorHeight(UIHelper.dip2px(2))
                .setIndicatorMargins(new IndicatorConfig.Margins(0,0,0,UIHelper.dip2px(15)))
                .setIndicatorNormalColor(Color.parseColor("#656563"))
                .setIndicatorSelectedColor(Color.parseColor("#DAA85E")) ;
        addView(mBanner);
        // setVisibility casts the layout params to FrameLayout.LayoutParams, so it relies on the
        // params set here.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight));
        setListener();
    }

    private void setListener() {
        mBanner.setOnBannerListener(new OnBannerListener (){
            @Override
            public void OnBannerClick(Object data, int position) {
               if(!ListUtils.isEmpty(bannList) && bannList.get(position) !=null && !StringUtils.isEmpty(bannList.get(position).getAndroidUrl())&& !StringUtils.isEmpty(bannList.get(position).getAndroidUrl())){
                        // By default the id is the text after the last '/', so x/goodsInfo/123
                        // gives 123; with no '/', lastIndexOf returns -1 and the whole URL is
                        // used.
                        String id =  bannList.get(position).getAndroidUrl().substring(bannList.get(position).getAndroidUrl().lastIndexOf("/")+1);
                    if(bannList.get(position).getAndroidUrl().contains("goodsInfo")||bannList.get(position).getAndroidUrl().contains("activity")){
                        id =  bannList.get(position).getAndroidUrl().substring(bannList.get(position).getAndroidUrl().lastIndexOf("/")+1);
                    }else  if(bannList.get(position).getAndroidUrl().contains("goodsId")){
                        id =  bannList.get(position).getAndroidUrl().substring(bannList.get(position).getAndroidUrl().lastIndexOf("=")+1);
                    }
                    outClickListener.outClick(bannList.get(position).getAndroidUrl(),id);
                }
            }
        });
    }


    /*设置隐藏显示*/
    @Override
    public void setVisibility(int v) {
        // Any value other than GONE, INVISIBLE included, shows the view.
        boolean show = v != GONE;
        ViewGroup.LayoutParams params = getLayoutParams();
        FrameLayout.LayoutParams fl_params = (FrameLayout.LayoutParams) params;
        if (show) {
            fl_params.height=titleHeight;
            fl_params.width=ViewGroup.LayoutParams.MATCH_PARENT;
            super.setVisibility(VISIBLE);
        } else {
            super.setVisibility(GONE);
            // 隐藏时宽高设为 0
            fl_params.height=0;
            fl_params.width=0;
        }

        // Re-applying the params makes the size change take effect in the next layout pass.
        setLayoutParams(fl_params);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes automatic paging when the view joins a window; onFinishTemporaryDetach does the
        // same after a temporary detach.
        mBanner.start();

    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        mBanner.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pauses paging while the view is off the window; onStartTemporaryDetach pauses it in the
        // same way.
        mBanner.stop();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        mBanner.stop();
    }


    public void addMaskLayer() {
       // Only the first call adds the 44dp-high ImageView; later calls return at once.
       if(mIvMaskLayer!=null) return;
        mIvMaskLayer =new ImageView(getContext());
        FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIHelper.dip2px(44));
        mIvMaskLayer.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mIvMaskLayer,mParams);
    }
}
