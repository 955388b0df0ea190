/*
 * Binds supply search results as grid cards showing the variety name, quantity, unit, source
 * province and an image, and opens the supply/apply detail screen on tap. The image height comes
 * from a width computed once in the constructor. The click handler copies the supply's fields,
 * including its variety image, into a new SupplyApplyItem, which is the type the detail screen's
 * startMe takes. imgDomain must be set before binding, because it is placed in front of every
 * image path.
 */
package com.gr.hj.module.product.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.activity.SupplyApplyDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.SupplyApplyData;
import com.gr.model.product_entity.SearchSupplyData;

import java.util.List;

/**
 * @Description 搜索供应信息结果的adapter
 */


public class SearchSupplyResultAdapter extends CommonAdapter<SearchSupplyData.Supply> {

    Context mContext;
    private String imgDomain;//图片域名
    /**
     * Column width for two columns: the screen width minus 8dp and twice 8dp of spacing, then
     * halved. For example, on a 1080px screen where 8dp is 24px: (1080 - 24 - 48) / 2 = 504px.
     */
    private final int mImageWidth; //图片宽度


    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public SearchSupplyResultAdapter(Context context, int layoutId, List<SearchSupplyData.Supply> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(8)
                - UIHelper.dip2px(8) * 2) / 2;
    }

    @Override
    protected void convert(ViewHolder holder, SearchSupplyData.Supply commodity, final int position) {
        setProductDataForGridView(holder, commodity, position);
    }

    //帮每个item填充数据
    private void setProductDataForGridView(ViewHolder holder, SearchSupplyData.Supply commodity, final int position) {
        // A null supply skips binding, and the recycled card keeps its old content.
        if (commodity == null) {
            return;
        }

        holder.setText(R.id.txt_good_name, commodity.getVarietyName());
        // The number is turned into text for setText, and the unit goes into its own view.
        holder.setText(R.id.tv_num, commodity.getNumber() + "");
        holder.setText(R.id.tv_util, commodity.getUnitName());
        holder.setText(R.id.tv_address, commodity.getSendProvinceName());

        SimpleDraweeView imgSend = (SimpleDraweeView) holder.getView(R.id.img_good);
        // The image height is set to the computed column width before the image is requested.
        imgSend.getLayoutParams().height = mImageWidth;

        // No target size is passed here, unlike the 65dp and 110dp thumbnails in the other search
        // adapters.
        FrescoUtils.showThumb(imgDomain + commodity.getVarietyImg(), imgSend);

        // The lambda is set again on each bind, so a recycled card opens the supply it currently
        // shows.
        holder.getConvertView().setOnClickListener(view -> {
            SupplyApplyData.SupplyApplyItem supplyApplyItem = new SupplyApplyData.SupplyApplyItem();
            supplyApplyItem.setId(commodity.getId() + "");
            supplyApplyItem.setAuditOpinion(commodity.getAuditOpinion());
            supplyApplyItem.setAuditStatus(commodity.getAuditStatus());
            supplyApplyItem.setAuditTime(commodity.getAuditTime());
            supplyApplyItem.setAuditUserName(commodity.getAuditUserName());
            supplyApplyItem.setContacts(commodity.getContacts());
            supplyApplyItem.setContactPhone(commodity.getContactPhone());
            supplyApplyItem.setGxExplain(commodity.getGxExplain());
            supplyApplyItem.setCategoryName(commodity.getVarietyName());//品种名
            // The variety image is copied as well, so the detail screen receives the supply's
            // image path.
            supplyApplyItem.setVarietyImg(commodity.getVarietyImg());//品种图片
            supplyApplyItem.setUnitName(commodity.getUnitName());//单位名称
            supplyApplyItem.setNumber(commodity.getNumber());//供应数量
            supplyApplyItem.setPrice(commodity.getPrice());//报价
            supplyApplyItem.setSendProvinceName(commodity.getSendProvinceName());
            supplyApplyItem.setSendProvinceId(commodity.getSendProvinceId());
            supplyApplyItem.setSendCityName(commodity.getSendCityName());
            supplyApplyItem.setSendCityId(commodity.getSendCityId());
            supplyApplyItem.setCreateTime(commodity.getCreateTime());
            supplyApplyItem.setGxType(commodity.getGxType());
            SupplyApplyDetailActivity.startMe(mContext, supplyApplyItem);
        });
    }
}
