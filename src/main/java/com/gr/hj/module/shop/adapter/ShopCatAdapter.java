/*
 * Lists shop categories as rows: each row shows the category name, a divider and a FlowLayout of
 * its sub-categories as tappable labels. Tapping the name or a label opens
 * ShopSearchResultActivity for that category's id and name within shopId, so setShopId should be
 * called before rows can be tapped. Row backgrounds depend on position, with rounded first and
 * last rows.
 */
package com.gr.hj.module.shop.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.shop.activity.ShopSearchResultActivity;
import com.gr.hj.utils.UIHelper;
import com.gr.model.shop.ShopCatData;
import com.gr.ui.FlowLayout;
import com.gr.utils.ext.ListUtils;

import java.util.List;

public class ShopCatAdapter extends CommonAdapter<ShopCatData.ShopCat> {


    /**
     * Shop id passed to every search launched from a row; it is null until setShopId is called.
     */
    private String shopId;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public ShopCatAdapter(Context context, List<ShopCatData.ShopCat> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ShopCatData.ShopCat shopCat, int position) {
        final TextView viewById = holder.getView(R.id.tv_catname);
        viewById.setText(shopCat.getCatName());
        // The divider is hidden only on the last row; with 3 categories, positions 0 and 1 show it
        // and position 2 does not.
        holder.getView(R.id.v_line).setVisibility(position==getCount()-1?View.GONE:View.VISIBLE);
        // Keep the row's own background from its layout so a middle row can get it back after reuse.
        if (holder.getConvertView().getTag(R.id.tv_catname) == null) {
            holder.getConvertView().setTag(R.id.tv_catname, new Drawable[]{holder.getConvertView().getBackground()});
        }
        // Position 0 is checked first, so a list with one category gets the top-rounded background
        // and not the bottom one; middle rows restore the drawable saved in the tag.
        if (position==0){
            holder.getConvertView().setBackground(mContext.getResources().getDrawable(R.drawable.bg_round4_top30302f));
        } else if (position==getCount()-1){
            holder.getConvertView().setBackground(mContext.getResources().getDrawable(R.drawable.shape_roundd4_30302fbottom));
        } else {
            holder.getConvertView().setBackground(((Drawable[]) holder.getConvertView().getTag(R.id.tv_catname))[0]);
        }
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopSearchResultActivity.startMe(mContext, shopId,shopCat.getId()+"",shopCat.getCatName(),true);
            }

        });

        FlowLayout flowLayout = holder.getView(R.id.flowLayout);
        // Rows are reused, so old labels are cleared before this category's sub-categories are
        // added.
        flowLayout.removeAllViews();

        if (!ListUtils.isEmpty(shopCat.getShopCategoryDtos())){
            for (int i = 0; i < shopCat.getShopCategoryDtos().size(); i++) {
                View labelItem = View.inflate(mContext, R.layout.item_search_hot, null);
                ((TextView) labelItem.findViewById(R.id.tv_hotname)).setText(shopCat.getShopCategoryDtos().get(i).getCatName());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = UIHelper.dip2px(15f);
                layoutParams.topMargin = UIHelper.dip2px(15f);
                // Labels are tagged with their index, and the position FlowLayout reports is used
                // as an index into getShopCategoryDtos() to pick the tapped sub-category.
                labelItem.setTag(i);
                flowLayout.addView(labelItem, layoutParams, true);
            }
            flowLayout.setOnItemClickListener(new FlowLayout.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    ShopSearchResultActivity.startMe(mContext, shopId,shopCat.getShopCategoryDtos().get(position).getId()+"",shopCat.getShopCategoryDtos().get(position).getCatName(),true);
                }
            });

        }



    }

    @Override
    public int getCount() {
        return super.getCount();
    }
}
