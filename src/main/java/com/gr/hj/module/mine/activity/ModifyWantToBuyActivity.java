/*
 * Shows an editing form for an existing purchase request, loaded by the id passed in the launching
 * Intent, and sends it back either as an update or as a publish. bindData starts the loads through
 * mPresenter, which is created only in getPresenter, so that must have run first. Presenter
 * callbacks (setSupply, setDataForCategory, setDataForUtil, setDataForCity) fill the widgets and
 * build the picker option lists. Those lists are kept in the same order as their source lists
 * (areaLists, mCategoryList, mUtilList), so picker indices can index straight back into the
 * source. Save and release both run getValues, then checkValues, then uploadNotImg.
 */
package com.gr.hj.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.module.mine.presenter.ModifyWantToBuyPresenter;
import com.gr.hj.module.mine.view.IModifyWantToBuyView;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.hj.utils.Utils;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.SupplyDetailData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需求修改
 */
public class ModifyWantToBuyActivity extends BasicActivity implements IModifyWantToBuyView {

    /**
     * Form widgets bound in initView; the TextViews are filled by pickers or by setSupply rather
     * than typed into.
     */
    private EditText mNameEt;
    private TextView tv_date;
    private TextView tv_good_classification;
    private EditText unit_price;
    private EditText mun;
    private TextView tv_util;
    private TextView mTvAddressCode;
    private EditText detail;
    private EditText contacts;
    private EditText contacts_phone;
    private Button mBtnSave;
    private Button btn_release;
    private CheckBox cb_face;


    /**
     * Trimmed text copied from the widgets by getValues; checkValues and uploadNotImg read these
     * copies, so they only reflect the form after getValues has run.
     */
    private String mNameEtVa;
    private String tv_good_classificationVa;
    private String unit_priceVa;
    private String munVa;
    private String tv_utilVa;
    private String tv_address_codeVa;
    private String tv_dateVa;
    private String detailVa;
    private String contactsVa;
    private String contacts_phoneVa;
    /**
     * Record id from the "id" Intent extra; it selects the record to load and is sent back as "id"
     * on submit.
     */
    private String id;


    /**
     * Chosen province and city names and ids; empty until setSupply or a picker sets them, then
     * sent as the sendProvince and sendCity fields.
     */
    private String mProvince = "";
    private String mProvinceCode = "";
    private String mCity = "";
    private String mCityCode = "";

    /**
     * Province tree for the address picker; city1 and city2 are built from it in the same order,
     * so a picker index means the same province in both.
     */
    List<PlaceInfoBean.ProvinceInfo> areaLists = new ArrayList<>();

    private PlaceModel placeModel;
    private List<SupplyApplyCatData.SupplyApplyCatChild> mCategoryList;
    private List<SupplyUtilData.SupplyUtil> mUtilList;
    private List<String> utilOptionsItems;
    /**
     * Three picker columns built by setDataForCategory in parallel with mCategoryList; the lists
     * are final and are only appended to, never cleared.
     */
    private final List<String> item1 = new ArrayList<>();
    private final List<List<String>> item2 = new ArrayList<>();
    private final List<List<List<String>>> item3 = new ArrayList<>();
    /**
     * Category code sent as "typeCode"; set from the loaded record, then replaced by whatever the
     * category picker selects.
     */
    private String typeCode;


    ModifyWantToBuyPresenter mPresenter;
    AreaSelectDialog bottomListDialog;
    /**
     * Creator taken from the loaded record and sent back unchanged as "createUser".
     */
    private String createUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_add_want_to_buy);
    }

    /**
     * Hides the keyboard before a picker opens; a null window token is skipped.
     */
    private void HideSoftInput(IBinder mBinder) {
        if (mBinder != null) {
            InputMethodManager m = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(mBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initView() {
        mNameEt = findViewById(R.id.name);
        unit_price = findViewById(R.id.unit_price);
        mun = findViewById(R.id.mun);
        detail = findViewById(R.id.detail);
        contacts = findViewById(R.id.contacts);
        contacts_phone = findViewById(R.id.contacts_phone);
        mTvAddressCode = findViewById(R.id.tv_address_code);
        mBtnSave = findViewById(R.id.btn_save);
        btn_release = findViewById(R.id.btn_release);

        tv_date = findViewById(R.id.tv_date);
        tv_util = findViewById(R.id.tv_util);
        tv_good_classification = findViewById(R.id.tv_good_classification);
        cb_face = findViewById(R.id.cb_face);
    }

    @Override
    public void bindData() {
        setTitle("发布采购");

        placeModel = new PlaceModel();
        PlaceInfoBean cacheCities = placeModel.getCacheCities();
        // The cached place data is used only when it holds at least one province; otherwise the
        // presenter fetches it and setDataForCity fills the address options later.
        if (cacheCities != null && !ListUtils.isEmpty(cacheCities.getData())) {//省市区数据
            areaLists = cacheCities.getData();
            setDataForAddress(areaLists);
        }else{
            //获取省市区信息
            mPresenter.getProvinceCityInfo();
        }
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // getSupplyInfo as is.
        id = getIntent().getStringExtra("id");
        mPresenter.getSupplyInfo(id);
        mPresenter.getUtilData();
        mPresenter.getLeftData();
    }

    @Override
    public void setListener() {
        mTvAddressCode.setOnClickListener(this);
        tv_date.setOnClickListener(this);
        tv_util.setOnClickListener(this);
        tv_good_classification.setOnClickListener(this);

        mBtnSave.setOnClickListener(this);
        btn_release.setOnClickListener(this);

        // When checked, the price field shows the negotiable marker and is locked; uploadNotImg
        // then leaves "price" out because the text equals that marker. Unchecking clears the text
        // so a real price must be typed.
        cb_face.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                unit_price.setText("面议");
            } else {
                unit_price.setText("");
            }
            unit_price.setEnabled(!isChecked);
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily on first request and reused after that, so every caller shares one
        // presenter.
        if (mPresenter == null) {
            mPresenter = new ModifyWantToBuyPresenter(this, this);
        }
        return mPresenter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_release:
                // Both buttons ignore taps that CheckDoubleClick reports as too fast. getValues
                // must run before checkValues, because checkValues reads only the copied strings.
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    getValues();
                    if (!checkValues()) {
                        return;
                    }
                    // Status 0 makes uploadNotImg call publishSupply; the save button below passes
                    // 1, which calls updateSupply.
                    uploadNotImg(0);
                }
                break;
            case R.id.btn_save:
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    getValues();
                    if (!checkValues()) {
                        return;
                    }
                    uploadNotImg(1);
                }
                break;
            case R.id.tv_address_code:
                HideSoftInput(v.getWindowToken());
                // Two-column picker: province, then that province's cities.
                OptionsPickerView adressPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 and options2 index city1 and city2. setDataForAddress built
                        // those from areaLists in the same order, so the same indices reach back
                        // into areaLists and each province's children; a placeholder row has no
                        // city, so the city is left empty.
                        PlaceInfoBean.ProvinceInfo provinceInfo = areaLists.get(options1);
                        mProvince = areaLists.get(options1).getName();
                        mProvinceCode = areaLists.get(options1).getId();
                        List<PlaceInfoBean.CityInfo> cities = provinceInfo.getChildren();
                        // setDataForAddress puts one "" row under a province with no cities.
                        // Picking it gives options2 = 0 with an empty city list, so hasCity is
                        // false and the city name and id become empty.
                        boolean hasCity = options2 < cities.size();
                        mCity = hasCity ? cities.get(options2).getName() : "";
                        mCityCode = hasCity ? cities.get(options2).getId() : "";
                        mTvAddressCode.setText(mProvince + mCity);
                    }
                }).setTitleBgColor(0xFF242321)
                        .setSubmitColor(0xFFC3C2BD)
                        .setCancelColor(0xFFC3C2BD)
                        .setBgColor(0xFF151413)
                        .setTextColorCenter(0xFFDBAA66)
                        .setDividerColor(0xFF30302F)
                        .setSubCalSize(14)
                        .setContentTextSize(14)//设置选项文字大小
                        .setLineSpacingMultiplier(3)
                        .setItemVisibleCount(5)
                        .build();

                // city1 and city2 are empty until place data has arrived, either from the cache or
                // from setDataForCity.
                adressPickerView.setPicker(city1, city2);
                adressPickerView.show();
                break;
            case R.id.tv_date:
                HideSoftInput(v.getWindowToken());
                // 时间选择器
                TimePickerView pvTime = new TimePickerBuilder(ModifyWantToBuyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The date is written as yyyy-MM-dd text, and getValues later sends that
                        // text as "closeDate".
                        tv_date.setText(DateUtils.patternDate("yyyy-MM-dd",date));
                    }
                }).setTitleBgColor(0xFF242321)
                        .setSubmitColor(0xFFC3C2BD)
                        .setCancelColor(0xFFC3C2BD)
                        .setBgColor(0xFF151413)
                        .setTextColorCenter(0xFFDBAA66)
                        .setDividerColor(0xFF30302F)
                        .setSubCalSize(14)
                        .setContentTextSize(14)//设置选项文字大小
                        .setLineSpacingMultiplier(3)
                        .setItemVisibleCount(5)
                        .setRangDate(Calendar.getInstance(), null)
                        .build();
                pvTime.show();
                break;

            case R.id.tv_good_classification:
                HideSoftInput(v.getWindowToken());
                // Until setDataForCategory has delivered a list, tapping does nothing.
                if (mCategoryList != null) {
                    OptionsPickerView pvCategory = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            // The deepest level that has children decides the result. For first
                            // level A, child B and grandchild C, the label is "A>B>C" with C's
                            // code. If A has no children, the label is "A" with A's code, and
                            // options2 and options3 point at the "" placeholders.
                            if (mCategoryList.get(options1).getChildList().size() > 0) {
                                sb.append(mCategoryList.get(options1).getCatName()).append(">");
                                if (mCategoryList.get(options1).getChildList().get(options2).getChildList().size() > 0) {
                                    sb.append(mCategoryList.get(options1).getChildList().get(options2).getCatName()).append(">")
                                            .append(mCategoryList.get(options1).getChildList().get(options2).getChildList().get(options3).getCatName());
                                    typeCode = mCategoryList.get(options1).getChildList().get(options2).getChildList().get(options3).getCatCode();
                                } else {
                                    sb.append(mCategoryList.get(options1).getChildList().get(options2).getCatName());
                                    typeCode = mCategoryList.get(options1).getChildList().get(options2).getCatCode();
                                }
                            } else {
                                sb.append(mCategoryList.get(options1).getCatName());
                                typeCode = mCategoryList.get(options1).getCatCode();
                            }
                            tv_good_classification.setText(sb);
                        }
                    })
                            .setTitleBgColor(0xFF242321)
                            .setSubmitColor(0xFFC3C2BD)
                            .setCancelColor(0xFFC3C2BD)
                            .setBgColor(0xFF151413)
                            .setTextColorCenter(0xFFDBAA66)
                            .setDividerColor(0xFF30302F)
                            .setSubCalSize(14)
                            .setContentTextSize(14)//设置选项文字大小
                            .setLineSpacingMultiplier(3)
                            .setItemVisibleCount(5)
                            .build();

                    pvCategory.setPicker(item1, item2, item3);
                    pvCategory.show();
                }
                break;

            case R.id.tv_util:
                HideSoftInput(v.getWindowToken());
                // utilOptionsItems is built from mUtilList in the same order, so options1 indexes
                // mUtilList directly; with no unit data a toast is shown instead.
                if (utilOptionsItems != null) {
                    OptionsPickerView pvUtilPick = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            String Name = mUtilList.get(options1).getDictDesc();
                            tv_util.setText(Name);
                        }
                    })
                            .setTitleBgColor(0xFF242321)
                            .setSubmitColor(0xFFC3C2BD)
                            .setCancelColor(0xFFC3C2BD)
                            .setBgColor(0xFF151413)
                            .setTextColorCenter(0xFFDBAA66)
                            .setDividerColor(0xFF30302F)
                            .setSubCalSize(14)
                            .setContentTextSize(14)
                            .setLineSpacingMultiplier(3)
                            .setItemVisibleCount(5)
                            .build();

                    pvUtilPick.setPicker(utilOptionsItems);
                    pvUtilPick.show();
                } else {
                    Utils.showToast("无计量单位");
                }
                break;
        }
    }

    @Override
    public void onShowCityDialog() {
        // The dialog is built once with the remembered indices. Later opens only reset its
        // selection to defpro, defcity and defarea, which the callback below stores after each
        // choice.
        if (bottomListDialog == null)
            bottomListDialog =
                    new AreaSelectDialog(this, defpro, defcity, defarea, areaLists,
                            new AreaSelectDialog.onAreaChangeListener() {
                                @Override
                                public void onPlaceSet(PlaceInfoBean.ProvinceInfo provinceInfo, PlaceInfoBean.CityInfo cityInfo, PlaceInfoBean.AreaInfo areaInfo, int defpro, int defcity, int defarea) {
                                    ModifyWantToBuyActivity.this.defpro = defpro;
                                    ModifyWantToBuyActivity.this.defcity = defcity;
                                    ModifyWantToBuyActivity.this.defarea = defarea;
                                    mProvince = provinceInfo.getName();
                                    mProvinceCode = provinceInfo.getId() + "";
                                    mCity = cityInfo.getName();
                                    mCityCode = cityInfo.getId() + "";

                                    mTvAddressCode.setText(StringUtils.getProCityTxt(provinceInfo.getName(), cityInfo.getName()));
                                }
                            });
        else
            bottomListDialog.setDefaultSelection(defpro, defcity, defarea);
        bottomListDialog.show();
    }


    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> areaUiInfo) {
        // Replaces areaLists and appends matching picker rows, keeping both in the same order.
        areaLists = areaUiInfo;
        setDataForAddress(areaUiInfo);
    }

    /**
     * 保存修改==1  发布==0
     */
    public void uploadNotImg(int status) {
        // Builds the request fields from the copied values. "gxType" is fixed at "1", and
        // "isPriceConsult" is "1" when the checkbox is checked, else "0". Status 1 updates and 0
        // publishes; any other status sends nothing.
        Map<String, String> map = new HashMap<>();
        map.put("gxType", "1");
        map.put("id", id);
        map.put("createUser", createUser);
        map.put("typeCode", typeCode);
        map.put("varietyName", mNameEtVa);
        map.put("unitName", tv_utilVa);
        map.put("number", munVa);
        // unit_priceVa is set only by getValues, so it must have run first. A negotiable price
        // sends no "price" field.
        if (!unit_priceVa.equals("面议")) {
            map.put("price", unit_priceVa);
        }
        map.put("contacts", contactsVa);
        map.put("contactPhone", contacts_phoneVa);
        map.put("sendProvinceId", mProvinceCode);
        map.put("sendProvinceName", mProvince);
        map.put("sendCityId", mCityCode);
        map.put("sendCityName", mCity);
        map.put("gxExplain", detailVa);
        map.put("closeDate", tv_dateVa);
        map.put("isPriceConsult", cb_face.isChecked() ? "1" : "0");
        if (status == 1) {
            mPresenter.updateSupply(map);
        } else if (status == 0) {
            mPresenter.publishSupply(map);
        }
    }

    @Override
    public void updateSuccess() {
        // The screen closes only after the presenter reports success.
        ToastUtils.showInMiddle(ModifyWantToBuyActivity.this, "信息保存成功");
        finish();
    }

    @Override
    public void publishSuccess() {
        ToastUtils.showInMiddle(ModifyWantToBuyActivity.this, "信息发布成功");
        finish();
    }

    @Override
    public void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> list) {
        // The three columns are built in parallel with mCategoryList so the picker's three indices
        // map back to the tree. A branch with no children still gets one "" row, so every column
        // has at least one entry.
        mCategoryList = list;
        if (mCategoryList != null) {
            // 选项1
            for (int i = 0; i < mCategoryList.size(); i++) {
                SupplyApplyCatData.SupplyApplyCatChild category = mCategoryList.get(i);
                item1.add(category.getCatName());
            }

            // 选项2
            for (int i = 0; i < mCategoryList.size(); i++) {//遍历一级分类
                List<SupplyApplyCatData.SupplyApplyCatChild> itemArr = mCategoryList.get(i).getChildList();//该分类的二级列表
                List<String> itemList = new ArrayList<>();
                if (itemArr.size() > 0) {
                    for (int j = 0; j < itemArr.size(); j++) {//遍历该分类的所有二级分类
                        String itemItem = itemArr.get(j).getCatName();
                        itemList.add(itemItem);
                    }
                } else {
                    // The placeholder keeps this first-level entry's second column non-empty.
                    itemList.add("");
                }
                item2.add(itemList);
            }
            // 选项3
            for (int i = 0; i < mCategoryList.size(); i++) {//遍历级别1
                List<SupplyApplyCatData.SupplyApplyCatChild> itemArr = mCategoryList.get(i).getChildList();//该级别的级别2列表
                List<List<String>> itemLists = new ArrayList<>();
                if (itemArr.size() > 0) {
                    for (int j = 0; j < itemArr.size(); j++) {//遍历级别2
                        SupplyApplyCatData.SupplyApplyCatChild itemItems = itemArr.get(j);
                        List<SupplyApplyCatData.SupplyApplyCatChild> item3sArr = itemItems.getChildList();//级别3的列表
                        List<String> item3sList = new ArrayList<>();
                        if (item3sArr.size() > 0) {
                            for (int k = 0; k < item3sArr.size(); k++) {//遍历级别3
                                String itemPack = item3sArr.get(k).getCatName();
                                item3sList.add(itemPack);
                            }
                        } else {
                            // A second-level entry with no children still needs one third-column
                            // row.
                            item3sList.add("");
                        }
                        itemLists.add(item3sList);
                    }
                } else {
                    // A first-level entry with no children gets one placeholder row in the third
                    // column as well.
                    List<String> item3sList = new ArrayList<>();
                    item3sList.add("");
                    itemLists.add(item3sList);
                }
                item3.add(itemLists);
            }
        }
    }


    /**
     * Appends a name column and a city column per province in list order; a province without
     * cities gets one "" row, which the address picker treats as no city.
     */
    private void setDataForAddress(List<PlaceInfoBean.ProvinceInfo> list) {
        // 省份与城市选项
        for (int i = 0; i < list.size(); i++) {//遍历省份
            PlaceInfoBean.ProvinceInfo province = list.get(i);
            city1.add(province.getName());
            List<PlaceInfoBean.CityInfo> itemArr = province.getChildren();//该省的城市列表（第二级）
            List<String> itemList = new ArrayList<>();
            if (itemArr.size() > 0) {
                for (int j = 0; j < itemArr.size(); j++) {//遍历该省份的所有市
                    String itemItem = itemArr.get(j).getName();
                    itemList.add(itemItem);
                }
            } else {
                itemList.add("");
            }
            city2.add(itemList);
        }
    }

    /**
     * Option columns for the address picker; appended by setDataForAddress and never cleared.
     */
    private final List<String> city1 = new ArrayList<>();
    private final List<List<String>> city2 = new ArrayList<>();

    @Override
    public void setDataForUtil(List<SupplyUtilData.SupplyUtil> list) {
        // A null list leaves utilOptionsItems null, which makes the unit picker show a toast
        // instead of opening.
        mUtilList = list;
        if (mUtilList != null) {
            utilOptionsItems = new ArrayList<>();
            for (int i = 0; i < mUtilList.size(); i++) {
                utilOptionsItems.add(mUtilList.get(i).getDictDesc());
            }
        }
    }

    /**
     * Dialog selection indices; they start at 0 and are updated from the dialog callback.
     */
    int defpro;//默认选中省
    int defcity;//默认选中地级城市
    int defarea;//默认选中县级城市

    @Override
    public void setSupply(SupplyDetailData data) {
        // Fills every field from the loaded record, along with the hidden values the form submits:
        // typeCode, province and city ids, and createUser.
        if (data != null) {
            SupplyDetailData.SupplyDetail supplyDetail = data.getData();
            createUser = supplyDetail.getCreateUser();
            mNameEt.setText(supplyDetail.getVarietyName());
            tv_good_classification.setText(supplyDetail.getCategoryName());
            typeCode = supplyDetail.getTypeCode();
            unit_price.setText(supplyDetail.getPrice() + "");
            mun.setText(supplyDetail.getNumber() + "");
            tv_util.setText(supplyDetail.getUnitName());
            // The shown address joins the province and city names with no separator, matching the
            // address picker's label.
            mTvAddressCode.setText(supplyDetail.getSendProvinceName() + supplyDetail.getSendCityName());
            mProvince = supplyDetail.getSendProvinceName();
            mProvinceCode = supplyDetail.getSendProvinceId()+"";
            mCity = supplyDetail.getSendCityName();
            mCityCode = supplyDetail.getSendCityId()+"";
            tv_date.setText(supplyDetail.getCloseDate());
            detail.setText(supplyDetail.getGxExplain());
            contacts.setText(supplyDetail.getContacts());
            contacts_phone.setText(supplyDetail.getContactPhone());
            // setChecked fires the checkbox listener when the state changes. So a record with a
            // value other than "0" here overwrites the price just set above with the negotiable
            // marker and locks the field.
            cb_face.setChecked(!supplyDetail.getIsPriceConsult().equals("0"));
        }
    }


    private void getValues() {
        // Each value is trimmed, so input made only of spaces counts as empty in checkValues.
        mNameEtVa = mNameEt.getText().toString().trim();
        tv_good_classificationVa = tv_good_classification.getText().toString().trim();
        unit_priceVa = unit_price.getText().toString().trim();
        munVa = mun.getText().toString().trim();
        tv_utilVa = tv_util.getText().toString().trim();
        tv_address_codeVa = mTvAddressCode.getText().toString().trim();
        tv_dateVa = tv_date.getText().toString().trim();
        detailVa = detail.getText().toString().trim();
        contactsVa = contacts.getText().toString().trim();
        contacts_phoneVa = contacts_phone.getText().toString().trim();
    }

    private boolean checkValues() {
        // Checks stop at the first empty field and show that field's hint as the message. A
        // negotiable price passes because the price field holds the marker text.
        if (TextUtils.isEmpty(mNameEtVa)) {
            showToast(mNameEt.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(tv_good_classificationVa)) {
            showToast(tv_good_classification.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(unit_priceVa)) {
            showToast(unit_price.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(munVa)) {
            showToast(mun.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(tv_utilVa)) {
            showToast(tv_util.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(tv_address_codeVa)) {
            showToast(mTvAddressCode.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(tv_dateVa)) {
            showToast(tv_date.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(detailVa)) {
            showToast(detail.getHint().toString());
            return false;
        } else if (TextUtils.isEmpty(contactsVa)) {
            showToast(contacts.getHint().toString());
            return false;
        } else if (contacts_phoneVa.length() != 11) {
            showToast("请输入正确的手机号码");
            return false;
        } else {
            return true;
        }
    }

    public static void startMe(Activity activity, String id) {
        // Puts the record id under "id", the key bindData reads.
        Intent intent = new Intent(activity, ModifyWantToBuyActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

}
