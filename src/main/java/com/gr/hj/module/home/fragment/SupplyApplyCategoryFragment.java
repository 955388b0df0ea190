/*
 * Shows a category list in which each parent category becomes a header row followed by rows of up
 * to three child categories, and reports the tapped child back. The host must put an int "type" in
 * the arguments. bindData reads it and attaches an adapter to mDatas, which setCategoryData later
 * refills in place. Tapping a child posts its name and code with that type through EventManager
 * and finishes the host activity, while FrescoUtils is paused during list flings.
 */
package com.gr.hj.module.home.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.gr.hj.R;
import com.gr.hj.app_manager.EventManager;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.home.adapter.RightCategorySAListAdapter;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.category_entity.CategorySAItemBean;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.SAChooseData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：分类列表的Fragment
 */

public class SupplyApplyCategoryFragment extends BasicFragment implements RightCategorySAListAdapter.OnCategoryItemClick {
    private final String mFirstId = "";
    ListView mListView;
    List<CategorySAItemBean> mDatas;
    RightCategorySAListAdapter mAdapter;
    /**
     * Read from the "type" argument in bindData and passed unchanged into each SAChooseData; a
     * missing key gives Bundle's default of 0.
     */
    int type;

    @Override
    public View initView() {
        View view = View.inflate(getContext(), R.layout.fragment_category_list, null);
        mListView = (ListView) view.findViewById(R.id.listview);
        return view;
    }

    @Override
    public void bindData() {
        type=getArguments().getInt("type");
        mDatas = new ArrayList<>();
        // setCategoryData clears and refills this same list and then notifies the adapter, so it
        // must run after bindData has created both.
        mAdapter = new RightCategorySAListAdapter(getContext(), mDatas, new CategoryMultiItemTypeSupport());
        mAdapter.setOnCategoryItemClick(this);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A fling calls FrescoUtils.pause; idle and finger-driven scrolling call resume,
                // so loading restarts once the fling ends.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        FrescoUtils.resume();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    /**
     * 描述：设置分类数据
     */
    public void setCategoryData(List<SupplyApplyCatData.SupplyApplyCatChild> list) {
        // Items are built in a separate list and copied into mDatas at the end, so the adapter
        // sees only the finished result; a null or empty input clears the list.
        List<CategorySAItemBean> itemList = new ArrayList<>();
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                SupplyApplyCatData.SupplyApplyCatChild bean = list.get(i);
                CategorySAItemBean head_item = new CategorySAItemBean();
                head_item.setCategoryName(bean.getCatName());
                head_item.setType(CategoryMultiItemTypeSupport.TYPE_HEAD);
                itemList.add(head_item);
                List<SupplyApplyCatData.SupplyApplyCatChild> category = bean.getChildList();
                if (!ListUtils.isEmpty(category)){
                    // Children are split into full rows of three, then one shorter row for the
                    // remainder: 7 children give count 2, rows [0,3) and [3,6), then a row [6,7).
                    int count = category.size() / 3;
                    for (int j = 0; j < count; j++) {
                        CategorySAItemBean row = new CategorySAItemBean();
                        row.setmCategorys(category.subList(j * 3, ((j + 1) * 3)));
                        row.setType(CategoryMultiItemTypeSupport.TYPE_CATEGORY);
                        itemList.add(row);
                    }
                    if (category.size() % 3 != 0) {
                        CategorySAItemBean bean_cate = new CategorySAItemBean();
                        bean_cate.setmCategorys(category.subList(count * 3, category.size()));
                        bean_cate.setType(CategoryMultiItemTypeSupport.TYPE_CATEGORY);
                        itemList.add(bean_cate);
                    }
                }else {
                    //没有孩子节点的情况下，将head移除出list
                    itemList.remove(head_item);
                }
            }
        }
        mDatas.clear();
        mDatas.addAll(itemList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    /**
     * Tells the adapter which layout and view type each item uses, both taken from the type set in
     * setCategoryData.
     */
    public class CategoryMultiItemTypeSupport implements MultiItemTypeSupport<CategorySAItemBean> {
        /**
         * setCategoryData gives each item one of these types. getViewTypeCount returns 2 for these
         * two types, and any other type gets layout id 0.
         */
        public static final int TYPE_HEAD = 0;
        public static final int TYPE_CATEGORY = 1;

        @Override
        public int getLayoutId(int position, CategorySAItemBean bean) {
            int layoutId = 0;
            switch (bean.getType()) {
                case TYPE_HEAD:
                    layoutId = R.layout.item_category_sahead;
                    break;
                case TYPE_CATEGORY:
                    layoutId = R.layout.item_category_sacontent;
                    break;
            }
            return layoutId;
        }

        @Override
        public int getItemViewType(int position, CategorySAItemBean bean) {
            // The item type doubles as the view type, so only 0 and 1 stay below the count of 2
            // that getViewTypeCount reports.
            return bean.getType();
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    @Override
    public void onCategoryClick(SupplyApplyCatData.SupplyApplyCatChild categoryBean) {
        // categoryBean is the child tapped in the adapter; the host activity is closed right after
        // the event is posted.
        EventManager.chooseSupplyApply(new SAChooseData(type,categoryBean.getCatName(),categoryBean.getCatCode()));
        getActivity().finish();
    }
}
