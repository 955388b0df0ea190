/*
 * Builds the settlement screen's per-shop rows for a ListView through CommonAdapter.convert. Each
 * ShopOrder shows its name, its amount and shipping fee to two decimals, a nested list of its cart
 * items, an editable buyer message and an invoice summary. Typed message text is written straight
 * back into the ShopOrder, and index remembers which message field last had focus so it can regain
 * focus when rows are rebound. Tapping the invoice row hands the position and the current
 * InvoiceBean to the ClickInvoiceListener; the chosen bean comes back through setPositionInvoice,
 * which stores it and redraws the list.
 */
package com.gr.hj.module.order.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.order.InvoiceBean;
import com.gr.model.order.OrderMessageBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * O2O订单结算界面的店铺列表
 */
public class O2oSettlementAdapter extends CommonAdapter<OrderMessageBean.ShopOrder> {

    private String imgDomain;
    /**
     * Position of the row whose message field last gained focus; -1 until any field has been
     * focused.
     */
    private int index = -1;
    DecimalFormat mFormat = new DecimalFormat("#0.00");
    private ClickInvoiceListener mInvoiceListener;
    InputMethodManager inputMethodManager;

    public O2oSettlementAdapter(Context context, List<OrderMessageBean.ShopOrder> mData, int layoutId) {
        super(context, mData, layoutId);
        inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    @Override
    public void convert(ViewHolder holder, final OrderMessageBean.ShopOrder item, final int position) {
        TextView shopName = (TextView) holder.getView(R.id.shop_name);
        shopName.setText(item.getShopName());
        ListView lv_product = (ListView) holder.getView(R.id.ll_product);
        // getOrderAmount is parsed from text before formatting, e.g. "12.5" shows as "¥ 12.50".
        holder.setText(R.id.tv_shopamount, "¥ " + mFormat.format(Double.parseDouble(item.getOrderAmount())));
        holder.setText(R.id.tv_yunfei, "¥ " + mFormat.format(item.getShipTotalFee()));

        O2oSettlementPorductAdapter productAdapter = new O2oSettlementPorductAdapter(mContext, item.getOrderCartDtos(), R.layout.item_settlement_product);
        productAdapter.setImgDomain(imgDomain);

        lv_product.setAdapter(productAdapter);
        EditText edt_message = (EditText) holder.getView(R.id.edt_message);

        edt_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    index = position;
                }
            }
        });

        // 移除复用视图上之前绑定的TextWatcher
        if (edt_message.getTag() instanceof TextWatcher) {
            edt_message.removeTextChangedListener((TextWatcher) edt_message.getTag());
        }
        // The new watcher is attached before setText below, so loading the stored message also
        // passes through it and writes the same text back. Empty text is saved as an empty string.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if(TextUtils.isEmpty(s)){
                    item.setMessage("");
                }else{
                    item.setMessage(String.valueOf(s));
                }
            }
        };
        edt_message.addTextChangedListener(textWatcher);
        // Without this tag, the watcher from an earlier bind could not be found on reuse and would
        // keep copying typed text into that earlier shop's item.
        edt_message.setTag(textWatcher);
        edt_message.setText(getItem(position).getMessage());
        edt_message.clearFocus();

        // Every row drops focus first, and then only the row recorded in index asks for it back.
        // After notifyDataSetChanged this keeps focus on the field being edited, with the soft
        // keyboard hidden.
        if (index != -1 && index == position) {
            inputMethodManager.hideSoftInputFromWindow(edt_message.getWindowToken(), 0);
            edt_message.requestFocus();
        }
        edt_message.setSelection(edt_message.getText().length());

        holder.setVisible(R.id.rl_invoice, View.VISIBLE);
        holder.setOnClickListener(R.id.rl_invoice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInvoiceListener != null) {
                    mInvoiceListener.onInvoice(position, item.getInvoiceBean());
                }
            }
        });

        TextView tv_inventory = (TextView) holder.getView(R.id.tv_inventory);
        if (item.getInvoiceBean() != null && item.getInvoiceBean().isInvoiceRequired()) {
            // invType 0 selects the 普票 label and any other value 专票, each followed by the invoice
            // head in full-width brackets. A missing bean, or one whose invoice is not required,
            // shows 不开发票.
            if (item.getInvoiceBean().getInvType() == 0) {
                tv_inventory.setText("普票（" + item.getInvoiceBean().getInvHead() + "）");
            } else {
                tv_inventory.setText("专票（" + item.getInvoiceBean().getInvHead() + "）");
            }
        } else {
            tv_inventory.setText("不开发票");
        }

    }

    public void setOnClickInvoiceListener(ClickInvoiceListener invoiceListener) {
        mInvoiceListener = invoiceListener;
    }

    public interface ClickInvoiceListener {
        void onInvoice(int position, InvoiceBean bean);
    }

    /**
     * Positions at or beyond the list size are ignored. Otherwise the bean replaces that shop's
     * invoice and the whole list redraws.
     */
    public void setPositionInvoice(int position, InvoiceBean bean) {
        if (mDatas != null && mDatas.size() > position) {
            mDatas.get(position).setInvoiceBean(bean);
            notifyDataSetChanged();
        }
    }

}
