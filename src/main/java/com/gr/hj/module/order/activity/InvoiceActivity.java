/*
 * Edits invoice details for an order and hands them back to the caller as an activity result. The
 * InvoiceBean arrives under the "bean" extra. bindData fills the form from it and picks the
 * invoice category, and the two RadioGroup listeners keep labels, hints and visible sections in
 * step with the choice. On commit, getAllValue copies the form into the same bean, isAllPass
 * checks it, and the bean goes back with the caller's position; cancel returns the bean marked as
 * not required. invType 1 is the VAT invoice with bank and registration fields; any other value is
 * the normal invoice, split into personal and company.
 */
package com.gr.hj.module.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityInvoiceBinding;
import com.gr.hj.module.mine.activity.AndroidBug5497Workaround;
import com.gr.model.order.InvoiceBean;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

/**
 * 发票页面
 */
public class InvoiceActivity extends BasicActivity {
    ActivityInvoiceBinding mBinding;
    InvoiceBean mInvoiceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_invoice, null, false);
        AndroidBug5497Workaround.assistActivity(this);//解决软键盘遮挡问题
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // bindData and each later method read and change this same bean, and it is the object
        // returned as the result.
        mInvoiceBean = (InvoiceBean) intent.getSerializableExtra("bean");
    }

    @Override
    public void bindData() {
        setTitle("填写发票");
        mBinding.tvInvoicePerson.setText(mInvoiceBean.getInvHead());
        mBinding.etTaxpayerNumber.setText(mInvoiceBean.getInvoiceTaxPayerNumber());
        // The radio checks are posted on the main thread 100 ms later rather than set inline. If
        // the group listeners from setListener are registered by then, checking a button also
        // fires them, which updates invType and the visible sections.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // For VAT the bank fields are refilled and the personal/company group is hidden,
                // since that choice applies only to normal invoices.
                if (mInvoiceBean.getInvType() == 1) {
                    mBinding.rbZzs.setChecked(true);
                    mBinding.tvInvoicePerson.setHint("请输入企业名称");
                    mBinding.tvTaxnum.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_s), null, null, null);
                    mBinding.lyZzs.setVisibility(View.VISIBLE);
                    mBinding.edtAddr.setText(mInvoiceBean.getAddr());
                    mBinding.edtBankcard.setText(mInvoiceBean.getBandcard());
                    mBinding.edtBank.setText(mInvoiceBean.getBank());
                    mBinding.edtPhone.setText(mInvoiceBean.getPhone());
                    mBinding.rgCtype.setVisibility(View.GONE);
                } else {
                    mBinding.rbNormal.setChecked(true);
                    // invNature "1" means company, matching what getAllValue writes; any other
                    // value, including null, selects personal.
                    if ("1".equals(mInvoiceBean.getInvNature())) {
                        mBinding.rbCompany.setChecked(true);
                    } else {
                        mBinding.rbPersonal.setChecked(true);
                    }
                }
            }
        }, 100);
    }

    @Override
    public void setListener() {
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.rgCtype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only company invoices need a taxpayer number here, so the row is hidden for
                // personal.
                switch (checkedId) {
                    case R.id.rb_personal:
                        mBinding.tvNameremark.setText("个人名称");
                        mBinding.tvInvoicePerson.setHint("请输入个人名称");
                        mBinding.linearTaxpayerNumber.setVisibility(View.GONE);
                        break;
                    case R.id.rb_company:
                        mBinding.tvNameremark.setText("公司名称");
                        mBinding.tvInvoicePerson.setHint("请输入公司名称");
                        mBinding.linearTaxpayerNumber.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.rgInvoiceCategroy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Switching back to normal re-applies the personal/company labels from
                    // whichever button is checked, overriding the generic hint set just above.
                    case R.id.rb_normal:
                        mInvoiceBean.setInvType(0);
                        mBinding.lyZzs.setVisibility(View.GONE);
                        mBinding.vLine.setVisibility(View.VISIBLE);
                        mBinding.rgCtype.setVisibility(View.VISIBLE);
                        mBinding.tvInvoicePerson.setHint("请输入个人名称或公司名称");
                        if (mBinding.rbPersonal.isChecked()) {
                            mBinding.tvNameremark.setText("个人名称");
                            mBinding.tvInvoicePerson.setHint("请输入个人名称");
                            mBinding.linearTaxpayerNumber.setVisibility(View.GONE);
                        } else if (mBinding.rbCompany.isChecked()) {
                            mBinding.tvNameremark.setText("公司名称");
                            mBinding.tvInvoicePerson.setHint("请输入公司名称");
                            mBinding.linearTaxpayerNumber.setVisibility(View.VISIBLE);
                        }
                        break;
                    // VAT needs a taxpayer number and a company name, so that row is forced
                    // visible and the personal/company group is hidden.
                    case R.id.rb_zzs:
                        mBinding.vLine.setVisibility(View.GONE);
                        mBinding.rgCtype.setVisibility(View.GONE);
                        mBinding.linearTaxpayerNumber.setVisibility(View.VISIBLE);
                        mInvoiceBean.setInvType(1);
                        mBinding.tvInvoicePerson.setHint("请输入企业名称");
                        mBinding.tvNameremark.setText("公司名称");
                        mBinding.lyZzs.setVisibility(View.VISIBLE);
                        break;
                }
            };
        });
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter: this screen only edits a local bean.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                // The form is copied into the bean first, because isAllPass checks the bean rather
                // than the views.
                getAllValue();
                if (isAllPass()) {
                    Intent intent = new Intent();
                    mInvoiceBean.setCommit(true);
                    mInvoiceBean.setInvoiceRequired(true);
                    intent.putExtra("bean", mInvoiceBean);
                    // Position defaults to 0 when the caller used the startMe overload without it;
                    // the caller uses it to match the result to a row.
                    intent.putExtra("position", getIntent().getIntExtra("position", 0));
                    setResult(RESULT_OK, intent);
                    // setResult comes before onBackPressed closes the screen, so the caller
                    // receives the result.
                    onBackPressed();
                }
                break;
            case R.id.btn_cancel:
                // Cancel still returns RESULT_OK. The caller can tell it apart only by
                // invoiceRequired being false, and the form is not copied into the bean first.
                Intent intent = new Intent();
                mInvoiceBean.setInvoiceRequired(false);
                intent.putExtra("bean", mInvoiceBean);
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast. The title is always
     * required. VAT also needs a taxpayer number, an address, a phone longer than six characters
     * after trimming ("1234567" passes, "123456" fails), a bank and an account. A normal company
     * invoice needs only the taxpayer number.
     */
    private boolean isAllPass() {
        if (TextUtils.isEmpty(mInvoiceBean.getInvHead())) {
            ToastUtils.show(this, "发票抬头不能为空");
            return false;
        }
        mInvoiceBean.getInvoiceTaxPayerNumber().length();
        if (mInvoiceBean.getInvType() == 1) {
            if (StringUtils.isEmpty(mInvoiceBean.getInvoiceTaxPayerNumber())) {
                ToastUtils.show(this, "请输入纳税人识别号");
                return false;
            }
            if (TextUtils.isEmpty(mInvoiceBean.getAddr())) {
                ToastUtils.show(this, "执照注册地址不能为空");
                mBinding.edtAddr.requestFocus();
                return false;
            }
            if (TextUtils.isEmpty(mInvoiceBean.getPhone()) || mInvoiceBean.getPhone().trim().length() <= 6) {
                ToastUtils.show(this, "请输入正确的执照注册电话");
                return false;
            }
            if (TextUtils.isEmpty(mInvoiceBean.getBank())) {
                ToastUtils.show(this, "开户银行不能为空");
                return false;
            }
            if (TextUtils.isEmpty(mInvoiceBean.getBandcard())) {
                ToastUtils.show(this, "银行账户不能为空");
                return false;
            }
        } else {
            if (mBinding.rbCompany.isChecked()) {
                if (StringUtils.isEmpty(mInvoiceBean.getInvoiceTaxPayerNumber())) {
                    ToastUtils.show(this, "请输入纳税人识别号");
                    return false;
                }
            }
        }
        return true;
    }

    private void getAllValue() {
        mInvoiceBean.setInvHead(mBinding.tvInvoicePerson.getText().toString().trim());
        mInvoiceBean.setInvoiceTaxPayerNumber(mBinding.etTaxpayerNumber.getText().toString().trim());

        mInvoiceBean.setAddr(mBinding.edtAddr.getText().toString().trim());
        mInvoiceBean.setBank(mBinding.edtBank.getText().toString().trim());
        mInvoiceBean.setPhone(mBinding.edtPhone.getText().toString().trim());
        mInvoiceBean.setBandcard(mBinding.edtBankcard.getText().toString().trim());
        // invNature changes only for normal invoices: "0" for personal, "1" for company. VAT keeps
        // the earlier value.
        if (mBinding.rbNormal.isChecked()) {
            if (mBinding.rbPersonal.isChecked()) {
                mInvoiceBean.setInvNature("0");
            } else {
                mInvoiceBean.setInvNature("1");
            }
        }
    }

    /**
     * Starts without a position, so the result carries position 0.
     */
    public static void startMe(Activity activity, int requestCode, InvoiceBean bean) {
        Intent intent = new Intent(activity, InvoiceActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startMe(Activity activity, int requestCode, int position, InvoiceBean bean) {
        Intent intent = new Intent(activity, InvoiceActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, requestCode);
    }
}
