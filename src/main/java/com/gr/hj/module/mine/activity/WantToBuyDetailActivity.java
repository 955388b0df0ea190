/*
 * Shows the detail of one purchase request, chosen by an id passed in the intent.
 * getDataFromIntent reads the id and asks WantToBuyDetailPresenter to load the data. The presenter
 * then calls back setSupply, which fills the text views: the price or a negotiable-price label,
 * the amount with its unit, and a status label in a status color. The screen has no click handlers
 * or listeners of its own.
 */
package com.gr.hj.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.presenter.WantToBuyDetailPresenter;
import com.gr.hj.module.mine.view.IWantToBuyDetailView;
import com.gr.model.seller.SupplyDetailData;

public class WantToBuyDetailActivity extends BasicActivity implements View.OnClickListener, IWantToBuyDetailView {

    final static String ID = "id";

    private TextView mTitle;
    private TextView tv_name, tv_classification, tv_price, tv_num, tv_address, tv_state, tv_data, tv_detail, tv_contacts, tv_contact_phone, tv_buy_data;
    private WantToBuyDetailPresenter mPresenter;

    /**
     * Set from the ID extra and sent straight to the presenter; no other code reads it.
     */
    private String mId;//供应id

    /**
     * 显示
     *
     * @param context
     */
    public static void startMe(Context context, String id) {
        // A user who is not logged in is sent to login with LOGIN_JUMP_BACK instead, and the id is
        // not passed on.
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, WantToBuyDetailActivity.class);
            intent.putExtra(ID, id);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_want_to_buy_detail);
    }

    @Override
    public void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("采购详情");
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_classification = (TextView) findViewById(R.id.tv_classification);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_state = (TextView) findViewById(R.id.tv_state);
        tv_data = (TextView) findViewById(R.id.tv_data);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        tv_contacts = (TextView) findViewById(R.id.tv_contacts);
        tv_contact_phone = (TextView) findViewById(R.id.tv_contact_phone);
        tv_buy_data = (TextView) findViewById(R.id.tv_buy_data);
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // mPresenter is assigned only inside getPresenter, so getPresenter must have run before
        // this line or the call has no presenter to use.
        mId = getIntent().getStringExtra(ID);
        mPresenter.getSupplyInfo(mId);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new WantToBuyDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void setSupply(SupplyDetailData data) {
        // A null result leaves every view as it was; otherwise the inner SupplyDetail object is
        // read for each field.
        if (data != null) {
            SupplyDetailData.SupplyDetail data1 = data.getData();
            tv_name.setText(data1.getVarietyName());
            tv_classification.setText(data1.getCategoryName());
            // A price-consult flag of "0" shows price per unit, for example price 12.5 with unit
            // kg gives "￥12.5/kg"; any other flag shows the negotiable label with the unit.
            if (data1.getIsPriceConsult().equals("0")) {//否
                tv_price.setText("￥" + data1.getPrice() + "/" + data1.getUnitName());
            } else {//是
                tv_price.setText("面议/" + data1.getUnitName());
            }
            // Number and unit are joined with no space, so 100 and kg give "100kg".
            tv_num.setText(data1.getNumber() + data1.getUnitName());
            tv_address.setText(data1.getSendProvinceName());
            // Statuses 0, 1 and 9 use the gold color and 2, 3 and 4 use the red color.
            if (data1.getAuditStatus().equals("0")) {
                tv_state.setTextColor(Color.parseColor("#DBAA66"));
                tv_state.setText("待审核");
            } else if (data1.getAuditStatus().equals("1")) {
                tv_state.setTextColor(Color.parseColor("#DBAA66"));
                tv_state.setText("采购中");
            } else if (data1.getAuditStatus().equals("2")) {
                tv_state.setTextColor(Color.parseColor("#FC625A"));
                tv_state.setText("审核不通过");
            } else if (data1.getAuditStatus().equals("3")) {
                tv_state.setTextColor(Color.parseColor("#FC625A"));
                tv_state.setText("已过期");
            } else if (data1.getAuditStatus().equals("4")) {
                tv_state.setTextColor(Color.parseColor("#FC625A"));
                tv_state.setText("已关闭");
            } else if (data1.getAuditStatus().equals("9")) {
                tv_state.setTextColor(Color.parseColor("#DBAA66"));
                tv_state.setText("待提交");
            } else {
                // An unknown status clears the label but does not reset its text color.
                tv_state.setText("");
            }
            tv_data.setText(data1.getCloseDate());
            tv_detail.setText(data1.getGxExplain());
            tv_contacts.setText(data1.getContacts());
            tv_contact_phone.setText(data1.getContactPhone());
            tv_buy_data.setText(data1.getCreateTime());
        }
    }
}
