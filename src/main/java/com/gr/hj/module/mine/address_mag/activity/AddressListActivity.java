/*
 * Lists the user's saved addresses and routes the adapter's row actions (delete, edit, set
 * default) to the presenter. The list is requested on every onResume, on network-error retry and
 * on RESULT_OK from the add or edit screens. The presenter answers through setDataForView, which
 * builds a new adapter. When started with TYPE 1 the screen acts as a chooser: tapping a row
 * returns that entry to the caller instead of opening the editor. startMe sends users who are not
 * logged in to the login screen.
 */
package com.gr.hj.module.mine.address_mag.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.address_mag.adapter.MyReceiveAddressAdapter;
import com.gr.hj.module.mine.address_mag.presenter.AddressListPresenter;
import com.gr.hj.module.mine.address_mag.view.IAddressListView;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.AddressListBean;

import java.util.List;

/**
 * 地址
 */

public class AddressListActivity extends BasicActivity implements IAddressListView, MyReceiveAddressAdapter.DeleteListener {


    /**
     * Request codes that tell add results (NEWADDRESS, 1) apart from edit results (20) in
     * onActivityResult.
     */
    private static final int EDIT_ADDRESS = 20;
    private final int NEWADDRESS = 0x01;
    private final AddressListActivity context = this;
    private ListView addressList;
    private LinearLayout mEmptyLinear;
    private MyReceiveAddressAdapter mAdapter;
    List<AddressListBean.AddressInfo> dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_receiveaddress_list);
    }

    @Override
    public void initView() {
        this.mEmptyLinear = Utils.findViewById(context, R.id.linear_empty);
        this.addressList = Utils.findViewById(context, R.id.addressList);
    }

    @Override
    public void bindData() {
        setTitle("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here means the list is reloaded every time the screen returns to the
        // foreground, including after the add or edit screens close.
        mPresenter.getAddressList();
    }

    @Override
    public void setListener() {
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    AddressListPresenter mPresenter;
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new AddressListPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == NEWADDRESS && resultCode == RESULT_OK) {//添加地址
            mPresenter.getAddressList();
        }
        if (requestCode == EDIT_ADDRESS && resultCode == RESULT_OK) {// 编辑地址

            mPresenter.getAddressList();
        }

    }






    @Override
    public void delete(AddressListBean.AddressInfo info) {
        mPresenter.deleteAddress(info);
    }

    @Override
    public void edit(AddressListBean.AddressInfo info) {


        // With no TYPE extra the default is 0, so the editor opens. startMeForResult passes 1,
        // which turns the tap into a selection.
        boolean editable = (getIntent().getIntExtra("TYPE", 0) != 1);
        if (editable) {
            Intent intent = new Intent(this, EditAddressActivity.class);
            intent.putExtra("bean", info);
            startActivityForResult(intent, EDIT_ADDRESS);
        } else {
            Intent intent = new Intent();
            intent.putExtra("bean", info);
            // The chosen entry goes back under the key "bean", the same key used to hand it to
            // EditAddressActivity.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setDefault(AddressListBean.AddressInfo info) {
        mPresenter.setDefaultAddress(info);
    }

    @Override
    public void setDataForView(List<AddressListBean.AddressInfo> data) {
        this.dataList = data;
        // Each load builds a new adapter over the new list. The empty view makes linear_empty show
        // whenever that list has no rows.
        mAdapter = new MyReceiveAddressAdapter(context, this.dataList, R.layout.item_listview_address);
        mAdapter.setOnDeleteListener(this);
        addressList.setEmptyView(mEmptyLinear);
        addressList.setAdapter(mAdapter);
    }

    @Override
    public void deleteSuccess() {
        // Only redraws the rows. Nothing here removes the entry, so the list the adapter holds
        // must already be missing it.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Leaves at once, with no result set, so a chooser caller gets RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_save:
                AddAddressActivity.startMe(this, NEWADDRESS);
                break;
        }
    }



    /**
     * Users who are not logged in are sent to the login screen with LOGIN_JUMP_HOME instead of
     * reaching the list.
     */
    public static void startMe(Context context) {
        UserOperation op = UserOperation.getInstance();
        if (op.isUserLogin()) {
            context.startActivity(new Intent(context, AddressListActivity.class));
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_HOME);
        }

    }

    public static void startMeForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("TYPE", 1);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting through the fragment sends the result to that fragment's onActivityResult, not only
     * to its host activity.
     */
    public static void startMeForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), AddressListActivity.class);
        intent.putExtra("TYPE", 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
