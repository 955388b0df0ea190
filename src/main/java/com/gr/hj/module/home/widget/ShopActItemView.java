/*
 * Builds one vertical festival-floor block from a FestivalFloorInfo. The constructor stores the
 * data, the image domain and the button listener, then inflates a layout holding a title and a
 * product grid. It fills the title from the cab name and backs the grid with a ShopProAdapter over
 * the showcase goods list. The detailTitle getter and setter only hold a string, and nothing in
 * this class reads it.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.module.common.adapter.AdapterBtnListener;
import com.gr.hj.module.shop.adapter.ShopProAdapter;
import com.gr.model.shop.ShopHomeProData;

public class ShopActItemView extends LinearLayout {
    private TextView tvTitle;
    GridView mGridProduct;
    ShopHomeProData.FestivalFloorInfo mActData;
    String imgdomain;
    AdapterBtnListener mbtnlis;
    String detailTitle;

    public String getDetailTitle() {
        return detailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public ShopActItemView(Context context, String imgdomain, ShopHomeProData.FestivalFloorInfo actData, AdapterBtnListener btnlis) {
        super(context, null);
        mActData = actData;
        this.imgdomain = imgdomain;
        mbtnlis = btnlis;
        // initLayout reads mActData, imgdomain and mbtnlis, so those three assignments have to run
        // before it.
        initLayout();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        // Inflating with this view as the root attaches the layout's children directly, so the
        // findViewById calls below find them.
        View.inflate(getContext(), R.layout.view_shop_home_pro_m_item, this);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        mGridProduct = (GridView) findViewById(R.id.gv_data);

        tvTitle.setText(mActData.getCabName());
        ShopProAdapter adapter = new ShopProAdapter(getContext(), mActData.getShopShowcaseGoodsList(), R.layout.item_grid_product_search);
        adapter.setImgdomain(imgdomain);
        adapter.setBtnListener(mbtnlis);
        mGridProduct.setAdapter(adapter);
    }

}
