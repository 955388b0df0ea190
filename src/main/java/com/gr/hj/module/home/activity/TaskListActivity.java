/*
 * Shows a paged list of track products in a single-column list with pull-to-refresh and load-more
 * at the bottom. TaskListPresenter fetches each page and hands it back through setDataForView,
 * where the page number decides whether rows replace the list or are appended. The presenter is
 * created lazily in getPresenter and shared by bindData, the refresh listeners,
 * reloadDataIfNetworkError and deleteSuccess, which all use it without a null check, so
 * getPresenter must run before any of them. startMe is the entry point and sends users who are not
 * logged in to the login page instead.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.home.adapter.TaskListAdapter;
import com.gr.hj.module.home.presenter.TaskListPresenter;
import com.gr.hj.module.home.view.ITaskListView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.common_entity.TrackData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class TaskListActivity extends BasicActivity implements ITaskListView {

    private RecyclerView mRecyclerView;
    private TaskListAdapter mAdapter;
    private SmartRefreshLayout mRefreshView;
    private LinearLayout empty_view;
    private NoThingFoot mNoThingFoot;
    /**
     * Created only in getPresenter; every other use dereferences it directly, so a call before
     * getPresenter would throw a NullPointerException.
     */
    TaskListPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_task_list);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void initView() {
        mRefreshView = Utils.findViewById(this, R.id.refreshLayout);
        mRecyclerView = Utils.findViewById(this, R.id.recyclerView);
        empty_view = Utils.findViewById(this, R.id.empty_view);
        // Adds spacing between rows through SpaceItemDecoration, constructed with 12.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));
        mNoThingFoot = new NoThingFoot(this);
        // The ARGB value has alpha 00, so the footer background is fully transparent.
        mNoThingFoot.setFootBgColor(Color.parseColor("#00000000"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Keeps the NoThingFoot footer shown below the last row once setNoMoreData(true) has been
        // called, instead of it hiding again.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);


        mAdapter = new TaskListAdapter(this);
        // A grid with a span count of 1 lays the items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // The first load asks for the first page, which setDataForView treats as a full
        // replacement.
        mPresenter.getTrack();
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // A pull-to-refresh clears the no-more-data flag a short last page set.
            mRefreshView.setNoMoreData(false);
            mPresenter.getTrack();
        });
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // The next page comes back through setDataForView, where a pageCount above 1 appends
            // it to the adapter.
            mPresenter.getTrackMore();
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading through FrescoUtils is paused only while a fling is settling and
                // resumed when the list is idle or being dragged, so images are not decoded
                // mid-fling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new TaskListPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        // A retry after a network error starts again from the first page instead of repeating a
        // later one.
        mPresenter.getTrack();
    }

    /**
     * Ends both refresh and load-more.
     */
    private void loadComplete(){
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    /**
     * A later page is appended; page 1 replaces the whole list. Expects data, data.getData() and
     * its list to be non-null.
     */
    @Override
    public void setDataForView(TrackData data, int pageCount) {
        loadComplete();
        List<TrackData.Product> adList = data.getData().getList();
        // A page shorter than PAGE_SIZE is the last one.
        mRefreshView.setNoMoreData(adList.size() < TaskListPresenter.PAGE_SIZE);
        // Traced: pageCount 2 with 3 items appends them and leaves the empty view as it is;
        // pageCount 1 with 0 items hides the list and shows empty_view.
        if (pageCount > 1) {
            mAdapter.setMoreData(adList);
            mAdapter.notifyDataSetChanged();
        } else if (adList.size() > 0){
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // The image domain is set only from the first page, so appended pages build their
            // image addresses with the domain page 1 delivered.
            mAdapter.setImgDomain(data.getImgDomain());
            mAdapter.setListData(adList);
            mAdapter.notifyDataSetChanged();
        }else{
            mRecyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess() {
        // After a delete the list is fetched again from the first page, so the removed item
        // disappears and paging restarts.
        mPresenter.getTrack();
    }

    /**
     * 进入本页
     * @param mContext context
     */
    public static void startMe(Context mContext){
        // Without a login the user goes to the login page (LOGIN_JUMP_HOME) and never reaches this
        // list.
        if (UserOperation.getInstance().isUserLogin()){
            mContext.startActivity(new Intent(mContext, TaskListActivity.class));
        }else{
            LoginActivity.startMe(mContext, LoginActivity.LOGIN_JUMP_HOME);
        }
    }
}
