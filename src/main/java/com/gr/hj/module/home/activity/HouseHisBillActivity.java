/*
 * Shows the history bills for one id and year in a pull-to-refresh list. startMe puts the id and
 * year into the intent, bindData reads them back and asks the presenter for the bills, and the
 * presenter answers through setDataForView. That method either fills the adapter or swaps in the
 * empty view. Pull-down refresh and reload after a network error send the same request again,
 * while pull-up asks the presenter for more with the same id and year.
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
import com.gr.hj.module.home.adapter.HouseHisBillAdapter;
import com.gr.hj.module.home.presenter.HouseHisBillPresenter;
import com.gr.hj.module.home.view.IHouseHisBillView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.bill.RoomHisBillData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 历史账单页面
 *
 */
public class HouseHisBillActivity extends BasicActivity implements IHouseHisBillView,  HouseHisBillAdapter.AdapterBtnListener {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshView;
    private HouseHisBillAdapter mAdapter;
    private LinearLayout empty_view;
    private HouseHisBillPresenter mPresenter;
    private NoThingFoot mNoThingFoot;
    /**
     * Id and year from the launching intent, set in bindData; every later presenter request reuses
     * these two values.
     */
    private String id;
    private String year;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house_his_bill);

    }

    @Override
    public void initView() {
        mRefreshView = Utils.findViewById(this, R.id.refreshLayout);
        mRecyclerView = Utils.findViewById(this, R.id.recyclerView);
        empty_view = Utils.findViewById(this, R.id.empty_view);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));
        mNoThingFoot = new NoThingFoot(this);
        // A fully transparent ARGB color, so the footer shows whatever lies behind it.
        mNoThingFoot.setFootBgColor(Color.parseColor("#00000000"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Lets the footer follow the content once no more data has been flagged, which
        // loadComplete does after every response.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new HouseHisBillAdapter(this);
        // A span count of 1 turns the grid into a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        setTitle("历史账单");
        id=getIntent().getStringExtra("id");
        year=getIntent().getStringExtra("year");
        // mPresenter is only assigned in getPresenter, so this call depends on getPresenter having
        // run before bindData.
        mPresenter.getHistoryBill(id,year);
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(refreshLayout -> {
            // loadComplete leaves the layout in the no-more-data state after each response, so a
            // refresh clears that flag first to let load-more work again.
            mRefreshView.setNoMoreData(false);
                mPresenter.getHistoryBill(id,year);
        });
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
                mPresenter.getHistoryBillMore(id,year);
        });

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fresco image loading is paused while a fling settles and resumed when the list
                // is idle or dragged by the finger, so images are not decoded during fast
                // scrolling.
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

        mAdapter.setAdapterBtnListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new HouseHisBillPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getHistoryBill(id,year);
    }

    /**
     * Ends whichever of refresh or load-more is running and flags no more data, so one call serves
     * both kinds of response.
     */
    private void loadComplete() {
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        mRefreshView.setNoMoreData(true);
    }


    @Override
    public void setDataForView(RoomHisBillData bean, int loadMore) {
        loadComplete();
        List<RoomHisBillData.RoomHisBill> dataList = bean.getData();

        if (dataList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            mAdapter.setListData(dataList);
            mAdapter.notifyDataSetChanged();
        } else {//空界面
            mRecyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The extra keys "id" and "year" must match the keys bindData reads.
     */
    public static void startMe(Context context, String id,String year){
        Intent intent = new Intent(context,HouseHisBillActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("year",year);
        context.startActivity(intent);
    }


}
