/*
 * Shows SingleWheelData items as selectable text rows. Tapping an unchecked row clears every
 * item's check flag through setItemCheck, checks the tapped item and redraws the list, so after
 * any tap exactly one item is checked. getSelect then reports the first checked item, or null if
 * none is checked.
 */
package com.gr.hj.module.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.common_entity.SingleWheelData;

import java.util.ArrayList;
import java.util.List;

public class CancleAdaper extends CommonAdapter<SingleWheelData> {

    List<SingleWheelData> datas = new ArrayList<>();

    public CancleAdaper(Context context, List<SingleWheelData> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final SingleWheelData item, int position) {
        TextView tv_item = (TextView) holder.getView(R.id.tv_item);
        tv_item.setText(item.getText());
        // The selected state mirrors the item's check flag, so a redraw after notifyDataSetChanged
        // shows the new choice.
        tv_item.setSelected(item.isCheck());
        tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already checked row does nothing, so a choice can be changed but
                // never cleared by tapping.
                if(item.isCheck()){
                    return;
                }
                setItemCheck();
                item.setCheck(true);
                notifyDataSetChanged();
            }
        });
    }

    public void setItemCheck() {
        for (SingleWheelData data : getAll()) {
            data.setCheck(false);
        }
    }

    public SingleWheelData getSelect(){
        for (SingleWheelData data : getAll()) {
            if(data.isCheck())return data;
        }
        return null;
    }

}
