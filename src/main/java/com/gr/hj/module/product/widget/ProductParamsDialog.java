/*
 * Shows a product's attribute list in a dialog pinned to the bottom of the screen. The constructor
 * sets the content view, makes the window full width with wrap-content height, dims what lies
 * behind it and binds an adapter over the attribute list. The btn_1 button dismisses it.
 */
package com.gr.hj.module.product.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.gr.hj.R;
import com.gr.hj.module.product.adapter.ProductParamsAdaper;
import com.gr.model.product_entity.ProductDetailBean;
import com.gr.ui.MaxHeightItemListView;

import java.util.List;

public class ProductParamsDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private final MaxHeightItemListView mLvParams;
    private final View mBtn_cancel;
    List<ProductDetailBean.GoodsAttrList> mAttrList;

    /**
     * Uses the share dialog style as the default theme.
     */
    public ProductParamsDialog(Context context, List<ProductDetailBean.GoodsAttrList> attrList) {
        this(context, R.style.ShareDialogStyle, attrList);
    }

    public ProductParamsDialog(Context context, int themeResId, List<ProductDetailBean.GoodsAttrList> attrList) {
        super(context, themeResId);
        mAttrList = attrList;
        mContext = context;
        setContentView(R.layout.dialog_list);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        // 0.8 dims the screen behind strongly, on a 0 to 1 scale.
        lp.dimAmount = 0.8f;
        window.setAttributes(lp);
        // This flag is what makes the dimAmount above take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        mBtn_cancel = findViewById(R.id.btn_1);
        mLvParams = findViewById(R.id.lv_params);
        mBtn_cancel.setOnClickListener(this);

        // The adapter is built once here from the list passed in.
        mLvParams.setAdapter(new ProductParamsAdaper(mContext, mAttrList, R.layout.item_params));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_1:
                dismiss();
                break;
            default:
                break;
        }
    }
}
