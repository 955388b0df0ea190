/*
 * Lists one shop's product categories in a RecyclerView. The shopId stored by getDataFromIntent is
 * used by bindData, which builds the adapter over datas, hands the id to the adapter and
 * presenter, and requests the categories. Category lists passed to onBindData are appended and the
 * list is redrawn. Buttons lead to the all-products screen or to shop search. A failed load goes
 * to the network-error handling, and a reload requests the categories again.
 */
package com.gr.hj.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.FragmentShopCatBinding;
import com.gr.hj.module.shop.adapter.ShopCatAdapter;
import com.gr.hj.module.shop.presenter.ShopCatPresenter;
import com.gr.hj.module.shop.view.IShopCatView;
import com.gr.model.shop.ShopCatData;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class ShopCatActivity extends BasicActivity implements IShopCatView{
    /**
     * The list given to the adapter. Results are appended to it.
     */
    List<ShopCatData.ShopCat> datas = new ArrayList<>();
    FragmentShopCatBinding mBinding;
    private ShopCatAdapter mAdapter;
    private ShopCatPresenter mPresenter;
    String shopId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.fragment_shop_cat, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mBinding.back.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        shopId = intent.getStringExtra("shopId");
    }

    @Override
    public void bindData() {
        // Needs shopId to be set by getDataFromIntent already, since the id is passed to the
        // adapter and the presenter next.
        mAdapter = new ShopCatAdapter(this, datas, R.layout.item_shopcat);
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setShopId(shopId);
        mPresenter.setShopId(shopId);
        mPresenter.getCats();
    }

    @Override
    public void setListener() {
        mBinding.tvAll.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvGlobalSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       switch (v.getId()) {
           case R.id.tv_all:
               ShopAllProductActivity.startMe(this, shopId);
               break;
           case R.id.tv_global_search:
           case R.id.tv_search:
               // Both search buttons open search inside this shop.
               ShopSearchActivity.startMe(this, shopId);
               break;
           default:
               break;
       }
    }

    @Override
    public BasePresenter getPresenter() {
        if(mPresenter == null)mPresenter = new ShopCatPresenter(this, this);
        return mPresenter;
    }

    public static void startMe(Context context, String shopId) {
        Intent intent = new Intent(context, ShopCatActivity.class);
        intent.putExtra("shopId", shopId);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        // Tints the status bar with the screen's header colour and switches it to the library's
        // light mode.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FCD180"));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getCats();
    }

    @Override
    public void onEmptyData() {
    }

    @Override
    public void onLoadError() {
        // A failed load uses the base class's network-error handling.
        onNetworkError();
    }

    @Override
    public void onBindData(List<ShopCatData.ShopCat> datas) {
        // Appends rather than replaces, then redraws the whole list.
        this.datas.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }
}
