/*
 * Shows a store's details: its business licence image, its telephone together with the contact
 * person, and its address. bindData reads the store id from the "id" extra, with 0 when the extra
 * is absent, and asks StoreInfoPresenter for that store. The answer arrives in setDataForView,
 * which fills the views and ignores a null result.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityStoreInfoBinding;
import com.gr.hj.module.home.presenter.StoreInfoPresenter;
import com.gr.hj.module.home.view.IStoreInfoView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.StoreInfoData;

public class StoreInfoActivity extends BasicActivity implements IStoreInfoView {
    ActivityStoreInfoBinding mBinding;
    private StoreInfoPresenter mPresenter;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_store_info, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        setTitle("店铺信息");  // 店铺信息
        id = getIntent().getIntExtra("id", 0);
        // mPresenter exists only after getPresenter has run, and this call relies on that.
        mPresenter.getStoreInfo(id + "");
    }

    @Override
    public void setListener() {

    }


    @Override
    public void onClick(View v) {

    }


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new StoreInfoPresenter(this, this);
        }
        return mPresenter;
    }

    /**
     * @param context
     * @param id      //店铺id
     */
    public static void startMe(Context context, int id) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        // Stored under the "id" key that bindData reads.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void setDataForView(StoreInfoData.SearchGoods data) {
        if (data == null) {
            return;
        }
        // The licence image is loaded without the explicit size used for the logo on the store
        // page.
        FrescoUtils.showThumb(data.getBusiness_license_att(), mBinding.imgBusiness);
        // Joins telephone and linkman with a single space; by Java string concatenation a null
        // part shows as the text "null".
        mBinding.tvLine.setText(data.getTelephone() + " " + data.getLinkman());
        mBinding.tvAddress.setText(data.getAddress());
    }

}
