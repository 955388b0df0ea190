/*
 * Lets the user pick one city from a list fetched by the presenter and stores the choice. The
 * adapter reports taps through select, which keeps exactly one city flagged and remembers its
 * position in index. The confirm button saves the chosen city's id and name in the
 * "location_city_info" preferences under "city_code" and "city_name". It then starts MainActivity
 * and closes this screen.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.adapter.SwitchCityAdapter;
import com.gr.hj.module.home.presenter.SwitchCityPresenter;
import com.gr.hj.module.home.view.ISwitchCityView;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.common_entity.SwitchCityData;
import com.gr.model.common_entity.SwitchCityData.City;
import com.gr.utils.ext.ToastUtils;

import java.util.List;

public class SwitchCityActivity extends BasicActivity implements ISwitchCityView, SwitchCityAdapter.AdapterBtnListener {
    /**
     * Preference file name and keys, exposed statically so other classes can read the saved city
     * with the same strings.
     */
    public static String locationCityInfo = "location_city_info";
    public static String cityCode = "city_code";
    public static String cityName = "city_name";

    private RecyclerView mRecyclerView;
    private LinearLayout empty_view;
    private TextView tv_sure;
    private SwitchCityAdapter mAdapter;
    /**
     * Null until setDataForView runs. select and onClick both index into it.
     */
    private List<City> beanList;
    /**
     * -1 means no city chosen yet; confirm is refused in that state.
     */
    private int index = -1;

    SwitchCityPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_switch_city);
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) Utils.findViewById(this, R.id.recyclerView);
        empty_view = (LinearLayout) Utils.findViewById(this, R.id.empty_view);
        tv_sure = (TextView) Utils.findViewById(this, R.id.tv_sure);

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(12));

        mAdapter = new SwitchCityAdapter(this);
        mAdapter.setAdapterBtnListener(this);
        // A one-column grid lays the cities out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        mPresenter.getCityList();
    }

    @Override
    public void setListener() {
        tv_sure.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if(mPresenter == null){
            mPresenter = new SwitchCityPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getCityList();
    }

    public static void startMe(Context context){
        Intent intent = new Intent(context, SwitchCityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setDataForView(SwitchCityData mData) {

        loadComplete();

        // getData must be non-null. An empty list shows empty_view instead of the RecyclerView.
        beanList = mData.getData();
        if(beanList.size() > 0){
            mRecyclerView.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            //填充数据
            mAdapter.setListData(beanList);
            mAdapter.notifyDataSetChanged();
        }else{
            mRecyclerView.setVisibility(View.GONE);
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sure:
                if(index == -1){
                    ToastUtils.show(this, "请选中城市");
                }else{
                    City city = beanList.get(index);
                    // commit writes synchronously, so the new city is stored before MainActivity
                    // starts.
                    SharedPreferences sharedPreferences = getSharedPreferences(locationCityInfo, MODE_PRIVATE);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString(cityCode, city.getId());
                    edit.putString(cityName, city.getName());
                    edit.commit();

                    MainActivity.startMe(this, 0);
                    finish();
                }
                break;
        }
    }

    @Override
    public void select(int index) {
        // Clears every flag before setting the new one, so only one city is ever marked. For
        // example, choosing 2 after 0 leaves only item 2 selected. index must be within beanList.
        for(int i = 0; i < beanList.size(); i++){
            beanList.get(i).setSelect(false);
        }
        this.index = index;
        beanList.get(index).setSelect(true);
        mAdapter.notifyDataSetChanged();
    }

    private void loadComplete(){

    }
}
