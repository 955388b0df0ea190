/*
 * Shows a paged list of orders for one status, read from the "status" fragment argument, and loads
 * it through OrderListViewPresenter. Pull-to-refresh asks the presenter for the first page, and
 * pull-up asks for the next one. The presenter answers through loadComplete or loadOrderFail, and
 * both of these first stop the refresh and load-more animations. Page 1 results replace the
 * contents of mDatas, while later pages are appended to it. Cancel, sign and refund button taps
 * from MyOrderAdapter pass the order id to the presenter, and a successful cancel or sign starts a
 * fresh auto-refresh.
 */
package com.gr.hj.module.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.gr.hj.module.order.adapter.MyOrderAdapter;
import com.gr.hj.module.order.presenter.OrderListViewPresenter;
import com.gr.hj.module.order.view.IOrderListView;
import com.gr.hj.utils.Utils;
import com.gr.model.order.MyOrderData;
import com.gr.utils.ext.AppTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  订单列表页面
 */

public class OrderFragment extends BasicFragment implements IOrderListView, MyOrderAdapter.AdapterBtnListener {
    //type入参：
    public static final String TYPE_ALL = "";
    public static final String TYPE_WAIT_PAY = "0";//待付款
    public static final String TYPE_WAIT_SEND = "1";//待发货
    public static final String TYPE_WAIT_RECEIVE = "2";//待收货
    public static final String TYPE_WAIT_COMMENT = "71";//待评价
    /**
     * Created lazily by getPresenter and reused after that; the refresh and load-more listeners
     * call it directly.
     */
    OrderListViewPresenter mPresenter;
    private RecyclerView mListView;
    String mPhone;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_order, null);
        mPullRefreshListView = (SmartRefreshLayout) Utils.findViewById(view, R.id.refreshLayout);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = (RecyclerView) Utils.findViewById(view, R.id.recyclerView);
        this.mllNoNet = (LinearLayout) Utils.findViewById(view, R.id.empty_view);
        mImgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        mTvEmptytip = (TextView) view.findViewById(R.id.tv_sub_tips);
        Bundle bundle = getArguments();
        // Every first-page request, from a pull, an auto-refresh or a network-error retry, passes
        // this status string.
        mStatus = bundle.getString("status");
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            // Clears the no-more-data state before reloading page one, so load-more works again
            // after loadOrderFail has closed it.
            mPullRefreshListView.setNoMoreData(false);
            // The show-load flag is lowered only for the duration of this call and raised again
            // straight after, so requests started elsewhere keep it on.
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mStatus);
            mPresenter.setmIsShowLoad(true);


        });

        mPullRefreshListView.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });
        return view;
    }

    @Override
    public void bindData() {
        mImgEmpty.setImageResource(R.drawable.ic_addr_empty);
        mTvEmptytip.setText("无相关的订单");
        mDatas = new ArrayList<>();
        mAdapter = new MyOrderAdapter(getActivity());
        mAdapter.setAdapterBtnListener(this);
        // A span count of 1 lays the orders out in a single column.
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mListView.setAdapter(mAdapter);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                mPullRefreshListView.autoRefresh();
            }
        };

        // Every resume reloads page one by triggering the refresh listener 100 ms later; the
        // Handler is created here in onResume and posts to this thread's looper.
        handler.postDelayed(r, 100);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_gogo:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("fragment", 1);
                startActivity(intent);
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        // The presenter is built on first request and the same instance is returned from then on.
        if (this.mPresenter == null) {
            this.mPresenter = new OrderListViewPresenter(getContext(), this);
        }
        return this.mPresenter;
    }

    String mStatus;


    /**
     * Auto-refreshes unless a refresh started here has not completed yet.
     */
    @Override
    public void refreshData() {
        if (!mIsLoding) {
            this.mPullRefreshListView.autoRefresh();
            // onResume and forceRefresh call autoRefresh without setting this flag, so they are
            // not held back by it.
            mIsLoding = true;
        }


    }

    private MyOrderAdapter mAdapter;
    private List<MyOrderData.OrderItems> mDatas;
    boolean mIsLoding = false;
    boolean mCanLoad = false;

    private SmartRefreshLayout mPullRefreshListView;
    private LinearLayout mllNoNet;
    ImageView mImgEmpty;
    TextView mTvEmptytip;


    /**
     * Ends both animations whichever one was running and clears mIsLoding, so refreshData can
     * start another refresh.
     */
    public void onRefreshComplete() {
        mIsLoding = false;
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }


    @Override
    public void loadComplete(List<MyOrderData.OrderItems> orderList, int page) {
        onRefreshComplete();
        // A null list changes nothing on screen; the animations have already been stopped above.
        if (orderList != null) {
            // Only page 1 clears the old rows and toggles the empty view, so a later page that
            // comes back empty leaves both alone.
            if (page == 1) {
                mDatas.clear();
                if (orderList.size() <= 0) {
                    mllNoNet.setVisibility(View.VISIBLE);
                } else {
                    mllNoNet.setVisibility(View.GONE);
                }
            }

            mDatas.addAll(orderList);
            // The adapter is always given the same mDatas instance, followed by a full rebind.
            mAdapter.setListData(mDatas);
            mAdapter.notifyDataSetChanged();

        }

    }


    @Override
    public void loadOrderFail(int pageIndex) {
        onRefreshComplete();
        // Page index 0 with nothing loaded shows the network-error view. Otherwise a count not
        // divisible by 20 marks the list as ended. For example, 45 items stops paging, while 40 keeps
        // load-more open.
        if (pageIndex == 0 && mDatas.size() == 0) {
            onNetworkError();
        } else {
            if (mDatas.size() % OrderListViewPresenter.PAGE_SIZE != 0) {
                mPullRefreshListView.setNoMoreData(true);
            }
        }
    }

    @Override
    public void cancelOrder(int orderId) {
        // The int id is sent to the presenter as its decimal string.
        mPresenter.cancelOrder(orderId + "");
    }

    @Override
    public void signFor(int orderId) {
        mPresenter.signFor(orderId + "");
    }

    @Override
    public void refund(int orderId) {
        mPresenter.refund(orderId + "");
    }

    public static final int PAY_RESULT = 4;
    public static final int TO_COMMENT = 15;


    @Override
    public void signForSuccess() {//签收成功
        forceRefresh();

    }

    @Override
    public void cancelSuccess() {
        forceRefresh();
    }

    @Override
    public void reloadDataIfNetworkError() {
        // This goes straight to the presenter rather than through the refresh layout, so no pull
        // animation runs and the no-more-data state is left as it was.
        mPresenter.getFirstDatas(mStatus);
    }

    @Override
    public void passPermission(String permission) {
        AppTools.callPhone(getContext(), mPhone);
    }

    public void setCanLoad() {
        mCanLoad = true;
    }

    public void forceRefresh() {
        mPullRefreshListView.autoRefresh();
    }

}
