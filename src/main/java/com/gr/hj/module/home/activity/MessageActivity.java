/*
 * Shows the logged-in user's message list with pull-to-refresh, paged loading and deletion.
 * MessagePresenter fetches the first page through getTrack and later pages through getTrackMore.
 * Each page comes back through setDataForView with a type that marks it as first or later.
 * Deleting an item asks the presenter to delete it, and deleteSuccess reloads from the first page.
 * Image loading is paused while the list settles after a fling.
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
import com.gr.hj.module.home.adapter.MessageAdapter;
import com.gr.hj.module.home.presenter.MessagePresenter;
import com.gr.hj.module.home.view.IMessageView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.common_entity.TrackData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 *类描述：消息
 */
public class MessageActivity extends BasicActivity implements IMessageView,MessageAdapter.AdapterBtnListener {

    private SmartRefreshLayout mRefreshView;
    private RecyclerView mRecyclerView;
    private MessageAdapter mAdapter;
    private LinearLayout empty_view;
    private NoThingFoot mNoThingFoot;
    MessagePresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_message);
    }

    @Override
    public void initView() {
        mRefreshView = (SmartRefreshLayout) Utils.findViewById(this,R.id.refreshLayout);
        mRecyclerView = (RecyclerView) Utils.findViewById(this,R.id.recyclerView);
        empty_view = (LinearLayout) Utils.findViewById(this,R.id.empty_view);

        // Adds a gap of 12 between items.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));
        mNoThingFoot = new NoThingFoot(this);
        // A fully transparent footer background lets the list's own background show through.
        mNoThingFoot.setFootBgColor(Color.parseColor("#00000000"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Once there is no more data the footer stays right after the last item.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new MessageAdapter(this);
        // A GridLayoutManager with one span lays items out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        // Loads the first page when the screen starts.
        mPresenter.getTrack();
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // Clears the no-more flag before reloading.
            mRefreshView.setNoMoreData(false);
            mPresenter.getTrack();
        });
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page; the presenter's paging decides which one.
            mPresenter.getTrackMore();
        });
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // Images are paused only while the list settles after a fling and load again
                    // once it is idle or dragged by touch.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 开启Fresco图片的加载
                        FrescoUtils
                                .resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 开启Fresco图片的加载
                        FrescoUtils
                                .resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 停止Fresco图片的加载
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Item delete actions from the adapter come back to deleteTrack.
        mAdapter.setAdapterBtnListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null){
            mPresenter = new MessagePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getTrack();
    }

    /**
     * Ends both refresh and load-more.
     */
    private void loadComplete(){
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }
    @Override
    public void setDataForView(TrackData data, int type) {
        // Both indicators are stopped first, so whichever gesture started the request ends in
        // every branch below.
        loadComplete();
        List<TrackData.Product> productList = data.getData().getList();
        // A page shorter than PAGE_SIZE is the last one.
        mRefreshView.setNoMoreData(productList.size() < MessagePresenter.PAGE_SIZE);

        // A later page is appended. An empty first page only hides the list; the adapter keeps its
        // previous items.
        if (type > 1) {
            mAdapter.setMoreData(productList);
            mAdapter.notifyDataSetChanged();
        } else if (productList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // The image domain is set only from a first page; later pages reuse it.
            mAdapter.setImgDomain(data.getImgDomain());
            mAdapter.setListData(productList);
            mAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess() {
        // Reloads from the first page instead of dropping the item locally, so paging starts over.
        mPresenter.getTrack();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 启动当前Activity
     * @param context
     */
    public static void startMe(Context context) {
        // A user who is not logged in goes to the login screen instead.
        if (UserOperation.getInstance().isUserLogin()) {
            context.startActivity(new Intent(context, MessageActivity.class));
        }else{
            LoginActivity.startMe(context,LoginActivity.LOGIN_JUMP_HOME);
        }
    }

    @Override
    public void deleteTrack(String id) {
        // Only passes the id on; the list updates once deleteSuccess is called.
        mPresenter.deleteTrack(id);
    }
}
