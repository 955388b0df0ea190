/*
 * Displays village entries as checkboxes carrying their names and selection flags. A click sends
 * only the row position to the listener, which is responsible for changing the selection and
 * refreshing the list.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.home.VillageData;

import java.util.List;

public class HouseSelection3Adapter extends CommonAdapter<VillageData.Village> {

    private AdapterBtnListener adapterBtnListener;

    public HouseSelection3Adapter(Context context, List<VillageData.Village> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final VillageData.Village t, final int position) {

        CheckBox item_city = holder.getView(R.id.cb_selection);
        item_city.setText(t.getName());
        // The checked state is always reloaded from isSelect when bound. The listener must flip
        // the flag for a tap to survive a redraw.
        item_city.setChecked(t.isSelect());
        item_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before a listener is registered are not reported.
                if (adapterBtnListener != null) {
                    adapterBtnListener.select(position);
                }
            }
        });

    }


    /**
     * Holds at most one listener. A new one replaces the old, and null switches reporting off.
     */
    public void setOnListener(AdapterBtnListener listener) {
        adapterBtnListener = listener;
    }

    public interface AdapterBtnListener {
        void select(int position);
    }

}
