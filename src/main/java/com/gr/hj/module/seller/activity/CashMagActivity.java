/*
 * Funds-management screen: shows the seller's balance and routes to withdrawal, bill details, bank
 * cards and password setup. On each resume it asks the presenter for the seller info, and
 * setDataForShop stores it and shows the balance. Until that first answer arrives every tap is
 * ignored, because onClick needs sellerUser. Withdrawal needs a pay password and a positive
 * balance. Details and bank cards prompt for a password if none is set.
 */
package com.gr.hj.module.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityCashmagBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.seller.presenter.ShopMinePresenter;
import com.gr.hj.module.seller.view.IShopMineView;
import com.gr.model.seller.SellerOrdersData;
import com.gr.model.seller.SellerUserData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

public class CashMagActivity extends BasicActivity implements IShopMineView {
    ActivityCashmagBinding mBinding;
    private ShopMinePresenter mPresenter;
    /**
     * Null until setDataForShop runs; onClick relies on it to decide each route.
     */
    SellerUserData.SellerUser sellerUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_cashmag, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        super.getDataFromIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, not once, so the balance and password flag are current after
        // returning from the withdrawal or password screens.
        mPresenter.getShopInfo();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData() {
        setTitle("资金管理");
        getTopRightTv().setText("提现");
        // The top-right text reaches onClick as R.id.tv_topright.
        getTopRightTv().setOnClickListener(this);
        getTopRightTv().setVisibility(View.VISIBLE);
    }

    @Override
    public void setListener() {
        mBinding.tvDetail.setOnClickListener(this);
        mBinding.tvBank.setOnClickListener(this);
        mBinding.tvPwd.setOnClickListener(this);
    }

    @Override
    public ShopMinePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ShopMinePresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps made before the seller info has loaded do nothing.
        if (sellerUser == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_topright:
                // The withdrawal path shows a toast, not the set-password dialog used by the other
                // entries.
                if(sellerUser.getPayPwdFlag() ==0){
                   ToastUtils.showInMiddle(this,"尚未设置支付密码\n     无法操作提现");
                    return;
                }
                // The tiny threshold treats floating-point residue as zero. A balance of
                // 0.00000005 is refused, while 0.01 goes on to TakeCashActivity.
                if(sellerUser.getBalance() <=0.0000001){
                    ToastUtils.showInMiddle(this,"账户余额不存在");
                    return;
                }
                TakeCashActivity.startMe(this);
                break;
            case R.id.tv_detail:
                if(sellerUser.getPayPwdFlag() ==0){
                     showSetPwdTip();
                    return;
                }
                CashDetailActivity.startMe(this);
                break;
            case R.id.tv_bank:
                if(sellerUser.getPayPwdFlag() ==0){
                    showSetPwdTip();
                    return;
                }
                BankCardListActivity.startMe(this);
                break;
            case R.id.tv_pwd:
                // Flag 0 opens the set-password screen in mode 1 with an empty string. Any other
                // flag opens SellerPwdActivity.
                if (sellerUser.getPayPwdFlag() == 0) {
                    SetPwdActivity.startMe(this, 1,"");
                }else {
                    SellerPwdActivity.startMe(this);
                }
                break;
        }
    }

    /**
     * Sure opens the set-password screen with the same arguments as the password entry. Cancel
     * only closes the dialog.
     */
    public void showSetPwdTip(){
        TipDialog dialog = new TipDialog(this);
        dialog.setTitle("");
        dialog.setMessage("为了保障您的财产安全\n请先设置交易密码？");
        dialog.setRightBtnText("设置交易密码");
        dialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SetPwdActivity.startMe(CashMagActivity.this, 1,"");
            }
        });
        dialog.show();
    }

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, CashMagActivity.class));
    }

    @Override
    public void setDataForShop(SellerUserData data) {
        // Storing sellerUser here is what enables the click routes. The balance is formatted with
        // the ¥ sign by convertPrice2.
        sellerUser = data.getData();
        mBinding.tvMoney.setText(StringUtils.convertPrice2(data.getData().getBalance(), "¥"));
    }

    @Override
    public void setDataForOrderS(SellerOrdersData data) {

    }
}
