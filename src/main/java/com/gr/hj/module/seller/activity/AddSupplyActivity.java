/*
 * Runs a form screen for posting a supply listing: a product name, a category, a price, a
 * quantity, a unit, an origin province and city, a closing date, a description, a contact, a phone
 * number and one picture. bindData takes regions from a cache or asks the presenter for them, and
 * it also requests units and categories; the view callbacks setDataForCity, setDataForUtil and
 * setDataForCategory turn the replies into label lists for the pickers. The save and release
 * buttons copy the fields, validate them and upload the picture through the presenter with type 1
 * or 0. uploadImgFileSuccess then sends the form with the returned picture URL to saveSupply or
 * publishSupply, and their success callbacks close the screen. bindData uses mPresenter, which
 * only getPresenter creates.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.module.seller.presenter.AddSupplyPresenter;
import com.gr.hj.module.seller.view.IAddSupplyView;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.PictureUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen that implements the IAddSupplyView callbacks; it is itself the click listener for every
 * tappable view wired in setListener.
 */
public class AddSupplyActivity extends BasicActivity implements IAddSupplyView {
    private EditText mNameEt;
    private EditText unit_price;
    private EditText mun;
    private EditText detail;
    private EditText contacts;
    private EditText contacts_phone;
    private TextView mTvAddressCode;
    private TextView tv_date;
    private TextView tv_util;
    private TextView tv_good_classification;
    private SimpleDraweeView img_c1;
    private Button mBtnSave;
    private Button btn_release;
    private ImageView delete1;

    /**
     * Trimmed copies of the field texts, taken by getValues when a button is clicked;
     * uploadImgFileSuccess reads them later, after the upload reply, so the listing carries what
     * was on screen at the click.
     */
    private String mNameEtVa;
    private String unit_priceVa;
    private String munVa;
    private String tv_utilVa;
    private String tv_address_codeVa;
    private String tv_dateVa;
    private String detailVa;
    private String contactsVa;
    private String contacts_phoneVa;
    private String tv_good_classificationVa;

    /**
     * Set only by the category picker, to the catCode of the deepest level picked; it stays null
     * until a category is chosen and is sent as "typeCode".
     */
    private String typeCode;// 品种类型编码

    /**
     * Request code passed to the image selector and matched in onActivityResult to bind the result
     * to img_c1.
     */
    private final int CODE_ID1 = 0x111;
    /**
     * Province and city names and IDs start as empty strings; either the two-level address picker
     * or onShowCityDialog overwrites them, and they go straight into the request parameters.
     */
    private String mProvince = "";// 省份名称
    private String mProvinceCode = "";// 省份ID
    private String mCity = "";// 城市名称
    private String mCityCode = "";// 城市ID
    /**
     * Province tree used by both address selectors; the picker indexes options1 and options2 into
     * it, so it must stay in the same order as city1 and city2.
     */
    List<PlaceInfoBean.ProvinceInfo> areaLists = new ArrayList<>();
    /**
     * Holds at most the single key "identityImgFront"; checkValues refuses to submit without it,
     * and the whole map is handed to uploadImgFile.
     */
    private final Map<String, File> localPictureMap = new HashMap<>();

    /**
     * Parallel label lists for the three-level category picker, filled by setDataForCategory; a
     * level with no children gets one "" entry so every index the picker returns still lines up
     * with mCategoryList.
     */
    private final List<String> item1 = new ArrayList<>();
    private final List<List<String>> item2 = new ArrayList<>();
    private final List<List<List<String>>> item3 = new ArrayList<>();
    /**
     * Province labels and, per province, city labels for the two-level address picker, filled by
     * setDataForAddress in the same order as areaLists.
     */
    private final List<String> city1 = new ArrayList<>();
    private final List<List<String>> city2 = new ArrayList<>();

    private List<SupplyApplyCatData.SupplyApplyCatChild> mCategoryList;// 品种品类
    private List<SupplyUtilData.SupplyUtil> mUtilList;// 计量单位
    /**
     * Null until setDataForUtil receives a non-null list; onClick uses the null to show a "no
     * unit" toast instead of an empty picker.
     */
    private List<String> utilOptionsItems;
    private PlaceModel placeModel;// 省份城市区域
    /**
     * Created on first use in onShowCityDialog and reused afterwards, with only its default
     * selection refreshed.
     */
    AreaSelectDialog bottomListDialog;
    /**
     * Indices of the last province, city and area chosen in the area dialog, starting at 0, so the
     * dialog reopens on the previous choice.
     */
    int defpro, defcity, defarea;// 区域选择上次地址
    AddSupplyPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_add_supply);
    }

    /**
     * Hides the soft keyboard before a picker opens so it does not cover the picker; a null token
     * (view not attached to a window) is skipped.
     */
    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(token,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * All later code reads these views, so this lookup has to happen before setListener and before
     * any click arrives.
     */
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
        img_c1 = (SimpleDraweeView) findViewById(R.id.img_c1);
        delete1 = (ImageView) findViewById(R.id.delete1);
        tv_good_classification = (TextView) findViewById(R.id.tv_good_classification);
    }

    @Override
    public void bindData() {
        setTitle("发布供应");

        // A non-empty cached city list is used straight away; otherwise the presenter fetches it
        // and its reply reaches setDataForCity, which fills the same picker lists.
        placeModel = new PlaceModel();
        PlaceInfoBean cityInfo = placeModel.getCacheCities();
        if (cityInfo == null || ListUtils.isEmpty(cityInfo.getData())) {
            mPresenter.getProvinceCityInfo();
        } else {
            areaLists = cityInfo.getData();
            setDataForAddress(areaLists);
        }

        // Units and categories are requested every time; until their callbacks arrive, the unit
        // and category pickers stay closed.
        mPresenter.getUtilData();
        mPresenter.getLeftData();
    }


    @Override
    public void setListener() {
        mTvAddressCode.setOnClickListener(this);
        img_c1.setOnClickListener(this);
        tv_date.setOnClickListener(this);
        tv_util.setOnClickListener(this);
        delete1.setOnClickListener(this);
        tv_good_classification.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        btn_release.setOnClickListener(this);
    }

    /**
     * Creates the presenter once and returns the same instance afterwards, so bindData and onClick
     * share one presenter.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new AddSupplyPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save and release run the same steps and differ only in the type passed to
            // uploadImgFile: 1 here for save, 0 below for publish; uploadImgFileSuccess receives
            // that type back to pick the request.
            case R.id.btn_save:
                // Taps that isFastDoubleClick reports as too close together are dropped, so one
                // tap does not start two uploads.
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    getValues();
                    if (!checkValues()) {
                        return;
                    }
                    mPresenter.uploadImgFile(localPictureMap, 1);
                }
                break;
            case R.id.btn_release:
                if (!CheckDoubleClick.isFastDoubleClick()) {
                    getValues();
                    if (!checkValues()) {
                        return;
                    }
                    mPresenter.uploadImgFile(localPictureMap, 0);
                }
                break;
            case R.id.img_c1:
                selectPics(CODE_ID1);
                break;
            case R.id.delete1:
                // The file is dropped from the map first so that checkValues fails again; delPic
                // only resets the views.
                localPictureMap.remove("identityImgFront");
                delPic(delete1, img_c1);
                break;
            case R.id.tv_good_classification:
                HideSoftInput(v.getWindowToken());
                // Without category data no picker is shown and nothing tells the user; the
                // keyboard is still hidden.
                if (mCategoryList == null) {
                    break;
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this,
                        new OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int options2,
                                                        int options3, View v) {
                                // 返回的分别是三个级别的选中位置
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                // The label joins the levels that exist with ">". For example,
                                // picking (2,1,0), where category 2 has child 1 and that child has
                                // children, shows "A>B>C" and takes C's code. If child 1 has no
                                // children it shows "A>B" with B's code, and with no children at
                                // all it shows "A" with A's code.
                                if (mCategoryList.get(options1).getChildList().size() > 0) {
                                    builder.append(mCategoryList.get(options1).getCatName());
                                    builder.append(">");
                                    if (mCategoryList.get(options1).getChildList().get(options2).getChildList().size() > 0) {
                                        builder.append(mCategoryList.get(options1).getChildList().get(options2).getCatName());
                                        builder.append(">");
                                        builder.append(mCategoryList.get(options1).getChildList().get(options2).getChildList().get(options3).getCatName());
                                        typeCode = mCategoryList.get(options1).getChildList().get(options2).getChildList().get(options3).getCatCode();
                                    } else {
                                        builder.append(mCategoryList.get(options1).getChildList().get(options2).getCatName());
                                        typeCode = mCategoryList.get(options1).getChildList().get(options2).getCatCode();
                                    }
                                } else {
                                    builder.append(mCategoryList.get(options1).getCatName());
                                    typeCode = mCategoryList.get(options1).getCatCode();
                                }
                                tv_good_classification
                                        .setText(builder);
                            }
                        }).setTitleBgColor(0xff242321)
                        .setSubmitColor(0xffC3C2BD)
                        .setCancelColor(0xffC3C2BD).setBgColor(0xff151413)
                        .setTextColorCenter(0xffDBAA66).setDividerColor(0xff30302F)
                        .setSubCalSize(14).setContentTextSize(14)
                        .setLineSpacingMultiplier(3)

                        .setItemVisibleCount(5).build();
                // The picker reads the three lists in parallel, so item2 and item3 must have one
                // entry per item1 entry.
                pvOptions.setPicker(item1, item2, item3);

                pvOptions.show();
                break;
            case R.id.tv_address_code:
                HideSoftInput(v.getWindowToken());

                OptionsPickerView addressCode = new OptionsPickerBuilder(this,
                        new OnOptionsSelectListener() {

                            @Override
                            public void onOptionsSelect(int options1, int options2,
                                                        int options3, View v) {
                                // 返回的分别是三个级别的选中位置
                                if (areaLists.isEmpty()) {
                                    return;
                                }
                                areaLists.get(options1);
                                mProvince = areaLists.get(options1).getName();
                                mProvinceCode = areaLists.get(options1).getId();
                                List<PlaceInfoBean.CityInfo> cities = areaLists.get(options1).getChildren();
                                // A province without cities shows one "" placeholder in city2, so
                                // options2 is 0, and both the city name and ID become "" here
                                // instead of indexing the empty list.
                                mCity = cities.isEmpty() ? "" : cities.get(options2).getName();
                                mCityCode = cities.isEmpty() ? "" : cities.get(options2).getId();

                                // Shows the province and city names joined with no separator;
                                // checkValues only requires this text to be non-empty.
                                mTvAddressCode.setText(mProvince + mCity);
                            }
                        }).setTitleBgColor(0xff242321)
                        .setSubmitColor(0xffC3C2BD)
                        .setCancelColor(0xffC3C2BD).setBgColor(0xff151413)
                        .setTextColorCenter(0xffDBAA66).setDividerColor(0xff30302F)
                        .setSubCalSize(14).setContentTextSize(14)
                        .setLineSpacingMultiplier(3)
                        .setItemVisibleCount(5).build();
                addressCode.setPicker(city1, city2);
                addressCode.show();
                break;
            case R.id.tv_util:
                HideSoftInput(v.getWindowToken());

                // Null means no unit reply with data has arrived yet.
                if (utilOptionsItems == null) {
                    Utils.showToast("无计量单位");
                    break;
                }
                OptionsPickerView tv_utilOpPickView = new OptionsPickerBuilder(
                        this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2,
                                                int options3, View v) {
                        // 返回的分别是三个级别的选中位置
                        String dictDesc = mUtilList.get(options1).getDictDesc();
                        tv_util.setText(dictDesc);
                    }
                }).setTitleBgColor(0xff242321)
                        .setSubmitColor(0xffC3C2BD)
                        .setCancelColor(0xffC3C2BD).setBgColor(0xff151413)
                        .setTextColorCenter(0xffDBAA66).setDividerColor(0xff30302F)
                        .setSubCalSize(14).setContentTextSize(14)
                        .setLineSpacingMultiplier(3)
                        .setItemVisibleCount(5).build();
                tv_utilOpPickView.setPicker(utilOptionsItems);
                tv_utilOpPickView.show();
                break;
            case R.id.tv_date:
                HideSoftInput(v.getWindowToken());
                // The earliest selectable date is the current date; the chosen date is shown in
                // yyyy-MM-dd form, and getValues sends that text as "closeDate".
                TimePickerView datePicker = new TimePickerBuilder(this,
                        new OnTimeSelectListener() {

                            @Override
                            public void onTimeSelect(Date date, View v) {
                                tv_date.setText(DateUtils.patternDate("yyyy-MM-dd", date));
                            }
                        }).setTitleBgColor(0xff242321)
                        .setSubmitColor(0xffC3C2BD)
                        .setCancelColor(0xffC3C2BD).setBgColor(0xff151413)
                        .setTextColorCenter(0xffDBAA66).setDividerColor(0xff30302F)
                        .setSubCalSize(14).setContentTextSize(14)
                        .setLineSpacingMultiplier(3)
                        .setItemVisibleCount(5)
                        .setRangDate(Calendar.getInstance(), null).build();
                datePicker.show();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the three-level area dialog with the last province, city and area indices, then stores
     * the new indices so the next opening starts there.
     */
    @Override
    public void onShowCityDialog() {
        if (bottomListDialog == null) {
            bottomListDialog = new AreaSelectDialog(this, defpro, defcity, defarea, areaLists, (pro, city, area, defpro, defcity, defarea) -> {
                AddSupplyActivity.this.defpro = defpro;
                AddSupplyActivity.this.defcity = defcity;
                AddSupplyActivity.this.defarea = defarea;

                mProvince = pro.getName();
                // IDs are turned into strings with + "" to match the String fields used in the
                // request map.
                mProvinceCode = pro.getId() + "";
                mCity = city.getName();
                mCityCode = city.getId() + "";

                // The shown text adds the area name after the province-city text, but no area ID
                // or name field is kept for the request.
                mTvAddressCode.setText(StringUtils.getProCityTxt(pro.getName(), city.getName()) + area.getName());
            });
        } else {
            bottomListDialog.setDefaultSelection(defpro, defcity, defarea);
        }
        bottomListDialog.show();
    }

    /**
     * Replaces the province tree, then appends labels to city1 and city2 through
     * setDataForAddress.
     */
    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> areaLists) {
        this.areaLists = areaLists;
        setDataForAddress(areaLists);
    }

    /**
     * Builds the listing from the getValues snapshot plus the uploaded picture URL: gxType "2"
     * marks a supply entry, isPriceConsult "0" marks a fixed price, and createUser comes from the
     * logged-in user. Type 0 publishes, type 1 saves, and any other value sends nothing.
     */
    @Override
    public void uploadImgFileSuccess(String url, int type) {
        Map<String, String> params = new HashMap<>();
        params.put("gxType", "2");// 信息分类：供应
        params.put("typeCode", typeCode);
        params.put("varietyName", mNameEtVa);
        params.put("unitName", tv_utilVa);
        params.put("number", munVa);
        params.put("price", unit_priceVa);
        params.put("contacts", contactsVa);
        params.put("contactPhone", contacts_phoneVa);
        params.put("sendProvinceId", mProvinceCode);
        params.put("sendProvinceName", mProvince);
        params.put("sendCityId", mCityCode);
        params.put("sendCityName", mCity);
        params.put("gxExplain", detailVa);
        params.put("closeDate", tv_dateVa);
        params.put("isPriceConsult", "0");// 0不是面议
        params.put("varietyImg", url);
        params.put("createUser", UserOperation.getInstance().getUserId());
        switch (type) {
            case 0:// 发布
                mPresenter.publishSupply(params);
                break;
            case 1:// 保存
                mPresenter.saveSupply(params);
                break;
            default:
                break;
        }
    }

    /**
     * Both success callbacks show a toast and finish the screen with finish(), which does not go
     * through close().
     */
    @Override
    public void publishSuccess() {
        ToastUtils.showInMiddle(this, "信息发布成功");
        finish();
    }

    @Override
    public void saveSuccess() {
        ToastUtils.showInMiddle(this, "信息保存成功");
        finish();
    }

    /**
     * Flattens the category tree into the three picker lists. For example, [A with child B having
     * C and D, E with no children] gives item1 [A, E], item2 [[B], [""]] and item3 [[[C, D]],
     * [[""]]]. A null list leaves mCategoryList null, so the category picker never opens.
     */
    @Override
    public void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> dataList) {
        this.mCategoryList = dataList;
        if (dataList != null) {
            int options1 = mCategoryList.size();
            for (int i = 0; i < options1; i++) {
                SupplyApplyCatData.SupplyApplyCatChild category = mCategoryList.get(i);
                item1.add(category.getCatName());
            }
            // Second level: one label list per top category, with a single "" when the category
            // has no children, so the picker always has an item to select.
            for (int i = 0; i < mCategoryList.size(); i++) {
                List<SupplyApplyCatData.SupplyApplyCatChild> childList = mCategoryList.get(i).getChildList();
                List<String> item2Child = new ArrayList<>();
                if (childList.size() > 0) {
                    for (int j = 0; j < childList.size(); j++) {
                        SupplyApplyCatData.SupplyApplyCatChild childListInfo = childList.get(j);
                        item2Child.add(childListInfo.getCatName());
                    }
                } else {
                    item2Child.add("");
                }
                item2.add(item2Child);
            }

            // Third level: per top category, one list per child; a top category without children
            // still gets [[""]] so item3 matches item2 in shape.
            for (int i = 0; i < mCategoryList.size(); i++) {
                List<SupplyApplyCatData.SupplyApplyCatChild> childList = mCategoryList.get(i).getChildList();
                List<List<String>> last = new ArrayList<>();
                if (childList.size() > 0) {
                    for (int j = 0; j < childList.size(); j++) {
                        List<SupplyApplyCatData.SupplyApplyCatChild> lastChildList = childList.get(j).getChildList();
                        List<String> lastChild = new ArrayList<>();
                        if (lastChildList.size() > 0) {
                            for (int k = 0; k < lastChildList.size(); k++) {
                                lastChild.add(lastChildList.get(k).getCatName());
                            }
                        } else {
                            lastChild.add("");
                        }
                        last.add(lastChild);
                    }
                } else {
                    List<String> strings = new ArrayList<>();
                    strings.add("");
                    last.add(strings);
                }
                item3.add(last);
            }
        }
    }

    /**
     * Appends one province label to city1 and one list of city labels to city2 per province; for
     * example [P1 with X and Y, P2 with no cities] gives city1 [P1, P2] and city2 [[X, Y], [""]].
     */
    private void setDataForAddress(List<PlaceInfoBean.ProvinceInfo> data) {
        int options1 = data.size();
        for (int i = 0; i < options1; i++) {// 遍历省份
            PlaceInfoBean.ProvinceInfo provinceInfo = data.get(i);
            // 添加省份
            city1.add(provinceInfo.getName());
            List<PlaceInfoBean.CityInfo> cityInfoList = provinceInfo.getChildren();
            List<String> city2Child = new ArrayList<>();
            if (cityInfoList.size() > 0) {
                for (int j = 0; j < cityInfoList.size(); j++) {
                    PlaceInfoBean.CityInfo cityInfo = cityInfoList.get(j);
                    city2Child.add(cityInfo.getName());
                }
            } else {
                city2Child.add("");
            }
            city2.add(city2Child);
        }

    }

    /**
     * Keeps the unit list and builds the picker labels from each getDictDesc in the same order; a
     * null list leaves utilOptionsItems null.
     */
    @Override
    public void setDataForUtil(List<SupplyUtilData.SupplyUtil> dataList) {
        this.mUtilList = dataList;
        if (dataList != null) {
            utilOptionsItems = new ArrayList<>();
            int options1 = mUtilList.size();
            for (int i = 0; i < options1; i++) {
                SupplyUtilData.SupplyUtil util = mUtilList.get(i);
                utilOptionsItems.add(util.getDictDesc());
            }
        }
    }

    /**
     * Trims every field so that text made only of spaces counts as empty in checkValues.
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

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: the picture first,
     * then each field in form order, using the field's own hint as the message. The phone check
     * tests only length, so any entry of exactly 11 characters passes.
     */
    private boolean checkValues() {
        if (localPictureMap.get("identityImgFront") == null) {
            ToastUtils.showInMiddle(this, "请上传图片");
            return false;
        }
        if (TextUtils.isEmpty(mNameEtVa)) {
            showToast(mNameEt.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(tv_good_classificationVa)) {
            showToast(tv_good_classification.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(unit_priceVa)) {
            showToast(unit_price.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(munVa)) {
            showToast(mun.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(tv_utilVa)) {
            showToast(tv_util.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(tv_address_codeVa)) {
            showToast(mTvAddressCode.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(tv_dateVa)) {
            showToast(tv_date.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(detailVa)) {
            showToast(detail.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(contactsVa)) {
            showToast(contacts.getHint().toString());
            return false;
        }
        if (contacts_phoneVa.length() != 11) {
            showToast("请输入正确的手机号码");
            return false;
        }
        return true;
    }


    /**
     * Opens the selector in single-pick mode with the camera offered; the chosen path comes back
     * through onActivityResult under requestCode.
     */
    private void selectPics(int requestCode) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // whether show camera
        intent.putExtra("show_camera", true);
        // select mode
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 删除图片
     *
     * @param deleteImgView    删除按钮
     * @param simpleDraweeView 图片控件
     */
    public void delPic(ImageView deleteImgView, SimpleDraweeView simpleDraweeView) {
        deleteImgView.setVisibility(View.INVISIBLE);
        Uri resUri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(String.valueOf(R.drawable.ic_supply_up_img))
                .build();
        simpleDraweeView.setImageURI(resUri);
    }

    // 页面跳转
    public static void startMe(Activity context, int requestCode) {
        Intent intent = new Intent(context, AddSupplyActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void close() {
        // The result is set before the base close so it is in place when the screen finishes.
        setResult(RESULT_OK);
        super.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick is handled; the first path in "select_result" is used, since the
        // selector runs in single mode.
        if (resultCode == RESULT_OK) {
            List<String> result = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(result) && result.size() > 0) {
                String path = result.get(0);
                if (requestCode == CODE_ID1) {
                    onBindImgInfo(path, img_c1, delete1, 1);
                }
            }
        }
    }

    /**
     * 绑定图片信息
     *
     * @param path             图片路径
     * @param simpleDraweeView 图片控件
     * @param imgBnt           删除按钮
     * @param type             图片类型
     */
    private void onBindImgInfo(String path, SimpleDraweeView simpleDraweeView, ImageView imgBnt, int type) {
        imgBnt.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(path)) {
            FrescoUtils.showThumb("file://" + path, simpleDraweeView, UIHelper.dip2px(100), UIHelper.dip2px(100));
            File file = PictureUtils.scal(path);
            path = file.getAbsolutePath();
            if (type == 1) {
                localPictureMap.put("identityImgFront", new File(path));
            }
        }
    }
}
