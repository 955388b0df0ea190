/*
 * Shows the user's browsing history as a paged list, plus a two-column grid of recommended
 * products. TrackPresenter, created lazily in getPresenter, loads history pages into
 * setDataForView: getTrack for the first page, getTrackMore for the next. It loads the
 * recommendations into addDataForProducts; bindData and pull-to-refresh request both. When the
 * first history page is empty, empty_view is shown in place of the list. Row buttons call back
 * through the two adapter listener interfaces to delete a history entry or add a product to the
 * cart, and deleteSuccess reloads the first history page.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.home.adapter.LikeBuyAdapter;
import com.gr.hj.module.mine.adapter.TrackAdapter;
import com.gr.hj.module.mine.address_mag.presenter.TrackPresenter;
import com.gr.hj.module.mine.address_mag.view.ITrackView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.common_entity.TrackData;
import com.gr.model.home.HomeProductData;
import com.gr.model.product_entity.ProductBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class TrackActivity extends BasicActivity implements ITrackView, TrackAdapter.AdapterBtnListener, LikeBuyAdapter.AdapterBtnListener {

    private RecyclerView mRecyclerView;
    private TrackAdapter mAdapter;
    /**
     * Feeds the rc_like grid of recommended products; its rows call addClick(ProductBean).
     */
    private LikeBuyAdapter mLikeBuyAdapter;
    private SmartRefreshLayout mRefreshView;
    private NoThingFoot mNoThingFoot;

    /**
     * Shown in place of mRecyclerView when the first history page comes back empty.
     */
    private LinearLayout empty_view;
    private RecyclerView rc_like;
    /**
     * Only assigned in getPresenter, which must run before bindData, the listeners or any callback
     * use this field.
     */
    TrackPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_track);
    }

    @Override
    public void bindData() {
        setTitle("我的浏览");
        // History and recommendations are requested separately. Each answers through its own
        // callback, in whatever order the responses arrive.
        mPresenter.getTrack();
        mPresenter.getGoods();
    }


    @Override
    public void initView() {
        mRefreshView = Utils.findViewById(this,R.id.refreshLayout);
        mRecyclerView = Utils.findViewById(this,R.id.recyclerView);
        empty_view = Utils.findViewById(this,R.id.empty_view);
        rc_like = Utils.findViewById(this,R.id.rc_like);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#242321"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);

        mAdapter = new TrackAdapter(this);
        // A one-column grid stacks the history rows as a single list, while rc_like uses two
        // columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mAdapter);

        mLikeBuyAdapter = new LikeBuyAdapter(this);
        mLikeBuyAdapter.setAdapterBtnListener(this);
        rc_like.setLayoutManager(new GridLayoutManager(this,2));
        rc_like.setAdapter(mLikeBuyAdapter);
    }


    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // Clears no-more-data before refreshing. setDataForView sets it again when a response
            // returns less than a full page.
            mRefreshView.setNoMoreData(false);
            mPresenter.getTrack();
            mPresenter.getGoods();

        });

        // setDataForView appends a later page to the rows shown.
        mRefreshView.setOnLoadMoreListener(refreshLayout ->{
            mPresenter.getTrackMore();
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                switch (newState){
                    /**
                     * 当屏幕停止滚动，加载图片
                     */
                    case RecyclerView.SCROLL_STATE_IDLE:
                        FrescoUtils.resume();
                        break;
                    /**
                     * 当屏幕拖动的时候，继续加载图片
                     */
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                    /**
                     * 当屏幕惯性滚动的时候，停止加载图片
                     */
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Delete and add-to-cart buttons on history rows call back into deleteTrack and
        // addClick(TrackData.Product).
        mAdapter.setAdapterBtnListener(this);
    }

    /**
     * Empty: clicks on rows arrive through the adapter listeners, not through this method.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public BasePresenter getPresenter() {
        if(mPresenter == null) {
            mPresenter = new TrackPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Only the history list is reloaded; recommendations are not requested again here.
        mPresenter.getTrack();
    }


    @Override
    public void deleteTrack(String trackId) {
        mPresenter.deleteTrack(trackId);
    }

    @Override
    public void addClick(TrackData.Product data) {
        // No login check on this path, unlike addClick(ProductBean).
        mPresenter.addToCart(data);
    }

    /**
     * Ends whichever animation is running, since one callback answers both refresh and load-more.
     */
    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();

    }

    @Override
    public void setDataForView(TrackData data,int page) {
        loadComplete();
        List<TrackData.Product> list = data.getData().getList();
        // Set on every response: true for any page shorter than PAGE_SIZE and false otherwise, so
        // a full page keeps load-more open.
        mRefreshView.setNoMoreData(list.size() < TrackPresenter.PAGE_SIZE);
        // list must be non-null. A later page is appended; an empty first page leaves the adapter
        // untouched and only hidden behind empty_view.
        if(page > 1) {
            // A later empty page appends nothing, and no-more-data has already been set true
            // above.
            mAdapter.setMoreData(list);
            mAdapter.notifyDataSetChanged();
        }else if(list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            // The image domain is updated only from a non-empty first page; later pages reuse it.
            mAdapter.setImgDomain(data.getImgDomain());
            mAdapter.setListData(list);
            mAdapter.notifyDataSetChanged();
        }else {
            mRecyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess() {
        // Reloads the first page, so the deleted entry disappears and paging starts over.
        mPresenter.getTrack();
    }


    @Override
    public void addDataForProducts(HomeProductData data) {
        // Replaces the whole recommendation grid each time; the recommendations have no paging
        // here.
        mLikeBuyAdapter.setImgDomain(data.getImgDomain());
        mLikeBuyAdapter.setListData(data.getData().getGoods().getList());
        mLikeBuyAdapter.notifyDataSetChanged();
    }

    @Override
    public void addClick(ProductBean data) {
        // A user who is not logged in gets the login screen and no add-to-cart request is sent.
        if(!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(this,LoginActivity.LOGIN_JUMP_BACK);
            return;
        }
        mPresenter.addToCart(data);
    }

    /**
     * A user who is not logged in gets the login screen, with LOGIN_JUMP_HOME, instead of the
     * history page.
     */
    public static void startMe(Context context) {
        if(UserOperation.getInstance().isUserLogin()) {
            context.startActivity(new Intent(context, TrackActivity.class));
        }else {
            LoginActivity.startMe(context,LoginActivity.LOGIN_JUMP_HOME);
        }
    }

}
