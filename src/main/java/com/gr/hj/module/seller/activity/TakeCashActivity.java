/*
 * Lets the user submit a cash-out amount against one of their bank cards after entering a payment
 * password. bindData asks the presenter for the card list, and bindBankData stores it, shows the
 * available balance and picks the first audited card as the default. The user can pick a different
 * card through BankSelectActivity, whose result arrives in onActivityResult. The take button
 * checks the card and the amount, then opens a password dialog whose completion sends the request
 * through the presenter. takeSuccess opens a result screen and closes this one; the selected card
 * and loaded list are shared state between these steps.
 */
package com.gr.hj.module.seller.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityTakecashBinding;
import com.gr.hj.module.seller.presenter.TakeCashPresenter;
import com.gr.hj.module.seller.view.ITakeCashView;
import com.gr.hj.module.seller.widget.InputPwdDialog;
import com.gr.hj.utils.SecretUtils;
import com.gr.model.seller.BankListData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TakeCashActivity extends BasicActivity implements ITakeCashView {

    ActivityTakecashBinding mBinding;

    TakeCashPresenter mPresenter;
    BankListData bankListData;

    BankListData.BankItem bankItem;

    InputPwdDialog inputPwdDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_takecash, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
    }

    @Override
    public void initView() {
        // Keeps the amount to at most two decimals and normalizes leading "." and "0"
        mBinding.edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is cut two characters after the dot: for "12.345" the dot is at index 2
                // and 6-1-2=3 > 2, so it becomes subSequence(0,5) = "12.34" with the cursor at the
                // end.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    mBinding.edtMoney.setText(s);
                    mBinding.edtMoney.setSelection(s.length());
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    mBinding.edtMoney.setText(s);
                    mBinding.edtMoney.setSelection(2);
                }

                // A leading zero may only be followed by a dot: "07" is cut back to "0", while
                // "0.5" passes because index 1 is a dot.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().startsWith(".", 1)) {
                        mBinding.edtMoney.setText(s.subSequence(0, 1));
                        mBinding.edtMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void bindData() {
        setTitle("提现");
        // Requests the card list; bindBankData is the view callback that stores it and chooses the
        // default card.
        mPresenter.getBankList();
    }

    @Override
    public void setListener() {
        mBinding.btnTake.setOnClickListener(this);
        mBinding.lySel.setOnClickListener(this);
    }

    /**
     * Created lazily; bindData and inputComplete use mPresenter without a null check, so this must
     * have run before them.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new TakeCashPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_take:
                // bankItem is null when no audited card was found or when onActivityResult cleared
                // the selection.
                if (bankItem == null) {
                    ToastUtils.showInMiddle(this, "请添加银行卡");
                    return;
                }
                if (bankItem.getAuditStatus() == 0) {
                    ToastUtils.showInMiddle(this, "银行卡未审核成功，不能提现");
                    return;
                }
                // Rejects an empty field and anything at or below 0.000001; the watcher has
                // already turned a lone "." into "0.", which parses as 0 and is rejected here.
                if (mBinding.edtMoney.getText().toString().length() == 0 || Double.parseDouble(mBinding.edtMoney.getText().toString()) <= 0.000001) {
                    ToastUtils.showInMiddle(this, "提现金额错误，请重新输入");
                    return;
                }

                // The upper bound is only checked once the card list has loaded; before that, any
                // positive amount reaches the password dialog.
                if (bankListData != null && bankListData.getData() != null && Double.parseDouble(mBinding.edtMoney.getText().toString()) > bankListData.getData().getWithdrawMoney()) {
                    ToastUtils.showInMiddle(this, "提现金额错误，请重新输入");
                    return;
                }

                // A new dialog is built on each click, and the listener reads the card and amount
                // at the moment the password is completed, not at click time.
                inputPwdDialog = new InputPwdDialog(this);
                inputPwdDialog.setInputListener(new InputPwdDialog.InputListener() {
                    @Override
                    public void inputComplete(String pwd) {
                        inputPwdDialog.dismiss();
                        Map<String, String> params = new HashMap<>();
                        params.put("bankId", "" + bankItem.getId());
                        params.put("money", mBinding.edtMoney.getText().toString());
                        // The password itself is not put in the map; only its MD5 digest from
                        // SecretUtils is sent.
                        params.put("md5PayPwd", SecretUtils.md5(pwd));
                        params.put("bankName", bankItem.getBankType());
                        params.put("bankAccount", bankItem.getBankAccount());
                        params.put("bankUserName", bankItem.getBankUserName());
                        params.put("provinceName", bankItem.getProvinceName());
                        params.put("cityName", bankItem.getCityName());
                        params.put("countyName", bankItem.getCountyName());
                        mPresenter.takeCash(params);
                    }
                });
                inputPwdDialog.show();
                break;
            case R.id.ly_sel:
                // Request code 0x111 must match the check in onActivityResult.
                BankSelectActivity.startMeForResult(this, bankItem, 0x111);
                break;
        }
    }


    public static void startMe(Activity context) {
        Intent intent = new Intent(context, TakeCashActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void bindBankData(BankListData bankListData) {
        this.bankListData = bankListData;
        // Cards with audit status 0 are left out, so the default card is always one that passed
        // the audit check in onClick.
        List<BankListData.BankItem> bankItemList = new ArrayList<>();
        if (bankListData != null && bankListData.getData() != null) {
            mBinding.tvBal.setText("可用余额    " + bankListData.getData().getWithdrawMoney() + "元");

            List<BankListData.BankItem> banklist = new ArrayList<>();
            if (bankListData.getData().getBanklist() != null) {
                for (BankListData.BankItem bankItem : bankListData.getData().getBanklist()) {
                    if (bankItem.getAuditStatus() != 0) {
                        banklist.add(bankItem);
                    }
                }
            }

            bankItemList.addAll(banklist);
        }
        // If no audited card remains, bankItem keeps whatever value it had before this call.
        if (!ListUtils.isEmpty(bankItemList)) {
            bankItem = bankItemList.get(0);
                // Accounts longer than six characters show only their last four: "6222001234" is
                // shown as the type followed by "（1234）".
                if(bankItem.getBankAccount().length()>6)
                {
                    mBinding.tvName.setText(bankItem.getBankType()+"（"+bankItem.getBankAccount().substring(bankItem.getBankAccount().length()-4)+"）");
                }
                else
                mBinding.tvName.setText(bankItem.getBankType()+"（"+bankItem.getBankAccount()+"）");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancelled picker with no data or a different request
        // code, clears the selection and its label.
        if (requestCode == 0x111 && data != null && data.getSerializableExtra("bankItem") != null) {
            bankItem = (BankListData.BankItem) data.getSerializableExtra("bankItem");
            if(bankItem.getBankAccount().length()>6)
            {
                mBinding.tvName.setText(bankItem.getBankType()+"（"+bankItem.getBankAccount().substring(bankItem.getBankAccount().length()-4)+"）");
            }
            else
            mBinding.tvName.setText(bankItem.getBankType()+"（"+bankItem.getBankAccount()+"）");
        } else {
            bankItem = null;
            mBinding.tvName.setText("");
        }
    }

    @Override
    public void takeSuccess() {
        // The card label and the amount formatted with "¥" are read from the views here, so they
        // reflect what was on screen when the request was sent.
        JoinResultActivity.startMe(this,4,mBinding.tvName.getText().toString(), StringUtils.convertPrice(mBinding.edtMoney.getText().toString(),"¥").toString());
        finish();
    }
}
