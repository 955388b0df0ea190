/*
 * Shows the vehicle list in a single-column RecyclerView and receives the data as the
 * IVehicleListView of a VehicleAdminListPresenter. onCreateView finds the views and then calls
 * bindData, which starts the request and sets up the adapter. onSuccess later fills the adapter
 * and shows or hides the empty view. The setting flag is chosen at construction and passed
 * unchanged to VehicleAdminAdapter.
 */
package com.gr.hj.module.vehicle.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.vehicle.adapter.SpaceItemDecoration;
import com.gr.hj.module.vehicle.adapter.VehicleAdminAdapter;
import com.gr.hj.module.vehicle.presenter.VehicleAdminListPresenter;
import com.gr.hj.module.vehicle.view.IVehicleListView;
import com.gr.hj.module.vehicle.vo.VehicleList;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VehicleAdminFragment extends Fragment implements IVehicleListView {

    private RecyclerView mListView;
    private List<VehicleList.Item> mDatas;
    private VehicleAdminAdapter madapter;
    private SmartRefreshLayout smartRefreshLayout;
    private VehicleAdminListPresenter vp;
    /**
     * The empty_view layout, shown by onSuccess when the server returns no vehicles.
     */
    private LinearLayout mllNoNet;
    ImageView mImgEmpty;
    TextView mTvEmptytip;
    /**
     * Chosen by the constructor and handed to VehicleAdminAdapter in bindData; this class does not
     * otherwise read it.
     */
    private boolean setting;

    // Used by the system when it recreates the fragment; the page then starts out of setting mode.
    public VehicleAdminFragment() {
    }

    public VehicleAdminFragment(boolean setting) {
        this.setting = setting;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicle_item, container, false);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mListView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mllNoNet = (LinearLayout) view.findViewById(R.id.empty_view);
        mImgEmpty = (ImageView) view.findViewById(R.id.img_empty);
        mTvEmptytip = (TextView) view.findViewById(R.id.tv_sub_tips);
        // Must run after the findViewById calls above, because bindData writes into mImgEmpty and
        // mTvEmptytip.
        bindData();

        return view;
    }

    public void bindData() {
        vp = new VehicleAdminListPresenter(getContext(),this);
        // onSuccess relies on madapter and mDatas, which are assigned after this call, so the list
        // result is expected only once bindData has returned.
        vp.list();
        mImgEmpty.setImageResource(R.drawable.ic_addr_empty);
        mTvEmptytip.setText("无相关的记录");
        mDatas = new ArrayList<>();
        // A span count of 1 puts one item in each row.
        mListView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        madapter = new VehicleAdminAdapter(getActivity(), mDatas,setting);
        mListView.setAdapter(madapter);
        mListView.addItemDecoration(new SpaceItemDecoration(0, 15));
    }

    @Override
    public void onSuccess(List<VehicleList.Item> list) {
        // A null or empty list shows the empty view; a list of 3 items hides it.
        if (list == null || list.size() <= 0) {
            mllNoNet.setVisibility(View.VISIBLE);
        } else {
            mllNoNet.setVisibility(View.GONE);
        }
        if (list != null) {
            // mDatas keeps every item received so far, while the adapter is given only the latest
            // list through setData.
            mDatas.addAll(list);
        }
        madapter.setData(list);
        madapter.notifyDataSetChanged();
    }

    @Override
    public void onFail() {

    }

    @Override
    public void delete() {

    }

    @Override
    public void settingDefault() {

    }
}
