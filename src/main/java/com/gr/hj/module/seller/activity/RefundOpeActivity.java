/*
 * Shows one refund request, identified by the refundNo intent extra, and lets the seller approve
 * or reject it. bindData asks the presenter for the details, and bindDetailData fills in the text
 * fields and the image row. The region list comes from the PlaceModel cache, or else from the
 * presenter through setDataForCity. The radio group switches between the reason field and the
 * return-address section. On save, onClick checks the inputs, builds stringMap and sends it
 * through commitOpe or commitOpeOnly, and opeSuccess closes the screen. bindData uses mPresenter,
 * so getPresenter must have run before it.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityRefundopeBinding;
import com.gr.hj.module.afterservice.adapter.AppealDetailAdapter;
import com.gr.hj.module.afterservice.adapter.RefundUpdateAdapter;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.module.seller.presenter.RefundOpePresenter;
import com.gr.hj.module.seller.view.IRefundOpeView;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.order.RefundDetailData;
import com.gr.model.order.RefundImg;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundOpeActivity extends BasicActivity implements IRefundOpeView {
    ActivityRefundopeBinding mBinding;
    AppealDetailAdapter picAdapter;
    /**
     * Read from the intent and used both for the first detail request and for the reload after a
     * network error.
     */
    String refundNo;
    /**
     * Stays null until bindDetailData runs, so the radio handler and the save button both check it
     * first.
     */
    RefundDetailData.RefundData detailData;
    RefundOpePresenter mPresenter;
    /**
     * Starts as an empty list, so the area dialog always gets a non-null list even before any
     * cities arrive.
     */
    List<PlaceInfoBean.ProvinceInfo> areaLists = new ArrayList<>();

    /**
     * Only refundNo is passed; the screen loads everything else itself from that key.
     */
    public static void startMe(Context context, String refundNo) {
        Intent intent = new Intent(context, RefundOpeActivity.class);
        intent.putExtra("refundNo", refundNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and no attach, then handed to setContent as the root view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_refundope, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        refundNo = intent.getStringExtra("refundNo");
    }

    @Override
    public void bindData() {
        setTitle("退款退货");
        // If the cache is missing or empty, the cities are requested from the presenter, which
        // delivers them through setDataForCity; otherwise the cached list is used directly.
        placeModel = new PlaceModel();
        PlaceInfoBean placeInfoBean = placeModel.getCacheCities();
        if (placeInfoBean == null || ListUtils.isEmpty(placeInfoBean.getData())) {
            mPresenter.getProvinceCityInfo();
        } else {
            areaLists = placeInfoBean.getData();
        }
        // Lays the images out in a single horizontal row and turns off vertical scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        DividerGridItemDecoration dividerGridItemDecoration = new DividerGridItemDecoration(this);
        dividerGridItemDecoration.setDrawable(R.drawable.shape_recyclerview_dirver);
        mBinding.recyclerview.addItemDecoration(dividerGridItemDecoration);
        mBinding.recyclerview.setLayoutManager(linearLayoutManager);
        // The adapter holds imglist itself, the same final list that bindDetailData clears and
        // refills, so notifyDataSetChanged is enough to show new images.
        picAdapter = new AppealDetailAdapter(this, imglist, R.layout.item_appealdetail);
        mBinding.recyclerview.setAdapter(picAdapter);
        // mPresenter is only assigned in getPresenter, so this call and the city request above
        // depend on getPresenter having already run.
        mPresenter.getOrderDetail(refundNo);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void setListener() {
        mBinding.tvAddr.setOnClickListener(this);
        mBinding.tvReason.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);
        // Approve hides the reason field and shows the address section only when the details are
        // loaded and refundType is 2; any other choice shows the reason field and hides the
        // address section.
        mBinding.rgOpype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_ok) {
                    mBinding.edtReason.setVisibility(View.GONE);
                    if (detailData != null && detailData.getRefundInfo().getRefundType() == 2) {
                        mBinding.lyLogis.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBinding.edtReason.setVisibility(View.VISIBLE);
                    mBinding.lyLogis.setVisibility(View.GONE);

                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Cleared at the start of every click, even before the null check, so keys from an
                // earlier attempt never carry into a new request.
                stringMap.clear();
                if (detailData == null) {
                    return;
                }
                // There are four outcomes: approve with refundType 2 sends "30" with a return
                // address, approve otherwise sends "60" with amounts, and reject sends "20" in
                // both cases.
                if (mBinding.rbOk.isChecked()) {
                    // Each required field is checked in order; the first empty one shows a toast
                    // and stops the save with nothing sent.
                    if (detailData.getRefundInfo().getRefundType() == 2) {
                        if (StringUtils.isEmpty(mBinding.edtName.getText().toString())) {
                            showToast("请输入姓名");
                            return;
                        }
                        if (StringUtils.isEmpty(mBinding.edtPhone.getText().toString())) {
                            showToast("请输入联系电话");
                            return;
                        }
                        if (StringUtils.isEmpty(mBinding.tvAddr.getText().toString())) {
                            showToast("请选择地区");
                            return;
                        }
                        if (StringUtils.isEmpty(mBinding.edtDetailaddr.getText().toString())) {
                            showToast("请输入详细地址");
                            return;
                        }
                        stringMap.put("refundNo", detailData.getRefundInfo().getRefundNo());
                        stringMap.put("auditStatus", "30");
                        stringMap.put("auditOpinion", mBinding.edtReason.getText().toString());
                        // These region ids and names are filled only by onPlaceSet in the area
                        // dialog and stay empty strings until a region is picked.
                        stringMap.put("provinceId", mProvinceCode);
                        stringMap.put("provinceName", mProvince);
                        stringMap.put("cityId", mCityCode);
                        stringMap.put("cityName", mCity);
                        stringMap.put("districtId", mDistrictCode);
                        stringMap.put("districtName", mDistrict);
                        stringMap.put("address", mBinding.edtDetailaddr.getText().toString());
                        stringMap.put("userName", mBinding.edtName.getText().toString());
                        stringMap.put("userPhone", mBinding.edtPhone.getText().toString());
                        mPresenter.commitOpe(stringMap);
                    } else {
                        stringMap.put("refundNo", detailData.getRefundInfo().getRefundNo());
                        stringMap.put("auditStatus", "60");
                        stringMap.put("auditOpinion", mBinding.edtReason.getText().toString());
                        // The amounts are turned into strings by concatenating them with "", and
                        // they come from the loaded details, not from user input.
                        stringMap.put("refundAmount", "" + detailData.getRefundInfo().getRefundAmount());
                        stringMap.put("refundFee", "" + detailData.getRefundInfo().getRefundFee());
                        mPresenter.commitOpeOnly(stringMap);
                    }
                } else {
                    // A rejection needs a non-empty reason, whatever the refund type.
                    if (StringUtils.isEmpty(mBinding.edtReason.getText().toString())) {
                        showToast("请填写原因");
                        return;
                    }
                    // A refundType 2 rejection goes through commitOpe with only three keys; the
                    // other branch uses commitOpeOnly and also sends the amounts.
                    if (detailData.getRefundInfo().getRefundType() == 2) {
                        stringMap.put("refundNo", detailData.getRefundInfo().getRefundNo());
                        stringMap.put("auditStatus", "20");
                        stringMap.put("auditOpinion", mBinding.edtReason.getText().toString());
                        mPresenter.commitOpe(stringMap);
                    } else {
                        stringMap.put("refundNo", detailData.getRefundInfo().getRefundNo());
                        stringMap.put("auditStatus", "20");
                        stringMap.put("auditOpinion", mBinding.edtReason.getText().toString());
                        stringMap.put("refundAmount", "" + detailData.getRefundInfo().getRefundAmount());
                        stringMap.put("refundFee", "" + detailData.getRefundInfo().getRefundFee());
                        mPresenter.commitOpeOnly(stringMap);
                    }
                }
                break;
            // Opens the area picker; its choice fills the region fields used by the refundType 2
            // approval.
            case R.id.tv_addr:
                onShowCityDialog();
                break;
        }
    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            // Created once and reused, so every later call returns the same presenter.
            mPresenter = new RefundOpePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Repeats the detail request with the same refundNo that bindData used.
        mPresenter.getOrderDetail(refundNo);
    }

    @Override
    public void bindDetailData(RefundDetailData refundDetailData, String path) {
        // Replaces any earlier detailData; from here on the radio handler and the save button can
        // act.
        detailData = refundDetailData.getData();
        mBinding.tvReason.setText(detailData.getRefundInfo().getRefundReasonDesc());
        mBinding.tvRemark.setText(detailData.getRefundInfo().getRemark());
        // A refundType of 1 gets one label, and any other value gets the second label.
        mBinding.tvType.setText(detailData.getRefundInfo().getRefundType() == 1 ? "退款" : "退款退货");
        // Only shows the address section here and never hides it; hiding is left to the radio
        // handler.
        if (detailData.getRefundInfo().getRefundType() == 2) {
            mBinding.lyLogis.setVisibility(View.VISIBLE);
        }
        List<String> piclist = new ArrayList<>();
        if (!ListUtils.isEmpty(detailData.getImgList())) {
            for (RefundImg refundImg : detailData.getImgList()) {
                // Each stored image URL gets the path prefix; for example, path "img/" and
                // imageUrl "a.jpg" give "img/a.jpg".
                piclist.add(path + refundImg.getImageUrl());
            }
        }
        // Clearing and refilling keeps the list instance that the adapter holds.
        imglist.clear();
        imglist.addAll(piclist);
        picAdapter.notifyDataSetChanged();


    }


    private RefundUpdateAdapter mAdapter;

    private PlaceModel placeModel;
    private String mProvince = "";
    private String mProvinceCode = "";
    private String mCity = "";
    private String mCityCode = "";
    private String mDistrict = "";
    private String mDistrictCode = "";
    private final List<String> imglist = new ArrayList<>();
    AreaSelectDialog bottomListDialog;
    /**
     * Wheel positions from the last pick, which start at 0 and are passed back to the dialog so
     * that reopening it shows the previous choice.
     */
    int defpro, defcity, defarea;
    Map<String, String> stringMap = new HashMap<>();

    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> mlist) {
        // Replaces the list reference and drops any existing dialog so the next open builds one
        // with the new list.
        areaLists = mlist;
        bottomListDialog = null;
    }

    @Override
    public void opeSuccess() {
        // Closes the screen once the presenter reports that the submission succeeded.
        finish();
    }

    public void onShowCityDialog() {
        // The dialog is built with whatever areaLists holds at that moment, and again after
        // setDataForCity drops it; later opens only restore the saved positions.
        if (bottomListDialog == null) {
            bottomListDialog = new AreaSelectDialog(this, defpro, defcity, defarea, areaLists, new AreaSelectDialog.onAreaChangeListener() {
                @Override
                public void onPlaceSet(PlaceInfoBean.ProvinceInfo provinceInfo, PlaceInfoBean.CityInfo cityInfo, PlaceInfoBean.AreaInfo areaInfo, int pos_pro, int pos_cit, int pos_are) {
                    // Saves the picked positions, which onShowCityDialog later gives to
                    // setDefaultSelection or to a rebuilt dialog.
                    defpro = pos_pro;
                    defcity = pos_cit;
                    defarea = pos_are;
                    mProvince = provinceInfo.getName();
                    mProvinceCode = provinceInfo.getId() + "";
                    mCity = cityInfo.getName();
                    mCityCode = cityInfo.getId() + "";
                    mDistrict = areaInfo.getName();
                    mDistrictCode = areaInfo.getId() + "";
                    // The displayed text is the combined province/city string from getProCityTxt
                    // followed by the district name; save only checks that this text is non-empty.
                    mBinding.tvAddr.setText(StringUtils.getProCityTxt(provinceInfo.getName(), cityInfo.getName()) + areaInfo.getName());
                }
            });
        } else {
            bottomListDialog.setDefaultSelection(defpro, defcity, defarea);
        }
        bottomListDialog.show();
    }
}
