/*
 * Shows a seller's trade orders as a paged, pull-to-refresh list that can be filtered by order
 * status and by a time range, and lets the seller prepare or ship orders. Filter choices are kept
 * in mFilterFlag and mTimeFlag and handed to TradeOrderPresenter, which loads pages and calls back
 * into loadComplete or loadOrderFail. Each order arrives as several DingdanOpeBean rows in mDatas,
 * and the adapter picks a layout per row type. Shipping opens a SendDialog whose tracking number
 * can be typed, scanned with the camera, or decoded from a picked image.
 */
package com.gr.hj.module.seller.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.base_adapter.MultiItemTypeSupport;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityTradeorderBinding;
import com.gr.hj.databinding.ViewTradeorderStatusfilterBinding;
import com.gr.hj.databinding.ViewTradeorderTimefilterBinding;
import com.gr.hj.module.seller.adapter.TradeOrderListAdapter;
import com.gr.hj.module.seller.presenter.TradeOrderPresenter;
import com.gr.hj.module.seller.view.ITradeOrderListView;
import com.gr.hj.module.seller.widget.SendDialog;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.widget.DropDownWidgetHelper;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.common_entity.ExpressData;
import com.gr.model.order.DingdanBean;
import com.gr.model.order.DingdanOpeBean;
import com.gr.ui.FlowLayout;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.util.BitmapUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;

/**
 * Acts as the presenter's view and as the adapter's status listener. Row actions come in through
 * sendGoods and prepareGoods, and presenter results come back through loadComplete, operateSuccess
 * and the other view callbacks.
 */
public class TradeOrderActivity extends BasicActivity implements ITradeOrderListView, TradeOrderListAdapter.OnStatusListener {

    /**
     * Status codes for the filter chips. They are stored as view tags and passed unchanged to the
     * presenter's getFirstDatas; TYPE_ALL is the code of the "all orders" chip.
     */
    public static final String TYPE_ALL = "";
    public static final String TYPE_WAIT_PAY = "10";
    public static final String TYPE_WAIT_SEND = "31";
    public static final String TYPE_CLOSED = "50";
    public static final String TYPE_COMP = "71";
    public static final String TYPE_PROBLEM = "99";
    public static final String TYPE_WAIT_RECEIVE = "40";
    ActivityTradeorderBinding mBinding;
    /**
     * Guards refreshData so that it starts an auto refresh only while this flag is still false.
     */
    boolean mIsLoding = false;
    TradeOrderPresenter mPresenter;
    String mPhone;
    private SmartRefreshLayout mPullRefreshListView;
    private NoThingFoot mNoThingFoot;
    private ListView mListView;
    private TradeOrderListAdapter mAdapter;
    private DropDownWidgetHelper mStatusDropWidget;
    private DropDownWidgetHelper mTimeDropWidget;

    private ViewTradeorderStatusfilterBinding statusfilterBinding;
    private ViewTradeorderTimefilterBinding timefilterBinding;
    /**
     * Status code used for every first-page request. initView replaces it with the "status" extra
     * sent by startMe.
     */
    private String mFilterFlag = TYPE_ALL;
    /**
     * Start-of-range value produced by setTimeFilter and handed to the presenter. It is empty
     * while no time filter is applied.
     */
    private String mTimeFlag = "";
    /**
     * Time chip tapped in the time dropdown. It takes effect only when the confirm button runs
     * setTimeFilter with it.
     */
    private int currTimeF = 0;// 0未选，1当天，2近一周，3近一个月，4近三个月
    boolean isToday;
    /**
     * Flattened rows of all loaded orders. The adapter holds this same list, so every change must
     * be followed by notifyDataSetChanged.
     */
    private List<DingdanOpeBean> mDatas;
    /**
     * Counts orders rather than rows. loadOrderFail uses it to tell whether the last page came
     * back short.
     */
    private int mOrderCount = 0;

    /**
     * Currently selected status chip, so the old chip can be deselected when another is tapped.
     */
    private View mVCurrentState;

    private LinearLayout mllNoNet;
    ImageView mImgEmpty;
    TextView mTvEmptytip;
    /**
     * Order whose send or prepare action is in progress. The send dialog's confirm button reads
     * its order number.
     */
    DingdanOpeBean currentOpeBean;

    /**
     * Maps each row's type to a layout. Types 0 to 5 give trade header, shop header, product, two
     * footer kinds sharing one layout, and a single footer.
     */
    private final MultiItemTypeSupport<DingdanOpeBean> multiItemTypeSupport = new MultiItemTypeSupport<DingdanOpeBean>() {
        @Override
        public int getItemViewType(int position, DingdanOpeBean bean) {
            // ListView requires this value to be below getViewTypeCount, so row types must stay
            // within 0 to 5.
            return bean.getType();
        }

        @Override
        public int getLayoutId(int position, DingdanOpeBean bean) {
            switch (bean.getType()) {
                case 0:
                    return R.layout.item_order_tradehead;
                case 1:
                    return R.layout.item_order_shophead;
                case 2:
                    return R.layout.item_order_product;
                case 3:
                case 4:
                    return R.layout.item_order_footer;
                case 5:
                    return R.layout.item_order_footer_single;
            }
            // A type outside 0 to 5 falls through to layout id 0.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Must match the six row types above, or ListView recycles views with the wrong
            // layout.
            return 6;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to setContent, so the base class decides where the
        // root view is attached.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_tradeorder, null, false);
        View view = mBinding.getRoot();
        setContent(view);
    }

    /**
     * Entry point for other screens. The two extras are read back in initView, and isToday
     * preselects the "today" time range in bindData.
     */
    public static void startMe(Context context, String state, boolean isToday) {
        Intent intent = new Intent(context, TradeOrderActivity.class);
        intent.putExtra("status", state);
        intent.putExtra("isToday", isToday);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        mPullRefreshListView = findViewById(R.id.refreshLayout);
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = findViewById(R.id.recyclerView);
        mllNoNet = findViewById(R.id.empty_view);
        mImgEmpty = findViewById(R.id.img_empty);
        mTvEmptytip = findViewById(R.id.tv_sub_tips);
        // If the caller omitted the "status" extra, this overwrites the TYPE_ALL default with
        // null.
        mFilterFlag = getIntent().getStringExtra("status");
        isToday = getIntent().getBooleanExtra("isToday", false);
        setAttrForListView();
        //设置刷新的监听
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            // A pull clears the no-more-data state and reloads the first page under the current
            // filter. The presenter's show-load flag is off only for this call and is switched
            // back on right after it.
            mPullRefreshListView.setNoMoreData(false);
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mFilterFlag);
            mPresenter.setmIsShowLoad(true);
        });
        // Loading more follows the same pattern: the show-load flag is off just for this page
        // request.
        mPullRefreshListView.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.setmIsShowLoad(false);
            mPresenter.getMoreDatas();
            mPresenter.setmIsShowLoad(true);
        });

        // Both dropdowns hang from the same filter bar, and onClick closes one before showing the
        // other so they never overlap.
        mStatusDropWidget = new DropDownWidgetHelper(mBinding.vRoot);
        mStatusDropWidget.setAnchor(mBinding.lyFilter);
        statusfilterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_tradeorder_statusfilter, null, false);
        // Each status chip carries its status code as its tag, and the flow layout's click handler
        // reads the code back from the tag.
        statusfilterBinding.tvAll.setTag(TYPE_ALL);
        statusfilterBinding.tvWpay.setTag(TYPE_WAIT_PAY);
        statusfilterBinding.tvWsend.setTag(TYPE_WAIT_SEND);
        statusfilterBinding.tvWrece.setTag(TYPE_WAIT_RECEIVE);
        statusfilterBinding.tvCom.setTag(TYPE_COMP);
        statusfilterBinding.tvClose.setTag(TYPE_CLOSED);
        statusfilterBinding.tvProblem.setTag(TYPE_PROBLEM);
        statusfilterBinding.tvAll.setSelected(TYPE_ALL.equals(mFilterFlag));
        mStatusDropWidget.setContentView(statusfilterBinding.getRoot());
        mStatusDropWidget.setDropDownBg(Color.parseColor("#B2000000"));
        mStatusDropWidget.setCallback(new DropDownWidgetHelper.Callback() {
            @Override
            public void onClickedOutside() {
                // Tapping outside the status dropdown restores the closed-arrow icon and then
                // closes it with animation.
                mBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_address), null);
                mStatusDropWidget.dismiss(true);

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationStart() {

            }
        });
        mStatusDropWidget.setVisibilityListener(() -> mBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_address), null));




        mTimeDropWidget = new DropDownWidgetHelper(mBinding.vRoot);
        mTimeDropWidget.setAnchor(mBinding.lyFilter);
        timefilterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_tradeorder_timefilter, null, false);
        mTimeDropWidget.setContentView(timefilterBinding.getRoot());
        mTimeDropWidget.setDropDownBg(Color.parseColor("#B2000000"));
        mTimeDropWidget.setCallback(new DropDownWidgetHelper.Callback() {
            @Override
            public void onClickedOutside() {
                // The label still shows the placeholder only when no time range has been
                // confirmed. In that case the header is unhighlighted and mTimeFlag cleared;
                // otherwise the confirmed range stays highlighted.
                if ("订单时间".equals(mBinding.tvTime.getText().toString())) {
                    mBinding.tvTime.setSelected(false);
                    mTimeFlag = "";
                    mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_address_nor), null);

                } else {
                    mBinding.tvTime.setSelected(true);
                    mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_address), null);
                }
                mTimeDropWidget.dismiss(true);
            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationStart() {

            }
        });
        mTimeDropWidget.setVisibilityListener(new DropDownWidgetHelper.VisibilityListener() {
            @Override
            public void onInvisible() {
            }
        });
    }

    @Override
    public void bindData() {
        // A time filter must exist before the first request. So the isToday branch computes
        // mTimeFlag and hands it to the presenter before getFirstDatas is called.
        setTitle("订单管理 ");
        mImgEmpty.setImageResource(R.drawable.ic_empty_order);
        mTvEmptytip.setText("无相关的订单");
        mDatas = new ArrayList<>();
        mAdapter = new TradeOrderListAdapter(this, mDatas, multiItemTypeSupport);
        mAdapter.setOnStatusListener(this);
        mListView.setAdapter(mAdapter);
        if (isToday) {

            // Mirrors a confirmed "today" choice: sets the pending chip, computes the flag, and
            // updates the header and chip highlights.
            currTimeF = 1;
            setTimeFilter(1);
            mBinding.tvTime.setSelected(true);
            timefilterBinding.tvT.setSelected(true);
            mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_address), null);
            mBinding.tvTime.setText("当天");
            mPresenter.setmTimeFilter(mTimeFlag);
        }
        //得到首次的数据
        mPresenter.getFirstDatas(mFilterFlag);
        // changeState then sets the header text and selects the chip for the incoming status code.
        mBinding.tvStatus.setSelected(true);
        changeState(mFilterFlag);
    }

    @Override
    public void setListener() {
        // The activity itself handles these clicks, and onClick dispatches on the view id.
        timefilterBinding.tvT.setOnClickListener(this);
        timefilterBinding.tvW.setOnClickListener(this);
        timefilterBinding.tvM.setOnClickListener(this);
        timefilterBinding.tvTm.setOnClickListener(this);
        timefilterBinding.tvReset.setOnClickListener(this);
        timefilterBinding.tvSure.setOnClickListener(this);
        mBinding.lySt.setOnClickListener(this);
        mVCurrentState = statusfilterBinding.tvAll;
        statusfilterBinding.flowlayout.setOnItemTagClickListener(new FlowLayout.OnItemTagClickListener() {
            @Override
            public void onItemClick(View view) {
                // Tapping the chip that is already selected does nothing, which avoids a needless
                // reload.
                if (view == mVCurrentState) {
                    return;
                }
                mVCurrentState.setSelected(false);
                mStatusDropWidget.dismiss(true);
                // A chip without a String tag only closes the dropdown; no reload happens.
                if (view.getTag() != null && view.getTag() instanceof String) {
                    mFilterFlag = (String) view.getTag();
                    changeState(mFilterFlag);
                    // Clears the old rows at once and turns load-more back on before fetching page
                    // one under the new status.
                    mDatas.clear();
                    mAdapter.notifyDataSetChanged();
                    mBinding.refreshLayout.setEnableLoadMore(true);
                    mPullRefreshListView.setNoMoreData(false);
                    mPresenter.setmIsShowLoad(true);
                    mPresenter.getFirstDatas(mFilterFlag);

                }
            }
        });
        mBinding.lyTime.setOnClickListener(this);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fresco image loading is paused during a fling and resumed when the list is idle
                // or dragged by touch.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        FrescoUtils.resume();
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        FrescoUtils.pause();
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

            }
        });

    }

    /**
     * Updates the status header text, selects the matching chip and records it as mVCurrentState.
     * A code matching no case leaves all three unchanged. The parameter shadows the field of the
     * same name.
     */
    private void changeState(String mFilterFlag) {
        switch (mFilterFlag) {
            case TYPE_ALL:
                mBinding.tvStatus.setText("全部订单");
                statusfilterBinding.tvAll.setSelected(true);
                mVCurrentState = statusfilterBinding.tvAll;

                break;
            case TYPE_WAIT_PAY:
                mBinding.tvStatus.setText("待付款");
                statusfilterBinding.tvWpay.setSelected(true);
                mVCurrentState = statusfilterBinding.tvWpay;

                break;
            case TYPE_WAIT_SEND:
                mBinding.tvStatus.setText("待发货");
                statusfilterBinding.tvWsend.setSelected(true);
                mVCurrentState = statusfilterBinding.tvWsend;

                break;
            case TYPE_WAIT_RECEIVE:
                mBinding.tvStatus.setText("待收货");
                statusfilterBinding.tvWrece.setSelected(true);
                mVCurrentState = statusfilterBinding.tvWrece;

                break;
            case TYPE_COMP:
                mBinding.tvStatus.setText("已完成");
                statusfilterBinding.tvCom.setSelected(true);
                mVCurrentState = statusfilterBinding.tvCom;

                break;
            case TYPE_CLOSED:
                mBinding.tvStatus.setText("已关闭");

                statusfilterBinding.tvClose.setSelected(true);
                mVCurrentState = statusfilterBinding.tvClose;

                break;
            case TYPE_PROBLEM:
                mBinding.tvStatus.setText("问题订单");

                statusfilterBinding.tvProblem.setSelected(true);
                mVCurrentState = statusfilterBinding.tvProblem;

                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_time:
                // Closes the status dropdown first so that only the time dropdown is open.
                mStatusDropWidget.dismiss(true);
                mBinding.tvTime.setSelected(true);
                mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_trigle_up), null);
                mTimeDropWidget.show(true);

                break;
            case R.id.ly_st:
                mTimeDropWidget.dismiss(true);
                mBinding.tvStatus.setSelected(true);
                mBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_trigle_up), null);
                mStatusDropWidget.show(true);
                break;

            // The four range chips act as a single choice. Each tap records its index in currTimeF
            // and leaves only that chip selected, without reloading.
            case R.id.tv_t:
                currTimeF = 1;
                timefilterBinding.tvTm.setSelected(false);
                timefilterBinding.tvW.setSelected(false);
                timefilterBinding.tvM.setSelected(false);
                timefilterBinding.tvT.setSelected(true);
                break;
            case R.id.tv_w:
                currTimeF = 2;
                timefilterBinding.tvT.setSelected(false);
                timefilterBinding.tvTm.setSelected(false);
                timefilterBinding.tvM.setSelected(false);
                timefilterBinding.tvW.setSelected(true);
                break;
            case R.id.tv_m:
                currTimeF = 3;
                timefilterBinding.tvT.setSelected(false);
                timefilterBinding.tvTm.setSelected(false);
                timefilterBinding.tvW.setSelected(false);
                timefilterBinding.tvM.setSelected(true);
                break;
            case R.id.tv_tm:
                currTimeF = 4;
                timefilterBinding.tvT.setSelected(false);
                timefilterBinding.tvW.setSelected(false);
                timefilterBinding.tvM.setSelected(false);
                timefilterBinding.tvTm.setSelected(true);
                break;
            // Reset drops the time filter in both the presenter and this screen, restores the
            // placeholder label and icon, and reloads page one with only the status filter.
            case R.id.tv_reset:
                mBinding.tvTime.setSelected(false);
                mPresenter.setmTimeFilter("");
                currTimeF = 0;
                timefilterBinding.tvT.setSelected(false);
                timefilterBinding.tvW.setSelected(false);
                timefilterBinding.tvM.setSelected(false);
                timefilterBinding.tvTm.setSelected(false);
                mTimeFlag = "";
                mBinding.tvTime.setText("订单时间");
                mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_address_nor), null);
                mTimeDropWidget.dismiss(true);
                mBinding.refreshLayout.setEnableLoadMore(true);
                mPullRefreshListView.setNoMoreData(false);
                mPresenter.setmIsShowLoad(true);
                mPresenter.getFirstDatas(mFilterFlag);
                break;
            // Confirm turns the pending currTimeF into mTimeFlag. If nothing was tapped, currTimeF
            // is 0 and the flag becomes empty. The flag goes to the presenter, and page one is
            // reloaded.
            case R.id.tv_sure:
                mBinding.tvTime.setSelected(true);
                setTimeFilter(currTimeF);
                mPresenter.setmTimeFilter(mTimeFlag);
                mTimeDropWidget.dismiss(true);
                mBinding.refreshLayout.setEnableLoadMore(true);
                mBinding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_search_address), null);
                mPullRefreshListView.setNoMoreData(false);
                mPresenter.setmIsShowLoad(true);
                mPresenter.getFirstDatas(mFilterFlag);
                break;
        }
    }

    /**
     * Turns a range index into the header label and a start value from DateUtils. For example, 3
     * labels the header with the one-month text and sets the flag from getMonthAgo(now, -1). Case
     * 0 clears the flag but leaves the label as it was; an index outside 0 to 4 changes nothing.
     */
    public void setTimeFilter(int num) {
        switch (num) {
            case 0:
                mTimeFlag = "";
                break;
            case 1:
                mBinding.tvTime.setText("当天");
                mTimeFlag = DateUtils.getCurrentTime();
                break;
            case 2:
                mBinding.tvTime.setText("近一周");
                mTimeFlag = DateUtils.getWeekAgo(new Date(), -1);
                break;
            case 3:
                mBinding.tvTime.setText("近一个月");
                mTimeFlag = DateUtils.getMonthAgo(new Date(), -1);
                break;
            case 4:
                mBinding.tvTime.setText("近三个月");
                mTimeFlag = DateUtils.getMonthAgo(new Date(), -3);
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        // The presenter is created lazily on first request and then reused, so the listeners set
        // up in initView and the calls in bindData all share the same instance.
        if (mPresenter == null) {
            mPresenter = new TradeOrderPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * 设置自动刷新
     */
    public void refreshData() {
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = true;
        }
    }

    private void setAttrForListView() {
        // Transparent divider, selector and cache hint, so the row layouts alone draw separators
        // and pressed states.
        mListView.setDivider(new ColorDrawable(0));
        mListView.setDividerHeight(0);
        mListView.setCacheColorHint(0);
        mListView.setSelector(new ColorDrawable(0));
        mListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    /**
     * Both are called so that whichever of pull refresh or load more started the request stops its
     * indicator.
     */
    public void onRefreshComplete() {
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(List<DingdanBean> datas, int startIndex, String imgdomain, List<DingdanOpeBean> dingdanOpeBeans) {
        // Indicators stop before the null check, so a null order list still ends the spinner but
        // adds no rows.
        mAdapter.setImgdomain(imgdomain);
        //停止刷新
        onRefreshComplete();
        if (datas == null) {
            return;
        }
        // Start index 0 means a first-page result, so the old rows and order count are replaced
        // rather than appended to.
        if (startIndex == 0) {
            mDatas.clear();
            mOrderCount = 0;
        }
        // Rows come from dingdanOpeBeans but the count comes from datas, because one order expands
        // into several rows.
        mDatas.addAll(dingdanOpeBeans);
        mOrderCount += datas.size();
        mAdapter.notifyDataSetChanged();
        // A page holding fewer orders than PAGE_SIZE is taken as the last one. For example, with a
        // page size of 10, a page of 7 orders switches the footer to no-more-data.
        if (datas.size() < TradeOrderPresenter.PAGE_SIZE && datas.size() >= 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
        // With nothing to show, load-more is switched off and the empty-state view appears in
        // place of the list.
        if (mDatas.size() == 0) {
            mPullRefreshListView.setEnableLoadMore(false);
            mllNoNet.setVisibility(View.VISIBLE);
        } else {
            mllNoNet.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadOrderFail(int startIndex) {
        onRefreshComplete();
        // A failed first load with nothing on screen shows the network-error state. Otherwise a
        // count that is not a multiple of PAGE_SIZE means the last page was already short. For
        // example, 25 orders at a page size of 10 leaves a remainder of 5, so no more pages are
        // offered; at exactly 20, load more stays available for a retry.
        if (startIndex == 0 && mDatas.size() == 0) {
            onNetworkError();
        } else if (mOrderCount % TradeOrderPresenter.PAGE_SIZE != 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getFirstDatas(mFilterFlag);
    }

    @Override
    public void operateSuccess() {
        // Any open send dialog is closed before the list refreshes to show the updated order
        // state.
        if (sendDialog != null) {
            sendDialog.dismiss();
        }
        mPullRefreshListView.autoRefresh();
        if (mDatas.size() == 0) {
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    @Override
    public void receiveGoodsSuccess(DingdanOpeBean currentOpeBean) {
        if (currentOpeBean != null) {
            // Under the "waiting to receive" filter the row is dropped from the list at once, and
            // the refresh that follows reloads the list from the presenter.
            if (TYPE_WAIT_RECEIVE.equals(mFilterFlag)) {
                mDatas.remove(currentOpeBean);
                mAdapter.notifyDataSetChanged();
                mPullRefreshListView.autoRefresh();
            }
        }
        if (mDatas.size() == 0) {
            mPullRefreshListView.setEnableLoadMore(false);
        }
    }

    SendDialog sendDialog;
    List<ExpressData.ExpressBean> expressBeans;

    @Override
    public void bindExpressData(List<ExpressData.ExpressBean> expressBeans) {
        // Keeps the express companies the presenter returns, so that later shipments open the
        // dialog from this copy.
        this.expressBeans = expressBeans;
        showSendDialog(expressBeans);
    }

    /**
     * Each call builds a new dialog and replaces sendDialog. The scan callbacks and operateSuccess
     * use that field to reach the dialog now showing.
     */
    private void showSendDialog(List<ExpressData.ExpressBean> expressBeans) {
        sendDialog = new SendDialog(this);
        sendDialog.hideTitleText();
        sendDialog.setCanceledOnTouchOutside(false);
        sendDialog.setExpressBeanList(expressBeans);
        sendDialog.setRightBtnText("发货");
        sendDialog.setSendListener(new SendDialog.SendListener() {
            @Override
            public void scanCode() {
                // The camera scanner is launched from passPermission once this permission is
                // granted.
                requestNeedPermissions(Manifest.permission.CAMERA);
            }
        });
        sendDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDialog.dismiss();

            }
        });
        sendDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks that a company is chosen before checking the number, and shows only the
                // first error found. Only when both are present does it ship the order in
                // currentOpeBean.
                if (sendDialog.getExpressCom() == null) {
                    showToast("请选择快递公司");
                } else if (StringUtils.isEmpty(sendDialog.getExpressNo())) {
                    showToast("请填写物流单号");
                } else {
                    mPresenter.sendGoods(
                            currentOpeBean.getOrderNo()
                            , sendDialog.getExpressCom()
                            , sendDialog.getExpressNo());

                }
            }
        });
        sendDialog.show();
    }

    @Override
    public void sendGoods(DingdanOpeBean dingdanOpeBean) {
        // The order is stored first, because the dialog's confirm button reads it later. If no
        // express list is cached yet, the presenter fetches it and bindExpressData opens the
        // dialog.
        currentOpeBean = dingdanOpeBean;
        if (ListUtils.isEmpty(expressBeans)) {
            mPresenter.getExpressCom();
        } else {
            showSendDialog(expressBeans);
        }

    }

    @Override
    public void prepareGoods(DingdanOpeBean dingdanOpeBean) {
        currentOpeBean = dingdanOpeBean;
        // The order is stored here as well, so it stays available while the presenter handles the
        // request.
        mPresenter.prepareGoods(dingdanOpeBean);

    }

    public void forceRefresh() {
        mPullRefreshListView.autoRefresh();
    }


    @Override
    public void passPermission(String permission) {
        // Only the camera permission starts the scanner. It is configured with the screen's scan
        // colours, album picking and flash labels.
        if (Manifest.permission.CAMERA.equals(permission)) {
            Resources res = getResources();
            List<Integer> colors = Arrays.asList(
                    res.getColor(R.color.scan_side),
                    res.getColor(R.color.scan_partial),
                    res.getColor(R.color.scan_middle));

            Scanner.with(this)
                    .setMaskColor(res.getColor(R.color.mask_color))
                    .setBorderColor(res.getColor(R.color.box_line))
                    .setBorderSize(BarCodeUtil.dp2px(this, 200))
                    .setCornerColor(res.getColor(R.color.corner))
                    .setScanLineColors(colors)
                    .setScanMode(2)
                    .setTitle("我的扫一扫")
                    .showAlbum(true)
                    .setScanNoticeText("扫描二维码")
                    .setFlashLightOnText("打开闪光灯")
                    .setFlashLightOffText("关闭闪光灯")
                    .setFlashLightOnDrawable(R.drawable.ic_highlight_blue_open_24dp)
                    .setFlashLightOffDrawable(R.drawable.ic_highlight_white_close_24dp)
                    .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {
                        @Override
                        public void onClickAlbum(Activity activity) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            // Request code 689 is checked again in onSelectData, so album results
                            // are told apart from other results.
                            activity.startActivityForResult(intent, 689);
                        }

                        @Override
                        public void onSelectData(int requestCode, Intent data) {
                            if (requestCode == 689) {
                                decodeImage(data);
                            }
                        }
                    })
                    .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                        @Override
                        public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                            format.name();

                            // The scan result is applied on the UI thread. It fills the dialog's
                            // tracking number and is also copied to the clipboard.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("扫描内容已复制");
                                    sendDialog.setSendNo(result);
                                    // 得到剪贴板管理器
                                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                    if (cmb != null) {
                                        cmb.setPrimaryClip(ClipData.newPlainText(null, result));
                                        if (cmb.hasPrimaryClip()) {
                                            cmb.getPrimaryClip().getItemAt(0).getText();
                                        }
                                    }

                                }
                            });
                        }
                    })
                    .start();
        }
    }

    //在 OnClickAlbumDelegate 的 onSelectData 方法回调
    private void decodeImage(Intent data) {
        // A missing URI, cursor, row, column or path ends the method quietly, leaving the dialog
        // untouched.
        Uri selectedImage = data.getData();
        if (selectedImage == null) {
            return;
        }
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor == null) {
            return;
        }
        String picturePath = null;
        try {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading the column
            // throws.
            cursor.close();
        }
        if (picturePath == null) {
            return;
        }
        Bitmap image = BitmapUtil.getDecodeAbleBitmap(picturePath);
        // 解析二维码结果回调

        CodeResult result = BarcodeReader.getInstance().read(image);
        // An image with no readable code returns without any feedback.
        if (result == null) {
            return;
        }
        String resulttxt = result.getText();
        // Posted to the UI thread, as with a live scan: the decoded text fills the tracking-number
        // field and goes onto the clipboard.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("扫描内容已复制");
                sendDialog.setSendNo(resulttxt);
                // 得到剪贴板管理器
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (cmb != null) {
                    cmb.setPrimaryClip(ClipData.newPlainText(null, resulttxt));
                    if (cmb.hasPrimaryClip()) {
                        cmb.getPrimaryClip().getItemAt(0).getText();
                    }
                }

            }
        });

    }



}
