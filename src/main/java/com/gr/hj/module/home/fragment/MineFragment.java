/*
 * Shows the signed-in user's profile page: name and avatar, the default house card with its
 * steward phone, the latest bill, and a set of entry links. bindData fills the header from the
 * locally cached user. Each onResume then asks MinePresenter for fresh user info, and for house
 * info only when the host MainActivity's bindFlag is nonzero; results arrive through the IMineView
 * callbacks bindUserData and setHouseInfo. One onClick routes every tap, and the host must be a
 * MainActivity because several methods cast to it.
 */
package com.gr.hj.module.home.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.FragmentMineBinding;
import com.gr.hj.module.common.widget.CallPhoneDialog;
import com.gr.hj.module.frame.activity.MainActivity;
import com.gr.hj.module.home.activity.AboutActivity;
import com.gr.hj.module.home.activity.AccessControlListActivity;
import com.gr.hj.module.home.activity.HousesBillActivity;
import com.gr.hj.module.home.activity.MyHousesActivity;
import com.gr.hj.module.home.presenter.MinePresenter;
import com.gr.hj.module.home.view.IMineView;
import com.gr.hj.module.mine.activity.AppSettingActivity;
import com.gr.hj.module.mine.activity.ComplaintListActivity;
import com.gr.hj.module.mine.activity.MineInfoActivity;
import com.gr.hj.module.mine.activity.ReportListActivity;
import com.gr.hj.module.order.activity.OrderManagerActivity;
import com.gr.hj.module.vehicle.activity.ParkingHomeActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.housekeeper.BindingHouseData;
import com.gr.model.user.HJUserInfo;
import com.gr.model.user.UserEntity;
import com.gr.utils.ext.StringUtils;

import qiu.niorgai.StatusBarCompat;

/**
 *  描述:我的页面
 */

public class MineFragment extends BasicFragment implements IMineView {
    private FragmentMineBinding mBinding;
    UserEntity userEntity;
    /**
     * Created lazily in getPresenter with this fragment as its view; onResume calls it directly,
     * so getPresenter must have run before the first resume.
     */
    private MinePresenter mPresenter;

    @Override
    public View initView() {
        setNeedChangeTitleBar(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.fragment_mine,null,false);
        return mBinding.getRoot();
    }

    @Override
    public void setSatusBar() {
        StatusBarCompat.translucentStatusBar(getActivity(), true);
        StatusBarCompat.changeToLightStatusBar(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, not only once, so the header is refetched each time the page
        // returns to the front.
        mPresenter.getUserInfo();
        // House info is skipped while bindFlag is 0, leaving the house card, phone and bill fields
        // as they were.
        if(((MainActivity)getActivity()).bindFlag !=0){
            mPresenter.getHouseInfo();
        }
    }

    @Override
    public void bindData() {
        // Reads the locally cached user instead of waiting for a request; a null entity leaves the
        // header untouched.
        userEntity= UserOperation.getInstance().getUserInfo();
        if(userEntity!=null){
            mBinding.tvName.setText(userEntity.getNickname());
            if(userEntity.getAvatar()!=null){
                // An avatar starting with "http" is used as is; any other value is treated as a
                // relative path and prefixed with the user's image domain, so "a/b.jpg" becomes
                // imgDomain + "a/b.jpg".
                if(userEntity.getAvatar().startsWith("http")){
                    FrescoUtils.showThumb(userEntity.getAvatar(),mBinding.imgHeader);
                }else {
                    FrescoUtils.showThumb(userEntity.getImgDomain()+userEntity.getAvatar(),mBinding.imgHeader);
                }
            }else {
                mBinding.imgHeader.setImageURI("");
            }
        }
        
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.img_header:
            case R.id.tv_name:
                MineInfoActivity.startMe(getActivity()); //个人信息
                break;
            case R.id.tv_allorder:
                OrderManagerActivity.startMe(getContext(),OrderManagerActivity.TYPE_ALL_ORDER); //所有订单
                break;
            case R.id.ll_mine_about:  //关于
                AboutActivity.startMe(getContext());
                break;
            case R.id.ll_mine_setting:
                AppSettingActivity.startMe(getContext());   //系统配置
                break;
            case R.id.ll_report: //我的报修
                // A bindFlag of 0 blocks the repair list and shows the host's bind-house dialog
                // instead; the complaint and bill cases below use the same gate.
                if(((MainActivity)getActivity()).bindFlag ==0){
                    ((MainActivity)getActivity()).mBindHouseDialog.show();
                }else {
                    ReportListActivity.startMe(getContext());
                }
                break;
            case R.id.ll_complaint://我的投诉
                if(((MainActivity)getActivity()).bindFlag ==0){
                    ((MainActivity)getActivity()).mBindHouseDialog.show();
                }else {
                    ComplaintListActivity.startMe(getContext());
                }
                break;
            case R.id.cv_my_house://我的房产
                MyHousesActivity.startMe(getContext());
                break;
            case R.id.cv_house_bill://账单
                if(((MainActivity)getActivity()).bindFlag ==0){
                    ((MainActivity)getActivity()).mBindHouseDialog.show();
                }else {
                    HousesBillActivity.startMe(getContext());
                }
                break;
            case R.id.ll_call_phone://拨打房管员的电话
                // The number dialled is whatever tvPhone holds, which setHouseInfo fills from the
                // default house's steward field.
                CallPhoneDialog dialog = new CallPhoneDialog(getContext());
                dialog.setPhone(mBinding.tvPhone.getText().toString());
                dialog.show();
                break;
            case R.id.ll_open_door://我的开门
                AccessControlListActivity.startMe(getContext());
                break;
            case R.id.ll_vehicle_entrance://车辆通行
                startActivity(new Intent(getActivity(), ParkingHomeActivity.class));
                break;
        }
    }

    @Override
    public void setListener() {
        mBinding.tvName.setOnClickListener(this);
        mBinding.imgHeader.setOnClickListener(this);
        mBinding.tvAllorder.setOnClickListener(this);
        mBinding.llMineAbout.setOnClickListener(this);
        mBinding.llMineSetting.setOnClickListener(this);
        mBinding.llReport.setOnClickListener(this);
        mBinding.llComplaint.setOnClickListener(this);
        mBinding.cvMyHouse.setOnClickListener(this);
        mBinding.cvHouseBill.setOnClickListener(this);
        mBinding.llCallPhone.setOnClickListener(this);
        mBinding.llOpenDoor.setOnClickListener(this);
        // The vehicle entrance row is hidden here, but its listener is still set, so its click
        // case runs only if the row is made visible again.
        mBinding.llVehicleEntrance.setVisibility(View.GONE);
        mBinding.llVehicleEntrance.setOnClickListener(this);
    }

    @Override
    public void reloadDataIfNetworkError() {

    }

    @Override
    public BasePresenter getPresenter() {
        if (null ==mPresenter)
            mPresenter= new MinePresenter(getContext(),this);
        return mPresenter;
    }

    @Override
    public void bindUserData(HJUserInfo.HJUser data) {
            // Unlike bindData, this uses StringUtils.isEmpty, so an empty avatar also gets the
            // default image, and relative paths are prefixed with getImgUrl instead of
            // getImgDomain.
            mBinding.tvName.setText(data.getNickname());
            if(!StringUtils.isEmpty(data.getAvatar())){
                if(data.getAvatar().startsWith("http")){
                    FrescoUtils.showThumb(data.getAvatar(),mBinding.imgHeader);
                }else {
                    FrescoUtils.showThumb(data.getImgUrl()+data.getAvatar(),mBinding.imgHeader);
                }
            }else {
                mBinding.imgHeader.setImageURI("res://"+getActivity().getPackageName()+"/"+R.drawable.ic_default_avatar);
            }
    }

    @Override
    public void setHouseInfo(BindingHouseData.BindingHouse data) {
        BindingHouseData.DefHouse defHouse =data.getDefault_house();
        if(defHouse!=null){
            // The house label joins project, building, floor and room names with no separator;
            // without a default house none of these fields change.
            mBinding.tvMyHouse.setText(defHouse.getProject_name()+defHouse.getHouse_name()+defHouse.getFloor_name()+defHouse.getRoom_name());
            mBinding.tvMemberlevel.setText("欢迎回家，"+defHouse.getProject_name());
            mBinding.tvHouseStatus.setText(defHouse.getStatus_name());
            mBinding.tvPhone.setText(defHouse.getSteward());
            // The auth badge shows only for status "1"; any other status hides it.
            if(defHouse.getStatus().equals("1")){
                mBinding.ivAuth.setVisibility(View.VISIBLE);
            }else {
                mBinding.ivAuth.setVisibility(View.GONE);
            }
        }
        BindingHouseData.Payment newPayData=data.getNew_unit_payment();
        if(newPayData!=null){
            // Shows month and amount on two lines, e.g. month "5" and amount "120.00" give
            // "5月\n120.00元"; without a payment the bill text keeps its previous value.
            mBinding.tvBill.setText(newPayData.getMonth()+"月\n"+newPayData.getReceivable_amount()+"元");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
