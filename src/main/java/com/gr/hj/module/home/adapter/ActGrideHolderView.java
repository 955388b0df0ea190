/*
 * Supplies a page view for a ConvenientBanner. createView builds one three-column black GridView
 * and keeps it in the gridView field. UpdateUI later gives that grid a fresh ActGridViewAdapter
 * for the page's goods, using the image domain of the HomeActData given at construction, so it
 * relies on createView having run first for the same holder.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;

import com.bigkoo.convenientbanner.Holder;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeActData;

import java.util.List;

public class ActGrideHolderView implements Holder<List<HomeActData.GoodBean>> {

    public GridView gridView;
    private final HomeActData mItemBean;

    public ActGrideHolderView(HomeActData itemBean) {
        mItemBean = itemBean;

    }

    @Override
    public View createView(Context context) {
        gridView = new GridView(context);
        gridView.setVerticalScrollBarEnabled(false);
        gridView.setHorizontalScrollBarEnabled(false);
        gridView.setNumColumns(3);
        gridView.setBackgroundColor(Color.parseColor("#000000"));
        gridView.setPadding(UIHelper.dip2px(4f), UIHelper.dip2px(10f),
                UIHelper.dip2px(4f), 0);
        gridView.setHorizontalSpacing(UIHelper.dip2px(8f));
        gridView.setFocusable(false);
        return gridView;
    }

    @Override
    public void UpdateUI(Context context, final int i, List<HomeActData.GoodBean> type) {

        final ActGridViewAdapter adapter = new ActGridViewAdapter(
                context,mItemBean.getImgDomain(),type);
        gridView.setAdapter(adapter);
    }
}
