/*
 * Fourth step of choosing a house: takes the community, building and floor from the VillageBean
 * extra, lists the rooms on that floor and lets the user pick one. onResume requests the list for
 * id3, and setDataForView rebuilds the adapter and resets the choice. The adapter reports taps
 * through select. The next button adds id4 and name4 to the bean and passes it to
 * HouseSelection4Activity before finishing.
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
import com.gr.hj.module.home.adapter.HouseSelection3Adapter;
import com.gr.hj.module.home.presenter.HouseSelection3Presenter;
import com.gr.hj.module.home.view.IHouseSelection3View;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.VillageBean;
import com.gr.model.home.VillageData;
import com.gr.utils.ext.ToastUtils;

import java.util.List;

/**
 * 选择房屋界面(房间)
 *
 */
public class HouseSelection3Activity extends BasicActivity implements HouseSelection3Adapter.AdapterBtnListener, IHouseSelection3View {
	private Button btn_next;
	private final HouseSelection3Activity context = this;
	private ListView addressList;
	private LinearLayout mEmptyLinear;
	private HouseSelection3Adapter mAdapter;
	private int index = -1;
	private TextView tv_location;
	HouseSelection3Presenter mPresenter;
	List<VillageData.Village> dataList;
    /**
     * Bean filled by the three earlier steps; id3 is used for the request, and id4 and name4 are
     * added here.
     */
    private VillageBean mVillageBean;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.activity_house_selection3);
	}

	@Override
	public void initView() {
		// Read in initView so that bindData and onResume, which both use it, find it set.
		mVillageBean = (VillageBean) getIntent().getSerializableExtra("mVillageBean");
		mEmptyLinear = Utils.findViewById(context, R.id.linear_empty);
		addressList = Utils.findViewById(context, R.id.addressList);
		tv_location = Utils.findViewById(context, R.id.tv_location);
		btn_next = Utils.findViewById(context, R.id.btn_next);
	}

	@Override
	public void bindData() {
		// Shows the path of earlier choices, e.g. "A", "B" and "C" give "A>B>C".
		tv_location.setText(mVillageBean.getName1()+">"+mVillageBean.getName2()+">"+mVillageBean.getName3());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Requests the rooms for the chosen floor on each resume, and the reply resets any earlier
		// choice.
		mPresenter.getRoomList(mVillageBean.getId3());
	}

	@Override
	public void setListener() {
		btn_next.setOnClickListener(this);
	}

	@Override
	public BasePresenter getPresenter() {
		if (mPresenter == null)
			mPresenter = new HouseSelection3Presenter(this, this);
		return mPresenter;
	}

	@Override
	public void reloadDataIfNetworkError() {
		mPresenter.getRoomList(mVillageBean.getId3());
	}

	@Override
	public void setDataForView(List<VillageData.Village> villageList) {
		dataList=villageList;
		// A new list makes the old position stale, so the choice goes back to none.
		index = -1;
		mAdapter = new HouseSelection3Adapter(context, dataList, R.layout.item_house_selection1);
		mAdapter.setOnListener(this);
		addressList.setEmptyView(mEmptyLinear);
		addressList.setAdapter(mAdapter);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_next) {
			if (index == -1) {
				ToastUtils.show(context, "请选中您的房号");
			} else {
				// Only reached with a chosen row, so index points into the current dataList.
				mVillageBean.setId4(""+dataList.get(index).getId());
				mVillageBean.setName4(dataList.get(index).getName());
				HouseSelection4Activity.startMe(this,mVillageBean);
				finish();
			}
		}
	}


	/**
	 * The bean travels under the key "mVillageBean", which initView reads back.
	 */
	public static void startMe(Context context,VillageBean mVillageBean) {
		Intent intent = new Intent(context,HouseSelection3Activity.class);
		intent.putExtra("mVillageBean",mVillageBean);
		context.startActivity(intent);
	}

	@Override
	public void select(int i) {
		// Clears every row flag and then flags row i, so only one room stays marked after the
		// redraw.
		for (int j = 0; j < dataList.size(); j++) {
				dataList.get(j).setSelect(false);
		}
		index = i;
		dataList.get(i).setSelect(true);
		mAdapter.notifyDataSetChanged();
	}
}
