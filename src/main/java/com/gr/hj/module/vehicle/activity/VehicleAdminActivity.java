/*
 * Vehicle-management screen that hosts a VehicleAdminFragment and toggles it between a normal view
 * and an editing view. Tapping the setting text flips the setting flag, restyles the label and
 * replaces the fragment with a new one built from the flag. Tapping the add row opens
 * AddVehicleActivity. onResume re-inflates the layout and reruns the onCreate steps, so the screen
 * is rebuilt each time it comes back to the front.
 */
package com.gr.hj.module.vehicle.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gr.hj.R;
import com.gr.hj.module.vehicle.adapter.VehicleAdminAdapter;
import com.gr.hj.module.vehicle.fragment.VehicleAdminFragment;
import com.gr.hj.module.vehicle.presenter.VehicleAdminListPresenter;
import com.gr.hj.module.vehicle.vo.VehicleList;

import java.util.List;

/**
 * 车辆管理
 */
public class VehicleAdminActivity extends AppCompatActivity implements VehicleAdminAdapter.VehicleUpdate {

    private TextView tv_title;
    private Fragment vf;
    private LinearLayout ll;
    private TextView tv_setting;
    private VehicleAdminListPresenter vp;
    private List<VehicleList.Item> mDatas;
    /**
     * false shows the normal list; true shows the editing list and the "完成" label.
     */
    private boolean setting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_admin);
        initView();
        binData();
        setListener();
    }

    private void initView() {
        tv_title = findViewById(R.id.title);
        ll = findViewById(R.id.ll_vehicle_add);
        tv_setting = findViewById(R.id.tv_setting);
        // A new fragment is built with the current flag and replaces whatever is in the container.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        vf = new VehicleAdminFragment(setting);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_vehicle, vf).commitAllowingStateLoss();
    }

    private void setListener() {
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VehicleAdminActivity.this, AddVehicleActivity.class);
                startActivity(intent);
            }
        });
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setting = !setting;
                if (setting) {
                    tv_setting.setText("完成");
                    tv_setting.setTextColor(Color.parseColor("#FF9900"));
                } else {
                    tv_setting.setText("设置");
                    tv_setting.setTextColor(Color.parseColor("#333333"));
                }

                // The fragment is recreated rather than updated, so it receives the new flag only
                // through its constructor.
                vf = new VehicleAdminFragment(setting);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_vehicle, vf).commitAllowingStateLoss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also runs right after onCreate, the layout is built twice on first
        // launch.
        setContentView(R.layout.activity_vehicle_admin);
        initView();
        binData();
        setListener();
    }

    private void binData() {
        tv_title.setText("车辆管理");
    }

    @Override
    public void update(List<VehicleList.Item> data, int position) {
        // Only keeps the list; position is not used here.
        mDatas = data;
    }
}
