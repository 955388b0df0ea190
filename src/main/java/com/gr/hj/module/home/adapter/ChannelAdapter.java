/*
 * Fills a GridView of navigation channels, each an icon with a title, and turns a tap on the icon
 * into a screen change chosen by the entry's jump_type. getView reuses the tagged ViewHolder of a
 * recycled cell. getItem returns null, so callers read entries from the list they passed in.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.home.activity.ClassificationActivity;
import com.gr.hj.module.home.activity.SearchGoodsActivity;
import com.gr.hj.module.home.activity.TypeGoodsActivity;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.ShoppingMallData;

import java.util.List;

public class ChannelAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ShoppingMallData.Navigation> channel_info;

    public ChannelAdapter(Context context, List<ShoppingMallData.Navigation> channel_info) {
        super();

        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.channel_info = channel_info;
    }

    @Override
    public int getCount() {
        if (channel_info == null) {
            return 0;
        }
        return channel_info.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout params of the item's root element.
            convertView = mLayoutInflater.inflate(R.layout.item_grid_channel, null);
            holder = new ViewHolder();
            holder.Grid_imageview = (SimpleDraweeView) convertView.findViewById(R.id.img_news);
            holder.Grid_textview = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShoppingMallData.Navigation n = channel_info.get(position);
        holder.Grid_textview.setText(n.getTitle());
        FrescoUtils.showThumb(n.getImg_url(), holder.Grid_imageview);
        // Only the image is clickable; taps on the title do nothing.
        holder.Grid_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types "3", "4" and "5" open the search, category and product detail screens,
                // each given the entry's jump_input or depth. Any other jump_type ignores the tap.
                if (n.getJump_type().equals("3")) {//搜索跳转
                    SearchGoodsActivity.startMe(mContext, n.getJump_input());

                } else if (n.getJump_type().equals("4")) {//类型跳转
                    // Depth decides the category screen. Three levels open TypeGoodsActivity with
                    // jump_input and the title. One or two levels open ClassificationActivity with
                    // the depth array itself. A null depth, or one of any other length, does
                    // nothing.
                    if (n.getDepth() == null) {
                        return;
                    } else if (n.getDepth().length == 3) {
                        TypeGoodsActivity.startMe(mContext, n.getJump_input(),n.getTitle());
                    } else if (n.getDepth().length == 2||n.getDepth().length ==1) {
                        ClassificationActivity.startMe(mContext, n.getDepth());
                    }
                } else if (n.getJump_type().equals("5")) {//商品详情跳转
                    ProductDetailActivity.startMe(mContext,n.getJump_input());

                }
            }
        });

        return convertView;

    }


    static class ViewHolder {
        public SimpleDraweeView Grid_imageview;
        public TextView Grid_textview;

    }
}
