/*
 * Shows a product's comments in a pull-to-refresh list whose header holds filter tabs (all, good,
 * middle, bad) with per-tab counts. Arguments supply the product id and an optional starting
 * filter: bindData selects the matching tab and asks CommentListPresenter for the first page. Tab
 * clicks, pull-down and network-error reloads repeat that request with the current filter. Results
 * come back through the ICommentListView callbacks: onBindTotalData labels and tags the tabs,
 * onBindCommendData replaces the list with a first page, and onLoadMoreData appends later pages.
 * The list stays invisible until the first response arrives.
 */
package com.gr.hj.module.product.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.product.adapter.CommentAdapter;
import com.gr.hj.module.product.presenter.CommentListPresenter;
import com.gr.hj.module.product.view.ICommentListView;
import com.gr.model.product_entity.CommentEntity;
import com.gr.model.product_entity.CommentTotalEntity;
import com.gr.ui.FlowLayout;
import com.gr.utils.ext.ListUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;
import com.lee.pullrefresh.ui.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment
        extends BasicFragment
        implements ICommentListView, PullToRefreshBase.OnRefreshListener<ListView> {

    /**
     * Argument keys read in bindData: FILTER_FLAG picks the initially selected tab and request
     * filter, and PRODUCT_ID names the product whose comments load.
     */
    public static final String FILTER_FLAG = "filterFlag";
    public static final String PRODUCT_ID = "productId";
    //全部
    public static final String FILTER_ALL = "0";
    //差评
    public static final String FILTER_BAD = "1";
    //中评
    public static final String FILTER_MIDDLE = "2,3";
    //好评
    public static final String FILTER_GOOD = "4,5";
    //含有图片
    public static final String FILTER_PIC = "4";

    public static final String EXTRA_ISOTO = "extra_o20";
    public static final String EXTRA_WAREHOUSE_ID = "extra_warehouse_id";
    private PullToRefreshListView mRefreshListView;

    private ListView mListView;
    /**
     * changeState and the tab click handler both deselect this view first and then replace it.
     */
    private View mCurrentView; //当前选中的view
    //全部
    private TextView mTvAll;
    //好评
    private TextView mTvGood;
    //中评
    private TextView mTvMiddle;
    //差评
    private TextView mTvBad;

    private FlowLayout mFlowLayout;

    private CommentListPresenter mPresenter;
    private CommentAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is only cleared and refilled in place after bindData
     * creates it, so notifyDataSetChanged sees every change.
     */
    private List<CommentEntity.CommentInfo.CommentItemBean> mCommentList;
    private String mProductId;
    private CommentCallback mCallback;
    /**
     * Sent with every first-page request; stays empty when no FILTER_FLAG argument is given.
     */
    private String mFilterFlag = ""; //筛选条件

    @Override
    public View initView() {
        View view = View.inflate(getContext(), R.layout.fragment_comment_list, null);
        mRefreshListView = view.findViewById(R.id.refreshListView);
        mRefreshListView.setScrollLoadEnabled(true);
        mRefreshListView.setOnRefreshListener(this);

        mFlowLayout = (FlowLayout) View.inflate(getContext(), R.layout.layout_comment_list_head, null);
        mListView = mRefreshListView.getRefreshableView();
        // The filter tabs are a list header, so they scroll with the comments.
        mListView.addHeaderView(mFlowLayout);

        mTvAll = mFlowLayout.findViewById(R.id.tv_all);
        mTvAll.setSelected(true);
        mCurrentView = mTvAll;

        mTvGood = mFlowLayout.findViewById(R.id.tv_good);
        mTvMiddle = mFlowLayout.findViewById(R.id.tv_middle);
        mTvBad = mFlowLayout.findViewById(R.id.tv_bad);

        setListAttr();
        // Hidden until loadComplete runs on the first response, so no empty list shows while
        // loading.
        mListView.setVisibility(View.INVISIBLE);

        return view;
    }

    /**
     * 设置 ListView 属性
     */
    private void setListAttr() {
        // Cache hint 0 and a transparent selector keep scroll and touch from painting colored
        // backgrounds; dividers are 1px lines.
        mListView.setCacheColorHint(0);
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mListView.setDivider(new ColorDrawable(0xff30302f));
        mListView.setDividerHeight(1);
    }

    @Override
    public void bindData() {

        // Adapter and list must exist before any request, since every response callback writes
        // into mCommentList.
        mCommentList = new ArrayList<>();
        mAdapter = new CommentAdapter(getContext(), mCommentList, R.layout.item_listview_comment);
        mListView.setAdapter(mAdapter);

        Bundle bundle = getArguments();
        if (null != bundle) {
            if (bundle.containsKey(PRODUCT_ID)) {
                mProductId = bundle.getString(PRODUCT_ID);
            }

            if (bundle.containsKey(FILTER_FLAG)) {
                mFilterFlag = bundle.getString(FILTER_FLAG);
                changeState(mFilterFlag);
            }
        }

        // Uses mPresenter, which exists only once getPresenter has run; mProductId stays null if
        // the argument is missing.
        mPresenter.getFirstData(mProductId, mFilterFlag);
    }

    public void setCommentCallback(CommentCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Moves the highlight to the tab whose FILTER_ constant equals flag; a flag matching none of
     * the four tab flags deselects the current tab and leaves mCurrentView unchanged.
     */
    private void changeState(String flag) {
        mCurrentView.setSelected(false);
        switch (flag) {
            case FILTER_GOOD: //点击 好评
                mTvGood.setSelected(true);
                mCurrentView = mTvGood;
                break;
            case FILTER_MIDDLE: //点击 中评
                mTvMiddle.setSelected(true);
                mCurrentView = mTvMiddle;
                break;
            case FILTER_BAD: //点击 差评
                mTvBad.setSelected(true);
                mCurrentView = mTvBad;
                break;
            case FILTER_ALL:
                mTvAll.setSelected(true);
                mCurrentView = mTvAll;
                break;
            default:
                break;
        }
    }

    @Override
    public void setListener() {

        mFlowLayout.setOnItemTagClickListener(new FlowLayout.OnItemTagClickListener() {
            @Override
            public void onItemClick(View view) {

                // Clicking the already selected tab does nothing, so the same filter is not
                // reloaded.
                if (view == mCurrentView) return;
                mCurrentView.setSelected(false);
                mCurrentView = view;
                mCurrentView.setSelected(true);

                // Tags are set by onBindTotalData; a tab without a String tag only moves the
                // highlight and sends no request.
                if (view.getTag() != null && view.getTag() instanceof String) {
                    mFilterFlag = (String) view.getTag();
                    // Clearing and re-enabling more data first drops the old filter's rows and any
                    // earlier end-of-list state.
                    mCommentList.clear();
                    mRefreshListView.setHasMoreData(true, "");
                    mAdapter.notifyDataSetChanged();
                    mPresenter.getFirstData(mProductId, mFilterFlag);
                }

            }
        });
    }

    @Override
    public BasePresenter getPresenter() {

        // Created once and reused.
        if (null == mPresenter) {
            mPresenter = new CommentListPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void onBindTotalData(CommentTotalEntity data) {
        // Each label shows its count, e.g. an all count of 12 gives 全部(12); the tag set here is
        // the filter string a click sends, matching the FILTER_ constants.
        mTvAll.setText("全部" + "(" + data.getData().getAll() + ")");
        mTvAll.setTag("0");


        mTvGood.setText("好评" + "(" + data.getData().getGood() + ")");
        mTvGood.setTag("4,5");

        mTvMiddle.setText("中评" + "(" + data.getData().getMedium() + ")");
        mTvMiddle.setTag("2,3");

        mTvBad.setText("差评" + "(" + data.getData().getPoor() + ")");
        mTvBad.setTag("1");

    }

    @Override
    public void onBindCommendData(CommentEntity.CommentInfo data) {
        //加载完成
        loadComplete();

        // The host receives the total count on every first-page load.
        if (null != mCallback) {
            mCallback.onSetCommentNum(data.getTotalNum());
        }

        // Clearing first makes a first page replace the list; after that it is appended like any
        // other page.
        mCommentList.clear();
        onLoadMoreData(data.getList());
    }

    @Override
    public void onLoadMoreData(List<CommentEntity.CommentInfo.CommentItemBean> data) {
        //加载完成
        loadComplete();

        if (!ListUtils.isEmpty(data)) {
            mCommentList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }

        // An empty page, or one shorter than PAGE_SIZE, marks the list as having no more data and
        // shows the bottom message.
        if (ListUtils.isEmpty(data) || data.size() < CommentListPresenter.PAGE_SIZE) {
            mRefreshListView.setHasMoreData(false, "您已到底部");
        }

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // The show-load flag is off only while this request is issued; resetting has-more
        // re-allows paging after an earlier end.
        mPresenter.setmIsShowLoad(false);
        mRefreshListView.setHasMoreData(true, "");
        mPresenter.getFirstData(mProductId, mFilterFlag);
        mPresenter.setmIsShowLoad(true);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {

        mPresenter.setmIsShowLoad(false);
        mPresenter.getMoreComment();
        mPresenter.setmIsShowLoad(true);
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getFirstData(mProductId, mFilterFlag);
    }


    /**
     * 加载完成
     */
    private void loadComplete() {
        // Runs at the start of each response callback: reveals the list hidden in initView and
        // ends whichever pull state is active.
        mListView.setVisibility(View.VISIBLE);
        mRefreshListView.onPullUpRefreshComplete();
        mRefreshListView.onPullDownRefreshComplete();
    }

    /**
     * Host hook receiving the total comment count as a string.
     */
    public interface CommentCallback {
        void onSetCommentNum(String num);
    }

}
