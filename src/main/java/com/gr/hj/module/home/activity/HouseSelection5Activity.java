/*
 * Final step of the room-binding flow: it shows which room was bound and leads back to the main
 * screen. The VillageBean extra is read in initView and its four names are shown in bindData. The
 * layout is inflated through data binding, so views are reached through mBinding rather than by id
 * lookups.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityHouseSelection5Binding;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.presenter.HouseSelection5Presenter;
import com.gr.hj.module.home.view.IHouseSelection5View;
import com.gr.model.common_entity.VillageBean;

/**
 * 类描述：绑定房间
 */
public class HouseSelection5Activity extends BasicActivity implements IHouseSelection5View{

    private ActivityHouseSelection5Binding mBinding;
    private HouseSelection5Presenter mPresenter;
    private VillageBean mVillageBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContent then takes the binding's root view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_house_selection5, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mVillageBean = (VillageBean) getIntent().getSerializableExtra("mVillageBean");
    }

    @Override
    public void bindData() {
        // Without the extra the label is left unchanged rather than failing.
        if (mVillageBean != null){
            // The names are joined with no separator, unlike the ">" path on the form screen.
            mBinding.tvVillage.setText(mVillageBean.getName1()+mVillageBean.getName2()+mVillageBean.getName3()+mVillageBean.getName4());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void setListener() {
        mBinding.btnNext.setOnClickListener(this);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null){
            mPresenter = new HouseSelection5Presenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {

    }


    @Override
    public void onClick(View v) {
        // Opens MainActivity and finishes this screen so it leaves the stack.
        if (v.getId() == R.id.btn_next){
            MainActivity.startMe(this,0);
            finish();
        }
    }

    /**
     * 启动当前Activity
     * @param context
     */
    public static void startMe(Context context, VillageBean villageBean) {
        // Passes the room on under the same "mVillageBean" key that initView reads.
        Intent intent = new Intent(context, HouseSelection5Activity.class);
        intent.putExtra("mVillageBean",villageBean);
        context.startActivity(intent);
    }

}
