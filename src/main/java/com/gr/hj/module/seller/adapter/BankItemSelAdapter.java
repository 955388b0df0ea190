/*
 * Shows bank-card rows in the same way as BankItemAdapter, and also ticks the checkbox of the row
 * whose id equals the id of currentItem. Callers choose that row with setCurrentItem. That setter
 * does not refresh the list, so the tick moves only when rows are bound again.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.seller.BankListData;

import java.util.List;

public class BankItemSelAdapter extends CommonAdapter<BankListData.BankItem> {

    public BankListData.BankItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(BankListData.BankItem currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * The row to tick. While it is null, convert leaves every checkbox untouched.
     */
    BankListData.BankItem currentItem;

    public BankItemSelAdapter(final Context context, final List<BankListData.BankItem> mDatas, final int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, BankListData.BankItem item, int position) {
        if (item.getBankAccount().length() > 6) {
            holder.setText(R.id.tv_name, item.getBankType() + "（" + item.getBankAccount().substring(item.getBankAccount().length() - 4) + "）");
        } else {
            holder.setText(R.id.tv_name, item.getBankType() + "（" + item.getBankAccount() + "）");
        }
        holder.getView(R.id.tv_default).setVisibility(item.getIsDefault() == 0 ? View.VISIBLE : View.GONE);
        CheckBox ckd = (CheckBox) holder.getView(R.id.ck_default);
        // When no current item is set, setChecked is not called, so the box keeps whatever state
        // its view already had.
        if (currentItem != null) {
            ckd.setChecked(currentItem.getId() == item.getId());
        }
    }
}
