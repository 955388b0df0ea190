/*
 * Shows one status-filtered, paged list of transaction bills in a pull-to-refresh layout, where
 * each row can open a bill's detail or confirm it. autoRefresh is called on resume, by refreshData
 * and after a confirmation succeeds. It fires the refresh listener, which asks
 * TransactionBillListViewPresenter for the first page of mStatus; pull-up asks for the next page.
 * The presenter replies through loadComplete or loadDataFail, which end both spinners and replace
 * or extend mDatas, the list given to TransactionBillAdapter in bindData. Confirming a bill opens
 * a two-button dialog, and only its right button sends the request.
 */
package com.gr.hj.module.seller.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.dialog.TipDialog2;
import com.gr.hj.module.seller.activity.BillDetailActivity;
import com.gr.hj.module.seller.adapter.TransactionBillAdapter;
import com.gr.hj.module.seller.presenter.TransactionBillListViewPresenter;
import com.gr.hj.module.seller.view.ITransactionBillListView;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.seller.BillData;
import com.gr.utils.ext.AppTools;
import com.gr.utils.ext.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TransactionBillFragment extends com.gr.hj.basic_mvp.BasicFragment implements ITransactionBillListView, TransactionBillAdapter.AdapterBtnListener {
    private RecyclerView mListView;
    String mPhone;

    private SmartRefreshLayout mPullRefreshListView;
    private List<BillData.BillItem> mDatas;
    private TransactionBillAdapter mAdapter;
    private LinearLayout mllNoNet;
    /**
     * True from refreshData until onRefreshComplete, so refreshData cannot stack automatic
     * refreshes; onResume and confirmSuccess call autoRefresh without this check.
     */
    boolean mIsLoding = false;
    boolean mCanLoad = false;
    TransactionBillListViewPresenter mPresenter;
    String mStatus;
    int mPosition;

    public static final String TYPE_ALL = "0";
    public static final String TYPE_USED = "1";
    public static final String TYPE_EXPIRED = "2";
    public static final String TYPE_INVALID = "3";

    private NoThingFoot mNoThingFoot;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_transaction_bill, null);

        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);

        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));

        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        // Keeps the footer after the last row once paging has been marked finished.
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);

        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);

        // Arguments must be present, or the next line throws; mStatus is the filter sent with
        // every first-page request.
        Bundle bundle = getArguments();
        mStatus = bundle.getString("status");
        mPosition = bundle.getInt("position");
        setAttrForListView();

        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            // Clears an earlier end-of-list mark so pull-up works again after a refresh.
            mPullRefreshListView.setNoMoreData(false);
            // The presenter's loading indicator is suppressed only for this call, since the
            // refresh header already shows progress.
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mStatus);
            mPresenter.setmIsShowLoad(true);
        });
        mPullRefreshListView.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });

        mDatas = new ArrayList<>();
        mAdapter = new TransactionBillAdapter(getActivity());
        mAdapter.setAdapterBtnListener(this);
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mListView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(15)));
        mListView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void bindData() {
        // loadComplete later edits mDatas in place and only notifies, so the adapter keeps the
        // list it receives here.
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page every time the fragment resumes, e.g. after BillDetailActivity
        // closes.
        mPullRefreshListView.autoRefresh();
    }


    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Created once on demand; both refresh listeners use mPresenter directly and rely on it
        // existing by then.
        if (mPresenter == null) {
            mPresenter = new TransactionBillListViewPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void refreshData() {
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = true;
        }
    }

    private void setAttrForListView() {
        mListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_INSET);
    }

    public void onRefreshComplete() {
        mIsLoding = false;
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(BillData data) {
        // Read before onRefreshComplete, whose finishLoadMore ends the loading state; read
        // afterwards, an appended page would wipe the list instead.
        boolean isLoadMore = mPullRefreshListView.isLoading();
        onRefreshComplete();
        if (data != null) {
            // A first-page response replaces the list; a load-more response is appended.
            if (!isLoadMore) {
                mDatas.clear();
            }
            mDatas.addAll(data.getData().getList());
            mAdapter.notifyDataSetChanged();

            // A reply shorter than PAGE_SIZE ends paging until the next pull-down clears the mark.
            if (data.getData().getList().size() < TransactionBillListViewPresenter.PAGE_SIZE) {
                mPullRefreshListView.setNoMoreData(true);
            }

            // With no bills, pull-up is disabled and empty_view is shown; hiding it with INVISIBLE
            // keeps its layout space.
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
        // Both spinners end first, whichever branch follows.
        onRefreshComplete();
        // Page index 0 with an empty list shows the network error state. Otherwise, a count that is not
        // a multiple of 20, such as 33, means the last page has arrived.
        if (pageIndex == 0 && mDatas.size() == 0) {
            onNetworkError();
        } else if (mDatas.size() % TransactionBillListViewPresenter.PAGE_SIZE != 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
    }

    @Override
    public void confirmSuccess() {
        ToastUtils.showInMiddle(getContext(), "确认成功");
        // Fetches the first page again so the confirmed bill's new state shows.
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Goes straight to the presenter, so the no-more-data mark set before the failure is not
        // cleared.
        mPresenter.getFirstDatas(mStatus);
    }

    @Override
    public void passPermission(String permissionName) {
        AppTools.callPhone(getContext(), mPhone);
    }

    public void setCanLoad() {
        mCanLoad = true;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void detail(String orderNo, String confirmStatus, String settleStatus) {
        // Hands all three values from the row to the detail screen unchanged.
        BillDetailActivity.startMe(getActivity(), orderNo, confirmStatus, settleStatus);
    }

    /**
     * The confirmation request is sent only from the dialog's right button; its result returns
     * through confirmSuccess. The left button or a touch outside just closes the dialog.
     */
    @Override
    public void confirm(String id) {
        final TipDialog2 mDialog = new TipDialog2(getContext());
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确认");
        mDialog.hideTitleText();
        mDialog.setMessage("确定账单分账是否无误");
        mDialog.setMessageTow("确认之后，不可恢复");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.confirm(id);
                mDialog.dismiss();
            }
        });
        mDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }
}
