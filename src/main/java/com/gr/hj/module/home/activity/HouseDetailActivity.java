/*
 * Shows one bound house and its holder's details, taken from the serialized bean extra, and lets
 * the user make it the default house or unbind it. The status sets the color of the status text,
 * and only status 1 reveals the default and unbind rows. Checking the default box and pressing
 * unbind both pass the same bean to the presenter. setDefHouseSuccess and deleteSuccess update the
 * screen after those actions, and close also sets RESULT_OK for the caller.
 */
package com.gr.hj.module.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.home.presenter.HouseDetailPresenter;
import com.gr.hj.module.home.view.IHouseDetailView;
import com.gr.model.common_entity.MyHouseListBean;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.List;

public class HouseDetailActivity extends BasicActivity implements IHouseDetailView {
    private TextView tv_name,tv_phone,tv_id_no;
    private TextView tv_village,tv_status;
    private CheckBox mDefaultCb;
    private Button btn_unbind;
    HouseDetailPresenter mPresenter;
    MyHouseListBean.HouseInfo mBean;
    private LinearLayout ll_def_house,ll_unbind;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read first, in onCreate; it is null when the extra is absent, and bindData then fills
        // nothing.
        mBean = (MyHouseListBean.HouseInfo) getIntent().getSerializableExtra("bean");
        setContent(R.layout.activity_house_detail);
    }

    @Override
    public void initView() {
        tv_village = findViewById(R.id.tv_village);
        tv_id_no = findViewById(R.id.tv_id_no);
        tv_phone = findViewById(R.id.tv_phone);
        tv_status = findViewById(R.id.tv_status);
        mDefaultCb = findViewById(R.id.ck_default);
        tv_name = findViewById(R.id.tv_name);
        ll_def_house = findViewById(R.id.ll_def_house);
        ll_unbind = findViewById(R.id.ll_unbind);
        btn_unbind = findViewById(R.id.btn_unbind);
    }

    @Override
    public void bindData() {
        setTitle("房屋详情");
        if( mBean != null ){
            tv_village.setText(mBean.getProject_name()+mBean.getHouse_name()+mBean.getFloor_name()+mBean.getRoom_name());
            tv_id_no.setText(mBean.getId_number());
            tv_phone.setText(mBean.getTelephone());
            tv_status.setText(mBean.getStatus_name());
            tv_name.setText(mBean.getReal_name());
            // getStatus must not be null here. Statuses 0 and 2 share one color, while status 1
            // uses another and also shows the default-house and unbind rows; any other value
            // leaves the text color and rows unchanged.
            if(mBean.getStatus().equals("0")){
                tv_status.setTextColor(Color.parseColor("#F29A76"));
            }else if( mBean.getStatus().equals("1") ){
                tv_status.setTextColor(Color.parseColor("#32B16C"));
                ll_def_house.setVisibility(View.VISIBLE);
                ll_unbind.setVisibility(View.VISIBLE);
            }else if( mBean.getStatus().equals("2") ){
                tv_status.setTextColor(Color.parseColor("#F29A76"));
            }
            // When is_default is 0 the box is set unchecked, since the expression is false there,
            // and stays enabled; any other value disables the box so it cannot be changed.
            if("0".equals(mBean.getIs_default())){
                mDefaultCb.setChecked(!"0".equals(mBean.getIs_default()));
            }else{
                mDefaultCb.setEnabled(false);
            }
        }
    }

    @Override
    public void setListener() {
        btn_unbind.setOnClickListener(this);
        mDefaultCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box acts; unchecking sends nothing.
                if( isChecked ){
                    mPresenter.setDefHouse(mBean);
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        if( mPresenter == null ){
            mPresenter = new HouseDetailPresenter(this,this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_unbind:
                mPresenter.deleteAddress(mBean);
                break;
        }
    }

    @Override
    public void close() {
        // Marks the result OK for the calling screen before closing.
        setResult(RESULT_OK);
        super.close();
    }

    @Override
    public void onShowCityDialog() {
    }

    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> mProvinceList) {
    }

    @Override
    public void deleteSuccess() {
        // Finishes directly, without the RESULT_OK that close sets.
        finish();
    }

    @Override
    public void setDefHouseSuccess() {
        // Locks the box once this house is the default, so it cannot be set again.
        mDefaultCb.setEnabled(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
