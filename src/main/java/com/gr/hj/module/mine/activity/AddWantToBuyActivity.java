/*
 * Screen for composing a purchase request: it collects item name, category, price or a negotiable
 * flag, quantity, unit, region, closing date, details and contact data, then builds a parameter
 * map that the presenter either publishes or stores as a draft. bindData starts presenter requests
 * and reads cached region data, and the view callbacks setDataForUtil, setDataForCategory and
 * setDataForCity turn the received lists into label lists for the pickers. Tapping a selector
 * field hides the keyboard and opens a picker whose listener writes the display text back,
 * together with the codes typeCode, mProvinceCode and mCityCode that sendData later sends. Both
 * submit buttons run getValues, then checkValues, then sendData in that order, and the success
 * callbacks show a toast and close the screen.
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
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.module.mine.presenter.AddWantToBuyPresenter;
import com.gr.hj.module.mine.view.IAddWantToBuyView;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.hj.utils.Utils;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;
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
 * 发布采购
 */
public class AddWantToBuyActivity extends BasicActivity implements IAddWantToBuyView {

    /**
     * When checked, the price field holds the negotiation text and cannot be edited, and sendData
     * reports the price as negotiable.
     */
    private CheckBox cb_face;
    private TextView tv_good_classification;
    private EditText mNameEt, unit_price, mun, detail, contacts, contacts_phone;
    private TextView tv_util;
    private TextView mTvAddressCode;
    private TextView tv_date;
    private Button mBtnSave;
    private Button btn_release;

    /**
     * Category tree received in setDataForCategory; while it is null the category picker does not
     * open.
     */
    private List<SupplyApplyCatData.SupplyApplyCatChild> mCategoryList;
    /**
     * Unit entries received in setDataForUtil; the unit picker's index maps straight into this
     * list because utilOptionsItems is built in the same order.
     */
    private List<SupplyUtilData.SupplyUtil> mUtilList;

    /**
     * Selected province and city names and codes; they start as empty strings, so the map holds
     * empty values rather than null until a region is picked.
     */
    private String mProvince = "", mProvinceCode = "";
    private String mCity = "", mCityCode = "";
    /**
     * Set only by the category picker's listener, so it stays null until a category is chosen.
     */
    private String typeCode;//采购品种编号

    /**
     * Province tree from the cache or from setDataForCity; the region picker's first index reads
     * from it.
     */
    List<PlaceInfoBean.ProvinceInfo> areaLists = new ArrayList<>();
    private PlaceModel placeModel;
    /**
     * Unit labels for the picker; null until setDataForUtil gets a non-null list, and null makes a
     * unit tap show a toast instead of a picker.
     */
    private List<String> utilOptionsItems;

    /**
     * Parallel label lists for the three-level category picker, appended to by setDataForCategory;
     * every first-level entry gets at least one second-level row and every second-level row at
     * least one third-level row, padded with "" so picker indices stay in range.
     */
    private final List<String> item1 = new ArrayList<>();
    private final List<List<String>> item2 = new ArrayList<>();
    private final List<List<List<String>>> item3 = new ArrayList<>();

    /**
     * Province names and, per province, city names for the two-level region picker; a province
     * without cities gets one "" row.
     */
    private final List<String> city1 = new ArrayList<>();
    private final List<List<String>> city2 = new ArrayList<>();
    AddWantToBuyPresenter mPresenter;
    /**
     * Trimmed field texts captured by getValues and read by checkValues and sendData, so they
     * reflect the screen only as of the last submit tap.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_add_want_to_buy);
    }

    /**
     * Indices last chosen in AreaSelectDialog; the dialog's callback updates them so reopening it
     * starts at the previous choice.
     */
    int defpro, defcity, defarea;
    AreaSelectDialog bottomListDialog;//市级联动

    /**
     * Hides the keyboard for the clicked view's window so it does not cover the picker that opens
     * next; a null token is skipped.
     */
    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void initView() {
        mNameEt = (EditText) findViewById(R.id.name);
        unit_price = (EditText) findViewById(R.id.unit_price);
        mun = (EditText) findViewById(R.id.mun);
        detail = (EditText) findViewById(R.id.detail);
        contacts = (EditText) findViewById(R.id.contacts);
        contacts_phone = (EditText) findViewById(R.id.contacts_phone);
        mTvAddressCode = (TextView) findViewById(R.id.tv_address_code);
        mBtnSave = (Button) findViewById(R.id.btn_save);
        btn_release = (Button) findViewById(R.id.btn_release);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_util = (TextView) findViewById(R.id.tv_util);
        tv_good_classification = (TextView) findViewById(R.id.tv_good_classification);
        cb_face = (CheckBox) findViewById(R.id.cb_face);
    }

    @Override
    public void bindData() {
        setTitle("发布采购");
        // With cached provinces the picker lists are built right away; otherwise the presenter
        // fetches them and they arrive through setDataForCity.
        placeModel = new PlaceModel();//市级联动
        PlaceInfoBean cacheCities = placeModel.getCacheCities();
        if (cacheCities == null || ListUtils.isEmpty(cacheCities.getData())) {
            mPresenter.getProvinceCityInfo();
        } else {
            areaLists = cacheCities.getData();
            setDataForAddress(areaLists);
        }

        mPresenter.getUtilData();//获取计量单位

        mPresenter.getLeftData();//获取左边数据
    }

    @Override
    public void setListener() {
        mTvAddressCode.setOnClickListener(this);
        tv_date.setOnClickListener(this);
        tv_util.setOnClickListener(this);
        tv_good_classification.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        btn_release.setOnClickListener(this);
        // Checking writes "面议" into the price field, which lets the empty-price check in
        // checkValues pass and makes sendData leave out "price"; unchecking clears the field and
        // re-enables it.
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
        // Created lazily once; later calls return the same instance, which is the one bindData and
        // sendData use through mPresenter.
        if (null == mPresenter) {
            mPresenter = new AddWantToBuyPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Release publishes with sendData(0) and save stores a draft with sendData(1);
            // isFastDoubleClick drops rapid repeat taps, and a failed check returns after its
            // toast without sending.
            case R.id.btn_release:
                if (!CheckDoubleClick.isFastDoubleClick()) {//快速点击
                    getValues();
                    if (!checkValues()) {
                        return;
                    }
                    sendData(0);
                }
                break;
            case R.id.btn_save:
                if (!CheckDoubleClick.isFastDoubleClick()) {//快速点击
                    getValues();
                    if (!checkValues()) {
                        return;
                    }
                    sendData(1);
                }
                break;
            case R.id.tv_util:
                HideSoftInput(v.getWindowToken());
                // The unit picker has one level, so only options1 is used.
                if (utilOptionsItems != null) {
                    //条件选择器
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(AddWantToBuyActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String tx = mUtilList.get(options1).getDictDesc();
                            tv_util.setText(tx);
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
                            .setLineSpacingMultiplier(3f)
                            .setItemVisibleCount(5)
                            .build();
                    // The labels come from utilOptionsItems while the listener reads mUtilList at
                    // the same index, so both lists must stay the same length and order.
                    pvOptions.setPicker(utilOptionsItems);//添加数据
                    pvOptions.show();
                } else {
                    Utils.showToast("无计量单位");
                }
                break;
            // Region picker with province and city levels built from city1 and city2, whose
            // indices match areaLists.
            case R.id.tv_address_code:
                HideSoftInput(v.getWindowToken());
                //条件选择器
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(AddWantToBuyActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        PlaceInfoBean.ProvinceInfo provinceInfo = areaLists.get(options1);
                        mProvince = areaLists.get(options1).getName();
                        mProvinceCode = areaLists.get(options1).getId();
                        // A placeholder row has no city, so the city is left empty.
                        List<PlaceInfoBean.CityInfo> cities = provinceInfo.getChildren();
                        // Example: a province with 3 cities and option2 = 2 picks the third city;
                        // a province with no cities shows the single "" row, so option2 = 0 is not
                        // below size 0 and the city fields become empty.
                        boolean hasCity = option2 < cities.size();
                        mCity = hasCity ? cities.get(option2).getName() : "";
                        mCityCode = hasCity ? cities.get(option2).getId() : "";
                        // Names are joined with no separator, so an empty city leaves only the
                        // province name on screen.
                        String tx = areaLists.get(options1).getName() + mCity;
                        mTvAddressCode.setText(tx);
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
                        .setLineSpacingMultiplier(3f)
                        .setItemVisibleCount(5)
                        .build();
                pvOptions1.setPicker(city1, city2);//二级选择器
                pvOptions1.show();
                break;
            case R.id.tv_date:
                // The date range starts at the current time, so earlier dates cannot be picked.
                HideSoftInput(v.getWindowToken());
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(AddWantToBuyActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Stored as yyyy-MM-dd text, which getValues later reads and sendData
                        // sends as "closeDate".
                        tv_date.setText(DateUtils.patternDate("yyyy-MM-dd", date));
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
                        .setLineSpacingMultiplier(3f)
                        .setItemVisibleCount(5)

                        .setRangDate(Calendar.getInstance(), null)
                        .build();
                pvTime.show();
                break;
            case R.id.tv_good_classification:
                HideSoftInput(v.getWindowToken());
                // Without a loaded category list the tap does nothing and shows no message.
                if (mCategoryList != null) {
                    OptionsPickerView pvOptions2 = new OptionsPickerBuilder(AddWantToBuyActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置

                            SpannableStringBuilder flag = new SpannableStringBuilder();// 生成一个内容为空,flag为""的SpanableStringBuilder对象
                            // The label and typeCode follow the depth of the chosen branch.
                            // Example: top "A" whose child "B" has children "C" and "D", with
                            // options3 = 1, gives "A>B>D" and D's code; if B has no children it
                            // gives "A>B" and B's code; if A has none, just "A" and A's code. The
                            // "" padding rows are never indexed because each branch checks the
                            // child count first.
                            if (mCategoryList.get(options1).getChildList().size() > 0) {//第二级
                                flag.append(mCategoryList.get(options1).getCatName());
                                flag.append(">");
                                if (mCategoryList.get(options1).getChildList().get(option2).getChildList().size() > 0) {//第三级
                                    flag.append(mCategoryList.get(options1).getChildList().get(option2).getCatName());
                                    flag.append(">");
                                    flag.append(mCategoryList.get(options1).getChildList().get(option2).getChildList().get(options3).getCatName());
                                    typeCode = mCategoryList.get(options1).getChildList().get(option2).getChildList().get(options3).getCatCode();
                                } else {
                                    flag.append(mCategoryList.get(options1).getChildList().get(option2).getCatName());
                                    typeCode = mCategoryList.get(options1).getChildList().get(option2).getCatCode();
                                }
                            } else {
                                flag.append(mCategoryList.get(options1).getCatName());
                                typeCode = mCategoryList.get(options1).getCatCode();
                            }
                            tv_good_classification.setText(flag);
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
                            .setLineSpacingMultiplier(3f)
                            .setItemVisibleCount(5)
                            .build();
                    pvOptions2.setPicker(item1, item2, item3);//分级选择器
                    pvOptions2.show();
                }
                break;

            default:
                break;
        }
    }

    //市级联动
    @Override
    public void onShowCityDialog() {
        // The dialog is built once with areaLists as it was on the first call, and later calls
        // only reset its selection to the stored indices.
        if (bottomListDialog == null) {
            bottomListDialog = new AreaSelectDialog(this, defpro, defcity, defarea, areaLists, new AreaSelectDialog.onAreaChangeListener() {
                @Override
                public void onPlaceSet(PlaceInfoBean.ProvinceInfo province, PlaceInfoBean.CityInfo city, PlaceInfoBean.AreaInfo area, int defpro, int defcity, int defarea) {
                    AddWantToBuyActivity.this.defpro = defpro;
                    AddWantToBuyActivity.this.defcity = defcity;
                    AddWantToBuyActivity.this.defarea = defarea;
                    mProvince = province.getName();
                    // Ids are turned into strings by concatenating ""; the area name appears in
                    // the text, but no area code is kept.
                    mProvinceCode = province.getId() + "";
                    mCity = city.getName();
                    mCityCode = city.getId() + "";
                    mTvAddressCode.setText(StringUtils.getProCityTxt(province.getName(), city.getName()) + area.getName());
                }
            });
        } else {
            bottomListDialog.setDefaultSelection(defpro, defcity, defarea);
        }
        bottomListDialog.show();
    }

    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> data) {
        // Replaces areaLists and appends the new names to city1 and city2, which the region picker
        // reads.
        areaLists = data;
        setDataForAddress(data);
    }

    /**
     * 发布or暂存
     *
     * @param type 0是发布 1是保存草稿
     */
    public void sendData(int type) {
        // Reads the snapshot fields, so getValues must have run first, as onClick does; a type
        // other than 0 or 1 builds the map but sends nothing.
        Map<String, String> mParams = new HashMap<>();
        mParams.put("gxType", "1");//供需类型(0供应，1采购)
        mParams.put("typeCode", typeCode);//供需品种编码
        mParams.put("varietyName", mNameEtVa);//供需品种名称(如采购 名称自己输入)
        mParams.put("unitName", tv_utilVa);//计量单位名称
        mParams.put("number", munVa);//数量
        // A negotiable price is sent only through "isPriceConsult" = "1", with no "price" key; the
        // address text itself is not sent, only the stored codes and names.
        if (!unit_priceVa.equals("面议")) {
            mParams.put("price", unit_priceVa);//价格
        }
        mParams.put("contacts", contactsVa);//联系人
        mParams.put("contactPhone", contacts_phoneVa);//联系人电话
        mParams.put("sendProvinceId", mProvinceCode);//发运（采购地址）省份
        mParams.put("sendProvinceName", mProvince);//省份名称
        mParams.put("sendCityId", mCityCode);//发运（采购地址）市
        mParams.put("sendCityName", mCity);//城市名称
        mParams.put("gxExplain", detailVa);//供求说明
        mParams.put("closeDate", tv_dateVa);//有效截止时间
        mParams.put("isPriceConsult", cb_face.isChecked() ? "1" : "0");//是否面议：1是 0否
        mParams.put("createUser", UserOperation.getInstance().getUserId());//创建人
        if (0 == type) {
            mPresenter.publishSupply(mParams);
        } else if (1 == type) {
            mPresenter.saveSupply(mParams);
        }
    }

    @Override
    public void publishSuccess() {
        // Shows a toast and closes the screen after the presenter reports a successful publish;
        // saveSuccess does the same for a stored draft.
        ToastUtils.showInMiddle(AddWantToBuyActivity.this, "信息发布成功");
        finish();
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showInMiddle(AddWantToBuyActivity.this, "信息保存成功");
        finish();
    }

    @Override
    public void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> data) {
        // Example: tops [X with child Y (no children), Z with no children] give item1 [X, Z],
        // item2 [[Y], [""]] and item3 [[[""]], [[""]]].
        mCategoryList = data;
        if (mCategoryList != null) {
            for (int i = 0; i < mCategoryList.size(); i++) {
                SupplyApplyCatData.SupplyApplyCatChild category = mCategoryList.get(i);
                item1.add(category.getCatName());
            }
            //遍历二级数据
            for (int i = 0; i < mCategoryList.size(); i++) {
                List<SupplyApplyCatData.SupplyApplyCatChild> childrens = mCategoryList.get(i).getChildList();
                List<String> City_AreaList = new ArrayList<>();
                // The "" row keeps item2 the same length as item1 so the picker never indexes past
                // the second level.
                if (childrens.size() > 0) {
                    for (int c = 0; c < childrens.size(); c++) {
                        City_AreaList.add(childrens.get(c).getCatName());
                    }
                } else {
                    City_AreaList.add("");
                }
                item2.add(City_AreaList);
            }
            //遍历三级数据
            for (int i = 0; i < mCategoryList.size(); i++) {
                List<SupplyApplyCatData.SupplyApplyCatChild> childrens = mCategoryList.get(i).getChildList();
                List<List<String>> City_AreaList = new ArrayList<>();
                // The third level mirrors the same padding one step deeper, one list per
                // second-level row.
                if (childrens.size() > 0) {
                    for (int c = 0; c < childrens.size(); c++) {
                        List<SupplyApplyCatData.SupplyApplyCatChild> childrens0 = childrens.get(c).getChildList();
                        List<String> newArea_list = new ArrayList<>();
                        if (childrens0.size() > 0) {
                            for (int b = 0; b < childrens0.size(); b++) {
                                newArea_list.add(childrens0.get(b).getCatName());
                            }
                        } else {
                            newArea_list.add("");
                        }
                        City_AreaList.add(newArea_list);
                    }
                } else {
                    List<String> darbyList = new ArrayList<>();
                    darbyList.add("");
                    City_AreaList.add(darbyList);
                }
                item3.add(City_AreaList);
            }
        }
    }

    /**
     * Walks each province once, adding its name to city1 and a matching city-name list to city2,
     * so both lists share the indices of the data passed in.
     */
    private void setDataForAddress(List<PlaceInfoBean.ProvinceInfo> data) {
        //遍历一级数据
        for (int i = 0; i < data.size(); i++) {
            PlaceInfoBean.ProvinceInfo province_category = data.get(i);
            city1.add(province_category.getName());
            List<PlaceInfoBean.CityInfo> childrens = province_category.getChildren();
            List<String> City_AreaList = new ArrayList<>();
            if (childrens.size() > 0) {
                for (int c = 0; c < childrens.size(); c++) {
                    City_AreaList.add(childrens.get(c).getName());
                }
            } else {
                City_AreaList.add("");
            }
            city2.add(City_AreaList);
        }
    }

    @Override
    public void setDataForUtil(List<SupplyUtilData.SupplyUtil> data) {
        // A null list leaves utilOptionsItems unchanged, so the unit picker keeps its earlier
        // state.
        mUtilList = data;
        if (mUtilList != null) {
            utilOptionsItems = new ArrayList<>();
            for (int i = 0; i < mUtilList.size(); i++) {
                utilOptionsItems.add(mUtilList.get(i).getDictDesc());
            }
        }
    }

    /**
     * Trims every field, so text made only of spaces counts as empty in checkValues.
     */
    private void getValues() {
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
        // Fields are checked top to bottom and the first empty one shows its hint as the toast, so
        // each hint doubles as the error message.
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
        }
        return true;
    }

    /**
     * Started for a result, so the caller gets a callback in onActivityResult with the given
     * request code after this screen closes.
     */
    public static void startMe(Activity activity, int RequestCode) {
        Intent intent = new Intent(activity, AddWantToBuyActivity.class);
        activity.startActivityForResult(intent, RequestCode);
    }

}
