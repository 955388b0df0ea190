/*
 * Tells the multi-type adapter which layout and view type each CategorySAItemBean uses: type 0 is
 * a section head, and type 1 is a row of categories.
 */
package com.gr.hj.module.home.widget;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.model.category_entity.CategorySAItemBean;

public class SearchCategoryMultiItem implements MultiItemTypeSupport<CategorySAItemBean> {

    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CATEGORY  = 1;
    @Override
    public int getLayoutId(int position, CategorySAItemBean item) {
        switch (item.getType()) {
            case TYPE_HEAD:
                return R.layout.item_category_sahead;
            case TYPE_CATEGORY :
                return R.layout.item_search_category_sacontent;
            default:
                // Any other type yields layout id 0.
                return 0;
        }
    }

    @Override
    public int getItemViewType(int position, CategorySAItemBean item) {
        return item.getType();
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two constants; getItemViewType returns the item's raw type, so every item
        // must be 0 or 1 to stay within this count.
        return 2;
    }

}
