/*
 * Form screen for adding a bank card, or for editing one passed in under the extra "bankItem".
 * bindData fills the fields and the request map from that item, and takes province, city and
 * district data from the PlaceModel cache or asks the presenter for it. Tapping the bank name
 * fetches bank types on first use and shows a wheel dialog. Tapping the address shows an area
 * dialog whose callback records names, ids and positions. Save checks five fields, fills object,
 * and calls updatBank when editing or addBank otherwise. onAddFinish returns RESULT_OK. mPresenter
 * is created only in getPresenter, so that must run before bindData or onClick use it.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityAddbankBinding;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.module.seller.presenter.BankAddPresenter;
import com.gr.hj.module.seller.view.IBankAddView;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.hj.widget.SingleWheelSelectDialog;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.common_entity.SingleWheelData;
import com.gr.model.seller.BankListData;
import com.gr.model.seller.BankTypeData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBankActivity extends BasicActivity implements IBankAddView {
    ActivityAddbankBinding mBinding;
    AreaSelectDialog bottomListDialog;
    BankAddPresenter mPresenter;

    /**
     * Names and ids of the chosen area. They start empty and are set either from the edited item
     * or from the area dialog, and save copies them into object.
     */
    private String mProvince = "";
 private String   mProvinceCode = "";

    private String mCity = "";
   private String mCityCode = "";
    private String mDistrict = "";
    private String mDistrictCode = "";

    /**
     * Wheel positions last chosen in the area dialog, starting at 0. They are passed back so
     * reopening the dialog shows the previous choice.
     */
    int defpro;
    int defcity;
    int defarea;
    SingleWheelSelectDialog bankDialog;
    private PlaceModel placeModel;

    /**
     * Starts empty. It is replaced from the cache in bindData or from the fetched list in
     * setDataForCity.
     */
    List<PlaceInfoBean.ProvinceInfo> areaLists = new ArrayList<>();
    /**
     * Request body shared by bindData and save. Keys set in bindData survive until save, which
     * rewrites all of them except "id". In add mode "id" is never put.
     */
    Map<String, String> object = new HashMap<>();
    /**
     * Null means add mode and non-null means edit mode. This decides both the prefill and which
     * presenter call save makes.
     */
    BankListData.BankItem bankItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and handed to BasicActivity's setContent instead of
        // setContentView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_addbank, null, false);
        setContent(mBinding.getRoot());
    }
    /**
     * Empty until bank types arrive. While it is empty, a tap on the bank name fetches them
     * instead of showing bankDialog.
     */
    List<SingleWheelData> bankList = new ArrayList<>();

    @Override
    public void initView() {
    }
    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        // Null when the activity is started without the extra, which selects add mode.
        bankItem = (BankListData.BankItem) intent.getSerializableExtra("bankItem");

    }

    @Override
    public void bindData() {
        setTitle("填写银行卡信息");
        placeModel = new PlaceModel();
        PlaceInfoBean cacheCities = placeModel.getCacheCities();
        // On a cache miss the presenter fetches the areas, and the result comes back through
        // setDataForCity.
        if (cacheCities != null && !ListUtils.isEmpty(cacheCities.getData())) {
            areaLists = cacheCities.getData();
        } else {
            mPresenter.getProvinceCityInfo();
        }
        if (bankItem != null) {
            mBinding.tvBankname.setText(bankItem.getBankType());
            mBinding.edtBankno.setText(bankItem.getBankAccount());
            mBinding.edtName.setText(bankItem.getBankUserName());
            mBinding.edtBranchname.setText(bankItem.getBankName());
            mBinding.tvAddress.setText(StringUtils.getProCityTxt(bankItem.getProvinceName(), bankItem.getCityName()) + bankItem.getCountyName());
            // An isDefault of 0 marks the default card, so the box is checked for 0 and save
            // writes "0" back when it is checked.
            mBinding.ckDefault.setChecked(bankItem.getIsDefault() == 0);
            mBinding.tvBankname.setText(bankItem.getBankType());

            // Copies the item's area ids and names, so a save without reopening the area dialog
            // keeps the original area.
            mProvinceCode = bankItem.getProvinceId();
            mCityCode = bankItem.getCityId();
            mDistrictCode = bankItem.getCountyId();

            mProvince = bankItem.getProvinceName();
            mCity = bankItem.getCityName();
            mDistrict = bankItem.getCountyName();


            // The numeric id is turned into a string, so an id of 12 is stored as "12". "id" is
            // the only key save does not rewrite, so it reaches updatBank unchanged.
            object.put("id", bankItem.getId() + "");
            object.put("bankType", mBinding.tvBankname.getText().toString());
            object.put("bankName", mBinding.edtBranchname.getText().toString());
            object.put("bankAccount", mBinding.edtBankno.getText().toString());
            object.put("bankUserName", mBinding.edtName.getText().toString());
            object.put("provinceName", mProvince);
            object.put("cityName", mCity);
            object.put("countyName", mDistrict);
            // The item's remarks are put here, but save overwrites them with an empty string.
            object.put("remarks", bankItem.getRemarks());
            object.put("provinceId", bankItem.getProvinceId());
            object.put("cityId", bankItem.getCityId());
            object.put("countyId", bankItem.getCountyId());
            object.put("isDefault", mBinding.ckDefault.isChecked() ? "0" : "1");

        }
    }

    @Override
    public void setListener() {

        // The activity is the listener for all three views, and onClick tells them apart by view
        // id.
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.tvBankname.setOnClickListener(this);
        mBinding.btnSave.setOnClickListener(this);

    }


    @Override
    public BasePresenter getPresenter() {
        // Created lazily and then reused, so every later call returns the same presenter.
        if (mPresenter == null) {
            mPresenter = new BankAddPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            // Ignores rapid repeat taps so one save is not sent twice.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // All five displayed texts must be non-empty. The area ids are not checked on their
            // own, only the address text.
            if (StringUtils.isEmpty(mBinding.tvBankname.getText().toString()) || StringUtils.isEmpty(mBinding.edtBankno.getText().toString()) || StringUtils.isEmpty(mBinding.edtName.getText().toString())
                    || StringUtils.isEmpty(mBinding.edtBranchname.getText().toString()) || StringUtils.isEmpty(mBinding.tvAddress.getText().toString())) {
                ToastUtils.showInMiddle(this, "请填写银行卡完整信息");
            } else {
                object.put("bankType", mBinding.tvBankname.getText().toString());
                object.put("bankName", mBinding.edtBranchname.getText().toString());
                object.put("bankAccount", mBinding.edtBankno.getText().toString());
                object.put("bankUserName", mBinding.edtName.getText().toString());
                object.put("provinceName", mProvince);
                object.put("cityName", mCity);
                object.put("countyName", mDistrict);
                object.put("remarks", "");
                object.put("provinceId", mProvinceCode);
                object.put("cityId", mCityCode);
                object.put("countyId", mDistrictCode);
                object.put("isDefault", mBinding.ckDefault.isChecked() ? "0" : "1");
                // Edit mode sends the map with its "id" key to updatBank, and add mode sends it
                // without one to addBank.
                if (bankItem != null) {
                    mPresenter.updatBank(object);
                } else {
                    mPresenter.addBank(object);

                }
            }
        } else if (id == R.id.tv_bankname) {
            // The first tap fetches bank types, and onBindBankTYpe then builds and shows the
            // dialog. Later taps reuse the existing bankDialog.
            if (ListUtils.isEmpty(bankList)) {
                mPresenter.getBankList();
            } else {
                bankDialog.show();
            }
        } else if (id == R.id.tv_address) {
            onShowCityDialog();
        }
    }




    @Override
    public void onShowCityDialog() {
        // areaLists is handed over only when the dialog is first built. A later setDataForCity
        // drops the existing dialog so the next tap builds it again with the fetched list.
        if (bottomListDialog == null) {
            // Built with the current areaLists and the saved positions. The callback stores the
            // chosen positions, names and ids, turning each id into a string, and writes the
            // combined address text.
            bottomListDialog = new AreaSelectDialog(this, defpro, defcity, defarea, areaLists, new AreaSelectDialog.onAreaChangeListener() {
                @Override
                public void onPlaceSet(PlaceInfoBean.ProvinceInfo province, PlaceInfoBean.CityInfo city, PlaceInfoBean.AreaInfo district, int provincePosition, int cityPosition, int distritPosition) {
                    defpro = provincePosition;
                    defcity = cityPosition;
                    defarea = distritPosition;
                    mProvince = province.getName();
                    mProvinceCode = province.getId() + "";

                    mCity = city.getName();
                    mCityCode = city.getId() + "";

                    mDistrict = district.getName();
                    mDistrictCode = district.getId() + "";
                    mBinding.tvAddress.setText(StringUtils.getProCityTxt(province.getName(), city.getName()) + district.getName());
                }
            });
        } else {
            // Reuses the existing dialog and only moves its wheels back to the last chosen
            // positions.
            bottomListDialog.setDefaultSelection(defpro, defcity, defarea);
        }

        bottomListDialog.show();

    }

    @Override
    public void onBindBankTYpe(List<BankTypeData.BnakTypeBean> list) {
        // Each bank type becomes a wheel entry holding its id as a string and its description as
        // the text.
        for (BankTypeData.BnakTypeBean bean : list) {
            bankList.add(new SingleWheelData(bean.getId() + "", bean.getDictDesc()));
        }

        // Opens at index 0. A choice only sets the bank name text, and save reads that text as
        // bankType.
        bankDialog = new SingleWheelSelectDialog(this, 0, bankList, new SingleWheelSelectDialog.onDataChangeListener() {
            @Override
            public void onReasonSelect(SingleWheelData reason, int provincePosition) {
                mBinding.tvBankname.setText(reason.getText());

            }
        });
        bankDialog.setLeftText("取消");
        bankDialog.show();


    }

    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> info) {
        // Replaces the area list with the fetched one. A city dialog already built is dropped so
        // the next tap rebuilds it with this list.
        areaLists = info;
        bottomListDialog = null;
    }

    @Override
    public void onAddFinish(BaseEntity baseData) {
        // Hands RESULT_OK back to the caller that started this screen with startMe's request code.
        this.setResult(RESULT_OK);
        finish();
    }

    /**
     * Opens the form for a result. Pass null as bankItem for add mode, or an existing item to edit
     * it.
     */
    public static void startMe(Activity context, int requestCode, BankListData.BankItem bankItem) {
        Intent intent = new Intent(context, AddBankActivity.class);
        intent.putExtra("bankItem", bankItem);
        context.startActivityForResult(intent, requestCode);
    }
}
