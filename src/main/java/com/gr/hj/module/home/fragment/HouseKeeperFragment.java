/*
 * Shows the housekeeper page: the resident's house, the steward's phone number, and a paged list
 * of either repair reports or complaints. The type field, set by the radio group, decides which
 * presenter calls getData and getDataMore make. Results come back through setReportData, whose
 * newOrMore argument separates a first page (1) from later pages (above 1). onResume, when a user
 * is logged in, requests the house info and reloads the current list. passPermission dials the
 * steward number that setHouseInfo stored.
 */
package com.gr.hj.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentHousekeeperBinding;
import com.gr.hj.module.common.widget.CallPhoneDialog;
import com.gr.hj.module.home.adapter.HouseKeeperAdapter;
import com.gr.hj.module.home.presenter.HouseKeeperPresenter;
import com.gr.hj.module.home.view.IHouseKeeperView;
import com.gr.hj.module.mine.activity.ApplyForRepairActivity;
import com.gr.hj.module.mine.activity.ComplaintActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.housekeeper.DefHouseData;
import com.gr.model.housekeeper.HousekeeperData;
import com.gr.utils.ext.AppTools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HouseKeeperFragment extends BasicFragment implements IHouseKeeperView {

    private HouseKeeperPresenter mPresenter;
    private FragmentHousekeeperBinding mBinding;
    private HouseKeeperAdapter mAdapter;
    /**
     * Holds the rows now shown. Later pages are appended to it, so a load-more result depends on a
     * first page having set it.
     */
    private List<HousekeeperData.HousekeeperItem> dataList;
    /**
     * 1 selects repair reports and 2 selects complaints. Any other value makes getData and
     * getDataMore send no request.
     */
    private int type = 1;
    /**
     * Filled from the house's steward by setHouseInfo and dialed by passPermission.
     */
    String phone;

    public HouseKeeperFragment() {

    }

    /**
     * Nothing is loaded here; loading happens in onResume and in the listeners.
     */
    @Override
    public void bindData() {

    }

    @Override
    public void getIntentData(Intent bundle) {

    }

    /**
     * Attaches an empty arguments bundle.
     */
    public static HouseKeeperFragment getInstance() {
        HouseKeeperFragment fragment = new HouseKeeperFragment();
        Bundle data = new Bundle();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public View initView() {
        setNeedChangeTitleBar(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_housekeeper, null, false);
        // The 12dp gap between rows is converted to pixels before the decoration is built.
        mBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(12)));
        initHeaderAndFooter();
        return mBinding.getRoot();
    }

    private void initHeaderAndFooter() {
        mAdapter = new HouseKeeperAdapter(getContext());
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        // Clears any earlier "no more data" state so load-more works again for the new first page.
        mBinding.refreshLayout.setNoMoreData(false);
        if (type == 1) { //物业
            mPresenter.getPageReport();
        } else if (type == 2) { //投诉
            mPresenter.getPageComplaint();
        }
    }

    private void getDataMore() {
        if (type == 1) { //物业
            mPresenter.getPageReportMore();
        } else if (type == 2) { //投诉
            mPresenter.getPageComplaintMore();
        }
    }

    @Override
    public void onEmptyData() {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setReportData(HousekeeperData.Housekeeper data, int newOrMore) { //newOrMore 判断是刷新还是加载更多
        loadComplete();
        if (newOrMore == 1) {
            if (data.getItems().size() > 0) {
                dataList = data.getItems();
                // Undoes onEmptyData, which an earlier empty page may have left in place.
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.emptyView.setVisibility(View.GONE);
                mAdapter.setListData(dataList);
                mAdapter.notifyDataSetChanged();
            } else {
                onEmptyData();
            }
        } else if (newOrMore > 1) {
            if (data.getItems().size() == 0) {
                mBinding.refreshLayout.setNoMoreData(true);
            } else {
                // Appends rather than replaces; for example, a first page of 10 rows and a second
                // of 10 give 20 rows.
                dataList.addAll(data.getItems());
                mAdapter.setListData(dataList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setHouseInfo(DefHouseData.DefHouse house) {
        if (house != null) {
            mBinding.tvVillage.setText(house.getProject_name());
            // The three parts are joined without separators; for example, "A", "5F" and "501"
            // display as "A5F501".
            mBinding.tvHouse.setText(house.getHouse_name() + house.getFloor_name() + house.getRoom_name());
            phone = house.getSteward();
            mBinding.tvHousekeeperPhone.setText(house.getSteward());
        }
    }

    @Override
    public void setListener() {
        mBinding.cvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallPhoneDialog callPhoneDialog = new CallPhoneDialog(getContext());
                // The dialog uses the number shown in the text view. After setHouseInfo this
                // matches the phone field.
                callPhoneDialog.setPhone(mBinding.tvHousekeeperPhone.getText().toString());
                callPhoneDialog.show();
            }
        });
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://自动滚动开始
                        FrescoUtils.pause();
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() { //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // getData also clears this flag, so both calls lead to the same state.
                mBinding.refreshLayout.setNoMoreData(false);
                getData();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getDataMore();
            }
        });
        mBinding.rgRecordList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Switching tabs changes the type and reloads the first page of that type.
                switch (checkId) {
                    case R.id.rb_report:
                        type = 1;
                        getData();
                        break;
                    case R.id.rb_complaint:
                        type = 2;
                        getData();
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.llReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplyForRepairActivity.startMe(getContext());
            }
        });
        mBinding.llComplaint.setOnClickListener(new View.OnClickListener() { //投诉
            @Override
            public void onClick(View v) {
                ComplaintActivity.startMe(getContext());
            }
        });
    }

    /**
     * One helper for both spinners, since a single result callback may answer either a refresh or
     * a load-more.
     */
    private void loadComplete() {
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public HouseKeeperPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new HouseKeeperPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only defers to the base class. Unlike onResume, it does not set the title-bar flag.
        super.onHiddenChanged(hidden);
    }

    @Override
    public void refreshData() {
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        setNeedChangeTitleBar(true);
        // Without a logged-in user, neither the house info nor the list is requested.
        if (UserOperation.getInstance().isUserLogin()) {
            mPresenter.getHouseKeeperInfo();
            getData();
        }
    }

    @Override
    public void passPermission(String permission) {
        // Runs after the phone permission is granted. It dials the stored phone field, which stays
        // null if no house has been delivered.
        AppTools.callPhone(getContext(), phone);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void reloadDataIfNetworkError() {
        getData();
    }

    /**
     * Stores the given id in the arguments under the key "pid".
     */
    public static HouseKeeperFragment newInstance(String pid) {
        HouseKeeperFragment fragment = new HouseKeeperFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }
}
