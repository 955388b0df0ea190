/*
 * Shows an activity block: a title taken from the HomeActData name and a ConvenientBanner whose
 * pages each hold up to three goods from the same data. The constructor inflates the layout, sizes
 * the banner and fills it through setData. updateData swaps in new data and runs setData again, so
 * the pages are rebuilt each time. Every page is drawn by an ActGrideHolderView built from
 * mActData.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.gr.hj.R;
import com.gr.hj.module.home.adapter.ActGrideHolderView;
import com.gr.hj.module.home.model.OutClickListener;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeActData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 活动view
 */

public class ActCombineView extends LinearLayout{
    private final int type;
    HomeActData mActData;
    private TextView tvTitle,tvSubtitle;
    OutClickListener outClickListener ;
    ConvenientBanner convenientBanner;
    private int mcBannerHeight;

    public ActCombineView(Context context, HomeActData data, int type,OutClickListener outClickListener) {
        super(context, null);
        this.type = type;
        this.mActData = data;
        this.outClickListener = outClickListener;
        initLayout();
    }
   public void updateData(HomeActData data){
       this.mActData =data;
       setData();
   }

    private void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.view_homeact, this);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        convenientBanner = findViewById(R.id.convenientBanner);
        // The height is one third of the display width left after subtracting 24dp, 8dp and 16dp,
        // plus 106dp; on a 360dp-wide screen that is roughly (360 − 48) / 3 + 106 = 210dp.
        mcBannerHeight = (UIHelper.getDisplayWidth() - UIHelper.dip2px(12) * 2 - UIHelper.dip2px(4) * 2 - UIHelper.dip2px(8) * 2) / 3 + UIHelper.dip2px(106);
        convenientBanner.getLayoutParams().height=mcBannerHeight;
        setData();
    }
    private void setData() {

        // getData() must be non-null here; when the name is null the title keeps its earlier text.
        if(mActData.getData().getName()!=null){
            tvTitle.setText(mActData.getData().getName().getName());
        }

        List<List<Object>> pagerList =new ArrayList<>();
        List<?> gods = mActData.getData().getGoods();
        List<Object> pgerGoodsList =new ArrayList<>();
        // Goods are split into pages of three, and the last page takes the remainder: seven goods
        // give pages of 3, 3 and 1.
        if(!ListUtils.isEmpty(gods) ){
            for (int i = 0; i < gods.size(); i++) {
                Object goods = gods.get(i);
                pgerGoodsList.add(goods);
                if(3 == pgerGoodsList.size() || i == gods.size()-1){ //判断是否满足三个
                    List<Object> itemCellList =new ArrayList<>();
                    // A copy is stored because pgerGoodsList is cleared right after; storing it
                    // directly would leave every page pointing at one emptied list.
                    itemCellList.addAll(pgerGoodsList);
                    pagerList.add(itemCellList);
                    pgerGoodsList.clear();
                }
            }
        }
        // With no goods, setPages is not called, so the banner is hidden instead of keeping its
        // previous pages.
        convenientBanner.setVisibility(ListUtils.isEmpty(pagerList) ? View.GONE : View.VISIBLE);
        if( !ListUtils.isEmpty(pagerList)){
            convenientBanner.setPages(new CBViewHolderCreator<ActGrideHolderView>() {
                @Override
                public ActGrideHolderView createHolder() {
                    // mActData is read when each holder is created, so holders made after
                    // updateData get the new data.
                    return new ActGrideHolderView(mActData);
                }
            }, pagerList);
            // 设置指示器
            convenientBanner.setPageIndicator(new int[]{R.drawable.line_indicator_normal, R.drawable.line_indicator_current});
            convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        }
    }
}
