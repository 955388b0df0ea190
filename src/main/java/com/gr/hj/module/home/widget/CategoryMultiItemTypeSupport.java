/*
 * Maps each CategorySAItemBean's type to a row layout, TYPE_HEAD to the head layout and
 * TYPE_CATEGORY to the content layout, and uses the type itself as the view type.
 */
package com.gr.hj.module.home.widget;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.model.category_entity.CategorySAItemBean;

public class CategoryMultiItemTypeSupport implements MultiItemTypeSupport<CategorySAItemBean> {
    public static final int TYPE_HEAD = 0;

    public static final int TYPE_CATEGORY = 1;

    @Override
    public int getLayoutId(int position, CategorySAItemBean message) {
        int type = message.getType();
        // Any other type yields 0 as the layout id.
        int result = 0;
        if (type == TYPE_HEAD) {
            result = R.layout.item_category_sahead;
        } else if (type == TYPE_CATEGORY) {
            result = R.layout.item_category_sacontent;
        }
        return result;
    }

    @Override
    public int getItemViewType(int position, CategorySAItemBean message) {
        return message.getType();
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two type constants.
        return 2;
    }
}
