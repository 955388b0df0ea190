/*
 * Shows one status-filtered list of want-to-buy entries in a pull-to-refresh RecyclerView and
 * routes each row's modify, delete, detail and close actions to other screens or to the presenter.
 * A pull-down or autoRefresh asks the presenter for the first page of mStatus, and a pull-up asks
 * it for the next page. The presenter answers through loadComplete or loadDataFail, which fill the
 * shared mDatas list and set the footer's no-more-data state. Delete and close first ask for
 * confirmation in a dialog, and their success callbacks reload the list from the first page.
 */
package com.gr.hj.module.mine.fragment;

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
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.dialog.TipDialog2;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.mine.activity.ModifyWantToBuyActivity;
import com.gr.hj.module.mine.activity.WantToBuyDetailActivity;
import com.gr.hj.module.mine.adapter.WantToBuyAdapter;
import com.gr.hj.module.mine.presenter.WantToBuyListViewPresenter;
import com.gr.hj.module.mine.view.IWantToBuyListView;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.seller.SupplyData;
import com.gr.utils.ext.AppTools;
import com.gr.utils.ext.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WantToBuyFragment extends BasicFragment implements IWantToBuyListView, WantToBuyAdapter.AdapterBtnListener {
    /**
     * String status codes kept as constants; the fragment itself only forwards whatever string
     * arrives in the "status" argument.
     */
    public static final String STATE_ALL = "";
    public static final String STATE_RELEASED = "0";
    public static final String STATE_PURCHASING = "1";
    public static final String STATE_REJECTED = "2";
    public static final String STATE_INVALID = "3";

    private SmartRefreshLayout mPullRefreshListView;
    private RecyclerView mListView;
    private LinearLayout mllNoNet;
    private NoThingFoot mNoThingFoot;
    private WantToBuyAdapter mAdapter;
    /**
     * Read from the arguments in initView and passed unchanged to getFirstDatas on every refresh
     * or network retry.
     */
    String mStatus;
    String mPhone;
    /**
     * Set only by refreshData and cleared in onRefreshComplete, so a refreshData call while its
     * own refresh is running does nothing.
     */
    boolean mIsLoding = false;
    int mPosition;
    WantToBuyListViewPresenter mPresenter;

    boolean mCanLoad = false;

    /**
     * The one list the adapter receives in bindData; loadComplete clears it or appends to it in
     * place instead of replacing it.
     */
    private List<SupplyData.SupplyList> mDatas;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_want_to_buy, null);
        mPullRefreshListView = (SmartRefreshLayout) Utils.findViewById(view, R.id.refreshLayout);

        // A custom footer with dark background text replaces the default load-more footer; with
        // footer-follow enabled it stays under the last row once no more data is flagged.
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mNoThingFoot.setCText("没有更多数据了");
        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);

        mListView = (RecyclerView) Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = (LinearLayout) Utils.findViewById(view, R.id.empty_view);

        // getArguments must not be null here, or reading "status" throws; a missing "position"
        // reads as 0.
        Bundle arguments = getArguments();
        mStatus = arguments.getString("status");
        mPosition = arguments.getInt("position");
        setAttrForListView();

        // A pull-down first clears the no-more-data flag so that pull-up paging works again after
        // a reload. The presenter's show-load flag is switched off around the first-page request
        // and turned back on for later calls.
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            mPullRefreshListView.setNoMoreData(false);
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mStatus);
            mPresenter.setmIsShowLoad(true);
        });
        // Pull-up asks for the next page with the same flag toggling; mPresenter is read when the
        // gesture fires, so getPresenter must have created it by then.
        mPullRefreshListView.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });

        mDatas = new ArrayList<>();
        mAdapter = new WantToBuyAdapter(getActivity());
        mAdapter.setAdapterBtnListener(this);
        // A span count of 1 makes the grid a single-column list, with 15dp of spacing per item
        // from the decoration.
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mListView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(15.0F)));
        mListView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void bindData() {
        // Gives the adapter the mDatas reference, which later in-place changes rely on.
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list reloads from the first page through the refresh
        // listener, so edits made on other screens show up on return.
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        // Only the view with id tv_gogo is handled; it opens MainActivity with extra "fragment"
        // set to 0.
        if (view.getId() == R.id.tv_gogo) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("fragment", 0);
            startActivity(intent);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily on first call and reused afterwards; the listeners and dialogs above all
        // use this same instance.
        if (mPresenter == null)
            mPresenter = new WantToBuyListViewPresenter(getContext(), this);
        return mPresenter;
    }

    /**
     * Triggers a refresh unless one started here has not completed yet.
     */
    @Override
    public void refreshData() {
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = true;
        }
    }

    private void setAttrForListView() {
        mListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever was running, and re-arms
     * refreshData.
     */
    public void onRefreshComplete() {
        mIsLoding = false;
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showInMiddle(getContext(), "采购需求已删除");
        // autoRefresh goes through the refresh listener, so the list is reloaded from its first
        // page rather than the row being removed locally.
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void closeSuccess() {
        ToastUtils.showInMiddle(getContext(), "采购需求已结束");
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void loadComplete(SupplyData supplyData) {
        // Read before onRefreshComplete, which finishes the load-more and so would end the loading
        // state this check depends on.
        boolean isLoadMore = mPullRefreshListView.isLoading();
        onRefreshComplete();
        // mDatas is the same list handed to the adapter in bindData, so refilling or appending to it
        // in place is enough for notifyDataSetChanged.
        if (supplyData != null) {
            if (!isLoadMore)
                mDatas.clear();
            mDatas.addAll(supplyData.getData().getList());
            mAdapter.notifyDataSetChanged();
            // A page shorter than PAGE_SIZE is taken as the last one. For example, a refresh that
            // returns fewer rows than PAGE_SIZE marks no more data, so the footer's no-more text
            // shows and pull-up stops fetching.
            if (supplyData.getData().getList().size() < WantToBuyListViewPresenter.PAGE_SIZE)
                mPullRefreshListView.setNoMoreData(true);
            // An empty result turns off pull-up and shows the empty view; INVISIBLE, not GONE,
            // keeps its layout space when rows exist.
            if (mDatas.size() == 0) {
                mPullRefreshListView.setEnableLoadMore(false);
                mllNoNet.setVisibility(View.VISIBLE);
            } else {
                mPullRefreshListView.setEnableLoadMore(true);
                mllNoNet.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void loadDataFail(int pageIndex) {
        onRefreshComplete();
        // Page index 0 with nothing on screen is shown as a network error page. Otherwise a count
        // that is not a multiple of 20 means the last page was partial: 45 items stops paging,
        // while 40 leaves it enabled.
        if (pageIndex == 0 && mDatas.size() == 0) {
            onNetworkError();
        } else if (mDatas.size() % WantToBuyListViewPresenter.PAGE_SIZE != 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getFirstDatas(mStatus);
    }

    @Override
    public void passPermission(String function) {
        AppTools.callPhone(getContext(), mPhone);
    }

    public void setCanLoad() {
        mCanLoad = true;
    }

    @Override
    public void modify(String id) {
        ModifyWantToBuyActivity.startMe(getActivity(), id);
    }

    @Override
    public void deleteItem(String id) {
        // Confirming calls deleteSupply, whose success comes back through deleteSuccess;
        // cancelling or touching outside only closes the dialog.
        TipDialog2 mDialog = new TipDialog2(getContext());
        mDialog.setLeftBtnText("我再想想");
        mDialog.setRightBtnText("去意已决");
        mDialog.hideTitleText();
        mDialog.setMessage("确定要删除该采购需求吗?");
        mDialog.setMessageTow("删除后不可还原");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.deleteSupply(id);
                mDialog.dismiss();
            }
        });
        mDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void detail(String id) {
        WantToBuyDetailActivity.startMe(getContext(), id);
    }

    @Override
    public void close(String id) {
        // Same confirm flow as deleteItem, using TipDialog with a single message; confirming calls
        // closeSupply, whose result arrives in closeSuccess.
        TipDialog mDialog = new TipDialog(getContext());
        mDialog.setLeftBtnText("我再想想");
        mDialog.setRightBtnText("去意已决");
        mDialog.hideTitleText();
        mDialog.setMessage("采购需求进行中，确定要结束吗？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.closeSupply(id);
                mDialog.dismiss();
            }
        });
        mDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }
}
