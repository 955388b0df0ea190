/*
 * Shows a two-pane category picker as a popup. The left list holds top-level categories, and the
 * right list shows the selected one's subcategories as section heads followed by rows of up to
 * three entries. setData fills the left list, builds the right adapter from the first category and
 * wires both click handlers. Tapping a left entry scrolls it toward the middle, marks it selected
 * and rebuilds the right data. Tapping a right entry reports its name and code to the
 * SearchCategoryListener and dismisses the popup. Only the six-argument constructor looks up the
 * views and creates the left adapter, so setData needs an instance built with it.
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
import com.gr.hj.module.home.adapter.LeftTypeCatListAdapter;
import com.gr.hj.module.home.adapter.SearchRightCategoryAdapter;
import com.gr.model.category_entity.CategorySAItemBean;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryPopWin extends PopupWindow {
    private Context mContext;
    private View contentPopupWindowView;
    /**
     * 集合数据
     */
    private List<SupplyApplyCatData.SupplyApplyCatChild> mDatas;
    /**
     * Rebuilt from the selected left category's children each time the selection changes.
     */
    private List<CategorySAItemBean> mRightDatas;
    /**
     * 左侧分类adapter
     */
    private LeftTypeCatListAdapter mLeftAdapter;
    /**
     * 右侧分类adapter
     */
    private SearchRightCategoryAdapter mRightAdapter;
    /**
     * 左侧listview
     */
    private ListView mListView;
    /**
     * 右侧listview
     */
    private ListView mRightList;
    /**
     * listview及右侧整个container
     */
    private LinearLayout mLinearContainer;

    private LinearLayout emp;

    private int mType;

    public SearchCategoryPopWin() {
        super();
    }

    public SearchCategoryPopWin(View contentView) {
        super(contentView);
    }

    public SearchCategoryPopWin(int width, int height) {
        super(width, height);
    }

    public SearchCategoryPopWin(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    /**
     * The content view must contain the empty panel, the container and both list views looked up
     * below.
     */
    public SearchCategoryPopWin(Context context, View contentView, int width, int height, boolean focusable, int type) {
        super(contentView, width, height, focusable);
        mContext = context;
        contentPopupWindowView = contentView;
        this.mType = type;

        emp = (LinearLayout) contentPopupWindowView.findViewById(R.id.pro_empty);
        mLinearContainer = (LinearLayout) contentPopupWindowView.findViewById(R.id.preson_normal_ly_zichan);
        mListView = (ListView) contentPopupWindowView.findViewById(R.id.listview);
        mRightList = (ListView) contentPopupWindowView.findViewById(R.id.right_list);

        // The left adapter is handed this list, and setData refills the same instance, so the
        // adapter sees the new entries without being recreated.
        mDatas = new ArrayList<>();
        mLeftAdapter = new LeftTypeCatListAdapter(mContext, mDatas, R.layout.item_listview_left_type);

        this.setAnimationStyle(R.style.popupWindow_anim);
    }

    public void setSearchCategoryListener(SearchCategoryListener searchCategoryListener) {
        this.searchCategoryListener = searchCategoryListener;
    }

    /**
     * Returns the live list backing the left adapter, not a copy.
     */
    public List<SupplyApplyCatData.SupplyApplyCatChild> getmDatas() {
        return mDatas;
    }

    /**
     * 设置数据源
     *
     * @param lists
     */
    public void setData(List<SupplyApplyCatData.SupplyApplyCatChild> lists) {
        // For a null or empty list only the empty panel is made visible; earlier data and adapters
        // are left as they were.
        if (ListUtils.isEmpty(lists)) {
            emp.setVisibility(View.VISIBLE);
        } else {
            mLinearContainer.setVisibility(View.VISIBLE);
            // Clearing before adding replaces earlier data when setData is called again.
            mDatas.clear();
            mDatas.addAll(lists);
            mListView.setAdapter(mLeftAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view,
                                        int position, long l) {
                    SupplyApplyCatData.SupplyApplyCatChild leftCategory = (SupplyApplyCatData.SupplyApplyCatChild) adapterView
                            .getItemAtPosition(position);
                    // A tap on the row that is already selected returns early, so the right list
                    // is not rebuilt.
                    if (mLeftAdapter.getPosition() == position)
                        return;
                    // currentVisibleCount is the number of visible rows, and the tapped row is
                    // scrolled toward the middle. With 10 visible rows, tapping 12 puts row 8 at the
                    // top, leaving 12 fifth.
                    int currentVisibleCount = mListView.getLastVisiblePosition() - mListView.getFirstVisiblePosition() + 1;
                    // smoothScrollToPositionFromTop needs API 11; older versions jump to the same
                    // target row with setSelection.
                    if (Build.VERSION.SDK_INT >= 11) {
                        mListView.smoothScrollToPositionFromTop(position - currentVisibleCount / 2 + 1, 0);
                    } else {
                        mListView.setSelection(position - currentVisibleCount / 2 + 1);
                    }
                    // Records the selection, so a repeat tap on this row is stopped by the check
                    // above.
                    mLeftAdapter.setPositon(position);
                    mRightDatas = setCategoryData(leftCategory.getChildList());
                    // mRightAdapter exists by the time this runs, because the same setData call
                    // creates it before any tap can arrive.
                    mRightAdapter.reload(mRightDatas);
                    mRightAdapter.notifyDataSetChanged();
                }
            });

            if (!ListUtils.isEmpty(lists)) {
                // The right pane starts with the first top-level category's subcategories.
                mRightDatas = setCategoryData(lists.get(0).getChildList());
                // Each non-empty setData call creates a new right adapter and click handler.
                mRightAdapter = new SearchRightCategoryAdapter(mContext, mRightDatas, new SearchCategoryMultiItem());
                mRightAdapter.setOnCategoryItemClick(child -> {
                    if(searchCategoryListener!=null){
                        searchCategoryListener.categoryChoice(child.getCatName(),child.getCatCode());
                    }
                    // The popup closes after every right-hand choice, whether or not a listener is
                    // set.
                    dismiss();
                });

                mRightList.setAdapter(mRightAdapter);
                mRightAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 the height is set to the space between the anchor's bottom edge and the
        // screen bottom; with a 1920 px screen and an anchor bottom at 300 px, the popup is 1620
        // px tall.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Flattens two levels into one list: for each child, a head item with its name, then that
     * child's own children in chunks of three. A child with 7 subcategories gives a head, two rows
     * of three and a row of one; a child with none contributes nothing.
     */
    public List<CategorySAItemBean> setCategoryData(List<SupplyApplyCatData.SupplyApplyCatChild> datas) {
        List<CategorySAItemBean> lists = new ArrayList<>();
        if (!ListUtils.isEmpty(datas)) {
            for (int i = 0; i < datas.size(); i++) {
                final SupplyApplyCatData.SupplyApplyCatChild primaryItem = datas.get(i);
                CategorySAItemBean head = new CategorySAItemBean();
                head.setCategoryName(primaryItem.getCatName());
                head.setType(SearchCategoryMultiItem.TYPE_HEAD);
                lists.add(head);
                List<SupplyApplyCatData.SupplyApplyCatChild> lists1 = primaryItem.getChildList();
                if (!ListUtils.isEmpty(lists1)) {
                    // Number of full rows of three; any remainder goes into one shorter row after
                    // them.
                    int s = lists1.size() / 3;
                    for (int j = 0; j < s; j++) {
                        CategorySAItemBean temp = new CategorySAItemBean();
                        // subList returns views backed by the source list, so each row shares the
                        // source list's elements rather than holding its own list.
                        temp.setmCategorys(lists1.subList(j * 3, (j + 1) * 3));
                        temp.setType(SearchCategoryMultiItem.TYPE_CATEGORY);
                        lists.add(temp);
                    }
                    if (lists1.size() % 3 != 0) {
                        CategorySAItemBean temp = new CategorySAItemBean();
                        temp.setmCategorys(lists1.subList(s * 3, lists1.size()));
                        temp.setType(SearchCategoryMultiItem.TYPE_CATEGORY);
                        lists.add(temp);
                    }
                } else {
                    // A child without subcategories ends up with no head row in the result.
                    lists.remove(head);
                }
            }
        }
        // A null or empty input yields an empty list, never null.
        return lists;
    }

    private SearchCategoryListener searchCategoryListener;

    public interface SearchCategoryListener{
        public void categoryChoice(String categoryName, String code);
    }


}
