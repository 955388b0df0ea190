/*
 * A BaseAdapter that shows ProductBean items in item_actgridview cells sized for three columns.
 * getView reuses convertView by keeping a local ViewHolder in the view's tag. On each call it sets
 * the click-through to product detail, a thumbnail from imgdomain plus the default image path, the
 * name and a price.
 */
package com.gr.hj.module.product.adapter;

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
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductBeanAdapter extends BaseAdapter {

    List<ProductBean> datas = new ArrayList<>();
    private final Context context;
    private final LayoutInflater mInflater;
    private final int mImageWidth;

    String imgdomain;

    public ProductBeanAdapter(Context context, String imgdomain, List<ProductBean> datas) {
        this.datas = datas;
        this.context = context;

        this.imgdomain = imgdomain;

        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Three-column cell width: display width minus 2×12dp, 2×4dp and 2×8dp, divided by 3. At
        // 3px per dp on a 1080px screen: (1080 - 72 - 24 - 48) / 3 = 312.
        mImageWidth = (UIHelper.getDisplayWidth() - UIHelper.dip2px(12) * 2 - UIHelper.dip2px(4) * 2 - UIHelper.dip2px(8) * 2) / 3;
    }


    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The constructor tags the inflated view with the holder, which is what lets getTag return
        // it when the view is recycled.
        class ViewHolder {
            View root_layout;
            SimpleDraweeView image;
            TextView mProductName, tvprice, tvbuyno;

            ViewHolder(View view) {
                root_layout = view.findViewById(R.id.root_layout);
                image = view.findViewById(R.id.iv_recommend_image);
                mProductName = view.findViewById(R.id.tv_recommend_name);
                tvprice = view.findViewById(R.id.tv_price);
                view.setTag(this);
            }
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_actgridview, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            // A recycled view already carries its holder in its tag, so findViewById is skipped.
            holder = (ViewHolder) convertView.getTag();
        }


        final ProductBean item = datas.get(position);

        // A new listener is set on every call so a recycled cell opens the item it now shows.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.startMe(context, item.getId() + "");

            }
        });

        holder.image.getLayoutParams().height = mImageWidth;
        String imgUrl = imgdomain + item.getDefaultImg();
        FrescoUtils.showThumb(imgUrl, holder.image);
        holder.mProductName.setText(item.getGoodsName());

        // An empty min price falls back to the market price. For example, minPrice "12.5" passes
        // 12.5 to convertPrice2 with "¥". A value that isn't numeric makes parseDouble throw
        // NumberFormatException.
        if (StringUtils.isEmpty(item.getMinPrice())) {
            holder.tvprice.setText(StringUtils.convertPrice2(Double.parseDouble(item.getMarketPrice() + ""), "¥"));
        } else {
            holder.tvprice.setText(StringUtils.convertPrice2(Double.parseDouble(item.getMinPrice()), "¥"));

        }

        return convertView;
    }

}
