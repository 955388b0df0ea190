/*
 * Read-only detail screen for one supply entry. startMe checks login and passes the entry id.
 * getDataFromIntent reads it and asks the presenter to load the entry, and the presenter's
 * setSupply callback fills the views. No listeners are registered, and onClick does nothing.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.seller.presenter.SupplyDetailPresenter;
import com.gr.hj.module.seller.view.ISupplyDetailView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.seller.SupplyDetailData;

/**
 * 供应详情信息
 */
public class SupplyDetailActivity extends BasicActivity implements View.OnClickListener, ISupplyDetailView {

    private SupplyDetailPresenter mPresenter;
    private TextView mTitle;//标题
    private SimpleDraweeView img_c1;//图片
    private TextView tv_name;//名称
    private TextView tv_classification;//分类
    private TextView tv_price;//价格
    private TextView tv_num;//数量
    private TextView tv_address;//产地
    private TextView tv_state;//状态
    private TextView tv_data;//时间
    private TextView tv_detail;//说明
    private TextView tv_contacts;//联系人
    private TextView tv_contact_phone;//联系电话

    /**
     * Intent extra key for the supply id, written by startMe and read in getDataFromIntent.
     */
    static final String ID = "id";
    private String mId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_supply_detail);
    }

    @Override
    public void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText("信息详情");
        img_c1 = (SimpleDraweeView) findViewById(R.id.img_c1);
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
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mId = getIntent().getStringExtra(ID);
        // Needs mPresenter to exist already. The resulting setSupply call needs initView to have
        // looked up the views.
        mPresenter.getSupplyInfo(mId);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 创建对象
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SupplyDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void setSupply(SupplyDetailData supplyInfoData) {
        // A null response leaves every field unchanged; the inner detail object is used without a
        // check.
        if (supplyInfoData != null) {
            SupplyDetailData.SupplyDetail detail = supplyInfoData.getData();
            FrescoUtils.showThumb(supplyInfoData.getImgDomain() + detail.getVarietyImg(), img_c1);
            tv_name.setText(detail.getVarietyName());
            tv_classification.setText(detail.getCategoryName());
            // Price and unit are joined as "￥price/unit", e.g. price 12.5 with unit "kg" shows
            // "￥12.5/kg".
            tv_price.setText("￥" + detail.getPrice() + "/" + detail.getUnitName());
            // Quantity and unit are joined with no space, e.g. 100 and "kg" shows "100kg".
            tv_num.setText(detail.getNumber() + detail.getUnitName());
            tv_address.setText(detail.getSendProvinceName());
            // Status codes 0, 1 and 9 use the gold colour and codes 2, 3 and 4 use red. Any other
            // code shows empty text and leaves the colour as it was.
            String state = "";
            if (detail.getAuditStatus().equals("0")) {
                tv_state.setTextColor(Color.parseColor("#DBAA66"));
                state = "待审核";
            } else if (detail.getAuditStatus().equals("1")) {
                tv_state.setTextColor(Color.parseColor("#DBAA66"));
                state = "生效中";
            } else if (detail.getAuditStatus().equals("2")) {
                tv_state.setTextColor(Color.parseColor("#FC625A"));
                state = "审核不通过";
            } else if (detail.getAuditStatus().equals("3")) {
                tv_state.setTextColor(Color.parseColor("#FC625A"));
                state = "已过期";
            } else if (detail.getAuditStatus().equals("4")) {
                tv_state.setTextColor(Color.parseColor("#FC625A"));
                state = "已关闭";
            } else if (detail.getAuditStatus().equals("9")) {
                tv_state.setTextColor(Color.parseColor("#DBAA66"));
                state = "待提交";
            }
            tv_state.setText(state);
            // The time field shows the entry's close date.
            tv_data.setText(detail.getCloseDate());
            tv_detail.setText(detail.getGxExplain());
            tv_contacts.setText(detail.getContacts());
            tv_contact_phone.setText(detail.getContactPhone());
        }
    }

    /**
     * The string argument is the supply id stored under ID. Logged-out users go to login with
     * LOGIN_JUMP_BACK instead, and the id is not forwarded.
     */
    public static void startMe(Context context, String string) {

        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, SupplyDetailActivity.class);
            intent.putExtra(ID, string);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_BACK);
        }

    }
}
