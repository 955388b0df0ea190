/*
 * Shows the category tab: a left ListView of top-level categories beside a child CategoryFragment
 * that displays the selected category. initView adds the child and keeps a reference to it.
 * bindData builds the left adapter over the mDatas list and asks the presenter for data 10 ms
 * later. setDataForLeftCategory fills the list and loads the first category into the child.
 * Tapping another row recentres the list and sends that row's catCode to the child. An empty
 * result is handled as a network error, and the retry repeats the same request.
 */
package com.gr.hj.module.home.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.home.adapter.LeftTypeListAdapter;
import com.gr.hj.module.home.presenter.MainCategoryPresenter;
import com.gr.hj.module.home.view.IMainCategoryView;
import com.gr.hj.module.product.activity.GlobalSearchActivity;
import com.gr.hj.utils.Utils;
import com.gr.model.category_entity.CategoryBean;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class MainCategoryFragment extends BasicFragment implements IMainCategoryView {

    private LinearLayout mLinearContainer;
    private ListView mListView;
    /**
     * Owned by this fragment and shared with the left adapter; it is refilled in place, never
     * replaced, so the adapter keeps seeing current rows.
     */
    List<CategoryBean> mDatas;
    MainCategoryPresenter mPresenter;
    private LeftTypeListAdapter mLeftAdapter;
    private CategoryFragment mCategoryFragment;
    private TextView mTvSearch;


    public MainCategoryFragment() {
    }

    @Override
    public View initView() {
        setNeedChangeTitleBar(true);
        View view = View.inflate(getContext(), R.layout.fragment_tab_category, null);
        mLinearContainer = Utils.findViewById(view, R.id.preson_normal_ly_zichan);
        mListView = Utils.findViewById(view, R.id.listview);
        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText("分类");

        CategoryFragment categoryFragment;
        // The child is added with commitAllowingStateLoss, which does not run immediately. That is
        // why setDataForLeftCategory checks isAdded before pushing data to it.
        getChildFragmentManager().beginTransaction().add(R.id.fragment_container, categoryFragment = new CategoryFragment())
                .commitAllowingStateLoss();
        this.mCategoryFragment = categoryFragment;
        mTvSearch = view.findViewById(R.id.tv_global_search);
        View mIvBack = view.findViewById(R.id.back);
        mIvBack.setVisibility(View.INVISIBLE);
        // With the search field not focusable, a tap reaches the click listener and opens the
        // search screen instead of taking input.
        view.findViewById(R.id.tv_global_search).setFocusable(false);
        return view;
    }

    @Override
    public void setSatusBar() {
        // Sets a white status bar with dark icons for this tab.
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
        StatusBarCompat.changeToLightStatusBar(getActivity());
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new MainCategoryPresenter(getContext(),this);
        }
        return mPresenter;
    }

    @Override
    public void bindData() {
        mDatas = new ArrayList<>();
        mLeftAdapter = new LeftTypeListAdapter(getContext(),mDatas, R.layout.item_listview_left_type);
        // The request is posted on the list view and runs 10 ms later on the main thread, after
        // bindData has returned.
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getLeftData();
            }
        },10);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()){
            // Only a visible tab changes the status bar, and it does so 200 ms after resuming.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSatusBar();
                }
            },200);

        }
    }

    @Override
    public void setListener() {
        //设置ListView的item点击事件以及获取二级分类数据
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoryBean bean = (CategoryBean) parent.getItemAtPosition(position);
                // Tapping the row that is already selected does nothing, so the child is not
                // reloaded.
                if (mLeftAdapter.getPosition() == position) {
                    return;
                }
                // Centres the tapped row. For example, with 9 visible rows and a tap on row 10,
                // the list scrolls so row 7 is at the top (10 - 4 + 1), which places row 10 near
                // the middle.
                int currentVisibleCount = mListView.getLastVisiblePosition() - mListView.getFirstVisiblePosition() + 1;
                if (Build.VERSION.SDK_INT >= 11) {
                    mListView.smoothScrollToPositionFromTop(position - currentVisibleCount / 2 + 1, 0);
                } else {
                    mListView.setSelection(position - currentVisibleCount / 2 + 1);
                }

                // Updates the adapter's selected row before the child receives the new category
                // code.
                mLeftAdapter.setPositon(position);
                mCategoryFragment.setCategoryData(bean.getCatCode());
            }
        });
        mTvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_global_search){
            GlobalSearchActivity.startMe(getContext());
        }
    }

    @Override
    public void setDataForLeftCategory(List<CategoryBean> datas) {

        // A null or empty list shows the network-error state and leaves the current rows
        // unchanged.
        if(ListUtils.isEmpty(datas)){
            onNetworkError();
            return;
        }

        mLinearContainer.setVisibility(View.VISIBLE);
        mDatas.clear();
        mDatas.addAll(datas);
        // The adapter is attached only after mDatas has been filled, so the list first shows the
        // complete data.
        mListView.setAdapter(mLeftAdapter);
        if(!ListUtils.isEmpty(datas)){
            CategoryBean model = datas.get(0);
            // Skipped while the child is still being added or after it has been removed.
            if(mCategoryFragment != null && mCategoryFragment.isAdded()){
                mCategoryFragment.setCategoryData(model.getCatCode());
            }
        }
    }

    @Override
    public void showUnreadDot() {
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getLeftData();
    }
}
