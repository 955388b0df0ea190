/*
 * Shows each bank-card row as the bank type followed by the account in full-width parentheses, cut
 * to its last four characters when longer than six, and shows the default badge when isDefault is
 * 0.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.view.View;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.seller.BankListData;

import java.util.List;

public class BankItemAdapter extends CommonAdapter<BankListData.BankItem> {
    public BankItemAdapter(final Context context, final List<BankListData.BankItem> mDatas, final int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, BankListData.BankItem item, int position) {
        // Only accounts longer than six characters are cut: "6222020012345678" shows as "5678",
        // while a six-character account is shown whole.
        if (item.getBankAccount().length()>6){
            holder.setText(R.id.tv_name, item.getBankType() + "（" + item.getBankAccount().substring(item.getBankAccount().length() - 4) + "）");
        }else {
            holder.setText(R.id.tv_name, item.getBankType() + "（" + item.getBankAccount() + "）");
        }
        holder.getView(R.id.tv_default).setVisibility(item.getIsDefault() == 0 ? View.VISIBLE : View.GONE);
    }
}
