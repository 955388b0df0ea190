/*
 * A bottom dialog for picking a SKU and a quantity, opened as BUY, ADD_CAR or GROUP. setGoodsData
 * must run first: it fills the image, name, price and stock, and gives map one empty slot for each
 * spec group. Each onSelected fills one slot, joins the slots into a comma-separated key and looks
 * that key up among the product's spec combinations. The quantity and buy clicks report to
 * BuyGoodsSkuDialogListener, and the quantity field only changes through setBuyNum.
 */
package com.gr.hj.module.product.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.BuyGoodsBean;
import com.gr.model.product_entity.ProductDetailData;

import java.util.ArrayList;
import java.util.List;

public class BuyGoodsSkuDialog extends Dialog implements View.OnClickListener, OnSelectedListener{
    /**
     * Type codes passed to the constructor and handed back through buy(); they decide which price
     * setGoodsData shows.
     */
    public static int BUY = 1;
    public static int ADD_CAR = 2;
    public static int GROUP = 3;
    private final ShoppingSelectView view;
    private final ImageView iv_reduce;
    private final ImageView iv_add;
    private int type;
    private final SimpleDraweeView img_good;
    private final TextView tv_good_name;
    private final TextView tv_price;
    private BuyGoodsBean mBuyGoodsBean;
    private ProductDetailData.ProductDetail mProductDetailData;

    private final TextView tv_buy;
    private final TextView tv_stock;
    private final EditText edt_num;
    private final Context mContext;

    public BuyGoodsSkuDialog(Context context, int type) {
        this(context, R.style.BuyGoodsDialogStyle, type);
    }


    /**
     * Lays the window out full width at the bottom with wrap-content height, then wires the spec
     * selector and the three click targets to this dialog.
     */
    public BuyGoodsSkuDialog(Context context, int themeResId, final int type) {
        super(context, themeResId);
        this.mContext = context;
        this.type = type;
        setContentView(R.layout.dialog_buy_goods_sku);
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.8f;

        win.setAttributes(params);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        //商品图片
        img_good = (SimpleDraweeView) findViewById(R.id.img_good);


        tv_good_name = (TextView) findViewById(R.id.tv_good_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_stock = (TextView) findViewById(R.id.tv_stock);
        edt_num = (EditText) findViewById(R.id.edt_num);
        iv_reduce = (ImageView) findViewById(R.id.iv_reduce);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        view = (ShoppingSelectView) findViewById(R.id.v);
        view.setOnSelectedListener(this);
        tv_buy = (TextView) findViewById(R.id.tv_buy);
        tv_buy.setOnClickListener(this);
        iv_reduce.setOnClickListener(this);
        iv_add.setOnClickListener(this);

    }


    /**
     * listener
     */
    private BuyGoodsSkuDialogListener dialogListener;
    /**
     * skuSize is the number of spec groups and stays 0 when the product has none; num holds the
     * last quantity computed by a click.
     */
    int skuSize = 0;
    int num = 0;

    /**
     * 购买、加减数量及规格选择回调
     */
    public interface BuyGoodsSkuDialogListener {

        void buy(int type, BuyGoodsBean mBuyGoodsBean);

        void reduce(int num);

        void add(int num);

        void updateUI(double price, int stock);

    }

    public void setDialogListener(BuyGoodsSkuDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    /**
     * For GROUP, the chief price is shown when getIs_group_goods() is 1 and the sale price is
     * shown otherwise. With no spec groups the buy button is enabled at once because there is
     * nothing to choose.
     */
    public void setGoodsData(ProductDetailData.ProductDetail initData) {
        mProductDetailData = initData;

        mBuyGoodsBean = new BuyGoodsBean();
        FrescoUtils.showThumb(mProductDetailData.getThumb(), img_good, UIHelper.dip2px(65.0f), UIHelper.dip2px(65.0f));
        tv_good_name.setText(mProductDetailData.getName());
        if (type == BUY) {
            tv_price.setText("¥" + mProductDetailData.getPrice());
        } else if (type == GROUP) {
            if (mProductDetailData.getIs_group_goods() == 1) {
                tv_price.setText("¥" + mProductDetailData.getGroup_goods().getChief_price());
            } else {
                tv_price.setText("¥" + mProductDetailData.getGroup_goods().getSale_price());
            }
        } else if (type == ADD_CAR) {
            tv_price.setText("¥" + mProductDetailData.getPrice());
        }
        tv_stock.setText("库存" + mProductDetailData.getStock());

        if (mProductDetailData.getSpec_list() != null) {
            skuSize = mProductDetailData.getSpec_list().size();
        }
        if (skuSize > 0) {
            for (int k = 0; k < mProductDetailData.getSpec_list().size(); k++) {
                // Empty slots let onSelected set any group's choice by index, in any order.
                map.add(k, "");
            }
            view.setData(mProductDetailData);
        } else {
           tv_buy.setEnabled(true);
        }
    }

    /**
     * Shows a matched SKU's price and stock and re-enables buy, which onSelected may have
     * disabled.
     */
    public void updateUI(double price, int stock) {
        tv_price.setText("¥" + price);
        tv_stock.setText("库存" + stock);
        tv_buy.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if (!isNumValid()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_reduce:
                // Reached only when the field holds a plain integer; other clicks are ignored above.
                num = Integer.parseInt(edt_num.getText().toString().trim()) - 1;
                if (dialogListener != null) {
                    // The clamp means reduce never reports below 0: a field showing "0" gives -1,
                    // which is sent as 0.
                    if (num < 0) {
                        num = 0;
                    }
                    dialogListener.reduce(num);
                }
                break;
            case R.id.iv_add:
                num = Integer.parseInt(edt_num.getText().toString().trim());
                if (dialogListener != null) {
                    // The field is not rewritten here; the listener gets the new count, so "3"
                    // sends add(4).
                    dialogListener.add(++num);
                } else {
                    num++;
                }
                break;
            case R.id.tv_buy:
                // The bean carries the store id, the typed quantity, the goods id and whatever SKU
                // id and spec entry onSelected last stored.
                mBuyGoodsBean.setStore_id(mProductDetailData.getStore_id());
                num = (Integer.parseInt(edt_num.getText().toString().trim()));
                mBuyGoodsBean.setNum(num);
                mBuyGoodsBean.setGoodsId(mProductDetailData.getId() + "");
                if (dialogListener != null) {
                    dialogListener.buy(type,mBuyGoodsBean);
                }
                break;
        }

    }


    @Override
    public void onSelected(int ProSelection, String skuId, int position) {
        List<ProductDetailData.SpecList> specList = mProductDetailData.getSpec_list();
        final ProductDetailData.SpecList proSelection = specList.get(ProSelection);
        final List<ProductDetailData.SpecAttr> list = proSelection.getList();
        ProductDetailData.SpecAttr mSpecAttr = list.get(position);
        map.set(ProSelection, mSpecAttr.getId() + "");
        // Unchosen slots stay empty, so slots [12][ ][30] give the key "12,,30" once the trailing
        // comma is removed below.
        if (map.size() == specList.size()) {
            StringBuffer str = new StringBuffer();
            for (int i = 0; i < map.size(); i++) {
                str.append(map.get(i));
                str.append(",");

            }
            str = str.deleteCharAt(str.length() - 1);

            List<ProductDetailData.SpecAttrAll> mSpecAttrAllList = mProductDetailData.getSpec_attr();
            // Every combination checked before a match disables buy. On a match the listener gets
            // its price and stock, the bean takes its SKU, and the method returns, leaving buy
            // disabled unless something such as updateUI enables it again.
            for (int i = 0; i < mSpecAttrAllList.size(); i++) {
                ProductDetailData.SpecAttrAll specAttrALL = mSpecAttrAllList.get(i);
                if (str.toString().equals(specAttrALL.getSpec_id_text())) {
                    if (dialogListener != null) {
                        dialogListener.updateUI(specAttrALL.getPrice(), specAttrALL.getStock());
                    }
                    mBuyGoodsBean.setSkuId(specAttrALL.getId());
                    mBuyGoodsBean.setSpecAttrAll(specAttrALL);
                    return;
                } else {
                    tv_buy.setEnabled(false);
                }

            }
        }
    }

    /**
     * The chosen attribute id for each spec group, in group order; setGoodsData fills it with
     * empty strings.
     */
    private final List<String> map = new ArrayList<>();

    /**
     * The only place this class writes the quantity field.
     */
    public void setBuyNum(int num) {
        edt_num.setText(num+"");
    }

    /**
     * Click handling is skipped when this fails, for example on an empty field, a lone "-" or a
     * number beyond int range.
     */
    protected boolean isNumValid() {
        try {
            Integer.parseInt(edt_num.getText().toString().trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void dismiss() {
        // With the product cleared, setGoodsData must run again before the dialog is reused, since
        // clicks and selections read mProductDetailData.
        mProductDetailData = null;
        super.dismiss();
    }
}
