/*
 * Builds one festival floor block: a vertical layout inflated from view_festival_item with a
 * title, a banner image scaled to screen width and a grid of products. The constructor stores the
 * floor data, image domain and button listener before calling initLayout, which reads all three,
 * so they must be set first. Tapping the banner opens the festival detail screen for the floor's
 * id. Product taps and buttons are handled by FestivalProAdapter through the listener passed in.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.home.activity.FestivalDetailActivity;
import com.gr.hj.module.home.adapter.FestivalProAdapter;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.FestivalPageData;

public class FestivalActItemView extends LinearLayout {

    private TextView tvTitle;
    private TextView tvSubtitle;
    GridView mGridProduct;
    SimpleDraweeView simpleDraweeView;
    /**
     * Floor data that supplies the title, banner path, id and product list; initLayout reads it
     * once, and the click handler reads the id again when the banner is tapped.
     */
    FestivalPageData.FestivalFloorInfo mActData;
    String imgdomain;
    String detailTitle;
    AdapterBtnListener mbtnlis;

    public FestivalActItemView(Context context, String imgdomaintem, FestivalPageData.FestivalFloorInfo actdata, AdapterBtnListener btnlis) {
        super(context, null);
        mActData = actdata;
        imgdomain=imgdomaintem;
        mbtnlis=btnlis;
        initLayout();
    }


    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    private void initLayout(){
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_festival_item, this);
        tvTitle=(TextView)findViewById(R.id.tv_title);
        tvSubtitle=(TextView) findViewById(R.id.tv_subtitle);
        mGridProduct = (GridView) findViewById(R.id.gv_data);
        simpleDraweeView = (SimpleDraweeView)findViewById(R.id.itemIcon);
        tvTitle.setText(mActData.getShowName());
        int width= UIHelper.getDisplayWidth();
        // Banner height follows screen width: a 1080 px wide screen gives (int)(1080 * 0.22792023)
        // = 246 px.
        int showheight = (int) (width * 0.22792023f);
        ViewGroup.LayoutParams params = simpleDraweeView.getLayoutParams();
        params.height = showheight;
        // The full image URL is the domain string followed by the floor's image path, joined
        // without any separator.
        String imgpath =imgdomain+mActData.getShowImg();
        FrescoUtils.showThumb(imgpath, simpleDraweeView);
        simpleDraweeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is turned into a string by concatenation with an empty string
                // before it is passed to the detail screen.
                FestivalDetailActivity.startMe(getContext(),""+mActData.getId());
            }
        });
        FestivalProAdapter mAdapter=new FestivalProAdapter(getContext(),mActData.getProductBeanList(), R.layout.item_grid_product_search);
        mAdapter.setImgdomain(imgdomain);
        // The same listener given to the constructor is passed through, so button events from grid
        // items reach the creator of this view.
        mAdapter.setBtnListener(mbtnlis);
        mGridProduct.setAdapter(mAdapter);
    }
}
