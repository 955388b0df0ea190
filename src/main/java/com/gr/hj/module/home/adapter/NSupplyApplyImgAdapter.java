/*
 * Shows supply entries as image cards with variety name, quantity, unit and province. Each image
 * loads from the image domain plus the entry's variety image path. Tapping a card builds the
 * detail screen's item from the entry's fields and opens that screen. The image domain must be set
 * before cards bind.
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
import com.gr.model.product_entity.SearchSupplyData;

import java.util.List;

public class NSupplyApplyImgAdapter extends CommonAdapter<SearchSupplyData.Supply> {
    Context mContext;

    private String imgDomain;
    private final int type;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }


    public NSupplyApplyImgAdapter(Context context, int layoutId, List<SearchSupplyData.Supply> list, int type) {
        super(context, layoutId,list);
        this.mContext=context;
        this.type=type;
    }

    @Override
    protected void convert(ViewHolder holder, SearchSupplyData.Supply commodity, int position) {
        setProductDataForGridView(holder, commodity,  position);
    }

    private void setProductDataForGridView(ViewHolder holder, final SearchSupplyData.Supply commodity, int position) {
        // A null entry returns before any view is touched, so the card keeps whatever content it
        // last showed.
        if (commodity == null) {
            return ;
        }
        holder.setText(R.id.txt_good_name,commodity.getVarietyName());
        // The number is joined with an empty string to turn it into text for setText.
        holder.setText(R.id.tv_num,commodity.getNumber()+"");
        holder.setText(R.id.tv_util,commodity.getUnitName());
        // Only the province name is shown here, not the city.
        holder.setText(R.id.tv_address,commodity.getSendProvinceName());

        //商品图片
        String httpString = imgDomain + commodity.getVarietyImg();
        FrescoUtils.showThumb(httpString, (SimpleDraweeView) holder.getView(R.id.img_good));

        //点击事件
        holder.getConvertView().setOnClickListener(v -> {
            SupplyApplyData.SupplyApplyItem _data = new SupplyApplyData.SupplyApplyItem();
            _data.setId(""+commodity.getId());
            _data.setAuditOpinion(commodity.getAuditOpinion());
            _data.setAuditStatus(commodity.getAuditStatus());
            _data.setAuditTime(commodity.getAuditTime());
            _data.setAuditUserName(commodity.getAuditUserName());
            _data.setContacts(commodity.getContacts());
            _data.setContactPhone(commodity.getContactPhone());
            _data.setGxExplain(commodity.getGxExplain());
            _data.setCategoryName(commodity.getVarietyName());
            _data.setVarietyImg(commodity.getVarietyImg());
            _data.setUnitName(commodity.getUnitName());
            _data.setNumber(commodity.getNumber());
            _data.setPrice(commodity.getPrice());
            _data.setSendProvinceName(commodity.getSendProvinceName());
            _data.setSendProvinceId(commodity.getSendProvinceId());
            _data.setSendCityName(commodity.getSendCityName());
            _data.setSendCityId(commodity.getSendCityId());
            _data.setCreateTime(commodity.getCreateTime());
            _data.setGxType(commodity.getGxType());

            SupplyApplyDetailActivity.startMe(mContext,_data);
        });
    }
}
