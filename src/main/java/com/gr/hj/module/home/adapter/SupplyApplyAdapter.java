/*
 * Binds supply and demand listings shown on a detail screen, each row giving the variety name, a
 * location line, the quantity with its unit and the creation time. The type passed at construction
 * picks the wording of the location line. Tapping a row replaces the current detail screen with
 * one for the tapped listing.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.home.activity.SupplyApplyDetailActivity;
import com.gr.model.home.SupplyApplyData;
import com.gr.utils.DateUtils;

import java.util.List;

public class SupplyApplyAdapter extends CommonAdapter<SupplyApplyData.SupplyApplyItem> {
    Context mContext;

    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    /**
     * 1 selects the expected-source label; any other value selects the shipping-origin label.
     */
    private final int type;

    public SupplyApplyAdapter(Context context, int layoutId, List<SupplyApplyData.SupplyApplyItem> datas, int type) {
        super(context, layoutId, datas);
        mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, SupplyApplyData.SupplyApplyItem supplyApplyItem, int position) {
        setProductDataForGridView(holder, supplyApplyItem, position);
    }

    private void setProductDataForGridView(ViewHolder holder, final SupplyApplyData.SupplyApplyItem commodity, int position) {
        holder.setText(R.id.tv_name, commodity.getVarietyName());
        if (type == 1) {
            holder.setText(R.id.tv_addr, "期望货源地：" + commodity.getSendProvinceName() + commodity.getSendCityName());
        } else {
            holder.setText(R.id.tv_addr, "发 货 地：" + commodity.getSendProvinceName() + commodity.getSendCityName());
        }
        // Number and unit are joined with no space between them; for example, 50 and "kg" become
        // "50kg".
        holder.setText(R.id.tv_count, commodity.getNumber() + commodity.getUnitName());
        // Reformats a timestamp stored with seconds into minute precision by dropping the seconds
        // part.
        holder.setText(R.id.tv_time, DateUtils.formateDate2Str("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", commodity.getCreateTime()));
        // The context must be a SupplyApplyDetailActivity, because the click casts it to finish
        // the current screen before starting a new one for the tapped listing.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SupplyApplyDetailActivity) mContext).finish();
                SupplyApplyDetailActivity.startMe(mContext, commodity);
            }
        });
        // Hides the divider under the last row only; with three items, position 2 gets INVISIBLE
        // and positions 0 and 1 stay VISIBLE.
        holder.getView(R.id.v_line).setVisibility(position == getDatas().size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

}
