/*
 * Shows a checkout screen for goods passed in as a SendOrderGoods extra, asks the presenter to
 * price them, and lets the user submit the order. bindData serializes the incoming selection to
 * JSON for getOrderAmount. The quote arrives in bindVoucherOrder, is stored in voucherOrderBean,
 * and decides whether a user address is needed (status 1, loaded through setAddressData or picked
 * from the address list) or the store address is shown (status 2). commitOrder builds a new
 * request from that quote plus addressId and the remark, and placeOrderSuccess removes the ordered
 * items from the local shopping-car table before opening payment. getData and commitOrder use
 * mPresenter, which only getPresenter creates.
 */
package com.gr.hj.module.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityConfirmOrderBinding;
import com.gr.hj.dialog.TipDialog;
import com.gr.hj.module.mine.address_mag.activity.AddressListActivity;
import com.gr.hj.module.order.adapter.ConfirmOrderGoodsAdapter;
import com.gr.hj.module.order.presenter.ConfirmOrderPresenter;
import com.gr.hj.module.order.view.IConfirmOrderView;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoodsDao;
import com.gr.hj.utils.Utils;
import com.gr.model.common_entity.AddressListBean;
import com.gr.model.order.ConfirmOrderData;
import com.gr.model.order.OrderResultData;
import com.gr.model.shopcar.SendOrderGoods;
import com.gr.utils.ext.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BasicActivity implements View.OnClickListener, IConfirmOrderView {
    /**
     * Request code for the address list; onActivityResult checks for it to know the reply carries
     * a chosen address.
     */
    public static final int ADDRESS_INT = 1;
    /**
     * -1 means no address has been chosen yet; commitOrder refuses to submit while it is -1 and
     * the quote needs a user address.
     */
    private int addressId = -1;
    private ActivityConfirmOrderBinding mBinding;
    private ConfirmOrderGoodsAdapter mConfirmOrderGoodsAdapter;
    /**
     * group_goods_id is filled only for group quotes in bindVoucherOrder, and group_record_id
     * comes from the incoming selection; each is added to the request only when non-null.
     */
    private String group_goods_id, group_record_id;
    private SendOrderGoods account;
    ConfirmOrderPresenter mPresenter;
    /**
     * Latest quote; it stays null until bindVoucherOrder runs, and commitOrder does nothing while
     * it is null.
     */
    ConfirmOrderData.ConfirmOrder voucherOrderBean;
    TipDialog backDialog;
    private ShoppingCarDatabase mShoppingCarDatabase;
    private DecimalFormat mFormat;
    private MallApplication mMallApplication;
    private ShoppingCarGoodsDao mShoppingCarGoodsDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_confirm_order, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        setTitle("确认订单");
        mFormat = new DecimalFormat("#0.00");
        mMallApplication = (MallApplication) getApplication();
        mShoppingCarDatabase = mMallApplication.getShoppingCarDatabase();
        mShoppingCarGoodsDao = mShoppingCarDatabase.getShoppingCarDao();
        mConfirmOrderGoodsAdapter = new ConfirmOrderGoodsAdapter(this);
    }

    @Override
    public void getDataFromIntent(Intent intent) {

    }

    @Override
    public void bindData() {
        // The object is kept in account so placeOrderSuccess can later delete these same items
        // from the cart.
        account = (SendOrderGoods) getIntent().getSerializableExtra("SendOrderGoods");
        group_record_id = account.getGroup_record_id();
        getData();
    }

    /**
     * Sends the whole incoming selection as JSON; reloadDataIfNetworkError calls it again to retry
     * the quote.
     */
    private void getData() {
        Gson gson = new Gson();
        String s = gson.toJson(account);
        mPresenter.getOrderAmount(s);
    }

    @Override
    public void setListener() {
        mBinding.tvSummit.setOnClickListener(this);
        mBinding.rlAddress.setOnClickListener(this);
        mBinding.rlAddAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_summit:
                commitOrder();
                break;
            case R.id.rl_add_address:
            case R.id.rl_address:
                intent = new Intent(this, AddressListActivity.class);
                // The add-address row and the current-address row open the same list with TYPE 1,
                // and the chosen entry comes back through onActivityResult.
                intent.putExtra("TYPE", 1);
                startActivityForResult(intent, ADDRESS_INT);
                break;
        }
    }

    @Override
    public void setAddressData(List<AddressListBean.AddressInfo> list) {
        // Takes the first returned address as the default. With none, the add-address row is
        // shown, and commitOrder rejects the order until the user picks one.
        if (list != null && list.size() > 0) {
            AddressListBean.AddressInfo addressInfo = list.get(0);
            addressId = addressInfo.getId();
            mBinding.tvAddress.setText(addressInfo.getFull_address());
            mBinding.tvPhone.setText(addressInfo.getTelephone() + " " + addressInfo.getReceiver());
            mBinding.rlAddress.setVisibility(View.VISIBLE);
            mBinding.rlAddAddress.setVisibility(View.GONE);
        } else {
            mBinding.rlAddress.setVisibility(View.GONE);
            mBinding.rlAddAddress.setVisibility(View.VISIBLE);
        }
    }

    private void commitOrder() {
        if (voucherOrderBean == null) {
            return;
        }
        if (voucherOrderBean.getAddress_status() == 1 && addressId == -1) {
            Utils.showToast("请添加收货地址");
        } else {
            SendOrderGoods sendOrderGoods = new SendOrderGoods();
            // store_id is a string in the quote and is parsed to int for the request.
            sendOrderGoods.setStore_id(Integer.parseInt(voucherOrderBean.getStore_id()));
            // The address id is attached only when the quote needs a user address; for status 2
            // the request carries none.
            if (voucherOrderBean.getAddress_status() == 1) {
                sendOrderGoods.setAddress_id(addressId + "");
            }
            sendOrderGoods.setCustomer_remark(mBinding.etRemark.getText().toString());
            if (group_goods_id != null) {
                sendOrderGoods.setGroup_goods_id(group_goods_id);
            }
            if (group_record_id != null) {
                sendOrderGoods.setGroup_record_id(group_record_id);
            }
            List<SendOrderGoods.Goods> list = new ArrayList<>();
            for (ConfirmOrderData.Goods mGoods : voucherOrderBean.getGoods_list()) {
                SendOrderGoods.Goods goods2 = new SendOrderGoods.Goods();
                goods2.setId(mGoods.getId());
                goods2.setQuantity(mGoods.getQuantity());
                // -1 marks goods without a SKU, so the field is left unset. For example, goods
                // with id 8 and sku -1 are sent with only id and quantity.
                if (mGoods.getGoods_sku_id() != -1) {
                    goods2.setGoods_sku_id(mGoods.getGoods_sku_id());
                }
                list.add(goods2);
            }
            sendOrderGoods.setGoods(list);
            Gson gson = new Gson();
            String s = gson.toJson(sendOrderGoods);
            System.out.println("jsonString: " + s);
            mPresenter.commitOrder(s);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused, so each later call returns the same presenter that getData and
        // commitOrder use.
        if (mPresenter == null) {
            mPresenter = new ConfirmOrderPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void onBackPressed() {
        // The dialog is built once and reconfigured on each back press. Cancel only dismisses it;
        // confirm finishes the screen without placing the order.
        if (backDialog == null) {
            backDialog = new TipDialog(this);
        }
        backDialog.hideTitleText();
        backDialog.setMessage("确定要放弃该订单吗?");
        backDialog.setLeftBtnText("我再想想");
        backDialog.setRightBtnText("去意已决");
        backDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        }).setOnSureListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ADDRESS_INT) {
            if (resultCode == RESULT_OK) {
                // Only RESULT_OK replies change the address; a cancelled pick keeps the previous
                // addressId and views.
                AddressListBean.AddressInfo addressInfo = (AddressListBean.AddressInfo) data.getSerializableExtra("bean");
                addressId = addressInfo.getId();
                mBinding.rlAddress.setVisibility(View.VISIBLE);
                mBinding.rlAddAddress.setVisibility(View.GONE);
                mBinding.tvAddress.setText(addressInfo.getFull_address());
                mBinding.tvPhone.setText(addressInfo.getTelephone() + " " + addressInfo.getReceiver());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void placeOrderSuccess(OrderResultData.OrderInfo mOrderInfo) {
        if (account != null) {
            // Deletes each ordered item from the local cart by id and SKU, both passed as strings.
            // For example, id 12 with sku 5 becomes "12" and "5".
            for (SendOrderGoods.Goods goods : account.getGoods()) {
                mShoppingCarGoodsDao.deleteGoods(goods.getId() + "", goods.getGoods_sku_id() + "");
            }
        }
        // Finishing after starting payment takes checkout off the back stack, so leaving payment
        // does not return here.
        PayOrderActivity.startMe(this, mOrderInfo.getOrder_id() + "");
        finish();
    }

    @Override
    public void bindVoucherOrder(ConfirmOrderData.ConfirmOrder mVoucherOrderBean) {
        this.voucherOrderBean = mVoucherOrderBean;
        // Status 1 needs a user address, which is fetched through the presenter. Status 2 shows
        // the store name and address from the quote. Any other value shows neither.
        if (mVoucherOrderBean.getAddress_status() == 1) {
            mPresenter.getAddressList();
        } else if (mVoucherOrderBean.getAddress_status() == 2) {
            mBinding.rlShopAddress.setVisibility(View.VISIBLE);
            mBinding.tvShopNameAddress.setText(mVoucherOrderBean.getName());
            mBinding.tvShopAddress.setText(mVoucherOrderBean.getAddress());
        }
        // is_group_goods 1 marks a group-buy quote: the title changes, the group id is kept for
        // commitOrder, and the discount row is shown.
        if (mVoucherOrderBean.getIs_group_goods() == 1) {
            setTitle("拼团订单");
            group_goods_id = mVoucherOrderBean.getGroup_goods().getGroup_goods_id() + "";
            mBinding.ivGroupWork.setVisibility(View.VISIBLE);
            mBinding.llDiscountAmount.setVisibility(View.VISIBLE);
            mBinding.tvDiscountAmount.setText(mVoucherOrderBean.getDiscount_amount() + "");
        }
        mBinding.tvShopName.setText(mVoucherOrderBean.getName());
        mConfirmOrderGoodsAdapter.setListData(mVoucherOrderBean.getGoods_list());
        mBinding.rvGoods.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.rvGoods.setAdapter(mConfirmOrderGoodsAdapter);
        mBinding.tvTotlproamount.setText(StringUtils.convertPrice2(mVoucherOrderBean.getTotal_amount(), "¥"));
        mBinding.tvTotalFreight.setText(StringUtils.convertPrice2(mVoucherOrderBean.getFreight(), "¥"));
        mBinding.tvMoney.setText(StringUtils.convertPrice2(mVoucherOrderBean.getPayable(), "¥"));
        mBinding.tvNum.setText("共" + mVoucherOrderBean.getGoods_count() + "件");
    }

    @Override
    public void reloadDataIfNetworkError() {
        getData();
    }

    /**
     * The selection travels as a Serializable extra under "SendOrderGoods", the same key bindData
     * reads back.
     */
    public static void startMe(Context context, SendOrderGoods account) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("SendOrderGoods", account);
        context.startActivity(intent);
    }
}
