/*
 * Binds a sectioned list of SupplyApplyCatData child categories. Header items show a section
 * title, and category items show up to three child names in a row, with no images. The layout for
 * each item comes from the supplied MultiItemTypeSupport, and convert fills it by type using the
 * type constants of the widget-level CategoryMultiItemTypeSupport. All cells share one click
 * handler, which reads the child bean from the view's tag and passes it to the listener given to
 * setOnCategoryItemClick.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.home.widget.CategoryMultiItemTypeSupport;
import com.gr.hj.utils.UIHelper;
import com.gr.model.category_entity.CategorySAItemBean;
import com.gr.model.category_entity.SupplyApplyCatData;

import java.util.List;

public class RightCategorySAListAdapter extends MultiItemCommonAdapter<CategorySAItemBean> {

    private final int mImageHeight;

    public RightCategorySAListAdapter(Context context, List<CategorySAItemBean> mDatas,
                                    MultiItemTypeSupport<CategorySAItemBean> multiItemTypeSupport) {
        super(context, mDatas, multiItemTypeSupport);
        mImageHeight = (UIHelper.getDisplayWidth() * 3 / 4 - UIHelper.dip2px(40.0F)) / 3;
    }

    @Override
    public void convert(ViewHolder viewHolder, CategorySAItemBean item, int position) {
        int total = mDatas.size();
        switch (item.getType()) {
            // Unlike RightCategoryListAdapter, headers here put the name into the R.id.title child
            // rather than into the root view.
            case CategoryMultiItemTypeSupport.TYPE_HEAD:
                //设置标题
                ((TextView) viewHolder.getView(R.id.title)).setText(item.getCategoryName());
                break;

            case CategoryMultiItemTypeSupport.TYPE_CATEGORY:
                // Cells two and three are hidden first and revealed only when the item has that
                // many children, so recycled rows drop stale cells; the first cell is not hidden
                // here.
                viewHolder.getView(R.id.linear_container_two).setVisibility(View.INVISIBLE);
                viewHolder.getView(R.id.linear_container_three).setVisibility(View.INVISIBLE);
                //设置数据
                setDataForCategorys(viewHolder, item);

                break;

            default:
                break;
        }
    }

    private void setDataForCategorys(ViewHolder viewHolder, CategorySAItemBean item) {
        List<SupplyApplyCatData.SupplyApplyCatChild> list = item.getmCategorys();
        // Children past the third have no case and are not shown; with five children, only indexes
        // 0 to 2 fill cells.
        for (int i = 0; i < list.size(); i++) {
            SupplyApplyCatData.SupplyApplyCatChild bean = list.get(i);

            switch (i) {
                case 0:
                    viewHolder.setText(R.id.tv_name_one, bean.getCatName());
                    View firView = viewHolder.getView(R.id.linear_container_one);
                    // The child bean goes on the tag so CategoryItemClick can recover which child
                    // was tapped.
                    firView.setTag(bean);
                    firView.setOnClickListener(mCategoryItemListener);
                    break;
                case 1:
                    viewHolder.getView(R.id.linear_container_two).setVisibility(View.VISIBLE);
                    //设置数据
                    viewHolder.setText(R.id.tv_name_two, bean.getCatName());
                    View secView = viewHolder.getView(R.id.linear_container_two);
                    secView.setTag(bean);
                    secView.setOnClickListener(mCategoryItemListener);
                    break;
                case 2:
                    viewHolder.getView(R.id.linear_container_three).setVisibility(View.VISIBLE);
                    //设置数据
                    viewHolder.setText(R.id.tv_name_three, bean.getCatName());
                    View thirdView = viewHolder.getView(R.id.linear_container_three);
                    thirdView.setTag(bean);
                    thirdView.setOnClickListener(mCategoryItemListener);
                    break;
            }
        }
    }

    private final CategoryItemClick mCategoryItemListener = new CategoryItemClick();

    public void setOnCategoryItemClick(OnCategoryItemClick listener) {
        mCategoryItemClick = listener;
    }

    final class CategoryItemClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            SupplyApplyCatData.SupplyApplyCatChild rightTypeBean = (SupplyApplyCatData.SupplyApplyCatChild) v.getTag();
            // Taps that arrive before a listener is set are dropped.
            if (mCategoryItemClick != null) {
                mCategoryItemClick.onCategoryClick(rightTypeBean);
            }
        }
    }

    private OnCategoryItemClick mCategoryItemClick;

    public interface OnCategoryItemClick {
        void onCategoryClick(SupplyApplyCatData.SupplyApplyCatChild rightTypeBean);
    }
}
