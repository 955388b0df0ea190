/*
 * Fills one list row per after-sales appeal with its order number, refund number, audit-status
 * label, remarks and creation time. Tapping a row opens AppealDetailActivity with that appeal's
 * id.
 */
package com.gr.hj.module.afterservice.adapter;

import android.content.Context;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.afterservice.avtivity.AppealDetailActivity;
import com.gr.model.order.AfterServiceData;

import java.util.List;

/**
 * 申诉列表: one row per appeal; a tap opens its detail.
 */
public class AfterServiceAdapter extends CommonAdapter<AfterServiceData.AfterServiceBean> {

    private String imgdomain;

    public AfterServiceAdapter(Context context, List<AfterServiceData.AfterServiceBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    public String getImgdomain() {
        return imgdomain;
    }

    @Override
    public void convert(ViewHolder holder, final AfterServiceData.AfterServiceBean item, int position) {
        holder.setText(R.id.tv_order_no, "订单编号：" + item.getOrderNo());
        holder.setText(R.id.tv_refund_no, "退款编号：" + item.getRefundNo());
        // Status 1 shows 平台同意退款. Any code outside 0 to 2 shows an empty label.
        holder.setText(R.id.tv_status, getAuditText(item.getAuditStatus()));
        holder.setText(R.id.tv_remark, item.getAppealRemarks());
        holder.setText(R.id.tv_time, item.getCreateTime());
        // The listener is set anew each time a recycled row is filled, so a tap opens the item
        // currently shown in that row.
        holder.getConvertView().setOnClickListener(v -> AppealDetailActivity.startMe(mContext, item.getId()));
    }

    /**
     * 审核状态(0:待平台审核,1:平台同意退款,2:平台不同意退款)
     */
    private static String getAuditText(int auditStatus) {
        // Any code not listed below, such as a status the server adds later, leaves the status
        // text empty.
        switch (auditStatus) {
            case 0:
                return "待平台审核";
            case 1:
                return "平台同意退款";
            case 2:
                return "平台不同意退款";
            default:
                return "";
        }
    }
}
