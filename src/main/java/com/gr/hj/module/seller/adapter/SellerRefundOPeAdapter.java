/*
 * Draws the steps of a refund process as a row of nodes. Each node has an icon, a label and a
 * connector on each side. The step type (1 to 4) picks the icon and label, and the step's check
 * flag picks the highlight color and the checked icon for the connectors, the label and types 2 to
 * 4. Connectors at the two ends of the list are hidden so the track starts and ends at a node.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.seller.RefundOpeBean;

import java.util.List;

public class SellerRefundOPeAdapter extends CommonAdapter<RefundOpeBean> {
    public SellerRefundOPeAdapter(Context context, List<RefundOpeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, RefundOpeBean refundOpeBean, int position) {
        ImageView view = holder.getView(R.id.img_circle);
        if (position==0){
            // INVISIBLE hides the connector before the first step but keeps its
            // space, and the last step's right connector is treated the same way.
            holder.setVisible(R.id.v_left,View.INVISIBLE);
        } else {
            holder.setVisible(R.id.v_left,View.VISIBLE);
        }
        // For a one-step list, position 0 is also the last position, so both connectors are
        // hidden.
        if (position==getCount()-1){
            holder.setVisible(R.id.v_right,View.INVISIBLE);
        } else {
            holder.setVisible(R.id.v_right,View.VISIBLE);
        }
        // Both connectors take their color from this step's own check flag, not from the
        // neighbouring steps.
        holder.getView(R.id.v_left).setBackgroundColor(refundOpeBean.isCheck()? Color.parseColor("#DAA85E"): Color.parseColor("#656563"));
        holder.getView(R.id.v_right).setBackgroundColor(refundOpeBean.isCheck()? Color.parseColor("#DAA85E"): Color.parseColor("#656563"));
        ((TextView)holder.getView(R.id.tv_opename)).setTextColor(refundOpeBean.isCheck()? Color.parseColor("#DAA85E"): Color.parseColor("#656563"));
        // Type 1 uses the same icon whether checked or not. A type outside 1 to 4 leaves the icon
        // and label text from the view's earlier bind.
        switch (refundOpeBean.getType()) {
            case 1:
                view.setImageResource(R.drawable.ic_st_4);
                holder.setText(R.id.tv_opename,"提交申请");
                break;
            case 2:
                view.setImageResource(refundOpeBean.isCheck()? R.drawable.ic_refund2_check: R.drawable.ic_refund2);
                holder.setText(R.id.tv_opename,"卖家审核");
                break;
            case 3:
                view.setImageResource(refundOpeBean.isCheck()? R.drawable.ic_refund3_check: R.drawable.ic_refund3);
                holder.setText(R.id.tv_opename,"买家发货");
                break;
            case 4:
                view.setImageResource(refundOpeBean.isCheck()? R.drawable.ic_refund4_check: R.drawable.ic_refund4);
                holder.setText(R.id.tv_opename,"退款");
                break;
        }
    }

}
