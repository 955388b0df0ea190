/*
 * Shows the user's coupons for one status as a paged, refreshable list through MyCouponAdapter.
 * Tapping a coupon's use button opens a search result screen for that coupon. Every onResume calls
 * autoRefresh, whose listener asks the presenter for the first page, and the load-more listener
 * asks it for the next one. Results come back through loadComplete and loadDataFail, which stop
 * the indicators and set the no-more-data state from the item count.
 */
package com.gr.hj.module.coupon.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.coupon.adapter.MyCouponAdapter;
import com.gr.hj.module.coupon.presenter.CouponListViewPresenter;
import com.gr.hj.module.coupon.view.ICouponListView;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.product.activity.CouponGlobalSearchResultActivity;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.coupon.CouponListBean;
import com.gr.model.coupon.MyCouponData;
import com.gr.utils.ext.AppTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BasicFragment implements ICouponListView, MyCouponAdapter.AdapterBtnListener {

    CouponListViewPresenter mPresenter;
    boolean mIsLoding = false;
    boolean mCanLoad = false;
    int mPosition;

    private List<CouponListBean> mDatas;
    private MyCouponAdapter mAdapter;
    String mStatus;
    String mPhone;

    // 已使用
    public static final String TYPE_USED = "1";
    // 未使用,可使用
    public static final String TYPE_NOT_USED = "0";
    // 已过期,不可用
    public static final String TYPE_EXPIRED = "2";
    // 已失效,不可用
    public static final String TYPE_INVALID = "3";

    private SmartRefreshLayout mPullRefreshListView;
    private LinearLayout mllNoNet;
    private NoThingFoot mNoThingFoot;
    private RecyclerView mListView;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_coupon, null);
        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);
        // getArguments must be non-null, and it supplies the status passed to every first-page
        // request.
        Bundle b = getArguments();
        mStatus = b.getString("status");
        mPosition = b.getInt("position");
        setAttrForListView();

        // Clears the no-more-data state first, so load-more works again after an earlier load had
        // reached the end.
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            mPullRefreshListView.setNoMoreData(false);
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mStatus);
            mPresenter.setmIsShowLoad(true);
        });

        // No page number is passed here, so the presenter keeps track of which page comes next.
        mPullRefreshListView.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });
        mDatas = new ArrayList<>();
        mAdapter = new MyCouponAdapter(getActivity());
        mAdapter.setAdapterBtnListener(this);
        mListView.setLayoutManager( new GridLayoutManager(getContext(), 1));
        mListView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(15)));
        mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void bindData() {
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the screen opened by useCoupon, so the
        // coupon states are reloaded each time the page shows.
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gogo:
                Intent i = new Intent(getActivity(), MainActivity.class);
                // 使用预先设置 的参数区分进入 哪个 包裹
                i.putExtra("fragment", 0);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new CouponListViewPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void refreshData() {
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = !mIsLoding;
        }
    }

    private void setAttrForListView() {
        mListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    public void onRefreshComplete() {
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(MyCouponData json) {
        onRefreshComplete();
        if (json != null) {
            // The list is replaced by json.getData() on each call, and the adapter reads the same
            // list object it was given in bindData.
            mDatas.clear();
            mDatas.addAll(json.getData());
            mAdapter.notifyDataSetChanged();
            // A result shorter than 20 ends paging, so 12 items show the no-more-data footer,
            // while exactly 20 leave load-more open.
            if (json.getData().size() < 20)
                mPullRefreshListView.setNoMoreData(true);
            // An empty result turns off load-more and shows the empty view instead of the list.
            if (mDatas.size() == 0) {
                mPullRefreshListView.setEnableLoadMore(false);
                mllNoNet.setVisibility(View.VISIBLE);
            } else {

                mllNoNet.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void loadDataFail(int pageIndex) {
        onRefreshComplete();
        // Only page index 0 with an empty list shows the network error view. Other pages only settle
        // the paging state.
        if (pageIndex == 0) {
            // With data already on screen, a size of 45 sets no more data, while 40 leaves paging
            // open.
            if (mDatas.size() == 0) {
                onNetworkError();
            } else if (mDatas.size() % 20 != 0) {
                mPullRefreshListView.setNoMoreData(true);
            }
        } else {
            if (mDatas.size() % 20 != 0) {
                mPullRefreshListView.setNoMoreData(true);
            }
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Reloads the first page with the status read in initView.
        mPresenter.getFirstDatas(mStatus);
    }


    @Override
    public void passPermission(String permission) {
        AppTools.callPhone(getContext(), mPhone);
    }

    public void setCanLoad() {
        mCanLoad = true;
    }

    @Override
    public void useCoupon(CouponListBean bean) {
        // Opens the result screen with the tapped coupon's id and a fixed 0 as the third argument.
        CouponGlobalSearchResultActivity.startMe(getContext(),bean.getId(),0);
    }
}
