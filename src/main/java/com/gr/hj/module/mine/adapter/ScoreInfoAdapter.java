/*
 * Lists score records as plain rows for the CommonAdapter base, each showing the remark, the
 * formatted creation time and the signed amount.
 */
package com.gr.hj.module.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.user.ScoreInfoItem;
import com.gr.utils.DateUtils;

import java.util.List;

public class ScoreInfoAdapter extends CommonAdapter<ScoreInfoItem> {
    public ScoreInfoAdapter(Context context, List<ScoreInfoItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ScoreInfoItem item, int position) {
        TextView mText = (TextView) holder.getView(R.id.tv_ope);
        holder.setText(R.id.tv_stitle, item.getIntRemarks());
        holder.setText(R.id.tv_time, DateUtils.formateDateStr(item.getCreateTime()));
        // Flag 0 means a gain, shown in gold with "+"; any other flag is shown in red with "-", so
        // score 15 with flag 0 reads "+15".
        if (item.getIntFlag() == 0) {
            mText.setTextColor(Color.parseColor("#DBAA66"));
            mText.setText("+" + item.getIntScore());
        } else {
            mText.setTextColor(Color.parseColor("#FC625A"));
            mText.setText("-" + item.getIntScore());
        }
    }
}
