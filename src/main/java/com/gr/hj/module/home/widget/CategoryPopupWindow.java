/*
 * A drop-down popup holding a two-pane category picker: a left list of top-level categories and a
 * right list of their sub-categories, flattened into header rows and rows of up to three entries.
 * setData fills both panes and starts with the first top-level entry. Clicking a left entry
 * rebuilds the right pane from that entry's children. Clicking a right-side entry posts the chosen
 * category, tagged with the popup's type, through EventManager and dismisses the popup.
 * showAsDropDown stretches the popup down to the bottom of the screen.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.gr.hj.R;
import com.gr.hj.app_manager.EventManager;
import com.gr.hj.module.home.adapter.LeftTypeCatListAdapter;
import com.gr.hj.module.home.adapter.RightCategorySAListAdapter;
import com.gr.model.category_entity.CategorySAItemBean;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.common_entity.SAChooseData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryPopupWindow extends PopupWindow {
    private int mType;
    private LinearLayout mLinearContainer, emp;
    private View contentPopupWindowView;
    private Context mContext;
    private LeftTypeCatListAdapter mLeftAdapter;
    private ListView mListView;
    private List<SupplyApplyCatData.SupplyApplyCatChild> mDatas;
    private RightCategorySAListAdapter mRightAdapter;
    private ListView mRightList;

    private List<CategorySAItemBean> mRightDatas;

    public CategoryPopupWindow() {
        super();
    }

    public CategoryPopupWindow(View contentView) {
        super(contentView);
    }

    public CategoryPopupWindow(int width, int height) {
        super(width, height);
    }

    public CategoryPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * Only this constructor looks up the child views and builds the left adapter, so setData needs
     * an instance made through it. The layout passed as view must hold pro_empty,
     * preson_normal_ly_zichan, listview and right_list.
     */
    public CategoryPopupWindow(Context context, View view, int width, int height, boolean focusable, int type) {
        super(view, width, height, focusable);
        mContext = context;
        contentPopupWindowView = view;
        mType = type;
        emp = contentPopupWindowView.findViewById(R.id.pro_empty);
        mLinearContainer = contentPopupWindowView.findViewById(R.id.preson_normal_ly_zichan);
        mListView = contentPopupWindowView.findViewById(R.id.listview);
        mRightList = contentPopupWindowView.findViewById(R.id.right_list);
        mDatas = new ArrayList<>();
        mLeftAdapter = new LeftTypeCatListAdapter(mContext, mDatas, R.layout.item_listview_left_type);
        setAnimationStyle(R.style.popupWindow_anim);
    }

    /**
     * Returns the list object the left adapter was built on rather than a copy.
     */
    public List<SupplyApplyCatData.SupplyApplyCatChild> getmDatas() {
        return mDatas;
    }

    /**
     * On null or empty input only the empty view is shown and the previous data stays as it was.
     * Otherwise the left list is refilled in place, because the left adapter was built on this
     * same list object, and the right pane is built from the first entry's children.
     */
    public void setData(List<SupplyApplyCatData.SupplyApplyCatChild> datas) {
        if (ListUtils.isEmpty(datas)) {
            emp.setVisibility(View.VISIBLE);
            return;
        } else {
            mLinearContainer.setVisibility(View.VISIBLE);
        }
        mDatas.clear();
        mDatas.addAll(datas);
        mListView.setAdapter(mLeftAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SupplyApplyCatData.SupplyApplyCatChild item = (SupplyApplyCatData.SupplyApplyCatChild) adapterView.getItemAtPosition(i);

                // Clicking the entry that is already selected does nothing, so the right pane is
                // not rebuilt needlessly.
                if (mLeftAdapter.getPosition() == i) {
                    return;
                }
                // Scrolls so the clicked entry lands near the middle. With 10 rows visible and a
                // click on position 12, the target is 12 - 5 + 1 = 8, which is placed at the top.
                int currentVisibleCount = mListView.getLastVisiblePosition() - mListView.getFirstVisiblePosition() + 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    mListView.smoothScrollToPositionFromTop(i - currentVisibleCount / 2 + 1, 0);
                } else {
                    mListView.setSelection(i - currentVisibleCount / 2 + 1);
                }
                mLeftAdapter.setPositon(i);
                mRightDatas = setCategoryData(item.getChildList());
                mRightAdapter.reload(mRightDatas);
                mRightAdapter.notifyDataSetChanged();
            }
        });
        if (!ListUtils.isEmpty(datas)) {
            // Creates the right adapter that the left click handler reloads; each setData call
            // replaces it and its click handler.
            mRightDatas = setCategoryData(datas.get(0).getChildList());
            mRightAdapter = new RightCategorySAListAdapter(mContext, mRightDatas, new CategoryMultiItemTypeSupport());
            // The posted choice carries the type given to the constructor along with the chosen
            // category's name and code.
            mRightAdapter.setOnCategoryItemClick(new RightCategorySAListAdapter.OnCategoryItemClick() {
                @Override
                public void onCategoryClick(SupplyApplyCatData.SupplyApplyCatChild bean) {
                    //选择分类
                    EventManager.chooseSupplyApply(new SAChooseData(mType, bean.getCatName(), bean.getCatCode()));
                    dismiss();
                }
            });
            mRightList.setAdapter(mRightAdapter);
            mRightAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height is set to the space below the anchor. With heightPixels 1920 and
        // the anchor's bottom at 400, the popup is 1520 pixels tall. Earlier versions keep the
        // constructor's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }

        super.showAsDropDown(anchor);
    }

    /**
     * Emits a header item for each top-level entry, followed by its children in rows of three.
     * Returns an empty list for null or empty input.
     */
    public List<CategorySAItemBean> setCategoryData(List<SupplyApplyCatData.SupplyApplyCatChild> primaryData) {
        List<CategorySAItemBean> itemList = new ArrayList<>();
        if (!ListUtils.isEmpty(primaryData)) {
            for (int i = 0; i < primaryData.size(); i++) {
                SupplyApplyCatData.SupplyApplyCatChild primaryItem = primaryData.get(i);
                CategorySAItemBean bean = new CategorySAItemBean();
                bean.setCategoryName(primaryItem.getCatName());
                bean.setType(CategoryMultiItemTypeSupport.TYPE_HEAD);
                itemList.add(bean);


                List<SupplyApplyCatData.SupplyApplyCatChild> childDatas = primaryItem.getChildList();
                if (!ListUtils.isEmpty(childDatas)) {
                    // children are grouped into rows of three
                    int a = childDatas.size() / 3;
                    for (int x = 0; x < a; x++) {
                        CategorySAItemBean bean1 = new CategorySAItemBean();
                        bean1.setmCategorys(childDatas.subList(x * 3, (x + 1) * 3));
                        bean1.setType(CategoryMultiItemTypeSupport.TYPE_CATEGORY);
                        itemList.add(bean1);

                    }
                    if (childDatas.size() % 3 != 0) {
                        CategorySAItemBean bean1 = new CategorySAItemBean();
                        bean1.setmCategorys(childDatas.subList(a * 3, childDatas.size()));
                        bean1.setType(CategoryMultiItemTypeSupport.TYPE_CATEGORY);
                        itemList.add(bean1);
                    }
                } else {
                    // An entry without children is dropped together with its header, so no empty
                    // header is shown.
                    itemList.remove(bean);
                }

            }
        }
        return itemList;
    }
}
