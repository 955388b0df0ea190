/*
 * Shows one room's bills for a given year. startMe passes the room id and year as Intent extras,
 * and bindData asks the presenter for the bills. The presenter answers through setDataForView,
 * which fills the address header, the total due and the list. Pull-to-refresh and the
 * network-error retry reload the same id and year, while load-more calls a separate presenter
 * method. The latest bill list is kept in beanList so the pay button can send all its months to
 * HouseBillPayActivity, and the history button opens HouseHisBillActivity for the same room and
 * year.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.adapter.HouseBillChildrenAdapter;
import com.gr.hj.module.home.presenter.HouseBillChildrenPresenter;
import com.gr.hj.module.home.view.IHouseBillChildrenView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.bill.RoomBillData;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class HouseBillChildrenActivity extends BasicActivity implements IHouseBillChildrenView, HouseBillChildrenAdapter.AdapterBtnListener {
    private SmartRefreshLayout mRefreshView;
    private RecyclerView mRecyclerView;
    private HouseBillChildrenAdapter mAdapter;
    private HouseBillChildrenPresenter mPresenter;
    /**
     * Header text, the pay-all button whose label carries the amount due, and the link to past
     * bills.
     */
    private TextView tv_village,tv_pay_money,tv_bill_history;
    private LinearLayout empty_view;
    /**
     * Room id and year are read from the Intent in bindData and reused by every reload and by both
     * buttons.
     */
    private String id;
    private String year;
    /**
     * Bills from the latest setDataForView call; it stays null until the first response arrives,
     * and the pay click checks for that.
     */
    private List<RoomBillData.RoomBillList> beanList;
    private NoThingFoot mNoThingFoot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_house_bill_children);
    }

    @Override
    public void initView() {
        mRefreshView = Utils.findViewById(this,R.id.refreshLayout);
        mRecyclerView = Utils.findViewById(this,R.id.recyclerView);
        tv_village = Utils.findViewById(this,R.id.tv_village);
        empty_view = Utils.findViewById(this,R.id.empty_view);
        tv_bill_history = Utils.findViewById(this,R.id.tv_bill_history);
        tv_pay_money = Utils.findViewById(this,R.id.tv_pay_money);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));//设置分割线
        mNoThingFoot = new NoThingFoot(this);
        // A fully transparent background, so the footer blends into the page behind the list.
        mNoThingFoot.setFootBgColor(Color.parseColor("#00000000"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Keeps the footer right under the last item once no more data is flagged, rather than
        // pinned to the bottom.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new HouseBillChildrenAdapter(this);
        // A one-column grid, so the items lay out as a plain vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        id = getIntent().getStringExtra("id");
        year = getIntent().getStringExtra("year");

        // mPresenter is created lazily in getPresenter, so that must have run before this call.
        mPresenter.getRoomBill(id,year);
    }

    @Override
    public void setListener() {
        tv_bill_history.setOnClickListener(this);
        tv_pay_money.setOnClickListener(this);
        mRefreshView.setOnRefreshListener(refreshLayout -> {
           // Clears the no-more-data flag that loadComplete sets, so load-more can work again
           // after a refresh.
           mRefreshView.setNoMoreData(false);
           mPresenter.getRoomBill(id,year);
        });
        mRefreshView.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getRoomBillMore(id,year);
        });
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    // IDLE has no break and falls into the DRAGGING case, so image loading resumes
                    // in both states and pauses only while the list settles after a fling.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //空闲状态
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //拖动状态
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //滚动状态
                        FrescoUtils.pause();
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
            }
        });
        mAdapter.setAdapterBtnListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new HouseBillChildrenPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getRoomBill(id,year);
    }

    private void loadComplete(){
        mRefreshView.finishRefresh();
        mRefreshView.finishLoadMore();
        // Every completed load marks the list as having no more data; only a refresh clears that
        // flag.
        mRefreshView.setNoMoreData(true);
    }

    @Override
    public void deleteTrack(String id) {

    }

    @Override
    public void setDataForView(RoomBillData.RoomBill mRoomBill,int page) {
        loadComplete();
        // The address header is the city, project, house, floor and room names joined with no
        // separator.
        tv_village.setText(mRoomBill.getCity_name() +
                mRoomBill.getProject_name() +
                mRoomBill.getHouse_name() +
                mRoomBill.getFloor_name() +
                mRoomBill.getName());
        tv_pay_money.setText("一键缴费  共待缴￥" + mRoomBill.getAmount_count());
        beanList = mRoomBill.getList();
        // getList must not be null here. An empty list hides the recycler and shows the empty
        // view, and the adapter keeps whatever data it had before.
        if( beanList.size() > 0 ){
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            mAdapter.setListData(beanList);
            mAdapter.setRoomId(mRoomBill.getId());
            mAdapter.notifyDataSetChanged();
        }else{
            mRecyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_pay_money:

                StringBuffer mStringBuffer = new StringBuffer();
                // Does nothing when no bills have arrived or the list is empty.
                if( beanList != null && beanList.size() != 0 ){
                    // This local shadows the year field and ends up as the year of the last item,
                    // which is the value passed on.
                    String year = "";
                    for (RoomBillData.RoomBillList item:beanList) {
                        year = item.getYear();
                        mStringBuffer.append(item.getMonth());
                        mStringBuffer.append(",");
                    }
                    // Drops the trailing comma, so bills for months 3 and 4 give 3,4.
                    String month = mStringBuffer.deleteCharAt(mStringBuffer.length() - 1).toString();
                    HouseBillPayActivity.startMe(this,id,year,month);
                }

                break;
            case R.id.tv_bill_history:
                HouseHisBillActivity.startMe(this,id,year);
                break;
        }
    }

    /**
     * Starts this screen with the room id and year under the keys that bindData reads.
     */
    public static void startMe(Context context, String id, String year){
        Intent intent = new Intent(context,HouseBillChildrenActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("year",year);
        context.startActivity(intent);
    }


}
