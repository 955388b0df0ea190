/*
 * Binds system message items into list rows through the shared CommonAdapter, showing a
 * reformatted time, the title, the content, a type icon and an unread dot. The type is fixed for
 * the whole adapter at construction and picks both the icon and the field that holds the read
 * flag: status when type is 1, mark otherwise, where "1" means read. Tapping a row sets that flag
 * to "1" in the backing list, hides the dot at once and opens the message detail screen.
 */
package com.gr.hj.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.mine.activity.MsgDetailActivity;
import com.gr.model.user.SysMsgData;
import com.gr.utils.DateUtils;

import java.util.List;

public class SysMsgAdapter extends CommonAdapter<SysMsgData.SysMsgItem> {

    public final static int TYPE_MORE = 100;
    Context mContext;
    int type;

    public SysMsgAdapter(Context context, int layoutId, List<SysMsgData.SysMsgItem> datas, int type) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(final ViewHolder holder, SysMsgData.SysMsgItem detail, final int position) {
        // Parses createTime with the seconds pattern and reprints it without seconds, so a
        // yyyy-MM-dd HH:mm:ss value is shown as yyyy-MM-dd HH:mm.
        holder.setText(R.id.tv_time, DateUtils.formateDate2Str("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", detail.getCreateTime()));
        holder.setText(R.id.tv_content, detail.getContents());
        holder.setText(R.id.tv_msgtitle, detail.getTitle());

        ImageView imageView = holder.getView(R.id.img_type);
        imageView.setImageResource(type == 1 ? R.drawable.ic_msg_trade : R.drawable.ic_msg_act);

        //业务内容提取，1已经读，0未读
        if (type == 1) {
            holder.getView(R.id.img_unread).setVisibility("1".equals(detail.getStatus()) ? View.GONE : View.VISIBLE);
        } else {
            holder.getView(R.id.img_unread).setVisibility("1".equals(detail.getMark()) ? View.GONE : View.VISIBLE);
        }
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is updated as well as the view so the dot stays hidden when this row
                // is rebound after scrolling; position is the one captured when this row was
                // bound.
                if (type == 1) {
                    getDatas().get(position).setStatus("1");
                } else {
                    getDatas().get(position).setMark("1");
                }
                holder.getView(R.id.img_unread).setVisibility(View.GONE);
                MsgDetailActivity.startMe(mContext, type, detail.getId() + "");
            }
        });
    }

}
