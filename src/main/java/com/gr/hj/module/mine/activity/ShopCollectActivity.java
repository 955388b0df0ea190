/*
 * Lists the shops the user follows in a pull-to-refresh, load-more list, with a delete action on
 * each row. ShopCollectPresenter, created lazily in getPresenter, fetches the first page through
 * getTrack and later pages through getTrackMore. It hands each page back to setDataForView with
 * its page number, and that method replaces or appends the adapter's rows and sets the
 * no-more-data state. A row's delete button reaches deleteTrack through the adapter listener, and
 * deleteSuccess reloads the first page. Fresco image loading is paused while the list flings.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.adapter.ShopCollectAdapter;
import com.gr.hj.module.mine.address_mag.presenter.ShopCollectPresenter;
import com.gr.hj.module.mine.address_mag.view.IShopCollectView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.shop.ShopCollectListData;
import com.gr.utils.ext.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ShopCollectActivity extends BasicActivity  implements IShopCollectView, ShopCollectAdapter.AdapterBtnListener {

    private RecyclerView mRecyclerView;
    private ShopCollectAdapter mAdapter;
    private SmartRefreshLayout mRefreshView;
    private NoThingFoot mNoThingFoot;

    /**
     * Only assigned in getPresenter, so getPresenter must have run before onResume, the listeners
     * or the adapter callbacks use this field.
     */
    ShopCollectPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_shop_collect);
    }

    @Override
    public void bindData() {
        setTitle("店铺关注");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first page is fetched here rather than in bindData, so it is requested again each
        // time the screen returns to the foreground.
        mPresenter.getTrack();
    }

    @Override
    public void initView() {
        mRefreshView = Utils.findViewById(this,R.id.refreshLayout);
        mRecyclerView = Utils.findViewById(this,R.id.recyclerView);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#000000"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Lets the footer follow the content once no-more-data is set, so the NoThingFoot end
        // marker shows under the last row.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);

        mAdapter = new ShopCollectAdapter(this);
        // A one-column grid lays the rows out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // Clearing no-more-data before reloading page one reopens load-more after a short last
            // page had closed it.
            mRefreshView.setNoMoreData(false);
            mPresenter.getTrack();
        });

        mRefreshView.setOnLoadMoreListener(refreshLayout ->{
            mPresenter.getTrackMore();
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Loads are paused only during a fling (SETTLING) and resumed when the user drags
                // or the list stops. A fast fling therefore does not queue images for rows that
                // only pass by.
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

        // Row buttons call back into deleteTrack on this activity.
        mAdapter.setAdapterBtnListener(this);
    }


    @Override
    public void deleteTrack(String trackId) {
        mPresenter.deleteTrack(trackId);
    }

    @Override
    public BasePresenter getPresenter() {
        if(mPresenter == null) {
            mPresenter = new ShopCollectPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getTrack();
    }

    /**
     * Ends both the refresh and the load-more animation, since the same callback answers either
     * request.
     */
    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    @Override
    public void setDataForView(ShopCollectListData data,int page) {
        // Set before the rows are bound, so rows bound afterwards see this domain.
        mAdapter.setImgDomain(data.getImgDomain());
        List<ShopCollectListData.Product> list = data.getData().getList();
        loadComplete();
        // Page 1 replaces the list and also clears no-more-data, so load-more is open again after
        // a first-page load. Later pages append.
        if(page == 1) {
            mRefreshView.setNoMoreData(false);
            mAdapter.setListData(list);
        }else {
            mAdapter.setMoreData(list);
        }
        mAdapter.notifyDataSetChanged();

        // An empty or short page closes load-more. A page of exactly PAGE_SIZE items leaves it
        // open, so the next load-more may come back empty, and that empty page then closes it.
        if(ListUtils.isEmpty(list) || list.size() < ShopCollectPresenter.PAGE_SIZE) {
            mRefreshView.setNoMoreData(true);
        }


        // A total of zero hides the whole refresh layout, list included. INVISIBLE, unlike GONE,
        // keeps its space in the layout.
        if(data.getData().getTotal() == 0) {
            loadComplete();
            mRefreshView.setVisibility(View.INVISIBLE);
        } else {
            mRefreshView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void deleteSuccess() {
        // Reloads from the first page, so the removed shop disappears and paging starts over.
        mPresenter.getTrack();
    }


    public static void startMe(Context context) {
        // A user who is not logged in gets the login screen, with LOGIN_JUMP_HOME, instead of this
        // page.
        if(UserOperation.getInstance().isUserLogin()) {
            context.startActivity(new Intent(context, ShopCollectActivity.class));
        }else {
            LoginActivity.startMe(context,LoginActivity.LOGIN_JUMP_HOME);
        }
    }
}
