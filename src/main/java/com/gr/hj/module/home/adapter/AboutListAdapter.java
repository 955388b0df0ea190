/*
 * Binds AboutListBean rows for a multi-type list whose layout per row comes from the supplied
 * MultiItemTypeSupport. convert fills the time field for every row and adds the remark text only
 * for rows whose type is not 0.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.common_entity.AboutListBean;

import java.util.List;

public class AboutListAdapter extends MultiItemCommonAdapter<AboutListBean> {
    // 多条目类型
    public AboutListAdapter(Context context, List<AboutListBean> data,
                            MultiItemTypeSupport<AboutListBean> multiItemTypeSupport){
        super(context,data,multiItemTypeSupport);
    }

    @Override
    public void convert(ViewHolder holder, AboutListBean bean, int position) {
        // Type 0 rows show only the time, so their layout needs tv_time but not tv_content.
        if (bean.getType() == 0){
            holder.setText(R.id.tv_time, bean.getTimeStr());
        }else {
            holder.setText(R.id.tv_content, bean.getRemark());
            holder.setText(R.id.tv_time, bean.getTimeStr());
        }
    }
}
