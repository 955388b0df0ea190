/*
 * Binds purchase-request search results into list rows and opens the supply/apply detail screen
 * when a row is tapped. For each visible row the base adapter calls convert, which hands off to
 * the fill method. That method writes the variety name, the formatted close date, the expected
 * source province and the quantity with its unit, then attaches a click listener. The listener
 * copies the purchase's fields into a new SupplyApplyItem, because that is the type the detail
 * screen's startMe takes.
 */
package com.gr.hj.module.product.adapter;

import android.content.Context;
import android.view.View;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.activity.SupplyApplyDetailActivity;
import com.gr.model.home.SupplyApplyData;
import com.gr.model.product_entity.SearchPurchaseData;
import com.gr.utils.DateUtils;

import java.util.List;

/**
 * @Description 搜索采购信息结果的adapter
 */


public class SearchPurchaseResultAdapter extends CommonAdapter<SearchPurchaseData.Purchase> {

    /**
     * Context given to the constructor; the row click listeners use it to start the detail
     * activity.
     */
    Context mContext;

    public SearchPurchaseResultAdapter(Context context, int layoutId, List<SearchPurchaseData.Purchase> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, SearchPurchaseData.Purchase commodity, final int position) {
        setProductDataForGridView(holder, commodity, position);
    }

    //帮每个item填充数据
    private void setProductDataForGridView(ViewHolder holder, SearchPurchaseData.Purchase commodity, final int position) {
        // A null row returns early, so the recycled view keeps whatever text it showed before.
        if (commodity == null) {
            return;
        }
        holder.setText(R.id.txt_good_name, commodity.getVarietyName());
        holder.setText(R.id.tv_data, DateUtils.formateDateStrDate(commodity.getCloseDate()));
        holder.setText(R.id.tv_address, "期望货源地:" + commodity.getSendProvinceName());
        // The number and unit name are joined with no separator, so a number of 20 with unit kg
        // shows as 20kg.
        holder.setText(R.id.tv_num, commodity.getNumber() + commodity.getUnitName());

        // The listener is replaced on every bind, so a recycled view always opens the purchase it
        // currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplyApplyData.SupplyApplyItem supplyApplyItem = new SupplyApplyData.SupplyApplyItem();
                // The id is turned into its string form here, since the item stores it as text.
                supplyApplyItem.setId(commodity.getId() + "");
                supplyApplyItem.setAuditOpinion(commodity.getAuditOpinion());
                supplyApplyItem.setAuditStatus(commodity.getAuditStatus());
                supplyApplyItem.setAuditTime(commodity.getAuditTime());
                supplyApplyItem.setAuditUserName(commodity.getAuditUserName());
                supplyApplyItem.setContacts(commodity.getContacts());
                supplyApplyItem.setContactPhone(commodity.getContactPhone());
                supplyApplyItem.setGxExplain(commodity.getGxExplain());
                // The purchase's variety name fills the item's category name field.
                supplyApplyItem.setCategoryName(commodity.getVarietyName());//品种名
                supplyApplyItem.setUnitName(commodity.getUnitName());//单位名称
                supplyApplyItem.setNumber(commodity.getNumber());//供应数量
                supplyApplyItem.setPrice(commodity.getPrice());//报价
                supplyApplyItem.setSendProvinceName(commodity.getSendProvinceName());
                supplyApplyItem.setSendProvinceId(commodity.getSendProvinceId());
                supplyApplyItem.setSendCityName(commodity.getSendCityName());
                supplyApplyItem.setSendCityId(commodity.getSendCityId());
                supplyApplyItem.setCreateTime(commodity.getCreateTime());
                supplyApplyItem.setGxType(commodity.getGxType());
                // mContext is the context given to the constructor, and the detail screen is
                // started with it.
                SupplyApplyDetailActivity.startMe(mContext, supplyApplyItem);
            }
        });
    }
}
