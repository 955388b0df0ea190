/*
 * Shows the seller's receiving bank accounts in a list whose rows swipe open a delete button, with
 * a footer that opens AddBankActivity to add a card, and row taps that open it with the tapped
 * card. bindData and reloadDataIfNetworkError ask the presenter for the list, and the presenter
 * answers through setDataForView, which rebuilds the adapter and footer. A delete is sent to the
 * presenter, and deleteSuccess reloads the whole list. The same reload runs when a started screen
 * returns RESULT_OK. mPresenter is used without a null check, so getPresenter must have created it
 * before bindData runs.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.mine.address_mag.activity.AddAddressActivity;
import com.gr.hj.module.seller.adapter.BankItemAdapter;
import com.gr.hj.module.seller.presenter.BankListPresenter;
import com.gr.hj.module.seller.view.IBankListView;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.model.seller.BankListData;

import java.util.ArrayList;
import java.util.List;

public class BankCardListActivity extends BasicActivity implements IBankListView {
    /**
     * One list object for the screen's lifetime: the adapter, the delete handler and the row-click
     * handler all index into it by list position, so refreshes refill it in place rather than
     * replacing it.
     */
    List<BankListData.BankItem> dataList = new ArrayList<>();
    private BankItemAdapter mAdapter;
    BankListPresenter mPresenter;
    private SwipeMenuListView swipeMenuListView;
    View footView;
    private final int NEWADDRESS = 1;
    private final int EDITADDR = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_bankcard);
    }

    @Override
    public void initView() {
        swipeMenuListView = Utils.findViewById(this, R.id.bank_list);
    }

    @Override
    public void bindData() {
        setTitle("收款账号");
        // Only the request is made here; the rows appear when the presenter calls setDataForView.
        mPresenter.getBankList();
    }

    @Override
    public void setListener() {
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Only one menu item is added per row, so the tap arrives as index 0; both 0 and 1
                // delete the row at the swiped position.
                switch (index) {
                    case 0:
                    case 1:
                        BankListData.BankItem item = dataList.get(position);
                        // The numeric id is turned into a string by concatenation; the list is
                        // refreshed in deleteSuccess, not here.
                        mPresenter.deleteBank(item.getId() + "");
                        break;
                }
                // Returning false lets the swipe menu close after the tap.
                return false;
            }
        });
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                //设置背景
                deleteItem.setBackground(R.drawable.shape_round_green);
                // 72 dp is converted to pixels, because the menu item width is given in pixels.
                deleteItem.setWidth(UIHelper.dip2px(72));

                deleteItem.setTitle("删除");
                //设置字体颜色
                deleteItem.setTitleColor(Color.BLACK);
                //设置文字大小
                deleteItem.setTitleSize(13);
                menu.addMenuItem(deleteItem);
            }
        };
// set creator
        swipeMenuListView.setMenuCreator(creator);
        swipeMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes mode 2 together with the tapped card, while the footer passes mode 1 with
                // null.
                AddBankActivity.startMe(BankCardListActivity.this, 2,dataList.get(i));
            }
        });

    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily on first call and reused afterwards, so every caller gets the same
        // presenter.
        if (mPresenter == null) {
            mPresenter = new BankListPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getBankList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled edit, leaves the current list as it is.
        if (resultCode == RESULT_OK) {
            mPresenter.getBankList();
        }

    }

    @Override
    public void setDataForView(List<BankListData.BankItem> data) {
        // Clearing and refilling keeps the list object the click handlers already hold.
        dataList.clear();
        dataList.addAll(data);
        mAdapter = new BankItemAdapter(this, dataList, R.layout.item_bank);
        // The previous footer is removed first, so repeated loads (after a delete or an edit)
        // don't stack several "add" footers under the list.
        if (footView != null) {
            swipeMenuListView.removeFooterView(footView);
        }
        footView = View.inflate(this, R.layout.view_footer_bank, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddBankActivity.startMe(BankCardListActivity.this, 1,null);
            }
        });
        // The footer is added before setAdapter, an order that older ListView versions require.
        swipeMenuListView.addFooterView(footView);
        swipeMenuListView.setAdapter(mAdapter);
    }

    @Override
    public void deleteSuccess() {
        // Reloads from the presenter instead of removing the row locally, so the list always
        // matches what the server returned.
        mPresenter.getBankList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_save:
                AddAddressActivity.startMe(this, 1);
                break;
        }
    }

    /**
     * Opens the list only for a logged-in user. Otherwise it goes to login with LOGIN_JUMP_HOME.
     */
    public static void startMe(Context context) {
        if (UserOperation.getInstance().isUserLogin()) {
            context.startActivity(new Intent(context, BankCardListActivity.class));
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_HOME);
        }
    }

    /**
     * Marks the intent with TYPE 1 and starts for a result, so the caller's onActivityResult
     * receives the given request code.
     */
    public static void startMeForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, BankCardListActivity.class);
        intent.putExtra("TYPE", 1);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * The Fragment overload routes the result to the fragment's own onActivityResult rather than
     * its activity's.
     */
    public static void startMeForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), BankCardListActivity.class);
        intent.putExtra("TYPE", 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
