/*
 * Lists supply or demand entries with variety name, location, quantity and creation time, and
 * opens an entry's detail screen on tap. The type passed to the constructor picks the location
 * label. A tap converts the search-result entry into the item type the detail screen takes by
 * copying its fields one by one. The divider under a row is hidden only for the last row.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.activity.SupplyApplyDetailActivity;
import com.gr.model.home.SupplyApplyData;
import com.gr.model.product_entity.SearchSupplyData;
import com.gr.utils.DateUtils;

import java.util.List;

public class NSupplyApplyAdapter extends CommonAdapter<SearchSupplyData.Supply> {
    Context mContext;

    private String imgDomain;
    /**
     * Label selector: 1 shows the location as the expected source, and any other value shows it as
     * the shipping place.
     */
    private final int type;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }


    public NSupplyApplyAdapter(Context context,int layoutId, List<SearchSupplyData.Supply> list, int type) {
        super(context, layoutId,list);
        this.mContext=context;
        this.type=type;
    }

    @Override
    protected void convert(ViewHolder holder, SearchSupplyData.Supply commodity, int position) {
        setProductDataForGridView(holder, commodity,  position);
    }

    private void setProductDataForGridView(ViewHolder holder, final SearchSupplyData.Supply commodity, int position) {

        holder.setText(R.id.tv_name,commodity.getVarietyName());
        if(type==1){
            // Province and city are joined directly; for example, "山东省" and "济南市" give
            // "期望货源地：山东省济南市".
            holder.setText(R.id.tv_addr,"期望货源地："+commodity.getSendProvinceName()+commodity.getSendCityName());
        }else{
            holder.setText(R.id.tv_addr,"发 货 地："+commodity.getSendProvinceName()+commodity.getSendCityName());
        }

        // Quantity and unit are joined with no space; for example, 100 and "吨" give "100吨".
        holder.setText(R.id.tv_count,commodity.getNumber()+commodity.getUnitName());

        holder.setText(R.id.tv_time, DateUtils.formateDateStr(commodity.getCreateTime()));

        //点击事件
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new item is built on each tap from the captured entry. The variety name goes
                // into the category-name field, and the numeric id becomes a string.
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
            }
        });

        //最后一项隐藏分割线
        holder.getView(R.id.v_line).setVisibility(position==getDatas().size()-1?View.INVISIBLE:View.VISIBLE);
    }
}
