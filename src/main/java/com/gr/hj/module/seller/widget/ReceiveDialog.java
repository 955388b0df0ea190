/*
 * A confirm-receipt dialog for a refund that shows the shipment company, tracking number and
 * refund reason from a RefundData and lets the seller edit the refund amount and fee. show
 * attaches identical money-format watchers to both fields, fills them from the data, then calls
 * super.show. getAmout and getFee read the edited values back, falling back to "0.00" when a field
 * is empty.
 */
package com.gr.hj.module.seller.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.R;
import com.gr.hj.databinding.DialogReceiveBinding;
import com.gr.hj.dialog.BaseDialog;
import com.gr.model.order.RefundDetailData;
import com.gr.utils.ext.StringUtils;

public class ReceiveDialog extends BaseDialog {
    DialogReceiveBinding mBinding;
    RefundDetailData.RefundData detailData;

    public ReceiveDialog(Context context,RefundDetailData.RefundData data) {
        super(context);
        this.detailData = data;
        initDialog();
    }

    private void initDialog(){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_receive, null, false);
        setContent(mBinding.getRoot());
    }

    public String getAmout(){
        // Empty text yields "0.00"; otherwise the field text is returned as typed, with no
        // parsing.
        return StringUtils.isEmpty(mBinding.tvAmount.getText().toString())?"0.00":mBinding.tvAmount.getText().toString();
    }

    public String getFee(){
        // Same rule as getAmout; since show only sets a hint on the fee field, this returns "0.00"
        // unless the user types a fee.
        return StringUtils.isEmpty(mBinding.tvFee.getText().toString())?"0.00":mBinding.tvFee.getText().toString();
    }

    @Override
    public void show() {
        // The watchers are attached before the setText calls below, so the initial amount also
        // passes through these format rules.
        mBinding.tvAmount.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除.后面多余数
                if (s.toString().contains(".")
                        && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // Keeps at most two digits after the point: "12.345" has three decimals, so it
                    // is cut to indexOf(".")+3 = 5 characters, "12.34", and the cursor moves to
                    // the end.
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    mBinding.tvAmount.setText(s);
                    mBinding.tvAmount.setSelection(s.length());
                }

                //以.开头时自动添加0
                if (s.toString().trim().equals(".")) {
                    // A lone "." becomes "0." with the cursor placed after it at index 2.
                    s = "0" + s;
                    mBinding.tvAmount.setText(s);
                    mBinding.tvAmount.setSelection(2);
                }


                //第一位为0且长度大于1时，不让输入非.的内容
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().startsWith(".", 1)) {
                        // With a leading 0 and more than one character, anything but a point in
                        // second place is rejected: "05" is reset to "0" with the cursor at 1,
                        // while "0.5" is kept.
                        mBinding.tvAmount.setText(s.subSequence(0, 1));
                        mBinding.tvAmount.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        mBinding.tvFee.addTextChangedListener(new TextWatcher() {


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //删除.后面多余数
                if (s.toString().contains(".")
                        && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // Same two-decimal trim as the amount field, applied to the fee.
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    mBinding.tvFee.setText(s);
                    mBinding.tvFee.setSelection(s.length());
                }

                //以.开头时自动添加0
                if (s.toString().trim().equals(".")) {
                    s = "0" + s;
                    mBinding.tvFee.setText(s);
                    mBinding.tvFee.setSelection(2);
                }


                //第一位为0且长度大于1时，不让输入非.的内容
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().startsWith(".", 1)) {
                        // Same leading-zero rule as the amount field: "07" becomes "0".
                        mBinding.tvFee.setText(s.subSequence(0, 1));
                        mBinding.tvFee.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        // detailData and its getLogisticDto and getRefundInfo results are used without checks, so
        // they must be non-null when show runs.
        mBinding.tvCom.setText(detailData.getLogisticDto().getShipName());
        mBinding.tvLogno.setText(detailData.getLogisticDto().getShipNo());
        mBinding.tvRemark.setText(detailData.getRefundInfo().getRefundReasonDesc());
        mBinding.tvAmount.setText(StringUtils.convertPrice2(detailData.getRefundInfo().getRefundAmount(),"¥"));
        // The amount is set as editable text, while the refundable fee is only shown as a hint, so
        // the fee field starts empty.
        mBinding.tvFee.setHint("最多可退"+StringUtils.convertPrice2(detailData.getRefundInfo().getRefundFee(),"¥"));

        // super.show runs last so all fields are filled before the dialog appears.
        super.show();
    }
}
