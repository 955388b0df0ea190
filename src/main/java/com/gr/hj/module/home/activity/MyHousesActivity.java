/*
 * Lists the user's properties in one of two modes chosen by the "TYPE" extra. Normal mode supports
 * delete, set-default and edit, plus a button that starts adding a property. With TYPE 1, set by
 * startMeForResult, the screen picks a house: a tap returns the tapped house, and Back returns the
 * one whose id matches the "addr_id" extra. The list is refetched on each resume and after an edit
 * returns RESULT_OK. setDataForView rebuilds the adapter each time.
 */
package com.gr.hj.module.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.home.adapter.MyHousesAdapter;
import com.gr.hj.module.home.presenter.MyHousesPresenter;
import com.gr.hj.module.home.view.IMyHousesView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.MyHouseListBean;

import java.util.List;

/**
 * 类描述：我的房产
 */
public class MyHousesActivity extends BasicActivity implements MyHousesAdapter.DeleteListener, IMyHousesView {

    private final MyHousesActivity context = this;
    private LinearLayout mEmptyLinear;
    private ListView addressList;
    private MyHousesAdapter mAdapter;
    MyHousesPresenter mPresenter;
    /**
     * The last list delivered; onBackPressed searches it in picker mode and is null until the
     * first delivery.
     */
    List<MyHouseListBean.HouseInfo> dataList;
    /**
     * Request codes; a RESULT_OK reply to either one reloads the list.
     */
    private final int NEWADDRESS = 1;
    private static final int EDIT_ADDRESS = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_my_houses);
    }

    @Override
    public void initView() {
        mEmptyLinear = (LinearLayout) Utils.findViewById(context, R.id.linear_empty);
        addressList = (ListView) Utils.findViewById(context, R.id.addressList);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made on other screens show up on return.
        mPresenter.getMyHouseList();
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {
        // The save button starts the add-property flow at HouseSelection0Activity.
        findViewById(R.id.btn_save).setOnClickListener(this);

        addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only in picker mode does a tap return the tapped house with RESULT_OK and close
                // the screen; in normal mode tapping a row does nothing here.
                if (MyHousesActivity.this.getIntent().getIntExtra("TYPE", 0) == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", (MyHouseListBean.HouseInfo) parent.getItemAtPosition(position));
                    MyHousesActivity.this.setResult(RESULT_OK, intent);
                    MyHousesActivity.this.finish();
                }
            }
        });
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new MyHousesPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getMyHouseList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == NEWADDRESS && resultCode == RESULT_OK) {
            mPresenter.getMyHouseList();
        }
        if (requestCode == EDIT_ADDRESS && resultCode == RESULT_OK) {
            mPresenter.getMyHouseList();
        }
    }

    @Override
    public void delete(MyHouseListBean.HouseInfo data) {
        mPresenter.deleteAddress(data);
    }

    @Override
    public void edit(MyHouseListBean.HouseInfo data) {
        Intent intent = new Intent(this, HouseDetailActivity.class);
        intent.putExtra("bean", data);
        // Opened for a result so that onActivityResult can reload the list after a saved edit.
        startActivityForResult(intent, EDIT_ADDRESS);
    }

    @Override
    public void setDefault(MyHouseListBean.HouseInfo data) {
        mPresenter.setDefaultAddress(data);
    }

    @Override
    public void setDataForView(List<MyHouseListBean.HouseInfo> data) {
        dataList = data;
        mAdapter = new MyHousesAdapter(context, dataList, R.layout.item_my_house);
        mAdapter.setOnDeleteListener(this);
        addressList.setEmptyView(mEmptyLinear);
        addressList.setAdapter(mAdapter);
    }

    @Override
    public void deleteSuccess() {
        // Only redraws the current adapter; the list is not refetched here.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // In picker mode, Back returns the house whose id equals the "addr_id" extra.
        if (this.getIntent().getIntExtra("TYPE", 0) == 1) {
            MyHouseListBean.HouseInfo defaultAddress = null;
            String addr_id = this.getIntent().getStringExtra("addr_id");
            if (dataList != null) {
                for (MyHouseListBean.HouseInfo data : dataList) {
                    // Comparing from the item's id means a missing "addr_id" simply matches
                    // nothing.
                    if (data.getId().equals(addr_id)) {
                        defaultAddress = data;
                        break;
                    }
                }
            }

            Intent intent = new Intent();
            // With no match, no loaded list or no "addr_id", the bean is null but the result is
            // still RESULT_OK.
            intent.putExtra("bean", defaultAddress);
            this.setResult(RESULT_OK, intent);
        }
        // Finishes in both modes; only picker mode sets a result first.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                this.onBackPressed();
                break;
            case R.id.btn_save:
                HouseSelection0Activity.startMe(this);
                break;
        }
    }

    /**
     * 启动当前Activity
     *
     * @param context
     */
    public static void startMe(Context context) {
        // A user who is not logged in is sent to the login screen instead of this list.
        if (UserOperation.getInstance().isUserLogin()) {
            context.startActivity(new Intent(context, MyHousesActivity.class));
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_HOME);
        }
    }

    /**
     * 启动当前Activity
     *
     * @param activity    使用ForResult启动
     * @param requestCode 需要返回的RequestCode
     */
    public static void startMeForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MyHousesActivity.class);
        // TYPE 1 switches the screen to picker mode, returning a chosen HouseInfo under "bean".
        intent.putExtra("TYPE", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动当前Activity
     *
     * @param fragment    使用ForResult启动
     * @param requestCode 需要返回的RequestCode
     */
    public static void startMeForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), MyHousesActivity.class);
        // Same picker-mode launch, but the result goes to the fragment's onActivityResult.
        intent.putExtra("TYPE", 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
