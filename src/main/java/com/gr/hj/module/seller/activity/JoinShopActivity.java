/*
 * Runs a merchant sign-up form: shop, address, registrant and company text fields plus four photo
 * slots (ID front, ID back, business licence, permit), then hands the filled JoinShopBean and the
 * newly picked photos to JoinShopPresenter. bindData loads the region list from cache or from the
 * presenter, which answers in setDataForCity. When the "isCommit" extra is set it also asks for
 * the earlier application, which arrives in bindOpenData and pre-fills every field and slot. Each
 * slot is tracked in two maps under the same four keys: localPictureMap for files to upload,
 * scanSeePic for what a tap should preview. bindData calls mPresenter directly, so getPresenter
 * must already have run.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityShopjoinBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.common.activity.BrowsePhotoActivity;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.module.mine.address_mag.PlaceModel;
import com.gr.hj.module.mine.address_mag.widget.AreaSelectDialog;
import com.gr.hj.module.seller.presenter.JoinShopPresenter;
import com.gr.hj.module.seller.view.IJoinShopsView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.PictureUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.PlaceInfoBean;
import com.gr.model.seller.JoinShopBean;
import com.gr.model.seller.ShopOpenData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家入驻
 */

public class JoinShopActivity extends BasicActivity implements IJoinShopsView {
    /**
     * Set in onCreate; every view read, write and listener in this class goes through it.
     */
    ActivityShopjoinBinding mBinding;
    /**
     * Created on the first onShowCityDialog call and set back to null by setDataForCity.
     */
    AreaSelectDialog bottomListDialog;
    /**
     * Built on the first back press and reused by later presses.
     */
    TipDialog backDialog;
    /**
     * Request body built up from three places: region codes from the area dialog, every field from
     * bindOpenData, and the text fields at save time.
     */
    JoinShopBean joinBean;
    /**
     * Stays null until bindOpenData runs; save uses null to mean a first submission, where all
     * four photos are required.
     */
    ShopOpenData.ShopOpenBean shopOpenBean;
    private PlaceModel placeModel;
    /**
     * Empty until the cache or the presenter supplies provinces; a dialog opened before that is
     * built with the empty list.
     */
    List<PlaceInfoBean.ProvinceInfo> areaLists = new ArrayList<>();
    /**
     * Indices last chosen in the area dialog, starting at the int default of 0, fed back so a
     * reopened dialog shows the previous choice.
     */
    int defpro, defcity, defarea;

    /**
     * Created lazily by getPresenter.
     */
    private JoinShopPresenter mPresenter;
    private String mID1Path;
    private String mID2Path;
    private String mID3Path;
    private String mID4Path;
    /**
     * Request codes that selectPics passes to the picker and that onActivityResult compares to
     * learn which slot a returned photo belongs to.
     */
    private final int CODE_ID1 = 273; //身份证正面
    private final int CODE_ID2 = 274;//身份证反面
    private final int CODE_ID3 = 275;//营业执照
    private final int CODE_ID4 = 276;//许可证

    /**
     * Keys are "identityImgFront", "identityImgBack", "businessUrl" and "licenseUrl", and values
     * are the scaled files. Only this map goes to uploadImgFile, so on an edit a slot that was not
     * picked again contributes no file.
     */
    private final Map<String, File> localPictureMap = new HashMap<>(); //如果是新上传的图片
    /**
     * Same four keys; the value is either the domain-prefixed address set by bindOpenData or a
     * local scaled path set by onBindImgInfo. A slot tap previews when an entry exists and opens
     * the picker when it does not.
     */
    private final Map<String, String> scanSeePic = new HashMap<>(); //如果是修改,就有在线读取图片地址


    /**
     * Creating the bean here keeps it non-null for the dialog callback and bindOpenData, which may
     * run before save.
     */
    public JoinShopActivity() {
        joinBean = new JoinShopBean();
    }

    @Override
    public void initView() {

    }


    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the base class's setContent attaches the root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shopjoin, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void bindData() {
        setTitle("完善信息");
        placeModel = new PlaceModel();
        // A null cache or an empty list triggers a presenter fetch whose result lands in
        // setDataForCity; otherwise the cached provinces are used at once.
        PlaceInfoBean place = placeModel.getCacheCities();
        if (place == null || ListUtils.isEmpty(place.getData())) {
            mPresenter.getProvinceCityInfo();
        } else {
            areaLists = place.getData();
        }

        // startMe sets this flag; true means an application already exists, and its data comes
        // back through bindOpenData.
        if (getIntent().getBooleanExtra("isCommit", false)) {
            mPresenter.getCommitInfo();
        }
    }


    @Override
    public void setListener() {
        // Every listener is this activity, so all clicks are handled by the switch in onClick.
        mBinding.btnSave.setOnClickListener(this);
        mBinding.tvAddr.setOnClickListener(this);

        mBinding.imgC1.setOnClickListener(this);
        mBinding.imgC2.setOnClickListener(this);
        mBinding.imgC3.setOnClickListener(this);
        mBinding.imgC4.setOnClickListener(this);

        mBinding.delete1.setOnClickListener(this);
        mBinding.delete2.setOnClickListener(this);
        mBinding.delete3.setOnClickListener(this);
        mBinding.delete4.setOnClickListener(this);
    }


    @Override
    public JoinShopPresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new JoinShopPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * Opens the picker in single-selection mode with the camera allowed; the chosen path returns
     * to onActivityResult under the given code.
     */
    private void selectPics(int code) {
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        // 是否显示相机
        intent.putExtra("show_camera", true);
        // 选择模式
        intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_SINGLE);
        startActivityForResult(intent, code);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Removing the key from both maps makes the slot empty again: the next tap opens the
            // picker, and a first submission then fails the photo check. delPic restores the
            // placeholder.
            case R.id.delete1:
                localPictureMap.remove("identityImgFront");
                scanSeePic.remove("identityImgFront");
                delPic(mBinding.delete1, mBinding.imgC1);
                break;
            case R.id.delete2:
                localPictureMap.remove("identityImgBack");
                scanSeePic.remove("identityImgBack");
                delPic(mBinding.delete2, mBinding.imgC2);
                break;
            case R.id.delete3:
                localPictureMap.remove("businessUrl");
                scanSeePic.remove("businessUrl");
                delPic(mBinding.delete3, mBinding.imgC3);
                break;
            case R.id.delete4:
                localPictureMap.remove("licenseUrl");
                scanSeePic.remove("licenseUrl");
                delPic(mBinding.delete4, mBinding.imgC4);
                break;
            case R.id.img_c1://有照片时查看照片，否则去选择
                if (scanSeePic.get("identityImgFront") != null) {
                    ArrayList<String> pathLists = new ArrayList<>();
                    pathLists.add(scanSeePic.get("identityImgFront").startsWith("http") ? scanSeePic.get("identityImgFront") : "file://" + scanSeePic.get("identityImgFront"));
                    BrowsePhotoActivity.startMe(this, pathLists, 0);
                } else {
                    selectPics(CODE_ID1);
                }
                break;
            case R.id.img_c2:
                if (scanSeePic.get("identityImgBack") != null) {
                    ArrayList<String> pathLists = new ArrayList<>();
                    pathLists.add(scanSeePic.get("identityImgBack").startsWith("http") ? scanSeePic.get("identityImgBack") : "file://" + scanSeePic.get("identityImgBack"));
                    BrowsePhotoActivity.startMe(this, pathLists, 0);
                } else {
                    selectPics(CODE_ID2);
                }
                break;
            case R.id.img_c3:
                if (scanSeePic.get("businessUrl") != null) {
                    ArrayList<String> pathLists = new ArrayList<>();
                    pathLists.add(scanSeePic.get("businessUrl").startsWith("http") ? scanSeePic.get("businessUrl") : "file://" + scanSeePic.get("businessUrl"));
                    BrowsePhotoActivity.startMe(this, pathLists, 0);
                } else {
                    selectPics(CODE_ID3);
                }
                break;
            case R.id.img_c4:
                if (scanSeePic.get("licenseUrl") != null) {
                    ArrayList<String> pathLists = new ArrayList<>();
                    pathLists.add(scanSeePic.get("licenseUrl").startsWith("http") ? scanSeePic.get("licenseUrl") : "file://" + scanSeePic.get("licenseUrl"));
                    BrowsePhotoActivity.startMe(this, pathLists, 0);
                } else {
                    selectPics(CODE_ID4);
                }
                break;
            case R.id.tv_addr:
                onShowCityDialog();
                break;
            // The text fields are checked in order and the first empty one stops the save with a
            // toast; the address field gets no focus because the area dialog fills it.
            case R.id.btn_save://保存并上传
                //检测
                if (StringUtils.isEmpty(mBinding.tvShopname.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.tvShopname.requestFocus();
                    return;
                }
                if (StringUtils.isEmpty(mBinding.tvAddr.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    return;
                }
                if (StringUtils.isEmpty(mBinding.tvDetailaddr.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.tvDetailaddr.requestFocus();
                    return;
                }
                if (StringUtils.isEmpty(mBinding.tvCname.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.tvCname.requestFocus();
                    return;
                }

                //检测
                if (StringUtils.isEmpty(mBinding.tvCidno.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.tvCidno.requestFocus();
                    return;
                }
                if (StringUtils.isEmpty(mBinding.tvCompanyName.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.tvCompanyName.requestFocus();
                    return;
                }
                if (StringUtils.isEmpty(mBinding.edtRegistno.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.edtRegistno.requestFocus();
                    return;
                }
                if (StringUtils.isEmpty(mBinding.edtPhone.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.edtPhone.requestFocus();
                    return;
                }
                if (StringUtils.isEmpty(mBinding.edtSellwhat.getText().toString())) {
                    ToastUtils.showInMiddle(this, "请填写完整信息");
                    mBinding.edtSellwhat.requestFocus();
                    return;
                }


                //首次提交时四张图片都必须选择
                if (shopOpenBean == null) {
                    if (localPictureMap.get("identityImgFront") == null) {
                        ToastUtils.showInMiddle(this, "请填写完整信息");
                        return;
                    }
                    if (localPictureMap.get("identityImgBack") == null) {
                        ToastUtils.showInMiddle(this, "请填写完整信息");
                        return;
                    }
                    if (localPictureMap.get("businessUrl") == null) {
                        ToastUtils.showInMiddle(this, "请填写完整信息");
                        return;
                    }
                    if (localPictureMap.get("licenseUrl") == null) {
                        ToastUtils.showInMiddle(this, "请填写完整信息");
                        return;
                    }
                }
                // "0" is only a default for when neither bindOpenData nor an earlier save left a
                // value.
                if (StringUtils.isEmpty(joinBean.getIdentityType())) {
                    joinBean.setIdentityType("0");
                }
                // Region codes are not read here; they are already in joinBean from the area
                // dialog or from bindOpenData.
                joinBean.setIdentityNum(mBinding.tvCidno.getText().toString());
                joinBean.setCompanyName(mBinding.tvCompanyName.getText().toString());
                joinBean.setCompanyRegistrant(mBinding.tvCname.getText().toString());
                joinBean.setCompanyPhone(mBinding.edtPhone.getText().toString());
                joinBean.setBusinessScope(mBinding.edtSellwhat.getText().toString());
                joinBean.setBusinessNum(mBinding.edtRegistno.getText().toString());
                joinBean.setAddress(mBinding.tvDetailaddr.getText().toString());
                joinBean.setShopName(mBinding.tvShopname.getText().toString());
                // The outcome comes back through the view interface; success arrives in
                // onCommitSuccess.
                mPresenter.uploadImgFile(joinBean, localPictureMap);
                break;

        }
    }

    /**
     * Back never leaves directly: the left button only closes the dialog and the right one
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (backDialog == null) {
            backDialog = new TipDialog(this);
        }
        // Text and listeners are applied again on every press, including when the dialog is
        // reused.
        backDialog.hideTitleText();
        backDialog.setMessage("确定要放弃已填写的信息吗？");
        backDialog.setLeftBtnText("我再想想");
        backDialog.setRightBtnText("去意已决");
        backDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        }).setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }


    /**
     * INVISIBLE hides the delete icon but keeps its layout space; the image gets a "res" URI whose
     * path is the drawable's resource id, bringing back the add placeholder.
     */
    public void delPic(ImageView img, SimpleDraweeView view) {
        img.setVisibility(View.INVISIBLE);
        view.setImageURI(new Uri.Builder().scheme("res")
                .path(String.valueOf(R.drawable.ic_apply_add)).build());
    }

    @Override
    public void onShowCityDialog() {//展开选择器
        if (bottomListDialog == null) {
            // The dialog is built with the areaLists held at that moment, and again after
            // setDataForCity drops it; later openings only restore the last chosen indices.
            bottomListDialog = new AreaSelectDialog(this, defpro, defcity, defarea, areaLists, new AreaSelectDialog.onAreaChangeListener() {
                @Override
                public void onPlaceSet(PlaceInfoBean.ProvinceInfo pro, PlaceInfoBean.CityInfo city, PlaceInfoBean.AreaInfo area, int checkid1, int checkid2, int checkid3) {
                    defpro = checkid1;
                    defcity = checkid2;
                    defarea = checkid3;
                    joinBean.setProvinceCode(pro.getCode());
                    joinBean.setCityCode(city.getCode());
                    joinBean.setCountyCode(area.getCode());
                    mBinding.tvAddr.setText(StringUtils.getProCityTxt(pro.getName(), city.getName()) + area.getName());
                }
            });
        } else {
            // The existing dialog keeps the list it was built with; only the selection is reset to
            // the last chosen indices.
            bottomListDialog.setDefaultSelection(defpro, defcity, defarea);
        }
        bottomListDialog.show();
    }

    @Override
    public void onCommitSuccess() {//提交成功
        // Result screen opened with 1; finishing afterwards means back from it does not return to
        // this form.
        JoinResultActivity.startMe(this, 1);
        finish();
    }

    @Override
    public void setDataForCity(List<PlaceInfoBean.ProvinceInfo> data) {
        // Replaces the list and drops any dialog, so the next onShowCityDialog builds one with the
        // fresh data.
        areaLists = data;
        bottomListDialog = null;
    }

    @Override
    public void bindOpenData(ShopOpenData data) {
        shopOpenBean = data.getData();
        mBinding.tvShopname.setText(shopOpenBean.getShopName());
        mBinding.tvAddr.setText(StringUtils.getProCityTxt(shopOpenBean.getProvince(), shopOpenBean.getCity()) + shopOpenBean.getCounty());
        mBinding.tvDetailaddr.setText(shopOpenBean.getAddress());
        mBinding.tvCname.setText(shopOpenBean.getCompanyRegistrant());
        mBinding.tvCidno.setText(shopOpenBean.getIdentityNum());
        mBinding.tvCompanyName.setText(shopOpenBean.getCompanyName());
        mBinding.edtRegistno.setText(shopOpenBean.getBusinessNum());
        mBinding.edtSellwhat.setText(shopOpenBean.getBusinessScope());
        mBinding.edtPhone.setText(shopOpenBean.getCompanyPhone());
        //网络读取图片
        FrescoUtils.showThumb(data.getImgDomain() + data.getData().getIdentityImgFront(), mBinding.imgC1);
        FrescoUtils.showThumb(data.getImgDomain() + data.getData().getIdentityImgBack(), mBinding.imgC2);
        FrescoUtils.showThumb(data.getImgDomain() + data.getData().getBusinessUrl(), mBinding.imgC3);
        FrescoUtils.showThumb(data.getImgDomain() + data.getData().getLicenseUrl(), mBinding.imgC4);
        // Filling scanSeePic makes a tap preview the server photo instead of opening the picker;
        // localPictureMap is left untouched, so nothing is re-uploaded unless a slot is picked
        // again.
        scanSeePic.put("identityImgFront", data.getImgDomain() + data.getData().getIdentityImgFront());
        scanSeePic.put("identityImgBack", data.getImgDomain() + data.getData().getIdentityImgBack());
        scanSeePic.put("businessUrl", data.getImgDomain() + data.getData().getBusinessUrl());
        scanSeePic.put("licenseUrl", data.getImgDomain() + data.getData().getLicenseUrl());
        // All four delete icons are shown so each existing photo can be cleared and replaced.
        mBinding.delete1.setVisibility(View.VISIBLE);
        mBinding.delete2.setVisibility(View.VISIBLE);
        mBinding.delete3.setVisibility(View.VISIBLE);
        mBinding.delete4.setVisibility(View.VISIBLE);
        //更新joinBean
        joinBean.setId(data.getData().getId());
        joinBean.setIdentityType(data.getData().getIdentityType());
        joinBean.setIdentityNum(data.getData().getIdentityNum());
        joinBean.setCompanyName(data.getData().getCompanyName());
        joinBean.setCompanyRegistrant(data.getData().getCompanyRegistrant());
        joinBean.setCompanyPhone(data.getData().getCompanyPhone());
        joinBean.setBusinessScope(data.getData().getBusinessScope());
        joinBean.setBusinessNum(data.getData().getBusinessNum());
        joinBean.setProvinceCode(data.getData().getProvinceCode());
        joinBean.setCityCode(data.getData().getCityCode());
        joinBean.setCountyCode(data.getData().getCountyCode());
        joinBean.setAddress(data.getData().getAddress());
        joinBean.setShopName(data.getData().getShopName());
    }


    /**
     * The flag chooses whether bindData also loads the existing application.
     */
    public static void startMe(Context context, boolean isCommit) {
        Intent it = new Intent(context, JoinShopActivity.class);
        it.putExtra("isCommit", isCommit);
        context.startActivity(it);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each block needs RESULT_OK and its own request code; only the first entry of
        // "select_result" is used, and a cancelled or empty pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == CODE_ID1) {
            List<String> lists = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(lists) && lists.size() > 0) {
                String path = lists.get(0);
                mID1Path = path;
                onBindImgInfo(path, mBinding.imgC1, mBinding.delete1, 1);
            }
        }
        if (resultCode == RESULT_OK && requestCode == CODE_ID2) {
            List<String> lists = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(lists) && lists.size() > 0) {
                String path = lists.get(0);
                mID2Path = path;
                onBindImgInfo(path, mBinding.imgC2, mBinding.delete2, 2);
            }
        }
        if (resultCode == RESULT_OK && requestCode == CODE_ID3) {
            List<String> lists = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(lists) && lists.size() > 0) {
                String path = lists.get(0);
                mID2Path = path;
                onBindImgInfo(path, mBinding.imgC3, mBinding.delete3, 3);
            }
        }
        if (resultCode == RESULT_OK && requestCode == CODE_ID4) {
            List<String> lists = data.getStringArrayListExtra("select_result");
            if (!ListUtils.isEmpty(lists) && lists.size() > 0) {
                String path = lists.get(0);
                mID2Path = path;
                onBindImgInfo(path, mBinding.imgC4, mBinding.delete4, 4);
            }
        }

    }


    // 1 身份证正面  2 身份证反面 3 营业执照 4 许可证
    private void onBindImgInfo(String path, SimpleDraweeView view, ImageView imgView, int code) {
        // The delete icon turns visible before the path check.
        imgView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(path)) {
            // The thumbnail, decoded at 100dp by 100dp, is drawn from the picked original, while
            // both maps store the path of the file PictureUtils.scal returns, so upload and later
            // previews use the scaled copy.
            FrescoUtils.showThumb("file://" + path, view, UIHelper.dip2px(100.0F), UIHelper.dip2px(100.0F));
            //绑定到容器中
            String newPath = PictureUtils.scal(path).getAbsolutePath();
            // The code picks the key: 1 front, 2 back, 3 business licence, 4 permit, matching the
            // keys cleared by the delete buttons.
            switch (code) {
                case 1:
                    mID1Path = newPath;
                    localPictureMap.put("identityImgFront", new File(newPath));
                    scanSeePic.put("identityImgFront", newPath);
                    break;
                case 2:
                    mID2Path = newPath;
                    localPictureMap.put("identityImgBack", new File(newPath));
                    scanSeePic.put("identityImgBack", newPath);
                    break;
                case 3:
                    mID3Path = newPath;
                    localPictureMap.put("businessUrl", new File(newPath));
                    scanSeePic.put("businessUrl", newPath);
                    break;
                case 4:
                    mID4Path = newPath;
                    localPictureMap.put("licenseUrl", new File(newPath));
                    scanSeePic.put("licenseUrl", newPath);
                    break;
            }
        }
    }

    /**
     * Clears the camera cache directory under the app's own cache folder, named from the
     * cache_name string, before the base teardown.
     */
    @Override
    protected void onDestroy() {
        //清除拍摄缓存的图片
        deleteallFile(Utils.getOwnCacheDirectory(this, getResources().getString(R.string.cache_name) + "/cameraCahce"));
        super.onDestroy();
    }

    /**
     * 递归删除文件夹下所有文件
     */
    public static void deleteallFile(File dir) {
        // A null or missing directory returns silently. The recursion deletes files at every
        // depth, but no directory, including this one, is itself removed.
        if (null == dir) {
            return;
        }
        if (!dir.exists()) {
            return;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    deleteallFile(file);
                }
            }
        }
    }


}
