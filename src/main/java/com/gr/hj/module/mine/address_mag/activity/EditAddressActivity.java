/*
 * Edits one saved delivery address: the address passed in the launching intent fills the form, and
 * save or delete hands the request to the presenter. Choosing a region runs as a chain. Tapping
 * the region text asks the presenter for level 1 under parent "000000", and each setDataFor
 * callback rebuilds a name list and opens a wheel picker. Each pick stores a name and id, then
 * asks for the next level keyed by that id. The three region ids are the shared state the save
 * request reads, and they start from the bean's ids.
 */
package com.gr.hj.module.mine.address_mag.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.mine.address_mag.presenter.EditAddressPresenter;
import com.gr.hj.module.mine.address_mag.view.IEditAddressView;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.model.common_entity.AddressListBean;
import com.gr.model.common_entity.HJPlaceBean;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:编辑地址
 */
public class EditAddressActivity extends BasicActivity implements IEditAddressView {

    AreaSelectDialog bottomListDialog;

    private EditText mNameEt;
    private EditText mPhoneEt;
    private EditText mStreetAddr;
    private CheckBox mDefaultCb;
    private TextView mTvAddressCode;
    private Button mBtnSave;
    private Button mBtnDelete;
    //省
    private String mProvince = "";
    /**
     * Region ids start from the bean in bindData and are replaced one by one as each picker level
     * is confirmed; save sends whatever they hold at that moment.
     */
    private String mProvinceCode = "";
    //市
    private String mCity = "";
    private String mCityCode = "";
    //区
    private String mDistrict = "";
    private String mDistrictCode = "";

    /**
     * Address being edited; getValues writes the form's trimmed text back into this same object
     * before saving, and save and delete read its id.
     */
    AddressListBean.AddressInfo mBean;
    EditAddressPresenter mPresenter;

    /**
     * Holds the province list and later the district list, since setDataForProvince and
     * setDataForArea both assign it; a picker callback indexes it, so it must still hold the level
     * whose names that picker shows.
     */
    List<HJPlaceBean.PlaceInfo> areaLists = new ArrayList<>();
    List<HJPlaceBean.PlaceInfo> cityLists = new ArrayList<>();
    /**
     * Name lists handed to the pickers; each is cleared and refilled in the same order as its
     * place list, so a picker index maps straight back to the PlaceInfo at that index.
     */
    private final List<String> city1 = new ArrayList<>();//省
    private final List<String> city2 = new ArrayList<>();//市
    private final List<String> city3 = new ArrayList<>();// 县/区

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cast from the "bean" extra; it is null when the extra is absent, and bindData then
        // leaves the form empty.
        mBean = (AddressListBean.AddressInfo) getIntent().getSerializableExtra("bean");

        setContent(R.layout.activity_new_add_address);

    }

    @Override
    public void initView() {

        mNameEt = findViewById(R.id.name);
        mPhoneEt = findViewById(R.id.phone);
        mStreetAddr = findViewById(R.id.detail_address);

        mDefaultCb = findViewById(R.id.ck_default);
        mTvAddressCode = findViewById(R.id.tv_address_code);
        mBtnSave = findViewById(R.id.btn_save);
        mBtnDelete = findViewById(R.id.btn_delete);

    }

    @Override
    public void bindData() {
        setTitle("编辑地址");

        mBtnDelete.setVisibility(View.VISIBLE);

        if (mBean != null) {
            mNameEt.setText(mBean.getReceiver());
            mPhoneEt.setText(mBean.getTelephone());
            mStreetAddr.setText(mBean.getStreet());
            // The summary shows province/city text followed by the street, not the district;
            // picking a region later replaces it with province, city and district names.
            mTvAddressCode.setText(StringUtils.getProCityTxt(mBean.getProvince_name(), mBean.getCity_name()) + mBean.getStreet());
            // Any value other than "0", including null, checks the box; save maps the box back to
            // "1" or "0".
            mDefaultCb.setChecked(!"0".equals(mBean.getIs_default()));
            // Only ids are copied here; the name fields stay empty until the pickers set them.
            mProvinceCode = mBean.getProvince_id();
            mCityCode = mBean.getCity_id();
            mDistrictCode = mBean.getDistrict_id();
        }

    }


    @Override
    public void setListener() {

        mBtnDelete.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        mTvAddressCode.setOnClickListener(this);
        mBtnSave.setEnabled(true);


    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and cached, so later calls and the click handlers share one presenter.
        if (mPresenter == null) mPresenter = new EditAddressPresenter(EditAddressActivity.this, this);
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_save:

                // Ignores a second tap inside the double-click window, so one edit is not sent
                // twice.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Must run before the checks below, which read the values from mBean rather than
                // from the input fields.
                getValues();
                // Length is counted after trimming, so an entry padded with spaces passes if 11
                // characters remain, and a 10-character number is rejected with a toast.
                if (mBean.getTelephone().length() != 11) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("street", mBean.getStreet());
                params.put("telephone", mBean.getTelephone());
                params.put("district_id", mDistrictCode);
                params.put("city_id", mCityCode);
                params.put("province_id", mProvinceCode);
                params.put("is_default", !mDefaultCb.isChecked() ? "0" : "1");
                params.put("receiver", mBean.getReceiver());


                // The id is sent as a string by concatenation, e.g. id 25 becomes "25".
                mPresenter.eidtAddress(params, mBean.getId() + "");

                break;
            case R.id.btn_delete:
                mPresenter.deleteAddress(mBean.getId() + "");
                break;
            case R.id.tv_address_code:
                // Starts the region chain at level 1 with the fixed parent id "000000"; the
                // province picker opens only when setDataForProvince runs.
                mPresenter.getProvinceCityInfo("1", "000000", 1);

                break;
        }
    }


    private void getValues() {

        mBean.setReceiver(mNameEt.getText().toString().trim());
        mBean.setTelephone(mPhoneEt.getText().toString().trim());
        mBean.setStreet(mStreetAddr.getText().toString().trim());

    }

    @Override
    public void close() {
        // Set before closing, so the caller receives RESULT_OK when this screen closes through
        // close().
        setResult(RESULT_OK);
        super.close();
    }

    /**
     * 弹出选择省对话框
     */
    public void onShowProvinceDialog() {
        OptionsPickerView pvOptions = whellDialog(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes city1, which was built from areaLists in the same order, so the
                // same index gives this province.
                mProvince = areaLists.get(options1).getName();
                mProvinceCode = areaLists.get(options1).getId();

                // Requests level 2 with the chosen province id as parent; the city picker opens
                // only when setDataForCity runs.
                mPresenter.getProvinceCityInfo("2", areaLists.get(options1).getId() + "", 2);
            }
        });
        pvOptions.setPicker(city1);
        pvOptions.show();
    }

    /**
     * 弹出选择市对话框
     */
    public void onShowCityDialog() {
        OptionsPickerView pvOptions = whellDialog(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCity = cityLists.get(options1).getName();
                mCityCode = cityLists.get(options1).getId();
                // Requests level 3 with the chosen city id as parent, leading to setDataForArea
                // and the district picker.
                mPresenter.getProvinceCityInfo("3", cityLists.get(options1).getId() + "", 3);
            }
        });
        pvOptions.setPicker(city2);
        pvOptions.show();
    }

    /**
     * 弹出选择县/区对话框
     */
    public void onShowAreaDialog() {
        OptionsPickerView pvOptions = whellDialog(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // areaLists now holds districts, assigned by setDataForArea just before this
                // picker opened.
                mDistrict = areaLists.get(options1).getName();
                mDistrictCode = areaLists.get(options1).getId();
                // Only the last level writes the summary text, so it changes only after all three
                // picks are confirmed.
                mTvAddressCode.setText(mProvince + mCity + mDistrict);
            }
        });
        pvOptions.setPicker(city3);
        pvOptions.show();
    }

    /**
     * Shared builder for all three pickers; only the selection listener differs, and each call
     * builds a new picker view.
     */
    public OptionsPickerView whellDialog(final OnOptionsSelectListener onOptionsSelectListener) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(EditAddressActivity.this, onOptionsSelectListener)
                .setTitleBgColor(0xff242321)//设置标题栏背景色
                .setSubmitColor(0xffc3c2bd)//设置确定按钮文字颜色
                .setCancelColor(0xffc3c2bd)//设置取消按钮文字颜色
                .setBgColor(0xff151413)//设置滚轮区域的背景颜色
                .setTextColorCenter(0xffdbaa66)//设置选中项文字颜色
                .setDividerColor(0xff30302f)//设置分割线的颜色
                .setSubCalSize(14)//设置滚轮文字大小
                .setContentTextSize(14)
                .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                .setItemVisibleCount(5)
                .build();
        return pvOptions;
    }

    @Override
    public void setDataForProvince(List<HJPlaceBean.PlaceInfo> list) {
        // Keeps the passed list itself as areaLists; its order must match city1 for the picker
        // index lookup.
        areaLists = list;

        city1.clear();
        for (int i = 0; i < areaLists.size(); i++) {
            HJPlaceBean.PlaceInfo placeInfo = areaLists.get(i);
            city1.add( placeInfo.getName());
        }
        // Opening here makes the picker appear only after the level-1 data has arrived.
        onShowProvinceDialog();
    }

    @Override
    public void setDataForCity(List<HJPlaceBean.PlaceInfo> list) {
        cityLists = list;
        city2.clear();
        for (int i = 0; i < cityLists.size(); i++) {
            HJPlaceBean.PlaceInfo placeInfo = cityLists.get(i);
            city2.add( placeInfo.getName());
        }
        onShowCityDialog();
    }

    @Override
    public void setDataForArea(List<HJPlaceBean.PlaceInfo> list) {
        // Reuses areaLists, replacing the province list with the districts of the chosen city.
        areaLists = list;

        city3.clear();
        for (int i = 0; i < areaLists.size(); i++) {
            HJPlaceBean.PlaceInfo placeInfo = areaLists.get(i);
            city3.add( placeInfo.getName());
        }
        onShowAreaDialog();
    }

    @Override
    public void deleteSuccess() {
        // Runs after a delete succeeds; it ends the screen through finish() rather than close(),
        // so close()'s setResult is not applied here.
        finish();
    }
}
