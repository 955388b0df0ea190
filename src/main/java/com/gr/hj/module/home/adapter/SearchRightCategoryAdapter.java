/*
 * Fills the right-hand category pane of a search screen from CategorySAItemBean rows of two kinds:
 * a heading row that shows a category name, and a row that holds up to three child categories side
 * by side. The base MultiItemCommonAdapter picks each row's layout through the supplied
 * MultiItemTypeSupport and calls convert to bind it. Each child cell stores its category as the
 * view tag. One shared click listener reads that tag back and forwards the category to the
 * OnCategoryItemClick set by the caller.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.home.widget.SearchCategoryMultiItem;
import com.gr.hj.utils.UIHelper;
import com.gr.model.category_entity.CategorySAItemBean;
import com.gr.model.category_entity.SupplyApplyCatData;

import java.util.List;

public class SearchRightCategoryAdapter extends MultiItemCommonAdapter<CategorySAItemBean> {

    private final int mImageHeight;
    private CategoryItemClick mCategoryItemListener;
    private OnCategoryItemClick mCategoryItemClick;

    public SearchRightCategoryAdapter(Context context, List<CategorySAItemBean> datas, MultiItemTypeSupport<CategorySAItemBean> multiSupport) {
        super(context, datas, multiSupport);
        mCategoryItemListener = new CategoryItemClick();
        // Takes three quarters of the display width, subtracts a 40 dp margin and splits the rest
        // across three columns. For example, a 1080-pixel display where dip2px(40) returns 120
        // gives (810 - 120) / 3 = 230.
        mImageHeight = ((UIHelper.getDisplayWidth() * 3 / 4)-UIHelper.dip2px(40)) / 3;
    }

    @Override
    public void convert(ViewHolder holder, CategorySAItemBean item, int position) {
        int nomberofposition = mDatas.size();
        switch (item.getType()) {
            // title row
            case SearchCategoryMultiItem.TYPE_HEAD:
                TextView txt_first = holder.getView(R.id.title);
                txt_first.setText(item.getCategoryName());
                break;

            // row of up to three categories
            case SearchCategoryMultiItem.TYPE_CATEGORY:
                holder.getView(R.id.linear_container_two).setVisibility(View.INVISIBLE);
                holder.getView(R.id.linear_container_three).setVisibility(View.INVISIBLE);
                setDataForCategorys(holder, item);

                break;
        }
    }

    /**
     * Fills the cells by index: entry 0 goes to the first cell, entry 1 to the second and entry 2
     * to the third, and entries from index 3 on are ignored. Each filled cell gets its category as
     * tag and the shared click listener.
     */
    private void setDataForCategorys(ViewHolder holder, CategorySAItemBean item) {
        List<SupplyApplyCatData.SupplyApplyCatChild> categorys = item.getmCategorys();
        for (int i = 0; i < categorys.size(); i++) {
            SupplyApplyCatData.SupplyApplyCatChild productCategory = categorys.get(i);
            switch (i) {
                case 0:
                    holder.setText(R.id.tv_name_one, productCategory.getCatName());
                    // CategoryItemClick casts this tag back to a SupplyApplyCatChild when the cell
                    // is tapped.
                    holder.getView(R.id.linear_container_one).setTag(productCategory);
                    holder.getView(R.id.linear_container_one).setOnClickListener(mCategoryItemListener);

                    break;
                case 1:
                    holder.getView(R.id.linear_container_two).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_name_two, productCategory.getCatName());
                    holder.getView(R.id.linear_container_two).setTag(productCategory);
                    holder.getView(R.id.linear_container_two).setOnClickListener(mCategoryItemListener);

                    break;
                case 2:
                    holder.getView(R.id.linear_container_three).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_name_three, productCategory.getCatName());
                    holder.getView(R.id.linear_container_three).setTag(productCategory);
                    holder.getView(R.id.linear_container_three).setOnClickListener(mCategoryItemListener);

                    break;
                default:
                    break;
            }

        }
    }


    /**
     * One instance serves every cell, so it learns which category was tapped only from the tapped
     * view's tag.
     */
    final class CategoryItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SupplyApplyCatData.SupplyApplyCatChild category = (SupplyApplyCatData.SupplyApplyCatChild) v.getTag();

            // If no listener has been registered, taps are ignored.
            if (mCategoryItemClick != null)
                mCategoryItemClick.onCategoryClick(category);
        }

    }
    public void setOnCategoryItemClick(OnCategoryItemClick listener) {
        mCategoryItemClick = listener;
    }

    public interface  OnCategoryItemClick {
        public void onCategoryClick(SupplyApplyCatData.SupplyApplyCatChild category);
    }





}
