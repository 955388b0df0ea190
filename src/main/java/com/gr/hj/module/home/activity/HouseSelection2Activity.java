/*
 * Third step of choosing a house: takes the community and building from the VillageBean extra,
 * lists the floors of that building and lets the user pick one. onResume requests the list for
 * id2, and setDataForView rebuilds the adapter and resets the choice. The adapter reports taps
 * through select. The next button adds id3 and name3 to the bean and passes it to
 * HouseSelection3Activity before finishing.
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
import com.gr.hj.module.home.adapter.HouseSelection2Adapter;
import com.gr.hj.module.home.presenter.HouseSelection2Presenter;
import com.gr.hj.module.home.view.IHouseSelection2View;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.VillageBean;
import com.gr.model.home.VillageData;
import com.gr.utils.ext.ToastUtils;

import java.util.List;

/**
 * 选择房屋界面(楼层)
 *
 */
public class HouseSelection2Activity extends BasicActivity implements HouseSelection2Adapter.AdapterBtnListener, IHouseSelection2View {
	private Button btn_next;
	private final HouseSelection2Activity context = this;
	private ListView addressList;
	private LinearLayout mEmptyLinear;
	private HouseSelection2Adapter mAdapter;
	private int index = -1;
	private TextView tv_location;
	HouseSelection2Presenter mPresenter;
	List<VillageData.Village> dataList;
    /**
     * Bean filled by the two earlier steps; id2 is used for the request, and id3 and name3 are
     * added here.
     */
    private VillageBean mVillageBean;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_house_selection2);
	}

	@Override
	public void initView() {
		// Must be read before bindData and onResume, which both dereference it.
		mVillageBean = (VillageBean) getIntent().getSerializableExtra("mVillageBean");
		mEmptyLinear = Utils.findViewById(context, R.id.linear_empty);
		addressList = Utils.findViewById(context, R.id.addressList);
		tv_location = Utils.findViewById(context, R.id.tv_location);
		btn_next = Utils.findViewById(context, R.id.btn_next);
	}

	@Override
	public void bindData() {
		// Shows the earlier choices as a path, e.g. name1 "A" and name2 "B" give "A>B".
		tv_location.setText(mVillageBean.getName1()+">"+mVillageBean.getName2());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requests the floors for the chosen building on every resume, which also clears any
		// current choice once the data arrives.
		mPresenter.getFloorList(mVillageBean.getId2());
	}

	@Override
	public void setListener() {
		btn_next.setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null)
			mPresenter = new HouseSelection2Presenter(this, this);
		return mPresenter;
	}

	@Override
	public void reloadDataIfNetworkError() {
		mPresenter.getFloorList(mVillageBean.getId2());
	}

	@Override
	public void setDataForView(List<VillageData.Village> villageList) {
		dataList=villageList;
		// A fresh list invalidates the old position, so nothing is chosen until select runs again.
		index = -1;
		mAdapter = new HouseSelection2Adapter(context, dataList, R.layout.item_house_selection1);
		mAdapter.setOnListener(this);
		addressList.setEmptyView(mEmptyLinear);
		addressList.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_next) {
			if (index == -1) {
				ToastUtils.show(context, "请选中您的楼层");
			} else {
				// index was set by select against this same dataList, so the lookup matches the
				// row the user tapped.
				mVillageBean.setId3(""+dataList.get(index).getId());
				mVillageBean.setName3(dataList.get(index).getName());
				HouseSelection3Activity.startMe(this,mVillageBean);
				finish();
			}
		}
	}


	/**
	 * The bean is passed under "mVillageBean", the key initView reads.
	 */
	public static void startMe(Context mContext,VillageBean mVillageBean) {
		Intent intent	= new Intent(mContext,HouseSelection2Activity.class);
        intent.putExtra("mVillageBean",mVillageBean);
        mContext.startActivity(intent);
	}

	@Override
	public void select(int i) {
		// Clears every flag and then marks row i, keeping at most one floor selected before the
		// list redraws.
		for (int j = 0; j < dataList.size(); j++) {
				dataList.get(j).setSelect(false);
		}
		index = i;
		dataList.get(i).setSelect(true);
		mAdapter.notifyDataSetChanged();
	}
}
