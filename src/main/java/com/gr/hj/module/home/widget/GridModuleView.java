/*
 * Wraps a grid of home module entries, inflated from head_home_gridmodule, in a vertical layout.
 * Entries from HomeGridData are copied into mItemBean, which HomeGridModuleAdapter reads by
 * reference. updateData clears and refills that list, passes the new image domain to the adapter
 * and refreshes it. It then hides the view when no entries remain.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.gr.hj.R;
import com.gr.hj.module.home.adapter.HomeGridModuleAdapter;
import com.gr.hj.module.home.model.OutClickListener;
import com.gr.model.home.HomeGridData;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：广告模块
 */

public class GridModuleView extends LinearLayout {

    /**
     * Holds the latest data object; its domain and entries are read when the adapter is built and
     * again on each update.
     */
    HomeGridData homeGridData;
    HomeGridModuleAdapter adapter;
    OutClickListener outClickListener;
    private GridView gridView;
    /**
     * Created in initLayout, so it exists once the constructor returns and updateData may then be
     * called.
     */
    private List<HomeGridModuleBean> mItemBean;

    public GridModuleView(Context context, HomeGridData homeGridData,OutClickListener outlistener) {
        super(context, null);
        this.homeGridData = homeGridData;
        outClickListener=outlistener;
        initLayout();
    }

    public void updateData(HomeGridData homeGridData){
        this.homeGridData = homeGridData;
        mItemBean.clear();
        adapter.setImgDomain(homeGridData.getImgDomain());
        // getData must not return null here, because ArrayList.addAll throws on a null collection;
        // the same holds for the copy in initLayout.
        mItemBean.addAll(homeGridData.getData());
        adapter.notifyDataSetChanged();
        this.setVisibility(ListUtils.isEmpty(mItemBean) ? GONE : VISIBLE);
    }

    private void initLayout(){
        inflate(getContext(), R.layout.head_home_gridmodule, this);
        mItemBean=new ArrayList<>();
        mItemBean.clear();
        mItemBean.addAll(homeGridData.getData());
        gridView = (GridView) findViewById(R.id.gv_data);
        this.setVerticalScrollBarEnabled(false);
        adapter = new HomeGridModuleAdapter(getContext(),homeGridData.getImgDomain(),mItemBean, R.layout.item_home_grid,outClickListener);
        gridView.setAdapter(adapter);
        this.setFocusable(false);
        // Visibility is decided here from the first data; updateData recomputes it.
        if (!ListUtils.isEmpty(mItemBean)) {
            this.setVisibility(VISIBLE);
        } else {
            this.setVisibility(GONE);
        }
    }
}
