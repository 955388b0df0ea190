package com.gr.hj.module.product.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.BuyGoodsBean;
import com.gr.model.product_entity.JoinGroupData;

/**
 * The buy dialog for joining an existing group: the group fixes the spec, so only the quantity is
 * chosen. Buying hands the listener a bean with the goods, its store and the quantity.
 */
public class GroupBuyGoodsSkuDialog extends BuyGoodsSkuDialog {
    private final int mType;
    private BuyGoodsSkuDialogListener mListener;
    private JoinGroupData.JoinGroup mData;

    public GroupBuyGoodsSkuDialog(Context context, int type) {
        super(context, type);
        mType = type;
    }

    @Override
    public void setDialogListener(BuyGoodsSkuDialogListener dialogListener) {
        super.setDialogListener(dialogListener);
        mListener = dialogListener;
    }

    /**
     * Call before showing; shows the group price and the group's spec, and allows buying at once.
     */
    public void setGoodsData(JoinGroupData.JoinGroup data) {
        mData = data;
        FrescoUtils.showThumb(data.getThumb(), (SimpleDraweeView) findViewById(R.id.img_good), UIHelper.dip2px(65.0f), UIHelper.dip2px(65.0f));
        ((TextView) findViewById(R.id.tv_good_name)).setText(data.getName());
        ((TextView) findViewById(R.id.tv_price)).setText("¥" + data.getPrice());
        ((TextView) findViewById(R.id.tv_stock)).setText(data.getGoods_spec_text());
        findViewById(R.id.v).setVisibility(View.GONE);
        findViewById(R.id.tv_buy).setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_buy || !isNumValid()) {
            super.onClick(v);
            return;
        }
        BuyGoodsBean bean = new BuyGoodsBean();
        bean.setStore_id(mData.getStore_id());
        bean.setGoodsId(mData.getId());
        bean.setNum(Integer.parseInt(((EditText) findViewById(R.id.edt_num)).getText().toString().trim()));
        if (mListener != null) {
            mListener.buy(mType, bean);
        }
    }
}
