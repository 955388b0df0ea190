/*
 * Lets a seller edit an existing supply listing and then either save it or publish it. bindData
 * reads the listing id from the launching Intent and asks the presenter for the listing, the
 * measurement units, the categories and, when no cached copy exists, the province/city tree. The
 * presenter's callbacks fill the form and build the picker item lists (item1–3, city1–2,
 * utilOptionsItems). The form fields and the address codes are shared state that the pickers,
 * setSupply and getValues all write. Save or release first snapshots and validates the fields. It
 * then either uploads a newly chosen image, with the request finishing in uploadImgFileSuccess, or
 * goes straight to uploadNotImg, which reuses the existing image path.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.content.Context;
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.module.seller.presenter.ModifySupplyPresenter;
import com.gr.hj.module.seller.view.IModifySupplyView;
import com.gr.hj.utils.CheckDoubleClick;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.PictureUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.model.category_entity.SupplyApplyCatData;
import com.gr.model.category_entity.SupplyUtilData;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.SupplyDetailData;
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
 * 供应管理-修改
 */
public class ModifySupplyActivity extends BasicActivity implements IModifySupplyView {

  private EditText mNameEt,unit_price,mun,detail,contacts,contacts_phone;
  private Button mBtnSave,btn_release;
  private TextView tv_good_classification, tv_date,tv_util,mTvAddressCode;
  /**
   * Trimmed text snapshots of the form, written only by getValues; checkValues and both request
   * builders read these copies rather than the views, so getValues must run first.
   */
  private String  mNameEtVa,tv_good_classificationVa,unit_priceVa ,
      munVa,tv_utilVa, tv_address_codeVa, tv_dateVa,detailVa,contactsVa,contacts_phoneVa;

  /**
   * Created lazily by getPresenter; bindData and every click handler call it without a null check.
   */
  ModifySupplyPresenter mPresenter;
  private String id;
  private String createUser;
  /**
   * Category code sent as typeCode; seeded from the loaded listing and replaced by the deepest
   * level picked in the category wheel.
   */
  private String typeCode;
  /**
   * Request code for the image picker; onActivityResult only binds a result that comes back with
   * this code.
   */
  private final int CODE_ID1 = 0x0111;

  private SimpleDraweeView img_c1;
  private ImageView delete1;
  /**
   * Province tree feeding the address picker's bounds checks and the area dialog; it starts empty,
   * so picks are ignored until cached or fetched data arrives.
   */
  List<PlaceInfoBean.ProvinceInfo> areaLists =new ArrayList<>();

  private String mProvince ="";
  private String mProvinceCode ="";
  private String mCity ="";
  private String mCityCode ="";
  private PlaceModel placeModel;
  /**
   * Stays null until setDataForCategory runs; while null, tapping the category field does nothing.
   */
  private List<SupplyApplyCatData.SupplyApplyCatChild> mCategoryList;
  private List<SupplyUtilData.SupplyUtil> mUtilList;
  /**
   * Stays null until setDataForUtil runs; while null, tapping the unit field shows a toast instead
   * of a picker.
   */
  private List<String> utilOptionsItems;
  /**
   * Image path exactly as the server returned it (no domain prefix), sent back unchanged when no
   * new image was chosen.
   */
  private String imgPath;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContent(R.layout.activity_add_supply);
  }
  /**
   * A null token skips the call. It runs before each
   * picker opens so the keyboard does not stay over the wheels.
   */
  private void  HideSoftInput( IBinder window ){
    if (window != null) {
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(window, InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }
  @Override public void initView() {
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

  @Override public void bindData() {
    setTitle("发布供应");
    placeModel = new PlaceModel();
    // A cached province list with data is used directly; otherwise the presenter fetches it, and
    // the answer arrives through setDataForCity.
    PlaceInfoBean cacheCities = placeModel.getCacheCities();
    if (cacheCities != null && !ListUtils.isEmpty(cacheCities.getData())) {
      areaLists = cacheCities.getData();
      setDataForAddress(areaLists);
    } else {
      mPresenter.getProvinceCityInfo();
    }
    // The id comes from startMe's extra; it keys the detail request and is echoed back as "id" in
    // the save/publish payload.
    id = getIntent().getStringExtra("id");
    // Results come back asynchronously through the view callbacks (setSupply, setDataForUtil and
    // the category setter), so the form may be briefly empty.
    mPresenter.getSupplyInfo(id);
    mPresenter.getUtilData();
    mPresenter.getLeftData();
  }

  @Override public void setListener() {
    mTvAddressCode.setOnClickListener(this);
    img_c1.setOnClickListener(this);
    tv_date.setOnClickListener(this);
    tv_util.setOnClickListener(this);
    delete1.setOnClickListener(this);
    tv_good_classification.setOnClickListener(this);
    mBtnSave.setOnClickListener(this);
    btn_release.setOnClickListener(this);
  }

  @Override public BasePresenter getPresenter() {
    // Built once and reused, so every caller shares the same presenter instance.
    if (mPresenter == null) {
      mPresenter = new ModifySupplyPresenter(this,this);
    }
    return mPresenter;
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      // Save and release share one flow and differ only in the index passed on: 1 ends in
      // updateSupply, 0 in publishSupply.
      case R.id.btn_save:
        // Drops a second tap that comes too quickly, so one press does not send two requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
          return;
        }
        getValues();
        if (!checkValues()) {
          return;
        }
        // imgChoice is set only after a picker result, so an untouched image skips the upload and
        // the stored imgPath is reused.
        if (imgChoice) {
          mPresenter.uploadImgFile(localPictureMap, 1);
        } else {
          uploadNotImg(1);
        }
        break;
      case R.id.btn_release:
        if (CheckDoubleClick.isFastDoubleClick()) {
          return;
        }
        getValues();
        if (!checkValues()) {
          return;
        }
        if (imgChoice) {
          mPresenter.uploadImgFile(localPictureMap, 0);
        } else {
          uploadNotImg(0);
        }
        break;
      case R.id.img_c1:
        selectPics(CODE_ID1);
        break;
      case R.id.delete1:
        // imgChoice stays true after deletion, so checkValues keeps asking for an image until a
        // new one is picked.
        localPictureMap.remove("identityImgFront");
        delPic(delete1, img_c1);
        break;
      case R.id.tv_good_classification:
        HideSoftInput(view.getWindowToken());
        if (mCategoryList != null) {
          // On confirm, builds a "level1>level2>level3" label from the indexes, stopping at the
          // first level with no children, and stores that deepest level's code in typeCode.
          // Example: options1 points at a category with children and option2 at a child whose own
          // list is empty; the label becomes "A>B" and typeCode takes B's code, with options3
          // ignored.
          OptionsPickerView pvOptions = new OptionsPickerBuilder(ModifySupplyActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
              SpannableStringBuilder  builder = new SpannableStringBuilder();
              if (mCategoryList.get(options1).getChildList().size() > 0) {
                builder.append( mCategoryList.get(options1).getCatName());
                builder.append(">");
                if (mCategoryList.get(options1).getChildList().get(option2).getChildList().size() >0){
                  builder.append (mCategoryList.get(options1).getChildList().get(option2).getCatName());
                  builder.append (">");
                  builder.append (mCategoryList.get(options1).getChildList().
                      get(option2).getChildList().get(options3).getCatName());
                  typeCode = mCategoryList.get(options1).getChildList().
                      get(option2).getChildList().get(options3).getCatCode();
                } else {
                  builder.append( mCategoryList.get(options1).getChildList().get(option2).getCatName());
                  typeCode = mCategoryList.get(options1).getChildList().get(option2).getCatCode();
                }
              } else {
                builder.append(mCategoryList.get(options1).getCatName());
                typeCode = mCategoryList.get(options1).getCatCode();

              }


              tv_good_classification.setText(builder);
            }
          }).setTitleBgColor(0xFF242321)//标题背景颜色
              .setSubmitColor(0xFFC3C2BD)
              .setCancelColor(0xFFC3C2BD)
              .setBgColor(0xFF151413)
              .setTextColorCenter(0xFFDBAA66)
              .setDividerColor(0xFF30302F)
              .setSubCalSize(14)
              .setContentTextSize(14)
              .setLineSpacingMultiplier(3f)
              .setItemVisibleCount(5)//显示item的个数
              .build();
          // item2 and item3 are padded with "" where a level is empty, so every index of a higher
          // wheel has at least one entry below it.
          pvOptions.setPicker(item1,item2,item3);//三级选择器
          pvOptions.show();
        }
        break;
      case R.id.tv_util:
        HideSoftInput(view.getWindowToken());
        if (utilOptionsItems != null) {
          OptionsPickerView pvOptionsL = new OptionsPickerBuilder(ModifySupplyActivity.this, new OnOptionsSelectListener() {
            @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
              // options1 indexes mUtilList directly, because utilOptionsItems was built from it
              // one-to-one and in the same order.
              String s = mUtilList.get(options1).getDictDesc();
              tv_util.setText(s);
            }
          }).setTitleBgColor(0xFF242321)//标题背景颜色
              .setSubmitColor(0xFFC3C2BD)
              .setCancelColor(0xFFC3C2BD)
              .setBgColor(0xFF151413)
              .setTextColorCenter(0xFFDBAA66)
              .setDividerColor(0xFF30302F)
              .setSubCalSize(14)
              .setContentTextSize(14)
              .setLineSpacingMultiplier(3f)
              .setItemVisibleCount(5)//显示item的个数
              .build();
          pvOptionsL.setPicker(utilOptionsItems);
          pvOptionsL.show();
        } else {
          Utils.showToast("无计量单位");
        }
        break;
      case R.id.tv_address_code:
        HideSoftInput(view.getWindowToken());

        // Two-level province/city wheel fed by city1/city2, which are built from areaLists in the
        // same order, so the picked indexes map straight back to areaLists.
        OptionsPickerView pvOptions2 = new OptionsPickerBuilder(ModifySupplyActivity.this, new OnOptionsSelectListener() {
          @Override public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // Index checks guard against picks that fall outside the tree, for example while
            // areaLists is still empty or a province has no cities; such picks leave the stored
            // address unchanged.
            if (options1 < 0 || options1 >= areaLists.size()) {
              return;
            }
            PlaceInfoBean.ProvinceInfo provinceInfo = areaLists.get(options1);
            if (option2 < 0 || option2 >= provinceInfo.getChildren().size()) {
              return;
            }

            mProvince = areaLists.get(options1).getName();
            mProvinceCode = areaLists.get(options1).getId();
            mCity  = areaLists.get(options1).getChildren().get(option2).getName();
            mCityCode = areaLists.get(options1).getChildren().get(option2).getId();
            // The label simply joins the two names; the codes stored above are what the request
            // carries.
            mTvAddressCode.setText(mProvince+ mCity);

          }
        }).setTitleBgColor(0xFF242321)//标题背景颜色
            .setSubmitColor(0xFFC3C2BD)
            .setCancelColor(0xFFC3C2BD)
            .setBgColor(0xFF151413)
            .setTextColorCenter(0xFFDBAA66)
            .setDividerColor(0xFF30302F)
            .setSubCalSize(14)
            .setContentTextSize(14)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(5)//显示item的个数
            .build();

        pvOptions2.setPicker(city1, city2);//二级选择器
        pvOptions2.show();


        break;
      case R.id.tv_date:
        HideSoftInput(view.getWindowToken());
        // 时间选择器
        TimePickerView pvTime = new TimePickerBuilder(ModifySupplyActivity.this, new OnTimeSelectListener() {
          @Override public void onTimeSelect(Date date, View v) {
            // Formatted as yyyy-MM-dd, the form expected by the closeDate parameter.
            tv_date.setText(DateUtils.patternDate("yyyy-MM-dd",date));
          }
        })     .setTitleBgColor(0xFF242321)//标题背景颜色
            .setSubmitColor(0xFFC3C2BD)
            .setCancelColor(0xFFC3C2BD)
            .setBgColor(0xFF151413)
            .setTextColorCenter(0xFFDBAA66)
            .setDividerColor(0xFF30302F)
            .setSubCalSize(14)
            .setContentTextSize(14)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(5)//显示item的个数
            .setRangDate(Calendar.getInstance(),null)
            .build();
        pvTime.show();
        break;
    }
  }

  AreaSelectDialog bottomListDialog;
  /**
   * Last positions chosen in the area dialog, used to reopen it at the same selection.
   */
  int defpro,defcity,defarea;
  @Override
  public void onShowCityDialog() {
    // The dialog is built once with the current areaLists; later openings only move its selection
    // back to the remembered positions.
    if (bottomListDialog == null){
      bottomListDialog =new AreaSelectDialog(this,defpro,defcity,defarea,areaLists, new AreaSelectDialog.onAreaChangeListener() {
        @Override
        public void onPlaceSet(PlaceInfoBean.ProvinceInfo provinceInfo, PlaceInfoBean.CityInfo cityInfo,
            PlaceInfoBean.AreaInfo areaInfo, int provincePostion, int cityPostion, int areaPostion) {

          defpro =provincePostion;;
          defcity=cityPostion;
          defarea=areaPostion;
          mProvince = provinceInfo.getName();
          // Ids are turned into strings by concatenation, matching how setSupply stores the codes.
          mProvinceCode = ""+provinceInfo.getId();
          mCity = cityInfo.getName();
          mCityCode = ""+cityInfo.getId();

          mTvAddressCode.setText(StringUtils.getProCityTxt(provinceInfo.getName(),cityInfo.getName()));
        }
      });
    }else {
      bottomListDialog.setDefaultSelection(defpro, defcity,defarea);
    }
    bottomListDialog.show();
  }

  @Override
  public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> cityList) {
      // Replaces the tree used for bounds checks and adds its names to the picker lists.
      areaLists = cityList;
      setDataForAddress(areaLists);
  }

  @Override
  public void uploadImgFileSuccess(String imgUrl, int index) {
    Map<String, Object> param = new HashMap<>();
    // The payload reads the snapshots taken by getValues plus the address codes, typeCode and
    // createUser captured earlier; "gxType" is fixed at "2" and "isPriceConsult" at "0".
    param.put("gxType", "2");
    param.put("id", id); // 供应 id
    param.put("createUser", createUser); // 创建用户
    param.put("typeCode", typeCode);    // 产品类型
    param.put("varietyName", mNameEtVa); // 品种名称。
    param.put("unitName", tv_utilVa); // 计量单位:
    param.put("number", munVa); // 供货量
    param.put("price", unit_priceVa); // 单价
    param.put("contacts", contactsVa); // 联系人姓名
    param.put("contactPhone", contacts_phoneVa); // 联系人电话
    param.put("sendProvinceId", mProvinceCode); // 发货城市(省id)
    param.put("sendProvinceName", mProvince); // 发货城市(省name)
    param.put("sendCityId", mCityCode); // 发货城市(市id)
    param.put("sendCityName", mCity); // 发货城市(市name)
    param.put("gxExplain", detailVa); // 备注
    param.put("closeDate", tv_dateVa); // 关闭时间字符串格式(yyyy-MM-dd)
    param.put("isPriceConsult", "0"); // 是否面议
    param.put("varietyImg", imgUrl); // 附件路径----图片地址
    if (index == 1) {
      // 更新
      mPresenter.updateSupply(param);
    } else if (index == 0) {
      // 发布
      mPresenter.publishSupply(param);
    }
  }
  /**
   * Same payload as uploadImgFileSuccess, except that varietyImg carries the path loaded with the
   * listing; if setSupply never ran, createUser and imgPath are null.
   */
  public void uploadNotImg(int index) {
    Map<String, Object> param = new HashMap<>();
    param.put("gxType", "2");
    param.put("id", id); // 供应 id
    param.put("createUser", createUser); // 创建用户
    param.put("typeCode", typeCode);    // 产品类型
    param.put("varietyName", mNameEtVa); // 品种名称。
    param.put("unitName", tv_utilVa); // 计量单位:
    param.put("number", munVa); // 供货量
    param.put("price", unit_priceVa); // 单价
    param.put("contacts", contactsVa); // 联系人姓名
    param.put("contactPhone", contacts_phoneVa); // 联系人电话
    param.put("sendProvinceId", mProvinceCode); // 发货城市(省id)
    param.put("sendProvinceName", mProvince); // 发货城市(省name)
    param.put("sendCityId", mCityCode); // 发货城市(市id)
    param.put("sendCityName", mCity); // 发货城市(市name)
    param.put("gxExplain", detailVa); // 备注
    param.put("closeDate", tv_dateVa); // 关闭时间字符串格式(yyyy-MM-dd)
    param.put("isPriceConsult", "0"); // 是否面议
    param.put("varietyImg", imgPath); // 附件路径----原有图片
    if (index == 1) {
      // 更新
      mPresenter.updateSupply(param);
    } else if (index == 0) {
      // 发布
      mPresenter.publishSupply(param);
    }
  }
  @Override
  public void updateSuccess() {
      ToastUtils.showInMiddle(this,"信息保存成功");
      // Closing the screen after a successful save returns the user to the caller.
      finish();
  }

  @Override
  public void publishSuccess() {
    ToastUtils.showInMiddle(this,"信息发布成功");
    finish();
  }

  /**
   * Parallel wheel data for the three-level category picker: item1[i] names top category i,
   * item2[i][j] its children, and item3[i][j][k] their children.
   */
  private final List<String> item1 = new ArrayList<>();
  private final List<List<String>> item2 = new ArrayList<>();
  private final List<List<List<String>>> item3 = new ArrayList<>();

  @Override
  public void setDataForCategory(List<SupplyApplyCatData.SupplyApplyCatChild> category) {
    mCategoryList = category;
    if (mCategoryList != null) {
      for (int i =0;i<mCategoryList.size(); i++) {
        SupplyApplyCatData.SupplyApplyCatChild supplyApplyCatChild = mCategoryList.get(i);
        item1.add(supplyApplyCatChild.getCatName());
      }

      for (int i = 0; i < mCategoryList.size(); i++) {
        List<SupplyApplyCatData.SupplyApplyCatChild> cityList = mCategoryList.get(i).getChildList();
        List<String> cityList1 = new ArrayList<>();
        if (cityList.size() > 0) {
          for (int i1 =0;i1<cityList.size(); i1++) {
            SupplyApplyCatData.SupplyApplyCatChild child = cityList.get(i1);
            cityList1.add(child.getCatName());
          }
        } else {
          // A placeholder "" keeps item2 the same length as item1 when a category has no children.
          cityList1.add("");
        }
        item2.add(cityList1);
      }

      for (int i = 0; i < mCategoryList.size(); i++) {
        List<SupplyApplyCatData.SupplyApplyCatChild> cityList = mCategoryList.get(i).getChildList();
        List<List<String>> cityList1 = new ArrayList<>();
        if (cityList.size() > 0) {

          for (int i1 =0;i1<cityList.size(); i1++) {
            List<String> cityList2 = new ArrayList<>();
            List<SupplyApplyCatData.SupplyApplyCatChild> areaList = cityList.get(i1).getChildList();
            if (areaList.size() > 0) {
              for (int i2=0; i2<areaList.size();i2++) {
                cityList2.add(areaList.get(i2).getCatName());
              }
            } else {
              cityList2.add("");
            }
            cityList1.add(cityList2);
          }
        } else {
          // For a childless top category the third wheel gets one list holding "", so item3[i]
          // still has an entry at index 0.
          List<String> cityList2 = new ArrayList<>();
          cityList2.add("");
          cityList1.add(cityList2);
        }

        item3.add(cityList1);
      }


    }

  }

  /**
   * Province names and, per province, city names for the address wheel, kept in the same order as
   * areaLists.
   */
  private final List<String> city1 = new ArrayList<>();
  private final List<List<String>> city2 = new ArrayList<>();

  /**
   * The parameter hides the field of the same name; both callers pass that field. A province
   * without cities gets a single "" entry.
   */
  private void setDataForAddress( List<PlaceInfoBean.ProvinceInfo> areaLists) {
      for (int i = 0; i < areaLists.size(); i++) {
        PlaceInfoBean.ProvinceInfo provinceInfo = areaLists.get(i);
        city1.add(provinceInfo.getName());
        List<PlaceInfoBean.CityInfo> cityList = provinceInfo.getChildren();
        List<String> cityList1 = new ArrayList<>();
        if (cityList.size() > 0) {
          for (int i1 =0;i1<cityList.size(); i1++) {
            PlaceInfoBean.CityInfo cityInfo = cityList.get(i1);
            cityList1.add(cityInfo.getName());
          }
        } else {
          cityList1.add("");
        }
        city2.add(cityList1);
      }
  }

  @Override
  public void setDataForUtil(List<SupplyUtilData.SupplyUtil> data) {
    mUtilList = data;
    if (mUtilList != null) {
      // Rebuilt from scratch on each call, one label per unit in mUtilList order.
      utilOptionsItems = new ArrayList<>();
      for (int i =0; i<mUtilList.size(); i++) {
        SupplyUtilData.SupplyUtil supplyUtil = mUtilList.get(i);
        String mDictDesc = supplyUtil.getDictDesc();
        utilOptionsItems.add(mDictDesc);
      }
    }
  }

  @Override
  public void setSupply(SupplyDetailData data) {
      // A null result leaves the form as it is; if data is non-null, getData() is used without its
      // own check.
      if (data != null) {
        SupplyDetailData.SupplyDetail supplyDetail = data.getData();

        createUser = supplyDetail.getCreateUser(); // 创建用户

        // The thumbnail needs the server's image domain plus the relative path, while imgPath
        // keeps only the relative part for sending back.
        FrescoUtils.showThumb(data.getImgDomain() + supplyDetail.getVarietyImg(), img_c1);
        imgPath = supplyDetail.getVarietyImg();
        mNameEt.setText(supplyDetail.getVarietyName());

        tv_good_classification.setText(supplyDetail.getCategoryName());

        typeCode = supplyDetail.getTypeCode();

        // Concatenating with "" turns numeric values into text and shows a missing value as
        // "null".
        unit_price.setText(""+supplyDetail.getPrice());
        mun.setText(""+supplyDetail.getNumber());
        tv_util.setText(supplyDetail.getUnitName());

        mTvAddressCode.setText(supplyDetail.getSendProvinceName()+ supplyDetail.getSendCityName());

        mProvince = supplyDetail.getSendProvinceName();
        // Codes are stored as strings so the address-picker and dialog paths can overwrite them
        // with the same type.
        mProvinceCode = ""+supplyDetail.getSendProvinceId();
        mCity  = supplyDetail.getSendCityName();
        mCityCode = ""+supplyDetail.getSendCityId();

        tv_date.setText(supplyDetail.getCloseDate());

        detail.setText(supplyDetail.getGxExplain());
        contacts.setText(supplyDetail.getContacts());
        contacts_phone.setText(supplyDetail.getContactPhone());
      }
  }

  /**
   * Must run before checkValues and the request builders; each value is trimmed, so
   * whitespace-only input counts as empty.
   */
  private void getValues() {
    mNameEtVa=mNameEt.getText().toString().trim(); //  品种名称
    tv_good_classificationVa=tv_good_classification.getText().toString().trim(); //  分类

    unit_priceVa = unit_price.getText().toString().trim(); //   单价
    munVa= mun.getText().toString().trim(); //   数量
    tv_utilVa=tv_util.getText().toString().trim(); //   计量单位
    tv_address_codeVa = mTvAddressCode.getText().toString().trim(); //   地址
    tv_dateVa=tv_date.getText().toString().trim(); //   时间
    detailVa=detail.getText().toString().trim(); //   描叙
    contactsVa=contacts.getText().toString().trim(); //   联系人
    contacts_phoneVa=contacts_phone.getText().toString().trim(); //   联系人手机

  }
  /**
   * Returns false at the first failing rule and shows a toast for it, in form order. Most messages
   * reuse the field's hint. The phone rule checks only the length: 10 or 12 characters fail, and
   * any 11 pass.
   */
  private boolean checkValues(){
    // The image is required only after the user has picked one (imgChoice); a listing with its
    // original image passes.
    if (imgChoice && localPictureMap.get("identityImgFront") == null) {
      ToastUtils.showInMiddle(this,"请上传图片");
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
   * Holds the scaled local file under the key "identityImgFront", the only key written
   * (onBindImgInfo) or removed (delete handler).
   */
  private final Map<String, File> localPictureMap = new HashMap<>();
  private boolean imgChoice =false;
  /**
   * Opens the selector in single mode with the camera allowed; the result goes to onActivityResult
   * with type as the request code.
   */
  private void selectPics(final int type) {
    Intent intent = new Intent(this, MultiImageSelectorActivity.class);

    intent.putExtra("show_camera", true);
    // 单选模式
    intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
    startActivityForResult(intent,type);
  }

  public void delPic(ImageView delImg,SimpleDraweeView bindImg) {
    // Hides the delete icon and shows the upload placeholder drawable again through a res: URI.
    delImg.setVisibility(View.INVISIBLE);
    bindImg.setImageURI(new Uri.Builder()
        .scheme("res")
        .path(String.valueOf(R.drawable.ic_supply_up_img))
        .build());
  }



  /**
   * The id extra set here is what bindData reads to load the listing.
   */
  public static void startMe(Activity mAty,String id ) {
    Intent intent = new Intent(mAty, ModifySupplyActivity.class);
    intent.putExtra("id", id);
    mAty.startActivity(intent);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored; single-select mode means only the first path is used.
    if (resultCode == RESULT_OK) {
      List<String> path = data.getStringArrayListExtra("select_result");
      if (!ListUtils.isEmpty(path) && path.size() > 0) {
        String imgPath = path.get(0);
        if (requestCode == CODE_ID1){
          imgChoice = true;
          onBindImgInfo(imgPath,img_c1,delete1,1);
        }
      }
    }
  }


  /**
   * 照片绑定
   *
   * @param path imgFile path
   * @param imgView img view bind pic
   * @param showImg delete img
   * @param type type
   */
  private void onBindImgInfo(final String path, final SimpleDraweeView imgView, final ImageView showImg, int type) {
    // The delete icon appears even when path is empty, but only a non-empty path shows a 100dp
    // thumbnail and fills the map.
    showImg.setVisibility(View.VISIBLE);
    if (!TextUtils.isEmpty(path)) {
      FrescoUtils.showThumb("file://" + path, imgView, UIHelper.dip2px(100), UIHelper.dip2px(100));
      // The file to upload is the scaled copy returned by PictureUtils.scal, not the original
      // file.
      String uriAbsolutePath = PictureUtils.scal(path).getAbsolutePath();
      if (type == 1) {
        localPictureMap.put("identityImgFront", new File(uriAbsolutePath));
      }
    }
  }
}
