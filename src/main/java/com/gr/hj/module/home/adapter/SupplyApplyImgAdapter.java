/*
 * Binds supply and demand listings as image cards that show the variety name, quantity, unit,
 * sending province and a picture. Tapping a card closes the current SupplyApplyDetailActivity and
 * opens a new one for a copy of the tapped listing, built field by field.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.activity.SupplyApplyDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.SupplyApplyData;

import java.util.List;

public class SupplyApplyImgAdapter extends CommonAdapter<SupplyApplyData.SupplyApplyItem> {
    Context mContext;

    /**
     * A prefix joined to each listing's relative image path; it needs to be set before rows are
     * bound.
     */
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    private final int type;

    public SupplyApplyImgAdapter(Context context, int layoutId, List<SupplyApplyData.SupplyApplyItem> datas, int type) {
        super(context, layoutId, datas);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, SupplyApplyData.SupplyApplyItem supplyApplyItem, int position) {
        setProductDataForGridView(holder, supplyApplyItem, position);
    }

    private void setProductDataForGridView(ViewHolder holder, final SupplyApplyData.SupplyApplyItem commodity, int position) {
        // A null listing leaves the row's earlier content in place and attaches no click handler.
        if(commodity==null){
            return;
        }
        holder.setText(R.id.txt_good_name, commodity.getVarietyName());
        // Concatenation turns the number into text for the view.
        holder.setText(R.id.tv_num, commodity.getNumber() + "");
        holder.setText(R.id.tv_util, commodity.getUnitName());
        holder.setText(R.id.tv_address, commodity.getSendProvinceName());
        // The URL is a plain concatenation of imgDomain and the relative path, so a domain that
        // was never set yields a URL that begins with the text "null".
        FrescoUtils.showThumb(imgDomain + commodity.getVarietyImg(), (SimpleDraweeView) holder.getView(R.id.img_good));
        // Requires the context to be a SupplyApplyDetailActivity, because the click casts it to
        // finish that screen before starting the next one.
        holder.getConvertView().setOnClickListener(v -> {
            ((SupplyApplyDetailActivity) mContext).finish();
            // copy of the item passed on to the detail screen
            SupplyApplyData.SupplyApplyItem commodity1 = new SupplyApplyData.SupplyApplyItem();
            // Concatenation turns the id into a String; for example, 42 becomes "42".
            commodity1.setId(commodity.getId() + "");
            commodity1.setAuditOpinion(commodity.getAuditOpinion());
            commodity1.setAuditStatus(commodity.getAuditStatus());
            commodity1.setAuditTime(commodity.getAuditTime());
            commodity1.setAuditUserName(commodity.getAuditUserName());
            commodity1.setContacts(commodity.getContacts());
            commodity1.setContactPhone(commodity.getContactPhone());
            commodity1.setGxExplain(commodity.getGxExplain());
            // The copy carries the variety name in its category-name field.
            commodity1.setCategoryName(commodity.getVarietyName());
            commodity1.setVarietyImg(commodity.getVarietyImg());
            commodity1.setUnitName(commodity.getUnitName());
            commodity1.setNumber(commodity.getNumber());
            commodity1.setPrice(commodity.getPrice());
            commodity1.setSendProvinceName(commodity.getSendProvinceName());
            commodity1.setSendProvinceId(commodity.getSendProvinceId());
            commodity1.setSendCityName(commodity.getSendCityName());
            commodity1.setSendCityId(commodity.getSendCityId());
            commodity1.setCreateTime(commodity.getCreateTime());
            commodity1.setGxType(commodity.getGxType());
            // Only the fields set above reach the new screen; every other field keeps the default
            // of a newly constructed item.
            SupplyApplyDetailActivity.startMe(mContext, commodity1);
        });
    }

}
