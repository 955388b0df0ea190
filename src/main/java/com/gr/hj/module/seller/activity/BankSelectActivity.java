/*
 * Lets the user pick one bank card and hands it back to the calling screen. It receives the
 * current card under "bankItem" and shows only cards whose audit status is 1, with the current one
 * passed to the adapter as selected. A row tap returns the tapped card with result code 273 and
 * closes. Back returns the current card again, but first matches it by id against the freshly
 * loaded list, or clears it to null if the list no longer has it. Swipe-delete and AddBankActivity
 * results reload the list through the presenter, as in the plain card list.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.module.seller.adapter.BankItemSelAdapter;
import com.gr.hj.module.seller.presenter.BankListPresenter;
import com.gr.hj.module.seller.view.IBankListView;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.model.seller.BankListData;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BankSelectActivity extends BasicActivity implements IBankListView {
    List<BankListData.BankItem> dataList = new ArrayList<>();
    private BankItemSelAdapter mAdapter;
    BankListPresenter mPresenter;
    private SwipeMenuListView swipeMenuListView;
    View footView;
    private final int NEWBANK = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_bankcard);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
        // The incoming selection is kept before the list loads, so setDataForView can mark it and
        // onBackPressed can return it.
        bankItem = (BankListData.BankItem) intent.getSerializableExtra("bankItem");
    }

    @Override
    public void initView() {
        swipeMenuListView = Utils.findViewById(this, R.id.bank_list);
    }

    @Override
    public void bindData() {
        setTitle("选择银行卡");
        // Loads the cards; the presenter answers in setDataForView, which filters them.
        mPresenter.getBankList();
    }

    @Override
    public void setListener() {
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                    case 1:
                        // Position indexes the filtered dataList, the same list the adapter shows.
                        BankListData.BankItem item = dataList.get(position);
                        mPresenter.deleteBank(item.getId() + "");
                        break;
                }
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
                bankItem = dataList.get(i);
                Intent intent = new Intent();
                intent.putExtra("bankItem",bankItem);
                // The code is 273, not RESULT_OK, so the caller must test for 273 to read the
                // chosen card.
                setResult(273,intent);
                finish();
            }
        });

    }

    /**
     * The current selection: set from the intent, replaced by a row tap, and re-resolved against
     * dataList on back.
     */
    BankListData.BankItem bankItem;

    @Override
    public void onBackPressed() {
        // Re-matches by id so a deleted card isn't handed back. With id 7 and list ids [3, 7], the
        // first pass sets null and the second finds the list's own id-7 item. With ids [3, 5], it
        // ends null. An empty list skips the loop, which the isEmpty check below covers.
        if(bankItem!=null) {
            int id = bankItem.getId();
            for (BankListData.BankItem b : dataList) {
                if (id == b.getId()) {
                    bankItem = b;
                    break;
                }
                bankItem = null;
            }
            if (ListUtils.isEmpty(dataList)){
                bankItem = null;
            }
        }
        // The result is sent even when bankItem is null, so the caller can see the selection was
        // cleared.
        Intent intent = new Intent();
        intent.putExtra("bankItem",bankItem);
        setResult(273,intent);
        finish();
    }

    @Override
    public BasePresenter getPresenter() {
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
        if (resultCode == RESULT_OK) {
            mPresenter.getBankList();
        }

    }

    @Override
    public void setDataForView(List<BankListData.BankItem> data) {
        // Keeps only items whose getAuditStatus() is 1. For statuses [1, 0, 1], two rows are shown
        // and positions refer to those two.
        List<BankListData.BankItem> dataList1 = new ArrayList<>();
        for (BankListData.BankItem b : data) {
            if (b.getAuditStatus() == 1) {
                dataList1.add(b);
            }
        }
        dataList.clear();
        // Refilled in place so the click handlers keep reading the same list.
        dataList.addAll(dataList1);
        mAdapter = new BankItemSelAdapter(this, dataList, R.layout.item_banksel);
        if (footView != null) {
            swipeMenuListView.removeFooterView(footView);
        }
        footView = View.inflate(this, R.layout.view_footer_bank, null);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode NEWBANK with no card. A RESULT_OK from that screen triggers the reload in
                // onActivityResult.
                AddBankActivity.startMe(BankSelectActivity.this, NEWBANK,null);
            }
        });
        swipeMenuListView.addFooterView(footView);
        // The selection is given to the new adapter before it is attached, so the first drawing
        // already knows the current card.
        mAdapter.setCurrentItem(bankItem);
        swipeMenuListView.setAdapter(mAdapter);
    }

    @Override
    public void deleteSuccess() {
        mPresenter.getBankList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * The current card may be null. This starter has no login check.
     */
    public static void startMeForResult(Activity context,BankListData.BankItem currentItem, int requestCode) {
        Intent intent = new Intent(context, BankSelectActivity.class);
        intent.putExtra("bankItem", currentItem);
        context.startActivityForResult(intent, requestCode);
    }

}
