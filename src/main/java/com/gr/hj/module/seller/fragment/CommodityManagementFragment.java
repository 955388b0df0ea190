/*
 * Shows one tab of the seller's goods, chosen by the "status" argument, as a pull-to-refresh list
 * that loads page by page. Pull and load-more gestures call the presenter, whose answers come back
 * through the view callbacks: loadComplete replaces the rows on a refresh and appends them on a
 * load more, and loadDataFail picks between the network error screen and ending paging. Delete,
 * restore and shelf actions from the adapter each open a confirm dialog. Their success callbacks
 * show a toast and refresh from the first page. The gesture listeners dereference mPresenter, so
 * getPresenter must have created it before any refresh fires.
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
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.seller.adapter.CommodityMagAdapter;
import com.gr.hj.module.seller.presenter.CommdityMagListViewPresenter;
import com.gr.hj.module.seller.view.ICommodityMagListView;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.seller.GoodsData;
import com.gr.utils.ext.AppTools;
import com.gr.utils.ext.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CommodityManagementFragment extends BasicFragment implements ICommodityMagListView, CommodityMagAdapter.AdapterBtnListener {
    public static final String STATUS_ON_SALE = "0";//已上架
    public static final String STATUS_TO_BE_REVIEWED = "1";//待审核
    public static final String STATUS_WAREHOUSE = "2";//仓库待发布
    public static final String STATUS_RECYCLE_BIN = "3";//回收站
    public static final String STATUS_OFF_THE_SHELF = "4";//已下架
    private SmartRefreshLayout mPullRefreshListView;
    private RecyclerView mListView;
    /**
     * Status code of this tab, taken from the arguments in initView, handed to the adapter and
     * sent with every first-page request.
     */
    String mStatus;
    private CommodityMagAdapter mAdapter;
    private List<GoodsData.GoodsItem> mDatas;
    private LinearLayout mllNoNet;
    CommdityMagListViewPresenter mPresenter;
    /**
     * Set by refreshData and cleared in onRefreshComplete, so a burst of refreshData calls starts
     * one refresh.
     */
    boolean mIsLoding = false;
    String mPhone;
    int mPosition;
    boolean mCanLoad = false;
    private NoThingFoot mNoThingFoot;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_commodity_mag, null);
        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);
        Bundle bundle = getArguments();
        // The fragment must be created with an arguments bundle holding "status" and "position"; a
        // null bundle throws here.
        mStatus = bundle.getString("status");
        mPosition = bundle.getInt("position");
        setAttrForListView();
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            // Clearing the no-more flag first lets load more work again after a refresh, even if
            // the last page had been short.
            mPullRefreshListView.setNoMoreData(false);
            // The presenter's flag is off only while getFirstDatas runs and is switched back on
            // right after, so later presenter calls run with it on.
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mStatus);
            mPresenter.setmIsShowLoad(true);
        });

        mPullRefreshListView.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });
        mDatas = new ArrayList<>();
        mAdapter = new CommodityMagAdapter(getActivity());
        // The tab status goes to the adapter before any rows arrive.
        mAdapter.setTabState(mStatus);
        mAdapter.setAdapterBtnListener(this);
        // A grid with one span lays the goods out as a single column.
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The item spacing is 15 dp, converted to pixels for the decoration.
        mListView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(15)));
        mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void bindData() {
        // bindData is the only place the list is handed to the adapter; later loads change mDatas
        // in place and then only notify.
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from the first page through the refresh listener.
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gogo:
                Intent i = new Intent(getActivity(), MainActivity.class);
                i.putExtra("fragment", 0);
                startActivity(i);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on first call and reused afterwards, so every listener and dialog talks to the
        // same presenter.
        if (mPresenter == null) {
            mPresenter = new CommdityMagListViewPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void refreshData() {
        // Starts an auto refresh unless one started here has not completed yet.
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = true;
        }
    }

    private void setAttrForListView() {
        mListView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }

    public void onRefreshComplete() {
        mIsLoding = false;
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(GoodsData datas) {
        // Read before onRefreshComplete, because finishLoadMore there ends the load-more state
        // this value reports.
        boolean isLoadMore = mPullRefreshListView.isLoading();
        onRefreshComplete();
        if (datas != null) {
            mAdapter.setImgDomain(datas.getImgDomain());
            if (!isLoadMore) {
                mDatas.clear();
            }
            mDatas.addAll(datas.getData().getList());
            mAdapter.notifyDataSetChanged();
            // A page shorter than PAGE_SIZE is taken as the last one: a load more that returns 7
            // rows ends paging, while a full page leaves the footer ready for another request.
            if (datas.getData().getList().size() < CommdityMagListViewPresenter.PAGE_SIZE) {
                mPullRefreshListView.setNoMoreData(true);
            }
            // An empty result turns load more off and shows the empty view. A non-empty result
            // turns load more back on.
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
        // Page index 0 with no rows on screen shows the network error screen. Otherwise the rows already
        // shown stay. A row count that is not a multiple of 20, for example 45, means the last
        // page was short.
        if (pageIndex == 0 && mDatas.size() == 0) {
            onNetworkError();
        } else if (mDatas.size() % CommdityMagListViewPresenter.PAGE_SIZE != 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
    }

    @Override
    public void deleteSuccess() {
        // After the toast the list refreshes from the first page, so the deleted item drops out.
        ToastUtils.showInMiddle(getContext(), "商品已删除");
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void reductionSuccess() {
        ToastUtils.showInMiddle(getContext(), "商品还原成功");
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void putOnOrDownSuccess(int flag) {
        // Flag 1 is the take-down case, matching the prompt chosen in onOrDown; any other value is
        // treated as putting the item on sale.
        if (flag == 1) {
            ToastUtils.showInMiddle(getContext(), "商品下架成功");
        } else {
            ToastUtils.showInMiddle(getContext(), "商品上架成功");
        }
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void reloadDataIfNetworkError() {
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
    public void deleteGoods(String goodsId) {
        // A new dialog is built for each request. Only the right button sends the delete; the left
        // button or a touch outside closes it with no request.
        final TipDialog mDialog = new TipDialog(getContext());
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确定");
        mDialog.hideTitleText();
        mDialog.setMessage("是否要删除该商品？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is called first and the dialog is dismissed after it, whatever the
                // request's outcome.
                mPresenter.deleteGoods(goodsId);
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
    public void reduction(String goodsId) {
        // Same confirm pattern as deleteGoods, but the right button asks the presenter to restore
        // the item.
        final TipDialog mDialog = new TipDialog(getContext());
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确定");
        mDialog.hideTitleText();
        mDialog.setMessage("是否要还原该商品？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.reductionGoods(goodsId);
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
    public void onOrDown(String goodsId, int flag) {
        // Flag 1 swaps in the take-down prompt; the same flag goes on to the presenter and back
        // into putOnOrDownSuccess.
        String msg = "是否要上架该商品？";
        if (flag == 1) {
            msg = "是否要下架该商品？";
        }
        final TipDialog mDialog = new TipDialog(getContext());
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确定");
        mDialog.hideTitleText();
        mDialog.setMessage(msg);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the goods id and the flag are passed on unchanged.
                mPresenter.putOnOrDownGoods(goodsId, flag);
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
