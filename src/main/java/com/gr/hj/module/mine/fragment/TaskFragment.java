/*
 * Lists housekeeper records in a SmartRefreshLayout and picks one of two presenter query families
 * from the "status" argument: TYPE_WAIT_PAY ("0") loads reports, and any other status loads
 * complaints. The same choice is made for the first load in bindData, for pull-to-refresh and for
 * the network retry, while load-more uses the matching More call. TaskPresenter delivers each page
 * to setReportData with its page number: page 1 replaces mDatas and toggles the empty view, and
 * later pages append. After every page the adapter gets the whole accumulated list.
 */
package com.gr.hj.module.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.mine.adapter.TaskAdapter;
import com.gr.hj.module.mine.presenter.TaskPresenter;
import com.gr.hj.module.mine.view.ITaskView;
import com.gr.hj.utils.Utils;
import com.gr.model.housekeeper.HousekeeperData;
import com.gr.utils.ext.AppTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BasicFragment implements ITaskView, TaskAdapter.AdapterBtnListener {
    public static final String TYPE_ALL = "";//全部
    public static final String TYPE_WAIT_PAY = "0";
    public static final int TO_COMMENT = 15;
    ImageView mImgEmpty;
    TextView mTvEmptytip;
    /**
     * Guards refreshData so only the first call triggers autoRefresh; forceRefresh bypasses it.
     */
    boolean mIsLoding = false;
    boolean mCanLoad = false;
    /**
     * Read from the "status" argument in initView; a missing argument makes every equals call here
     * throw.
     */
    String mStatus;
    /**
     * The number dialled by passPermission.
     */
    String mPhone;
    TaskPresenter mPresenter;
    private RecyclerView mListView;
    private SmartRefreshLayout mPullRefreshListView;
    private TaskAdapter mAdapter;
    private LinearLayout mllNoNet;
    private List<HousekeeperData.HousekeeperItem> mDatas;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_order, null);
        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);
        // Library option that keeps the footer following the content when no more data remains.
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);
        mImgEmpty = view.findViewById(R.id.img_empty);
        mTvEmptytip = view.findViewById(R.id.tv_sub_tips);
        mStatus = getArguments().getString("status");
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            // Clears the no-more-data state so load-more works again after a refresh.
            mPullRefreshListView.setNoMoreData(false);
            if(mStatus.equals(TYPE_WAIT_PAY)){
                mPresenter.getPageReport();
            } else {
                mPresenter.getPageComplaint();
            }
        });
        mPullRefreshListView.setOnLoadMoreListener(refreshLayout -> {
            if(mStatus.equals(TYPE_WAIT_PAY)){
                mPresenter.getPageReportMore();
            } else {
                mPresenter.getPageComplaintMore();
            }
        });
        return view;
    }

    @Override
    public void bindData() {
        mImgEmpty.setImageResource(R.drawable.ic_addr_empty);
        mTvEmptytip.setText("无相关的记录");
        // mDatas is created here, so a setReportData call before bindData would hit a null list.
        mDatas = new ArrayList<>();
        mAdapter = new TaskAdapter(getActivity());
        mAdapter.setAdapterBtnListener(this);
        // A one-column grid, so the list lays out like a vertical list.
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mListView.setAdapter(mAdapter);
        // Same report/complaint choice as the refresh and retry paths; status "0" loads reports.
        if(mStatus.equals(TYPE_WAIT_PAY)){
            mPresenter.getPageReport();
        } else {
            mPresenter.getPageComplaint();
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens MainActivity with extra "fragment" set to 1.
        if (id == R.id.tv_gogo) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("fragment", 1);
            startActivity(intent);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new TaskPresenter(getContext(),this);
        }
        return mPresenter;
    }

    @Override
    public void refreshData() {
        // The first call triggers autoRefresh and sets the flag; later calls do nothing.
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = true;
        }
    }

    /**
     * Finishes both the refresh and the load-more, since either may be in progress.
     */
    public void onRefreshComplete() {
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void setReportData(HousekeeperData.Housekeeper housekeeper, int currPage) {
        // Runs before the null check, so even a null page stops the spinner.
        onRefreshComplete();
        if(housekeeper!=null){
            if (currPage == 1) {
                mDatas.clear();
                // The empty view is decided only on page 1; an empty later page appends nothing
                // and leaves the view as it was. A null item list throws at size().
                if(housekeeper.getItems().size()<=0){
                    mllNoNet.setVisibility(View.VISIBLE);
                } else {
                    mllNoNet.setVisibility(View.GONE);
                }
            }
            mDatas.addAll(housekeeper.getItems());
            // Passes the same accumulated list each time, followed by a full notify.
            mAdapter.setListData(mDatas);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        if(mStatus.equals(TYPE_WAIT_PAY)){
            mPresenter.getPageReport();
        } else {
            mPresenter.getPageComplaint();
        }
    }

    @Override
    public void passPermission(String requestAppTag) {
        // Called once the requested permission is granted; dials the stored number.
        AppTools.callPhone(getContext(),mPhone);
    }

    public void setCanLoad() {
        // Sets mCanLoad.
        mCanLoad = true;
    }

    public void forceRefresh() {
        // Unlike refreshData, ignores mIsLoding and always triggers a refresh.
        mPullRefreshListView.autoRefresh();
    }
}
