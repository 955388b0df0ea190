/*
 * Lists help topics by their names and opens a detail screen with the topic's name and content
 * when a row is tapped. Rows come from the base MultiItemCommonAdapter, which uses the given
 * MultiItemTypeSupport to pick each row's layout, and convert fills each row and sets its click
 * handler.
 */
package com.gr.hj.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.mine.activity.HelpDetailActivity;
import com.gr.model.common_entity.HelpData;

import java.text.DecimalFormat;
import java.util.List;

public class HelpCenterAdapter extends MultiItemCommonAdapter<HelpData.HelpItem> {
    private final DecimalFormat mFormat = new DecimalFormat("#0.00");
    private   String imgdomain;
    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    public HelpCenterAdapter(Context context, List<HelpData.HelpItem> datas, MultiItemTypeSupport<HelpData.HelpItem> multiItemTypeSupport) {
        super(context, datas, multiItemTypeSupport);
    }

    @Override
    public void convert(ViewHolder holder, HelpData.HelpItem bean, int layoutId) {
        TextView mHelpTitle = (TextView) holder.getView(R.id.tv_title);
        mHelpTitle.setText(bean.getHelpName());
        // A new listener is set on every bind, so a recycled row always opens the topic it
        // currently shows.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = bean.getType();
                // Only topics of types 1 to 4 open a detail screen; a tap on any other type does
                // nothing.
                if (type == 1 || type == 2 || type == 3 || type == 4) {
                    HelpDetailActivity.startMe(mContext, bean.getHelpName(), bean.getHelpContent());
                }
            }
        });
    }

    @Override
    public int getViewTypeCount() {
        // The number of distinct row layouts reported to the list; every type the
        // MultiItemTypeSupport returns must fall within this count.
        return 5;
    }
}
