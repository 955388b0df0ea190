/*
 * A return-shipping form that also shows the refund record it belongs to. bindData loads the
 * record by the "id" extra, and setDataForView fills in the goods, reason, check time, store
 * receiver details and total. Each tap on the courier field asks RefundOddPresenter for the
 * company list. setExpressCompany caches that list and opens an options picker, and the picked row
 * sets both the shown name and mExpressComCode. Save requires a company code and a non-blank
 * tracking number, then sends the id, code and number through commitData.
 */
package com.gr.hj.module.afterservice.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityRefundOddBinding;
import com.gr.hj.module.afterservice.adapter.RefundGoodsAdapter;
import com.gr.hj.module.afterservice.presenter.RefundOddPresenter;
import com.gr.hj.module.afterservice.view.IRefundOddView;
import com.gr.model.order.ExpressCompanyData;
import com.gr.model.order.RefundReturnData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundOddActivity extends BasicActivity implements IRefundOddView {

    private ActivityRefundOddBinding mBinding;


    private RefundOddPresenter mPresenter;

    private RefundGoodsAdapter mRefundGoodsAdapter;

    private String id;

    /**
     * An empty string means no company has been chosen. Only the picker's select callback changes
     * it.
     */
    private String mExpressComCode = "";

    /**
     * Kept in step with expressCompany: row i of the picker corresponds to dataList.get(i).
     */
    private List<ExpressCompanyData.ExpressCompany> dataList;
    //所有快递公司名
    private List<String> expressCompany = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_refund_odd, null, false);
        setContent(mBinding.getRoot());
    }

    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, RefundOddActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }


    @Override
    public void initView() {

        mBinding.rlGoods.setNestedScrollingEnabled(false);
        mBinding.rlGoods.setLayoutManager(new GridLayoutManager(this, 1));
        mRefundGoodsAdapter = new RefundGoodsAdapter(this);

        mBinding.rlGoods.setAdapter(mRefundGoodsAdapter);

    }

    @Override
    public void bindData() {
        setTitle("退款退货申请");
        // Read here because getDataFromIntent is empty. The value is reused by
        // reloadDataIfNetworkError and by commitData.
        id = getIntent().getStringExtra("id");
        mPresenter.getRefundDetail(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
        mBinding.btnSave.setOnClickListener(this);
        mBinding.tvExpressCom.setOnClickListener(this);
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getRefundDetail(id);
    }

    @Override
    public void onClick(View v) {
        // This local id hides the field, which is why the commit call uses this.id.
        int id = v.getId();
        switch (id) {
            case R.id.btn_save:
                // The company is checked first, then the trimmed tracking number. Each failure
                // shows a toast and returns before anything is sent.
                if (mExpressComCode.equals("")) {
                    showToast("请选择快递公司");
                    return;
                }
                if (StringUtils.isEmpty(mBinding.etExpressNo.getText().toString().trim())) {
                    showToast("请填写邮寄单号");
                    return;
                }
                mPresenter.commitData(this.id, mExpressComCode, mBinding.etExpressNo.getText().toString().trim());
                break;
            case R.id.tv_express_com:
                // Fetches the list again on every tap. The picker opens only when the presenter
                // replies through setExpressCompany.
                mPresenter.getExpressCompany();
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new RefundOddPresenter(this, this);
        return mPresenter;
    }

    @Override
    public void onCommitSuccess(String message) {
        // The message is not shown; the screen just closes.
        finish();
    }

    @Override
    public void onCommitFailed(String error) {
        ToastUtils.show(this, error);
    }

    @Override
    public void setDataForView(RefundReturnData.RefundReturn refundData) {
        mRefundGoodsAdapter.setListData(refundData.getOrder_goods());
        mRefundGoodsAdapter.notifyDataSetChanged();

        RefundReturnData.OrderRefund orderRefund = refundData.getOrder_refund();

        // Reason and check time are set only when order_refund exists. The store block below is
        // guarded the same way.
        if (orderRefund != null) {
            mBinding.edtRemark.setText(orderRefund.getReason());
            mBinding.tvCheckTime.setText(orderRefund.getCheck_at());
        }


        RefundReturnData.StoreInfo storeInfo = refundData.getStore_info();
        if (storeInfo != null) {
            mBinding.tvReceiver.setText(storeInfo.getReceiver());
            mBinding.tvContacts.setText(storeInfo.getTelephone());
            mBinding.tvAddress.setText(storeInfo.getAddress());
        }

        // Always written with the yuan sign, even when order_refund or store_info is missing.
        mBinding.tvTotalAmount.setText("￥" + refundData.getTotal_amount());


    }

    @Override
    public void setExpressCompany(List<ExpressCompanyData.ExpressCompany> dataList) {
        this.dataList = dataList;
        // Clearing first keeps repeated taps from adding the same names twice.
        expressCompany.clear();
        for (int i = 0; i < this.dataList.size(); i++) {
            ExpressCompanyData.ExpressCompany areaBean = this.dataList.get(i);
            expressCompany.add(areaBean.getName());
        }
        // Opens the picker only after both lists hold the new data.
        onShowDialog();

    }

    public void onShowDialog() {
        //条件选择器
        OptionsPickerView pvOptions = whellDialog(new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the row index in expressCompany. It selects the same entry in
                // dataList because both lists were filled in the same order. The other two indexes
                // are unused with a single-column picker.
                mBinding.tvExpressCom.setText(dataList.get(options1).getName());
                mExpressComCode = dataList.get(options1).getCode();
            }
        });
        // Must be set before show so the picker has rows to display.
        pvOptions.setPicker(expressCompany);
        pvOptions.show();
    }

    /**
     * Builds a single options picker with fixed ARGB colours, text size 14 and five visible rows.
     * Callers supply the rows through setPicker and then call show.
     */
    public OptionsPickerView whellDialog(final OnOptionsSelectListener callbackListener) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, callbackListener)
                .setTitleBgColor(0xffffffff)
                .setSubmitColor(0xff434343)
                .setCancelColor(0xff959595)
                .setBgColor(0xffffffff)
                .setTextColorCenter(0xff599ce8)
                .setDividerColor(0xffeeeeee)
                .setSubCalSize(14)
                .setContentTextSize(14)
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
        return pvOptions;
    }

    @Override
    public void getDataFromIntent(Intent intent) {
    }

}
