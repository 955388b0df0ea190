/*
 * First step of choosing a house: lists the communities of the city saved in shared preferences
 * and lets the user pick one. onResume asks the presenter for the list by the stored city code,
 * and setDataForView builds a fresh adapter that reports taps through select. The next button
 * packs the chosen id and name into a new VillageBean, starts HouseSelection1Activity and closes
 * this screen.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.adapter.HouseSelection0Adapter;
import com.gr.hj.module.home.presenter.HouseSelection0Presenter;
import com.gr.hj.module.home.view.IHouseSelection0View;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.VillageBean;
import com.gr.model.home.VillageData;
import com.gr.utils.ext.ToastUtils;

import java.util.List;

/**
 * 选择房屋界面
 *
 */
public class HouseSelection0Activity extends BasicActivity implements HouseSelection0Adapter.AdapterBtnListener, IHouseSelection0View {
	private Button btn_next;
	private final HouseSelection0Activity context = this;
	private ListView addressList;
	private LinearLayout mEmptyLinear;
	private HouseSelection0Adapter mAdapter;
	/**
	 * Position of the chosen row in dataList; -1 means nothing is chosen, and the next button then
	 * only shows a toast.
	 */
	private int index = -1;
	private TextView tv_location;
	SharedPreferences preferences ;
	HouseSelection0Presenter mPresenter;
	List<VillageData.Village> dataList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_house_selection0);
	}

	@Override
	public void initView() {
		// The preferences file and its keys are the ones SwitchCityActivity defines.
		preferences = getSharedPreferences(SwitchCityActivity.locationCityInfo, MODE_PRIVATE);
		mEmptyLinear = Utils.findViewById(context, R.id.linear_empty);
		addressList = Utils.findViewById(context, R.id.addressList);
		tv_location = Utils.findViewById(context, R.id.tv_location);
		btn_next = Utils.findViewById(context, R.id.btn_next);
	}

	@Override
	public void bindData() {
		tv_location.setText(preferences.getString(SwitchCityActivity.cityName,""));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back to this screen reloads the list, and setDataForView
		// drops the earlier choice.
		mPresenter.getVillageList(preferences.getString(SwitchCityActivity.cityCode,""));
	}

	@Override
	public void setListener() {
		btn_next.setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null)
			mPresenter = new HouseSelection0Presenter(this, this);
		return mPresenter;
	}

	@Override
	public void reloadDataIfNetworkError() {
		mPresenter.getVillageList(preferences.getString(SwitchCityActivity.cityCode,""));
	}

	@Override
	public void setDataForView(List<VillageData.Village> villageList) {
		dataList=villageList;
		// A new list makes the old position meaningless, so the choice is reset.
		index = -1;
		mAdapter = new HouseSelection0Adapter(context, dataList, R.layout.item_house_selection1);
		mAdapter.setOnDeleteListener(this);
		// The ListView shows mEmptyLinear instead of rows while the adapter has no items.
		addressList.setEmptyView(mEmptyLinear);
		addressList.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_next) {
			if (index == -1) {
				ToastUtils.show(context, "请选中您的小区");
			} else {
				VillageBean mVillageBean = new VillageBean();
				// The id is concatenated into a String before it is stored in the bean.
				mVillageBean.setId1(""+dataList.get(index).getId());
				mVillageBean.setName1(dataList.get(index).getName());
				HouseSelection1Activity.startMe(this,mVillageBean);
				finish();
			}
		}
	}


	public static void startMe(Context mContext) {
		mContext.startActivity(new Intent(mContext, HouseSelection0Activity.class));
	}

	@Override
	public void select(int i) {
		// Single choice: every flag is cleared before row i is flagged, e.g. picking row 2 after
		// row 0 leaves only row 2 marked, and the redraw shows it.
		for (int j = 0; j < dataList.size(); j++) {
			dataList.get(j).setSelect(false);
		}
		index = i;
		dataList.get(i).setSelect(true);
		mAdapter.notifyDataSetChanged();
	}
}
