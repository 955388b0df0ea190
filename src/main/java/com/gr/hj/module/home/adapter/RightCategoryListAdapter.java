/*
 * Binds a sectioned category list in which header items show a section name and category items
 * show up to three subcategories side by side, each with an image and a name. The multi-type base
 * picks the layout for each item through the supplied MultiItemTypeSupport, and convert fills it
 * by item type. Taps on a subcategory cell go through one shared click handler, which reads the
 * bean from the cell's tag and forwards it to the listener set with setOnCategoryItemClick.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemCommonAdapter;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.home.fragment.CategoryFragment;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.category_entity.CategoryItemBean;
import com.gr.model.category_entity.RightTyeListV2Bean;

import java.util.List;

public class RightCategoryListAdapter extends MultiItemCommonAdapter<CategoryItemBean> {

    /**
     * Height given to each of the three images in a row, computed once from the display width.
     */
    private final int mImageHeight;
    String imgDomain;


    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public RightCategoryListAdapter(Context context, List<CategoryItemBean> mDatas,
                                    MultiItemTypeSupport<CategoryItemBean> multiItemTypeSupport) {
        super(context, mDatas, multiItemTypeSupport);
        // Takes three quarters of the screen width, subtracts 40dp of spacing and splits the rest
        // into three. For a 1080px display where dip2px(40) returns 120, this gives (810 - 120) /
        // 3 = 230px, and integer division drops any remainder.
        mImageHeight = (UIHelper.getDisplayWidth() * 3 / 4 - UIHelper.dip2px(40.0F)) / 3;
    }

    @Override
    public void convert(ViewHolder viewHolder, CategoryItemBean item, int position) {
        int total = mDatas.size();
        switch (item.getType()) {
            // For headers, the row's root view is itself the TextView that shows the section name.
            case CategoryFragment.CategoryMultiItemTypeSupport.TYPE_HEAD:
                //设置标题
                ((TextView) viewHolder.getConvertView()).setText(item.getCategoryName());
                break;

            case CategoryFragment.CategoryMultiItemTypeSupport.TYPE_CATEGORY:
                viewHolder.getView(R.id.image_one).getLayoutParams().height = mImageHeight;
                viewHolder.getView(R.id.image_two).getLayoutParams().height = mImageHeight;
                viewHolder.getView(R.id.image_three).getLayoutParams().height = mImageHeight;
                // The second and third cells start hidden and are shown only when the item has a
                // second or third subcategory, so a recycled row never keeps cells from an earlier
                // item.
                viewHolder.getView(R.id.linear_container_two).setVisibility(View.INVISIBLE);
                viewHolder.getView(R.id.linear_container_three).setVisibility(View.INVISIBLE);
                // The bottom line appears under the last item and under any item followed by a
                // header; for [head, cat, cat, head, cat] it shows at positions 2 and 4 and stays
                // hidden at position 1.
                if (position == mDatas.size() - 1) {
                    viewHolder.getView(R.id.v_lastLine).setVisibility(View.VISIBLE);
                } else if (position > 0 && position + 1 < mDatas.size() && mDatas.get(position + 1).getType() == CategoryFragment.CategoryMultiItemTypeSupport.TYPE_HEAD) {
                    viewHolder.getView(R.id.v_lastLine).setVisibility(View.VISIBLE);
                } else {
                    viewHolder.getView(R.id.v_lastLine).setVisibility(View.GONE);
                }
                //设置数据
                setDataForCategorys(viewHolder, item);

                break;

            default:
                break;
        }
    }

    private void setDataForCategorys(ViewHolder viewHolder, CategoryItemBean item) {
        List<RightTyeListV2Bean.RightTypeBean> list = item.getmCategorys();
        // Only the first three subcategories are drawn; indexes 3 and above match no case and are
        // skipped.
        for (int i = 0; i < list.size(); i++) {
            RightTyeListV2Bean.RightTypeBean bean = list.get(i);
            bean.setCatImg(bean.getCatImg());
            switch (i) {
                case 0:
                    //设置数据
                    FrescoUtils.showThumb(imgDomain + bean.getCatImg(),(SimpleDraweeView) viewHolder.getView(R.id.image_one));
                    viewHolder.setText(R.id.tv_name_one, bean.getCatName());
                    View firView = viewHolder.getView(R.id.linear_container_one);
                    // The bean is stored as the cell's tag so the shared click handler can find
                    // what was tapped.
                    firView.setTag(bean);
                    firView.setOnClickListener(mCategoryItemListener);
                    break;
                case 1:
                    viewHolder.getView(R.id.linear_container_two).setVisibility(View.VISIBLE);
                    //设置数据
                    FrescoUtils.showThumb(imgDomain + bean.getCatImg(),
                            (SimpleDraweeView) viewHolder.getView(R.id.image_two));
                    viewHolder.setText(R.id.tv_name_two, bean.getCatName());
                    View secView = viewHolder.getView(R.id.linear_container_two);
                    secView.setTag(bean);
                    secView.setOnClickListener(mCategoryItemListener);
                    break;
                case 2:
                    viewHolder.getView(R.id.linear_container_three).setVisibility(View.VISIBLE);
                    //设置数据
                    FrescoUtils.showThumb(imgDomain  + bean.getCatImg(),
                            (SimpleDraweeView) viewHolder.getView(R.id.image_three));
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
            RightTyeListV2Bean.RightTypeBean rightTypeBean = (RightTyeListV2Bean.RightTypeBean) v.getTag();
            // Clicks that arrive before a listener is set are ignored.
            if (mCategoryItemClick != null) {
                mCategoryItemClick.onCategoryClick(rightTypeBean);
            }
        }
    }

    private OnCategoryItemClick mCategoryItemClick;

    public interface OnCategoryItemClick {
        void onCategoryClick(RightTyeListV2Bean.RightTypeBean rightTypeBean);
    }
}
