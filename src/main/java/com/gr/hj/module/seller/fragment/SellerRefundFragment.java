/*
 * Shows the seller's refund orders for one status, taken from the "status" argument, in a ListView
 * with pull-to-refresh and paging. Each order comes in as several RefundBean rows (header,
 * products, footer) whose type picks the row layout. mDatas holds those rows while mOrderCount
 * counts orders, and the paging checks use orders. A receive action asks the presenter for the
 * refund detail. bindRefundDetail then shows a dialog whose confirm checks the entered fee against
 * the refundable fee before calling receiveGoods, and receiveGoodsSuccess closes the dialog and
 * refreshes.
 */
package com.gr.hj.module.seller.fragment;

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
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.order.activity.LogisticsActivity;
import com.gr.hj.module.seller.adapter.SellerRefundListAdapter;
import com.gr.hj.module.seller.presenter.SellerRefundListPresenter;
import com.gr.hj.module.seller.view.ISellRefundListView;
import com.gr.hj.module.seller.widget.ReceiveDialog;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.order.DingdanOpeBean;
import com.gr.model.order.OrderShop;
import com.gr.model.order.RefundBean;
import com.gr.model.order.RefundDetailData;
import com.gr.utils.ext.AppTools;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SellerRefundFragment extends BasicFragment implements ISellRefundListView, SellerRefundListAdapter.OnStatusListener {
    public static final String TYPE_ALL = "";//全部
    public static final String TYPE_WAIT_PAY = "10";
    public static final String TYPE_WAIT_RECEIVE = "40";
    private SmartRefreshLayout mPullRefreshListView;
    private ListView mListView;
    ReceiveDialog receiveDialog;
    String mStatus;
    private SellerRefundListAdapter mAdapter;
    private List<RefundBean> mDatas;
    private LinearLayout mllNoNet;
    ImageView mImgEmpty;
    TextView mTvEmptytip;
    SellerRefundListPresenter mPresenter;
    boolean mIsLoding = false;
    String mPhone;
    /**
     * Number of orders behind the rows in mDatas; it is reset on a first page and grows by each
     * page's order count, so it stays below the row count whenever orders expand into several
     * rows.
     */
    int mOrderCount = 0;
    private NoThingFoot mNoThingFoot;
    /**
     * Maps each row's type to its layout and uses the same type as the ListView view type: 0 is
     * the order header, 2 a product, 3 the refund footer.
     */
    private final MultiItemTypeSupport<RefundBean> multiItemTypeSupport = new MultiItemTypeSupport<RefundBean>() {
        @Override
        public int getLayoutId(int itemType, RefundBean refundBean) {
            switch (refundBean.getType()) {
                case 0:
                    return R.layout.item_order_tradehead;
                case 2:
                    return R.layout.item_order_product;
                case 3:
                    return R.layout.item_sellerrefund_footer;
                default:
                    return 0;
            }
        }

        @Override
        public int getItemViewType(int position, RefundBean refundBean) {
            return refundBean.getType();
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }
    };


    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_seller_refund, null);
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
        // The arguments bundle must carry "status"; it is read before any request so the first
        // refresh can use it.
        mStatus = bundle.getString("status");
        setAttrForListView();
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            // As in the other list screens, the presenter's flag is off only during this call and
            // on again afterwards.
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
        // The row list and adapter are created here, not in initView, so bindData must run before
        // any load callback touches mDatas.
        mDatas = new ArrayList<>();
        mAdapter = new SellerRefundListAdapter(getActivity(), mDatas, multiItemTypeSupport);
        mAdapter.setOnStatusListener(this);
        mListView.setAdapter(mAdapter);
        // Marked as loading so a refreshData call arriving now does not start a second refresh.
        mIsLoding = true;
        mPullRefreshListView.autoRefresh();
    }

    @Override
    public void setListener() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    // Fresco image loading is paused only during a fling and resumed when the list
                    // is idle or being dragged.
                    case SCROLL_STATE_IDLE:
                        FrescoUtils.resume();
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        FrescoUtils.resume();
                        break;
                    case SCROLL_STATE_FLING:
                        FrescoUtils.pause();//暂停加载图片
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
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
        if (mPresenter == null) {
            mPresenter = new SellerRefundListPresenter(getContext(), this);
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
        // Transparent divider, cache hint and selector keep the row backgrounds visible, with no
        // lines or press highlight added by the ListView.
        mListView.setDivider(new ColorDrawable(0x00000000));
        mListView.setDividerHeight(0);

//		 透明的缓存颜色提示
        mListView.setCacheColorHint(0x00000000);

//		 点击高亮颜色
        mListView.setSelector(new ColorDrawable(0x00000000));

//		 滚动条叠加在View上，不占用ListView的宽度
        mListView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        mListView.setVerticalFadingEdgeEnabled(false);

//		关闭滚动缓冲
        mListView.setScrollingCacheEnabled(false);
    }

    public void onRefreshComplete() {
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(List<OrderShop> datas, int isOverPage, String domain, List<RefundBean> beans) {
        // The image domain is set even when the order list is null.
        mAdapter.setImgdomain(domain);
        onRefreshComplete();
        if (datas != null) {
            // An isOverPage of 0 marks a first page: rows and the order count start over.
            if (isOverPage == 0){
                mDatas.clear();
                mOrderCount = 0;
            }
            // Rows come from beans, while the page size check below uses the order list.
            mDatas.addAll(beans);
            // Orders, not rows, are counted; for example 2 orders with 3 products each add 2 here
            // but 10 rows to mDatas.
            mOrderCount += datas.size();
            mAdapter.notifyDataSetChanged();
            // Fewer orders than PAGE_SIZE on a page marks the last page.
            if (datas.size() < SellerRefundListPresenter.PAGE_SIZE && datas.size() >= 0) {
                mPullRefreshListView.setNoMoreData(true);
            }
            if (mDatas.size() == 0) {
                mPullRefreshListView.setEnableLoadMore(false);
                mllNoNet.setVisibility(View.VISIBLE);
            } else {
                mPullRefreshListView.setEnableLoadMore(true);
                mllNoNet.setVisibility(View.INVISIBLE);
            }
        } else{
            // A null order list turns load more off until a later load shows rows.
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    @Override
    public void loadOrderFail(int pageIndex) {
        onRefreshComplete();
        // A failed first page with nothing shown falls back to the network error screen.
        // Otherwise, an order count that is not a whole number of pages, for example 27, means the
        // last page was already short, so paging stops.
        if (pageIndex == 0 && mDatas.size() == 0) {
            onNetworkError();
        } else if (mOrderCount % SellerRefundListPresenter.PAGE_SIZE != 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
    }


    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getFirstDatas(mStatus);
    }

    @Override
    public void cancelSuccess(DingdanOpeBean orderNo) {
        // The size check below reads the rows held when the refresh is started.
        mPullRefreshListView.autoRefresh();
        if (mDatas.size() == 0) {
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    @Override
    public void receiveGoodsSuccess() {
        // The dialog stays open through the request and is closed only here, once receiving has
        // succeeded.
        if (receiveDialog != null) {
            receiveDialog.dismiss();
        }
        mPullRefreshListView.autoRefresh();
        if (mDatas.size() == 0) {
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    @Override
    public void bindRefundDetail(RefundDetailData mTempBean) {
        // A new dialog is built from each detail response; it can only be closed by its buttons,
        // not by a touch outside.
        receiveDialog = new ReceiveDialog(getContext(), mTempBean.getData());
        receiveDialog.hideTitleText();
        receiveDialog.setCanceledOnTouchOutside(false);
        receiveDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiveDialog.dismiss();
            }
        });
        receiveDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double fee;
                try {
                    // The entered fee must parse as a number; if it does not, the click returns
                    // without a request and the dialog stays open.
                    fee = Double.parseDouble(receiveDialog.getFee());
                } catch (NumberFormatException e) {
                    return;
                }
                // A fee above the refundable fee shows a toast and sends nothing, for example 120
                // against a refundable 100.
                if (fee > mTempBean.getData().getRefundInfo().getRefundFee()) {
                    showToast("超过可退金额");
                    return;
                }
                // The refund number, the refund amount as text and the fee text exactly as entered
                // go to the presenter.
                mPresenter.receiveGoods(mTempBean.getData().getRefundInfo().getRefundNo(), mTempBean.getData().getRefundInfo().getRefundAmount() + "", receiveDialog.getFee());
            }
        });
        receiveDialog.show();
    }

    @Override
    public void seeSendDetail(DingdanOpeBean bean) {
        LogisticsActivity.startMe(getActivity(), bean.getOrderNo());
    }

    @Override
    public void passPermission(String permission) {
        AppTools.callPhone(getContext(), mPhone);
    }

    @Override
    public void receiveGoods(String refundNo) {
        // Only the refund number comes from the adapter; the full detail for the dialog is fetched
        // first.
        mPresenter.getOrderDetail(refundNo);
    }
}
