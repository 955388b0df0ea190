/*
 * Shows a non-scrolling grid of home ad images whose column count and horizontal spacing are fixed
 * at construction. The view keeps its own list, actList, and hands it to HomeGridAdsAdapter by
 * reference. Because of that, updateData refills the same list and calls notifyDataSetChanged
 * instead of building a new adapter. The whole grid is set to GONE whenever the list is empty,
 * both at construction and after each update.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;

import com.gr.hj.R;
import com.gr.hj.module.home.adapter.HomeGridAdsAdapter;
import com.gr.hj.module.home.model.OutClickListener;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeActData;
import com.gr.ui.NoScrollGridView;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：首页广告模块
 */

public class GridAdsView extends NoScrollGridView {

    /**
     * Items are copied from the caller's list rather than the list being stored, and a null or
     * empty input leaves this list empty.
     */
    List<HomeActData.ImageBean> actList=new ArrayList<>();
    int gcount;
    int spacing;
    HomeGridAdsAdapter adapter;
    OutClickListener outClickListener;

    public GridAdsView(Context context, List<HomeActData.ImageBean> homeActDataBean,String domain,int gcount,int spacing,OutClickListener outlistener) {
        super(context, null);
        if(!ListUtils.isEmpty(homeActDataBean)) {
            actList.addAll(homeActDataBean);
        }
        this.gcount=gcount;
        this.spacing=spacing;
        // Must be assigned before initLayout runs, because the adapter receives the domain when it
        // is created.
        imgDomain=domain;
        outClickListener=outlistener;
        initLayout();
    }

    public void updateData(String domain,List<HomeActData.ImageBean> homeActDataBean){
        imgDomain=domain;
        if(actList!=null){
            actList.clear();
        }
        if(!ListUtils.isEmpty(homeActDataBean)) {
            actList.addAll(homeActDataBean);
        }
        // The adapter is given the new domain before the refresh, so rebound items use it.
        adapter.setImgDomain(imgDomain);
        adapter.notifyDataSetChanged();
        if (!ListUtils.isEmpty(actList)) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    private String imgDomain;

    private void initLayout(){
        this.setVerticalScrollBarEnabled(false);
        this.setNumColumns(gcount);
        // spacing is given in dp and converted to pixels here; the padding below is also in dp: 12
        // left, 10 top, 8 right, 0 bottom.
        this.setHorizontalSpacing(UIHelper.dip2px(spacing));
        adapter = new HomeGridAdsAdapter(getContext(),imgDomain,actList, R.layout.item_home_adsgrid,outClickListener);
        this.setAdapter(adapter);
        this.setFocusable(false);
        this.setPadding(UIHelper.dip2px(12),UIHelper.dip2px(10),UIHelper.dip2px(8),UIHelper.dip2px(0));

        if (!ListUtils.isEmpty(actList)) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }
}
