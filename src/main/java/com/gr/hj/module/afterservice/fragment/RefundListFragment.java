/*
 * Shows one status tab of refund orders as a flat, pull-to-refresh ListView. Each shop is drawn as
 * a head row, its goods rows and a footer row, told apart by RefundBean's type (0, 2, 3) through
 * multiItemTypeSupport. The tab status is read from the fragment arguments in initView and sent
 * with every first-page request to RefundListViewPresenter. The presenter returns both the shop
 * page and the already flattened rows in loadComplete. Row actions reach this fragment through the
 * adapter's OnStatusListener and are passed to the presenter. Its success callbacks
 * (cancelSuccess, receiveGoodsSuccess) reload the list with autoRefresh.
 */
package com.gr.hj.module.afterservice.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.afterservice.adapter.MultiRefundListAdapter;
import com.gr.hj.module.afterservice.presenter.RefundListViewPresenter;
import com.gr.hj.module.afterservice.view.IRefundListView;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.order.activity.LogisticsActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.RefundBean;
import com.gr.utils.ext.AppTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class RefundListFragment extends BasicFragment implements IRefundListView, MultiRefundListAdapter.OnStatusListener {
    public final static String TYPE_ALL = "";//全部
    public final static String TYPE_WAIT_PAY = "10";//待付款
    public final static String TYPE_WAIT_RECEIVE = "40";//待收货
    ImageView mImgEmpty;
    TextView mTvEmptytip;
    RefundListViewPresenter mPresenter;
    private ListView mListView;
    private SmartRefreshLayout mPullRefreshListView;
    private LinearLayout mllNoNet;

    private NoThingFoot mNoThingFoot;
    private MultiRefundListAdapter mAdapter;
    private List<RefundBean> mDatas;
    /**
     * Set just before the first autoRefresh in bindData, so refreshData cannot start a second
     * refresh while that flag is true.
     */
    boolean mIsLoding = false;
    String mPhone;
    /**
     * Status filter for this tab, compared against the TYPE_* constants and sent with every
     * first-page request.
     */
    String mStatus;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_appeal, null);
        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);
        mImgEmpty = view.findViewById(R.id.img_empty);
        mTvEmptytip = view.findViewById(R.id.tv_sub_tips);

        Bundle bundle = getArguments();
        // The fragment needs an arguments bundle; without one, bundle is null and this line
        // throws.
        mStatus = bundle.getString("status");
        setAttrForListView();

        // The status is passed only for the first page; getMoreDatas takes no status, so the
        // presenter continues with the filter of the last first-page request.
        mPullRefreshListView.setOnRefreshListener(refreshlayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mStatus);
            mPresenter.setmIsShowLoad(true);
        });
        mPullRefreshListView.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });
        return view;
    }

    @Override
    public void bindData() {
        mImgEmpty.setImageResource(R.drawable.ic_empty_order);
        mTvEmptytip.setText("无相关的订单");
        mDatas = new ArrayList<>();
        mAdapter = new MultiRefundListAdapter(getActivity(), mDatas, multiItemTypeSupport);
        // The fragment handles row actions (receive, delete, logistics) itself, so they go to its
        // presenter and its success callbacks.
        mAdapter.setOnStatusListener(this);
        mListView.setAdapter(mAdapter);
        mIsLoding = true;
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void setListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:
                    case SCROLL_STATE_TOUCH_SCROLL:
                        FrescoUtils.resume();
                        break;
                    case SCROLL_STATE_FLING:
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_gogo) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("fragment", 0);
            startActivity(intent);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new RefundListViewPresenter(getContext(), this);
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
        mListView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        mListView.setDividerHeight(0);
        mListView.setCacheColorHint(Color.TRANSPARENT);
        mListView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mListView.setScrollBarStyle(ListView.SCROLLBARS_OUTSIDE_OVERLAY);
        mListView.setVerticalFadingEdgeEnabled(false);
        mListView.setScrollingCacheEnabled(false);
    }

    public void onRefreshComplete() {
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(List<OrderShop> list, int pageIndex, String domainUrl, List<RefundBean> datas) {
        mAdapter.setImgdomain(domainUrl);
        onRefreshComplete();
        if (list != null) {
            // Unlike the after-service list, page 0 does not re-enable load-more here; that
            // happens below once rows are known to exist.
            if (pageIndex == 0) {
                mDatas.clear();
            }
            // The flattened datas are appended, not list, because the adapter draws head, goods
            // and footer rows rather than shops.
            mDatas.addAll(datas);
            mAdapter.notifyDataSetChanged();
            //结束了
            if (list.size() < RefundListViewPresenter.PAGE_SIZE && list.size() >= 0) {
                // The end check counts shops in list, not rows, since a page is PAGE_SIZE shops
                // however many rows each one makes.
                mPullRefreshListView.setNoMoreData(true);
            }
            if (mDatas.size() == 0) {
                // Load-more is set from the total row count: off with the empty view shown when
                // nothing is loaded, on otherwise.
                mPullRefreshListView.setEnableLoadMore(false);
                //此处展示无订单
                mllNoNet.setVisibility(View.VISIBLE);
            } else {
                mPullRefreshListView.setEnableLoadMore(true);
                //此处展示有订单
                mllNoNet.setVisibility(View.INVISIBLE);
            }
        } else {
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadOrderFail(int pageIndex) {
        onRefreshComplete();
        if (pageIndex == 0 && mDatas.size() == 0) {
            //此处展示网络问题提示刷新结果
            onNetworkError();
        } else {//获取更多数据的时候出现问题
            // Shops are counted by head rows rather than by mDatas.size(), because row counts vary
            // with the number of goods. For example, two shops with three goods each give 10 rows
            // but countShops() of 2, and 2 not being a multiple of PAGE_SIZE marks the list as
            // finished.
            if (countShops() % RefundListViewPresenter.PAGE_SIZE != 0) {
                //没有更多数据
                mPullRefreshListView.setNoMoreData(true);
            }
        }
    }

    /**
     * Each shop makes exactly one type-0 head row, so the number of type-0 rows is the number of
     * shops loaded.
     */
    private int countShops() {
        int count = 0;
        for (RefundBean bean : mDatas) {
            if (bean.getType() == 0) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getFirstDatas(mStatus);
    }

    /**
     * 取消成功
     */
    @Override
    public void cancelSuccess(DingdanOpeBean bean) {
        // A successful cancel reloads the list from page 0 so the cancelled order's new state is
        // shown.
        mPullRefreshListView.autoRefresh();

        if (mDatas.size() == 0) {
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    /**
     * 确认成功
     */
    @Override
    public void receiveGoodsSuccess(DingdanOpeBean bean) {
        // In the wait-receive tab the confirmed order no longer belongs there, so it is removed at
        // once and the list reloaded.
        if (bean != null && TYPE_WAIT_RECEIVE.equals(mStatus)) {
            mDatas.remove(bean);
            mAdapter.notifyDataSetChanged();
            mPullRefreshListView.autoRefresh();
        }
        // In the all tab the order stays but its status changed, so the list is reloaded, and only
        // while the fragment is attached.
        if (isAdded() && TYPE_ALL.equals(mStatus)) {
            mPullRefreshListView.autoRefresh();
        }
        // The row count is checked right after the calls above, so load-more is turned off if the
        // list is empty at that point.
        if (mDatas.size() == 0) {
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    @Override
    public void seeSendDetail(DingdanOpeBean bean) {
        //查看发货详情
        LogisticsActivity.startMe(getActivity(), bean.getOrderNo());
    }

    @Override
    public void passPermission(String permission) {
        AppTools.callPhone(getContext(), mPhone);
    }

    @Override
    public void cancelOrder(DingdanOpeBean dingdanOpeBean, SingleWheelData wheelData) {
    }

    @Override
    public void receiveGoods(DingdanOpeBean bean) {
        // Confirming receipt goes to the presenter, which reports back through
        // receiveGoodsSuccess.
        mPresenter.confirmOrder(bean);
    }

    @Override
    public void deltetOrder(DingdanOpeBean bean) {
        mPresenter.deltetOrder(bean);
    }

    /**
     * Flattens shops into rows: a head cloned from the shop's first goods (type 0), one type-2
     * clone per goods, and a footer (type 3). For example, a shop with 2 goods gives 4 rows. Each
     * shop's goods list must be non-empty, or get(0) throws.
     */
    private List<RefundBean> handleList(List<OrderShop> oorderShops) {
        if (oorderShops == null || oorderShops.size() == 0) {
            return new ArrayList<>();
        }
        List<RefundBean> refunds = new ArrayList<>();
        for (int i = 0; i < oorderShops.size(); i++) {
            OrderShop orderShop = oorderShops.get(i);
            RefundBean shopHead = oorderShops.get(i).getGoodsList().get(0).clone();
            shopHead.setType(0);
            refunds.add(shopHead);
            int goodSLength = orderShop.getGoodsList().size();
            // Starts as the head so it always points at a bean; with a non-empty goods list the
            // loop replaces it with the last goods clone.
            RefundBean goodsBean = shopHead;
            for (int j = 0; j < goodSLength; j++) {
                goodsBean = orderShop.getGoodsList().get(j).clone();
                goodsBean.setType(2);
                refunds.add(goodsBean);
            }
            //店铺尾取自最后一个商品
            RefundBean shopFooter = goodsBean.clone();
            // The footer is a clone of the last goods clone, so it carries that goods' fields with
            // type 3.
            shopFooter.setType(3);
            refunds.add(shopFooter);
        }
        return refunds;
    }

    /**
     * Maps each row's type to its layout and view type: 0 is the shop head, 2 a goods row and 3
     * the shop footer.
     */
    private final MultiItemTypeSupport<RefundBean> multiItemTypeSupport = new MultiItemTypeSupport<RefundBean>() {
        @Override
        public int getLayoutId(int position, RefundBean bean) {
            int res = 0;
            switch (bean.getType()) {
                case 0:
                    res = R.layout.item_order_o2ohead;//店铺头
                    break;
                case 2:
                    res = R.layout.item_order_product;//商品
                    break;
                case 3:
                    res = R.layout.item_refund_footer;//店铺尾
                    break;
            }
            // Any other type returns 0, meaning no layout is chosen for that row.
            return res;
        }

        @Override
        public int getItemViewType(int position, RefundBean bean) {
            return bean.getType();
        }

        @Override
        public int getViewTypeCount() {
            // Three row kinds are drawn: head, goods and footer.
            return 3;
        }
    };
}
