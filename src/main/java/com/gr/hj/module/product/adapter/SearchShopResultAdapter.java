/*
 * Binds shop search results. Each row shows the shop's name, type tag, ratings and logo, a button
 * that opens the shop page, and a nested three-column grid of the shop's goods. Every bind creates
 * a new SearchShopGoodsAdapter, gives it the same image domain and hands it the shop's goods list,
 * so the nested grid always matches the row now bound. The image domain must be set before
 * binding, because each nested adapter copies it at bind time.
 */
package com.gr.hj.module.product.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.shop.activity.ShopActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.shop.SearchShopData;

import java.util.List;

/**
 * @Description 搜索店铺结果的adapter
 */


public class SearchShopResultAdapter extends CommonAdapter<SearchShopData.Shop> {

    Context mContext;
    private String imgDomain;//图片域名


    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public SearchShopResultAdapter(Context context, int layoutId, List<SearchShopData.Shop> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, SearchShopData.Shop commodity, final int position) {
        setProductDataForGridView(holder, commodity, position);
    }

    //帮每个item填充数据
    private void setProductDataForGridView(ViewHolder holder, SearchShopData.Shop commodity, final int position) {
        if (commodity == null) {
            return;
        }

        holder.setText(R.id.tv_shop_name, commodity.getShopName());
        // Type "0" shows the partner tag and any other non-null value shows the third-party tag. A
        // null type leaves the tag with whatever text an earlier bind set.
        if (commodity.getShopType() != null) {
            if (commodity.getShopType().equals("0")) {
                holder.setText(R.id.img_tag, "合伙人");
            } else {
                holder.setText(R.id.img_tag, "第三方");
            }
        }
        // Both ratings get a 级 suffix, so a value of 4 shows as "4级".
        holder.setText(R.id.tv_shoplevel, commodity.getAllPoint() + "级");
        holder.setText(R.id.tv_servicelevel, commodity.getAttitudePoint() + "级");
        FrescoUtils.showThumb(imgDomain + commodity.getShopLogo(), (SimpleDraweeView) holder.getView(R.id.sv_shop_icon), UIHelper.dip2px(50), UIHelper.dip2px(50));


        // Only the shop button opens the shop page, using the shop's id; the rest of the row sets
        // no click listener here.
        holder.getView(R.id.btn_shop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopActivity.startMe(mContext, commodity.getShopId());
            }
        });

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        // Three columns match the nested adapter's cap of three goods, so they fit on a single
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A fresh adapter for each bind keeps one shop's goods from carrying over to another
        // shop's recycled row.
        SearchShopGoodsAdapter dataAdapter = new SearchShopGoodsAdapter(mContext);
        dataAdapter.setImgDomain(imgDomain);
        dataAdapter.setListData(commodity.getGoodslist());
        recyclerView.setAdapter(dataAdapter);
        dataAdapter.notifyDataSetChanged();
    }
}
