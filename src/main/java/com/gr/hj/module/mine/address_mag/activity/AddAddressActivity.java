/*
 * Screen for entering a new delivery address and sending it to the presenter. The region is picked
 * through three chained single-column pickers. Tapping the region label asks the presenter for
 * provinces, and each setDataFor* callback fills a name list and opens its picker. Each pick then
 * requests the next level down. Saving reads the form, checks it in two passes, builds a parameter
 * map for addAddress, and onAddFinish closes the screen with RESULT_OK when the server reports
 * success. The back key asks for confirmation before leaving.
 */
package com.gr.hj.module.mine.address_mag.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.mine.address_mag.presenter.AddAddressPresenter;
import com.gr.hj.module.mine.address_mag.view.IAddAddressView;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.model.common_entity.HJAddressEntity;
import com.gr.model.common_entity.HJPlaceBean;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增地址
 */

public class AddAddressActivity extends BasicActivity implements
        IAddAddressView {


    private EditText mNameEt;
    private EditText mPhoneEt;
    private EditText mStreetAddressEt;
    private Button mBtnSave;
    private CheckBox mDefaultCb;
    private TextView mTvAddressCode;

    /**
     * Names and ids of the picked province, city and district. The ids go into the save request
     * and the names make up the region label. They start empty, so isPassAll fails until a
     * province is chosen.
     */
    private String mProvince = "";
    private String mProvinceCode = "";
    private String mCity = "";
    private String mCityCode = "";
    private String mDistrict = "";
    private String mDistrictCode = "";

    /**
     * Snapshots of the form taken by getValues on each save tap. mStrDetailAddress is the text of
     * the region label, not a typed field.
     */
    private String mStrStreetAddress;
    private String mStrPhone;
    private String mStrDetailAddress;
    private String mStrName = "";

    /**
     * PlaceInfo rows for each level, replaced wholesale by the matching setDataFor* callback.
     * Picker positions index straight into these lists.
     */
    List<HJPlaceBean.PlaceInfo> provinceLists = new ArrayList<>();
    List<HJPlaceBean.PlaceInfo> areaLists = new ArrayList<>();
    List<HJPlaceBean.PlaceInfo> cityLists = new ArrayList<>();


    /**
     * Display names kept index for index with provinceLists, cityLists and areaLists, so position
     * n in a picker selects PlaceInfo n.
     */
    private final List<String> city1 = new ArrayList<>();
    private final List<String> city2 = new ArrayList<>();
    private final List<String> city3 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_new_add_address);
    }

    @Override
    public void initView() {
        mNameEt = (EditText) findViewById(R.id.name);
        mPhoneEt = (EditText) findViewById(R.id.phone);
        mStreetAddressEt = (EditText) findViewById(R.id.detail_address);
        mDefaultCb = (CheckBox) findViewById(R.id.ck_default);
        mTvAddressCode = (TextView) findViewById(R.id.tv_address_code);
        mBtnSave = (Button) findViewById(R.id.btn_save);
        mBtnSave.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        setTitle("收货地址");
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the screen closes only through the dialog's
        // confirm button, which calls finish.
        final TipDialog mDialog = new TipDialog(this);
        mDialog.setLeftBtnText("取消");
        mDialog.setRightBtnText("确定");
        mDialog.hideTitleText();
        mDialog.setMessage("您还未保存，确定要返回吗？");
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddAddressActivity.this.finish();
            }
        });

        mDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });


    }

    @Override
    public void setListener() {

        mTvAddressCode.setOnClickListener(this);
    }


    /**
     * Created lazily by getPresenter. onClick and the picker callbacks use this field directly, so
     * it must already be set through getPresenter before any click.
     */
    AddAddressPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new AddAddressPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:

                // Rapid repeated taps on save are dropped, so one tap sends at most one add
                // request.
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    getValues();
                    // checkValues shows a toast for the first bad field. isPassAll then blocks
                    // silently. For example, with a valid name and phone but no district picked,
                    // the label is empty and the tap does nothing.
                    if (!checkValues())
                        return;
                    if (isPassAll()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("street", mStrStreetAddress);
                        params.put("telephone", mStrPhone);
                        params.put("district_id", mDistrictCode);
                        params.put("city_id", mCityCode);
                        params.put("province_id", mProvinceCode);
                        // A checked box sends "1" and an unchecked box sends "0".
                        params.put("is_default", !mDefaultCb.isChecked() ? "0" : "1");
                        params.put("receiver", mStrName);

                        mPresenter.addAddress(params);
                    }
                }
                break;
            case R.id.tv_address_code:
                // Level "1" with parent "000000" asks for the top-level list. The reply arrives in
                // setDataForProvince, which opens the province picker.
                mPresenter.getProvinceCityInfo("1", "000000", 1);
                break;
        }
    }

    public void onShowProvinceDialog() {
        OptionsPickerView pvOptions = whellDialog(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Picking a province clears the city, district and region label picked earlier,
                // until their own pickers are confirmed again.
                mCity = "";
                mCityCode = "";
                mDistrict = "";
                mDistrictCode = "";
                mTvAddressCode.setText("");
                mProvince = provinceLists.get(options1).getName();
                mProvinceCode = provinceLists.get(options1).getId();
                // Asks for level 2 under the chosen province id. The reply arrives in
                // setDataForCity.
                mPresenter.getProvinceCityInfo("2", provinceLists.get(options1).getId() + "", 2);
            }
        });

        // Only options1 is used by the listener, because a single list is set here.
        pvOptions.setPicker(city1);//一条
        pvOptions.show();
    }

    public void onShowCityDialog() {
        OptionsPickerView pvOptions = whellDialog(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCity = cityLists.get(options1).getName();
                mCityCode = cityLists.get(options1).getId();
                // Asks for level 3 under the chosen city id. The reply arrives in setDataForArea,
                // which opens the district picker.
                mPresenter.getProvinceCityInfo("3", cityLists.get(options1).getId() + "", 3);
            }
        });

        pvOptions.setPicker(city2);//一条
        pvOptions.show();

    }

    /**
     * Builds a new picker with the shared colours, sizes and five visible rows for each call. The
     * caller attaches the options and shows it.
     */
    public OptionsPickerView whellDialog(OnOptionsSelectListener listener) {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, listener)
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(0xFF434343)
                .setCancelColor(0xFF959595)
                .setBgColor(Color.WHITE)
                .setTextColorCenter(0xFF599CE8)
                .setDividerColor(0xffeeeeee)
                .setSubCalSize(14)
                .setContentTextSize(14)
                .setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .build();

        return pvOptions;

    }


    public void onShowAreaDialog() {
        OptionsPickerView pvOptions = whellDialog(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mDistrict = areaLists.get(options1).getName();
                mDistrictCode = areaLists.get(options1).getId();
                // Only the district step fills this label. getValues reads it back as
                // mStrDetailAddress, which isPassAll requires to be non-empty.
                mTvAddressCode.setText(mProvince + mCity + mDistrict);
            }
        });
        pvOptions.setPicker(city3);//一条
        pvOptions.show();

    }

    @Override
    public void setDataForProvince(List<HJPlaceBean.PlaceInfo> provinceDatas) {
        this.provinceLists = provinceDatas;
        // city1 is cleared and refilled rather than replaced, because it is final. The picker is
        // shown right after, so each province reply opens a new dialog.
        city1.clear();
        for (int i = 0; i < this.provinceLists.size(); i++) {
            HJPlaceBean.PlaceInfo placeInfo = this.provinceLists.get(i);
            city1.add(placeInfo.getName());
        }
        onShowProvinceDialog();
    }

    @Override
    public void setDataForCity(List<HJPlaceBean.PlaceInfo> cityDatas) {
        this.cityLists = cityDatas;
        city2.clear();
        for (int i = 0; i < this.cityLists.size(); i++) {

            HJPlaceBean.PlaceInfo placeInfo = this.cityLists.get(i);
            city2.add(placeInfo.getName());
        }
        onShowCityDialog();
    }

    @Override
    public void setDataForArea(List<HJPlaceBean.PlaceInfo> areaDatas) {
        this.areaLists = areaDatas;
        city3.clear();
        for (int i = 0; i < this.areaLists.size(); i++) {

            HJPlaceBean.PlaceInfo placeInfo = this.areaLists.get(i);
            city3.add(placeInfo.getName());
        }
        onShowAreaDialog();
    }

    @Override
    public void onAddFinish(HJAddressEntity addresses) {
        // Only code "0" with non-null data reports success and returns RESULT_OK. Code "0" with
        // null data does nothing, any other code shows the server message, and a null entity is
        // ignored.
        if (addresses != null) {
            String code = addresses.getCode();
            if ("0".equals(code)) {
                if (addresses.getData() != null) {
                    ToastUtils.showInMiddle(this, "保存成功");
                    setResult(RESULT_OK);
                    finish();
                }

            } else {
                showToast(addresses.getMessage());
            }
        }
    }

    /**
     * Returns false at the first empty value among name, phone, province, region label and street.
     * It shows no message, unlike checkValues.
     */
    private boolean isPassAll() {

        if (TextUtils.isEmpty(mStrName))
            return false;

        if (TextUtils.isEmpty(mStrPhone))
            return false;

        if (mStrPhone.length() == 0)
            return false;

        if (TextUtils.isEmpty(mProvince))
            return false;
        if (TextUtils.isEmpty(mStrDetailAddress))
            return false;
        if (TextUtils.isEmpty(mStrStreetAddress)) {
            return false;
        }
        return true;
    }

    /**
     * 输入框取出值
     */
    private void getValues() {
        // Trimming makes whitespace-only input count as empty in both checks.
        mStrName = mNameEt.getText().toString().trim();
        mStrPhone = mPhoneEt.getText().toString().trim();
        mStrStreetAddress = mStreetAddressEt.getText().toString().trim();
        mStrDetailAddress = mTvAddressCode.getText().toString().trim();
    }

    private boolean checkValues() {
        // The phone must be exactly 11 characters after trimming. For example, "138 0000 0000"
        // keeps its inner spaces, is 13 characters long, and is rejected.
        if (TextUtils.isEmpty(mStrName)) {
            showToast("请填写姓名");
            return false;
        }

        if (TextUtils.isEmpty(mStrPhone)) {
            // The phone field's hint text is reused as the prompt, so the layout must give that
            // field a hint.
            showToast(mPhoneEt.getHint().toString());
            return false;
        }

        if (mStrPhone.length() != 11) {
            showToast("请输入正确的手机号码");
            return false;
        } else {
            return true;
        }
    }


    /**
     * The caller gets RESULT_OK in its onActivityResult under requestcode after a successful save.
     */
    public static void startMe(Activity activity, int requestcode) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        activity.startActivityForResult(intent, requestcode);
    }

    @Override
    public void close() {
        // RESULT_OK is set before the base close runs, so a caller such as the address list
        // reloads even when the screen is closed this way.
        setResult(RESULT_OK);
        super.close();
    }
}
