/*
 * Shows the right-hand category list for the selected top-level category in a ListView.
 * setCategoryData empties the rows, records the requested code and asks CategoryPresenter for
 * data. The presenter answers through setDataForRightCategory, which drops any answer whose code
 * differs from the latest request, so a late reply cannot overwrite the current selection.
 * CategoryMultiItemTypeSupport picks a head or a category layout for each row. Tapping a category
 * opens GlobalSearchResultActivity in category mode, and image loading pauses while the list
 * flings.
 */
package com.gr.hj.module.home.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.home.adapter.RightCategoryListAdapter;
import com.gr.hj.module.home.presenter.CategoryPresenter;
import com.gr.hj.module.home.view.ICategoryView;
import com.gr.hj.module.product.activity.GlobalSearchResultActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.category_entity.CategoryItemBean;
import com.gr.model.category_entity.RightTyeListV2Bean;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BasicFragment implements ICategoryView,
        RightCategoryListAdapter.OnCategoryItemClick {


    /**
     * This is the same list instance given to the adapter in bindData, so clear and addAll here
     * change the adapter's rows directly.
     */
    List<CategoryItemBean> mDatas;
    RightCategoryListAdapter mAdapter;
    CategoryPresenter mPresenter;
    ListView mListView;
    /**
     * Holds the code of the category last requested. setDataForRightCategory compares against it
     * to reject replies for other categories.
     */
    private String mFirstId = "";

    @Override
    public View initView() {
        View view = View.inflate(getContext(), R.layout.fragment_category_list, null);
        mListView = (ListView) view.findViewById(R.id.listview);
        return view;
    }


    @Override
    public void bindData() {
        mDatas = new ArrayList<>();
        mAdapter = new RightCategoryListAdapter(getContext(), mDatas,
                new CategoryMultiItemTypeSupport());
        mAdapter.setOnCategoryItemClick(this);
    }

    @Override
    public void setListener() {

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A fling pauses Fresco image loading. Idle and touch scrolling resume it, so
                // images load during slow dragging but not during fast flings.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        FrescoUtils.pause();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        FrescoUtils.resume();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new CategoryPresenter(getContext(), this);
        }
        return mPresenter;
    }


    @Override
    public void setDataForRightCategory(List<CategoryItemBean> categoryItemBeans,
                                        String imgDomain, String catCode) {
        // For example, if the user picks A and then B, a late reply for A arrives while mFirstId
        // is B and is ignored.
        if (!mFirstId.equals(catCode)) {
            return;
        }
        if (categoryItemBeans == null) {
            return;
        }

        mAdapter.setImgDomain(imgDomain);
        mDatas.clear();
        mDatas.addAll(categoryItemBeans);
        // Sets the adapter again after refilling, so the ListView rebuilds its rows from the new
        // contents.
        mListView.setAdapter(mAdapter);
    }

    public void setCategoryData(String catCode) {
        // Clears and notifies right away, so the previous category's rows disappear while the new
        // request is pending.
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mFirstId = catCode;
        // mPresenter is created only in getPresenter, so getPresenter must have run before this
        // call.
        mPresenter.getRightData(mFirstId);
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Retries the last requested category code.
        mPresenter.getRightData(mFirstId);
    }

    @Override
    public void onCategoryClick(RightTyeListV2Bean.RightTypeBean bean) {
        GlobalSearchResultActivity.startMe(getContext(), bean.getCatCode(), bean.getCatName(),
                GlobalSearchResultActivity.Type_Category);
    }

    public class CategoryMultiItemTypeSupport implements MultiItemTypeSupport<CategoryItemBean> {

        public static final int TYPE_HEAD = 0;

        public static final int TYPE_CATEGORY = 1;

        @Override
        public int getLayoutId(int position, CategoryItemBean categoryItemBean) {
            // Returns the layout for the row's type. Any type other than 0 or 1 returns 0.
            switch (categoryItemBean.getType()) {
                case TYPE_HEAD:
                    return R.layout.item_category_head;
                case TYPE_CATEGORY:
                    return R.layout.item_category_content;
            }
            return 0;
        }

        @Override
        public int getItemViewType(int position, CategoryItemBean categoryItemBean) {
            return categoryItemBean.getType();
        }

        @Override
        public int getViewTypeCount() {
            // Matches the two types, 0 and 1. ListView requires every value from getItemViewType
            // to be below this count.
            return 2;
        }
    }
}
