/*
 * Backs a three-column GridView of goods for one page of a home-page activity block. getView
 * reuses a recycled convertView with its tagged ViewHolder, or inflates item_actgridview. It then
 * fills the image, title, price and unit, and sets a click that opens the product detail screen by
 * goods id. Image URLs are built by prefixing the image domain passed to the constructor.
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
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.HomeActData;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ActGridViewAdapter extends BaseAdapter {

    /**
     * The constructor always replaces this empty list with its argument, so getCount never sees
     * the initial list.
     */
    List<HomeActData.GoodBean> datas = new ArrayList<>();

    String imgdomain;
    private final int mImageWidth;

    private final Context context;
    private final LayoutInflater mInflater;
    public ActGridViewAdapter(Context context,String imgdomain, List<HomeActData.GoodBean> datas) {
        this.datas = datas;
        this.context = context;
        this.imgdomain = imgdomain;
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Cell image height: the display width minus twice 12dp, twice 4dp and twice 8dp, divided
        // by three columns. The 4dp and 8dp match the padding and spacing that ActGrideHolderView
        // gives its grid. With a 1080 px display at 3 px per dp: (1080 - 72 - 24 - 48) / 3 = 312.
        mImageWidth = (UIHelper.getDisplayWidth()-UIHelper.dip2px(12f)*2-UIHelper.dip2px(4f)*2-UIHelper.dip2px(8f)*2)/3;
    }

    @Override
    public int getCount() {
        return datas!=null?datas.size():0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_actgridview, parent,
                    false);
            holder = new ViewHolder(convertView);

        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        final HomeActData.GoodBean item = datas.get(position);
        // The listener is replaced on every bind, so a recycled cell opens the goods it now shows.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProductDetailActivity.startMe(context, item.getGoodsId());
            }
        });
        holder.image.getLayoutParams().height = mImageWidth;
        FrescoUtils.showThumb(imgdomain+(item.getImagePath()),holder.image);
        holder. mProductName.setText(item.getTitle());

        // An empty price clears tv_price. A non-numeric price makes parseDouble throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(item.getPrices())) {
            holder.tvprice.setText(StringUtils.convertPrice2(Double.parseDouble(item.getPrices()),"¥"));
        } else {
            holder.tvprice.setText("");
        }
        holder.tvUnit.setText("/"+item.getGoodsUnit());

        return convertView;
    }

    class ViewHolder {
        View root_layout;
        SimpleDraweeView image;
        TextView mProductName;
        TextView tvprice;
        TextView tvUnit;
        ViewHolder(View view) {

            root_layout = view.findViewById(R.id.root_layout);
            image = (SimpleDraweeView) view.findViewById(R.id.iv_recommend_image);
            mProductName = (TextView) view.findViewById(R.id.tv_recommend_name);
            tvprice = (TextView)view.findViewById(R.id.tv_price);
            tvUnit = (TextView) view.findViewById(R.id.tv_unit);
            // Tagging the view lets getView recover the holder from a recycled convertView instead
            // of looking up the child views again.
            view.setTag(this);
        }
    }
}
