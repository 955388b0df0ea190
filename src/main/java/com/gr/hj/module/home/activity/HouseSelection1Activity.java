/*
 * Second step of choosing a house: takes the community from the VillageBean extra, lists its
 * buildings and lets the user pick one. onResume requests the list for id1, and setDataForView
 * rebuilds the adapter and resets the choice. The adapter reports taps through select. The next
 * button adds id2 and name2 to the same bean and hands it to HouseSelection2Activity before
 * finishing.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.adapter.HouseSelection1Adapter;
import com.gr.hj.module.home.presenter.HouseSelection1Presenter;
import com.gr.hj.module.home.view.IHouseSelection1View;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.VillageBean;
import com.gr.model.home.VillageData;
import com.gr.utils.ext.ToastUtils;

import java.util.List;

/**
 * 选择房屋界面(楼栋)
 *
 */
public class HouseSelection1Activity extends BasicActivity implements HouseSelection1Adapter.AdapterBtnListener, IHouseSelection1View {
	private Button btn_next;
	private final HouseSelection1Activity context = this;
	private ListView addressList;
	private LinearLayout mEmptyLinear;
	private HouseSelection1Adapter mAdapter;
	private int index = -1;
	private TextView tv_location;
	HouseSelection1Presenter mPresenter;
	List<VillageData.Village> dataList;
    /**
     * Bean filled by the earlier step; id1 and name1 are read here, and id2 and name2 are added.
     */
    private VillageBean mVillageBean;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_house_selection1);
	}

	@Override
	public void initView() {
		// Read in initView because bindData and onResume both use it; the extra must be put there
		// by startMe.
		mVillageBean = (VillageBean) getIntent().getSerializableExtra("mVillageBean");
		mEmptyLinear = Utils.findViewById(context, R.id.linear_empty);
		addressList = Utils.findViewById(context, R.id.addressList);
		tv_location = Utils.findViewById(context, R.id.tv_location);
		btn_next = Utils.findViewById(context, R.id.btn_next);
	}

	@Override
	public void bindData() {

		tv_location.setText(mVillageBean.getName1());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on each resume, and index goes back to -1 once the new data arrives.
		mPresenter.getHouseList(mVillageBean.getId1());
	}

	@Override
	public void setListener() {
		btn_next.setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null)
			mPresenter = new HouseSelection1Presenter(this, this);
		return mPresenter;
	}

	@Override
	public void reloadDataIfNetworkError() {
		mPresenter.getHouseList(mVillageBean.getId1());
	}

	@Override
	public void setDataForView(List<VillageData.Village> villageList) {
		dataList=villageList;
		index = -1;
		// Uses the same row layout as the first step.
		mAdapter = new HouseSelection1Adapter(context, dataList, R.layout.item_house_selection1);
		mAdapter.setOnListener(this);
		addressList.setEmptyView(mEmptyLinear);
		addressList.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_next) {
			if (index == -1) {
				ToastUtils.show(context, "请选中您的楼栋");
			} else {
				// Reached only after a row is chosen, so index is a valid position in the current
				// dataList.
				mVillageBean.setId2(""+dataList.get(index).getId());
				mVillageBean.setName2(dataList.get(index).getName());
				HouseSelection2Activity.startMe(this,mVillageBean);
				finish();
			}
		}
	}


	/**
	 * The bean travels as a Serializable under the key "mVillageBean", which initView reads back.
	 */
	public static void startMe(Context context,VillageBean mVillageBean) {
		Intent intent = new Intent(context,HouseSelection1Activity.class);
		intent.putExtra("mVillageBean",mVillageBean);
		context.startActivity(intent);
	}

	@Override
	public void select(int i) {
		// Clears every row flag and then flags row i, so at most one row is marked.
		for (int j = 0; j < dataList.size(); j++) {
				dataList.get(j).setSelect(false);
		}
		index = i;
		dataList.get(i).setSelect(true);
		mAdapter.notifyDataSetChanged();
	}
}
