/*
 * Shows a paged list of live items under a banner header, with pull-to-refresh and load-more. The
 * list adapter is wrapped in a header wrapper, which holds the banner, and in an empty wrapper,
 * which holds a "no data" view. onEmptyData swaps the empty wrapper in, and onRecommendData swaps
 * the header wrapper back. bindData asks the presenter for the banner and the first page. The
 * presenter answers through setBannerData, onRecommendData with a page number, or onEmptyData. The
 * status bar is made translucent when the fragment is shown and shortly after each resume.
 */
package com.gr.hj.module.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.wrapper.EmptyWrapper;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.home.adapter.HomeLiveAdapter;
import com.gr.hj.module.home.presenter.HomeLivePresenter;
import com.gr.hj.module.home.view.IHomeLiveView;
import com.gr.hj.module.home.widget.LiveBannerHeadView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.home.HomeGridData;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.model.home.HomeLiveData;
import com.gr.utils.ext.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class HomeLiveFragment extends BasicFragment implements IHomeLiveView {
    private ImageView mIvBack;
    private RecyclerView mRecyclerView;
    private HomeLiveAdapter mAdapter;
    private HomeLivePresenter mPresenter;
    private HeaderAndFooterWrapper mHeaderAndWrapper;     //装饰者 RecyclerView 添加header和abbFooter
    private EmptyWrapper mEmptyWrapper;  //添加空数据View
    /**
     * Read in bindData and setListener, so it has to be set before those run to take effect.
     */
    public boolean isShowBack;

    private SmartRefreshLayout mRefreshView;
    private NoThingFoot mNoThingFoot;

    /**
     * The arguments bundle is left empty here.
     */
    public static HomeLiveFragment getInstance() {
        HomeLiveFragment fragment = new HomeLiveFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Requested from initView as soon as the view is built.
     */
    private final String[] STORAGE_PERMISSION = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public View initView() {
        View view = View.inflate(getContext(), R.layout.fragment_live, null);
        mIvBack = view.findViewById(R.id.back);
        mRefreshView = view.findViewById(R.id.refreshLayout);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        // The adapter and header wrapper are built here, before bindData, because setBannerData
        // and onRecommendData both use them.
        initHeaderAndFooter();
        requestNeedPermissions(STORAGE_PERMISSION);
        return view;
    }

    @Override
    public void setSatusBar() {
        StatusBarCompat.translucentStatusBar(getActivity(), true);
    }


    private void initHeaderAndFooter() {
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#000000"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // With this set, the black "nothing more" footer scrolls along with the content once no
        // more data is flagged.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new HomeLiveAdapter(getContext());
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRecyclerView.setAdapter(mHeaderAndWrapper);

    }

    @Override
    public void getIntentData(Intent intent) {
        getArguments();
    }

    @Override
    public void bindData() {
        if (isShowBack) {
            mIvBack.setVisibility(View.VISIBLE);
        } else {
            mIvBack.setVisibility(View.INVISIBLE);
        }
        // The empty wrapper wraps the same adapter as the header wrapper, so swapping between the
        // two keeps the list data.
        mEmptyWrapper = new EmptyWrapper(mAdapter);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_category_product_list_empty,
                mRecyclerView, false);
        inflate.setVisibility(View.VISIBLE);
        TextView msg = (TextView) inflate.findViewById(R.id.tv_sub_tips);
        msg.setText("暂无数据");
        mEmptyWrapper.setEmptyView(inflate);
        // These two requests are independent; their callbacks may arrive in either order.
        mPresenter.getBannerList(true);
        mPresenter.getFirstGuessDatas();
    }

    @Override
    public void onEmptyData() {
        // Stops any running refresh or load-more animation before the empty view replaces the
        // list.
        loadComplete();
        mRecyclerView.setAdapter(mEmptyWrapper);
    }


    @Override
    public void setListener() {
        // This listener is attached only when the back button is shown and the API level is 23 or
        // higher. It shows the button only at scroll offset 0.
        if (isShowBack && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRefreshView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (scrollY == 0) {
                    mIvBack.setVisibility(View.VISIBLE);
                } else {
                    mIvBack.setVisibility(View.GONE);
                }
            });
        }
        mIvBack.setOnClickListener(this);
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // The no-more flag is cleared first so that load-more works again after a refresh; the
            // refresh always restarts from the first page.
            mRefreshView.setNoMoreData(false);
            mPresenter.getFirstGuessDatas();
        });

        mRefreshView.setOnLoadMoreListener(refreshLayout -> mPresenter.getMoreGuessDatas());

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fresco image loading is paused during a fling and resumed when the list is idle
                // or dragged by hand.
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int verticalOffset = mRecyclerView.computeVerticalScrollOffset();
                if (isShowBack) {
                    // The back button hides once the list has scrolled more than 130 pixels, for
                    // example at an offset of 131.
                    mIvBack.setVisibility(verticalOffset > 130 ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.iv_scroll_top:
                mRecyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public HomeLivePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new HomeLivePresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setSatusBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            // When visible, the status bar is styled again 200 ms after resume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setSatusBar();
                }
            }, 200);
        }
    }

    private void loadComplete() {
        // Both animations are finished because a response does not tell which gesture started the
        // request.
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
    }

    @Override
    public void onRecommendData(HomeLiveData data, int page) {
        mAdapter.setImgDomain(data.getImgDomain());
        List<HomeLiveData.LiveItem> list = data.getData();
        mRefreshView.setVisibility(View.VISIBLE);
        loadComplete();
        // Page 1 replaces the list and clears no more data; later pages append.
        if (page == 1) {
            mRefreshView.setNoMoreData(false);
            mAdapter.setListData(list);
        } else {
            mAdapter.addGuessLike(list);
        }
        // The header wrapper is attached again if the empty wrapper replaced it, then notified.
        if (mRecyclerView.getAdapter() != mHeaderAndWrapper) {
            mRecyclerView.setAdapter(mHeaderAndWrapper);
        }
        mHeaderAndWrapper.notifyDataSetChanged();

        // A short or empty page ends paging. The no-more flag is set only when the adapter's
        // bottom products are not empty, so an empty list never shows the "nothing more" footer.
        if (ListUtils.isEmpty(list) || list.size() < HomeLivePresenter.PAGE_SIZE) {
            mRefreshView.setNoMoreData(!ListUtils.isEmpty(mAdapter.getBottomProduct()));
        }
    }


    private LiveBannerHeadView mHeadView;

    @Override
    public void setBannerData(HomeGridData data) {
        List<HomeGridModuleBean> arrData = data.getData();
        // An empty banner list gets one blank bean, so the header view always has at least one
        // item.
        if (ListUtils.isEmpty(arrData)) {
            arrData.add(new HomeGridModuleBean());
        }
        mHeadView = new LiveBannerHeadView(getActivity(), data.getImgDomain(), arrData);
        mHeadView.setViewHeight(250);
        // Each call adds another header view; bindData requests the banner once.
        mHeaderAndWrapper.addHeaderView(mHeadView);
    }

    /**
     * The id is placed in the arguments bundle under "pid".
     */
    public static HomeLiveFragment newInstance(String pid){
        HomeLiveFragment fragment = new HomeLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void reloadDataIfNetworkError() {
        // A network retry restarts from the first page, the same as a pull-to-refresh.
        mPresenter.getFirstGuessDatas();
    }

}
