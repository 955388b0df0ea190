/*
 * Shows one status-filtered, paged list of the seller's supply entries in a pull-to-refresh layout
 * and handles the row buttons. autoRefresh is called on pull-down, on resume and after each
 * successful delete or close. It fires the refresh listener, which asks SupplyListViewPresenter
 * for the first page of mStatus; pull-up asks for the next page. The presenter answers through
 * loadComplete or loadDataFail, which end both spinners and then replace or extend mDatas, the
 * list handed to SupplyAdapter in bindData. Delete and close first show a confirmation dialog,
 * then call the presenter, whose success callbacks reload the list.
 */
package com.gr.hj.module.seller.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.dialog.TipDialog2;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.seller.activity.ModifySupplyActivity;
import com.gr.hj.module.seller.activity.SupplyDetailActivity;
import com.gr.hj.module.seller.adapter.SupplyAdapter;
import com.gr.hj.module.seller.presenter.SupplyListViewPresenter;
import com.gr.hj.module.seller.view.ISupplyListView;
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

public class SupplyFragment extends com.gr.hj.basic_mvp.BasicFragment implements ISupplyListView, SupplyAdapter.AdapterBtnListener {
    private RecyclerView mListView;
    String mPhone;

    private SmartRefreshLayout mPullRefreshListView;
    private List<SupplyData.SupplyList> mDatas;
    private SupplyAdapter mAdapter;
    private LinearLayout mllNoNet;
    /**
     * Set by refreshData and cleared in onRefreshComplete, so refreshData starts at most one
     * automatic refresh until a response or failure arrives; onResume and the success callbacks
     * call autoRefresh without checking it.
     */
    boolean mIsLoding = false;
    boolean mCanLoad = false;
    SupplyListViewPresenter mPresenter;
    String mStatus;
    int mPosition;

    private NoThingFoot mNoThingFoot;

    public static final String STATE_RELEASED = "0";// 已发布
    public static final String STATE_PURCHASING = "1";//采购中
    public static final String STATE_REJECTED = "2"; // 已驳回
    public static final String STATE_INVALID = "3"; // 过期
    public static final String STATE_ALL = "";

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_supply, null);

        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);

        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mNoThingFoot.setCText("没有更多数据了");

        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        // Keeps the footer right after the last row once loadComplete or loadDataFail has called
        // setNoMoreData(true), so its end-of-list text stays visible.
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);

        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);

        // The fragment must be created with arguments: with none, the next line throws. mStatus
        // filters every first-page request made by the refresh listener and
        // reloadDataIfNetworkError.
        Bundle bundle = getArguments();
        mStatus = bundle.getString("status");
        mPosition = bundle.getInt("position");
        setAttrForListView();

        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            // Clears any no-more-data mark left by an earlier short page; without this, pull-up
            // would stay blocked after a refresh.
            mPullRefreshListView.setNoMoreData(false);
            // The presenter's own loading indicator is switched off only around this call, since
            // the refresh header already shows progress, and is re-enabled right after for other
            // callers.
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
        mAdapter = new SupplyAdapter(getActivity());
        mAdapter.setAdapterBtnListener(this);
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mListView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(15)));
        mListView.setAdapter(mAdapter);

        return view;
    }

    @Override
    public void bindData() {
        // loadComplete later edits mDatas in place and only notifies the adapter, without calling
        // setDatas again.
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment returns to the foreground, e.g. after
        // ModifySupplyActivity or SupplyDetailActivity closes.
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gogo:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fragment", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and only once; the listeners set in initView call mPresenter directly, so
        // they rely on this having run before a refresh fires.
        if (mPresenter == null) {
            mPresenter = new SupplyListViewPresenter(getContext(), this);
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
    public void loadComplete(SupplyData data) {
        // Must be read before onRefreshComplete, whose finishLoadMore ends the loading state; read
        // afterwards, a load-more page would be treated as a first page and would wipe the list.
        boolean isLoadMore = mPullRefreshListView.isLoading();
        onRefreshComplete();
        if (data != null) {
            // Set before notifyDataSetChanged so that rows bound in that pass already have the
            // domain.
            mAdapter.setImgDomain(data.getImgDomain());
            // A first page replaces the list; a load-more page is appended to it.
            if (!isLoadMore) {
                mDatas.clear();
            }
            mDatas.addAll(data.getData().getList());
            mAdapter.notifyDataSetChanged();

            // A page shorter than PAGE_SIZE is the last one: a 7-item reply on a larger page size
            // stops pull-up until the next refresh clears the mark.
            if (data.getData().getList().size() < SupplyListViewPresenter.PAGE_SIZE) {
                mPullRefreshListView.setNoMoreData(true);
            }

            // With no rows at all, pull-up is disabled and empty_view is shown; INVISIBLE rather
            // than GONE keeps its layout space while hidden.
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
        // Both spinners end even on failure, so the layout is not left stuck refreshing or loading
        // more.
        onRefreshComplete();
        // Page index 0 with nothing loaded shows the network error state. Otherwise, a count that is not
        // a multiple of 20 means the last page was short: 45 items ends paging, while 40 leaves it
        // open.
        if (pageIndex == 0 && mDatas.size() == 0) {
            onNetworkError();
        } else if (mDatas.size() % SupplyListViewPresenter.PAGE_SIZE != 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
    }

    @Override
    public void deleteSuccess() {
        ToastUtils.showInMiddle(getContext(), "供应信息已删除");
        // Goes through the refresh listener, so the first page is fetched again for mStatus and
        // the deleted entry drops out of mDatas.
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void closeSuccess() {
        ToastUtils.showInMiddle(getContext(), "供应信息关闭成功");
        mPullRefreshListView.autoRefresh();
    }


    @Override
    public void reloadDataIfNetworkError() {
        // Calls the presenter directly rather than through the refresh listener, so the
        // no-more-data mark is not cleared and the presenter's loading indicator stays enabled.
        mPresenter.getFirstDatas(mStatus);
    }

    @Override
    public void passPermission(String permissionName) {
        // Dials the number held in mPhone once the permission request has passed.
        AppTools.callPhone(getContext(), mPhone);
    }

    public void setCanLoad() {
        mCanLoad = true;
    }

    @Override
    public void modify(String id) {
        ModifySupplyActivity.startMe(getActivity(), id);
    }

    /**
     * Nothing is deleted until the right button is pressed; the presenter then reports back
     * through deleteSuccess. The left button or a touch outside only dismisses the dialog.
     */
    @Override
    public void deleteItem(final String id) {
        final TipDialog2 mDialog = new TipDialog2(getContext());
        mDialog.setLeftBtnText("我再想想");
        mDialog.setRightBtnText("去意已决");
        mDialog.hideTitleText();
        mDialog.setMessage("确定要删除该供应信息吗?");
        mDialog.setMessageTow("删除后不可还原");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteSupply(id);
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

    @Override
    public void detail(String id) {
        SupplyDetailActivity.startMe(getContext(), id);
    }


    /**
     * Same confirm-then-act flow as deleteItem, but with TipDialog and a single message line; a
     * confirmed close goes to closeSupply and comes back through closeSuccess.
     */
    @Override
    public void close(final String id) {
        final TipDialog mDialog = new TipDialog(getContext());
        mDialog.setLeftBtnText("我再想想");
        mDialog.setRightBtnText("去意已决");
        mDialog.hideTitleText();
        mDialog.setMessage("供应信息发布中，确定要关闭吗？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.closeSupply(id);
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
