/*
 * Shows every product of one shop on its own screen by adding a ShopProductFragment, with its back
 * button enabled, to fragment_container. The shop id travels in the "shopid" extra, and no
 * presenter is used.
 */
package com.gr.hj.module.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.shop.fragment.ShopProductFragment;

public class ShopAllProductActivity extends BasicActivity {

    private ShopProductFragment mShopCarFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_shop_cart);
    }

    @Override
    public void initView() {
        // The key is lowercase "shopid". It matches startMe below, not the "shopId" key that the
        // other shop screens use.
        mShopCarFragment = ShopProductFragment.getInstance(getIntent().getStringExtra("shopid"));
        // Set before the fragment is committed.
        mShopCarFragment.isShowBack = true;
        getFragmentTransaction().add(R.id.fragment_container,mShopCarFragment).commit();
    }

    public static void startMe(Context context, String shopId) {
        Intent intent = new Intent(context, ShopAllProductActivity.class);
        intent.putExtra("shopid", shopId);
        context.startActivity(intent);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
