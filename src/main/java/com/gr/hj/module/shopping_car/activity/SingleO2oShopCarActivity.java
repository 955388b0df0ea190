/*
 * Shows a shopping cart built from goods kept in the local database. Each resume reads every
 * stored row, sends them as JSON to the presenter and receives store-grouped cart data back
 * through setShoppingCartData, which fills the adapter. Adapter callbacks and buttons change the
 * shared ShoppingCart list, write quantities or deletions back to the DAO and recompute the bottom
 * total. Selection is kept within one store, tracked by shopIndex, and checkout passes the
 * selected goods with that store's id to ConfirmOrderActivity.
 */
package com.gr.hj.module.shopping_car.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityShopCartBinding;
import com.gr.hj.module.order.activity.ConfirmOrderActivity;
import com.gr.hj.module.shopping_car.adapter.ShoppingCartAdapter;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoods;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoodsDao;
import com.gr.hj.module.shopping_car.presenter.ShoppingCartPresenter;
import com.gr.hj.module.shopping_car.view.ShoppingCartView;
import com.gr.hj.utils.Utils;
import com.gr.model.shopcar.SendOrderGoods;
import com.gr.model.shopcar.ShoppingCartData;
import com.gr.model.shopcar.ShoppingGood;

import java.util.ArrayList;
import java.util.List;

public class SingleO2oShopCarActivity extends BasicActivity implements ShoppingCartView, ShoppingCartAdapter.AdapterBtnListener {
    ActivityShopCartBinding mBinding;
    ShoppingCartPresenter mPresenter;
    /**
     * Index of the store whose goods are currently selected; -1 means none yet, so the first check
     * always takes the clear-other-stores branch.
     */
    int shopIndex = -1;
    /**
     * Filled only at checkout with the id of the store owning the selected goods; if several
     * stores had selections, the last one scanned wins.
     */
    int storeId;

    private ShoppingCarDatabase mShoppingCarDatabase;
    private ShoppingCarGoodsDao mShoppingCarGoodsDao;
    private MallApplication mMallApplication;

    private ShoppingCartAdapter mShoppingCartAdapter;
    /**
     * Stays null until the presenter delivers data; cound checks for null, while the click and
     * adapter handlers index into it directly.
     */
    List<ShoppingCartData.ShoppingCart> ShoppingCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and then handed to setContent, which places the root view in
        // the activity.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_shop_cart, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        // The cart database is held by the application, so every screen reads and writes the same
        // rows through this DAO.
        mMallApplication = (MallApplication) getApplication();
        mShoppingCarDatabase = mMallApplication.getShoppingCarDatabase();
        mShoppingCarGoodsDao = mShoppingCarDatabase.getShoppingCarDao();


        mShoppingCartAdapter = new ShoppingCartAdapter(this);
        // A grid with span count 1 lays the stores out as a single-column list.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.recyclerView.setAdapter(mShoppingCartAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the cart match the database again when returning from
        // another screen.
        getNetData();
    }

    private void getNetData() {
        //更新购物车 从数据库读取数据

        try {
            List<ShoppingCarGoods> getAll = mShoppingCarGoodsDao.getAllShoppingCarGoods();
            List<ShoppingGood> list = new ArrayList<>();
            for (ShoppingCarGoods item : getAll) {
                ShoppingGood parms = new ShoppingGood();
                // A non-numeric good id throws NumberFormatException here; the catch below only
                // logs it, so the screen keeps its previous state.
                parms.setId(Integer.parseInt(item.getGood_id()));
                // A null or empty sku is sent as 0, e.g. sku "" gives 0 and sku "12" gives 12.
                if (item.getSku_id() != null && !item.getSku_id().equals("")) {
                    parms.setGoods_sku_id(Integer.parseInt(item.getSku_id()));
                } else {
                    parms.setGoods_sku_id(0);
                }
                parms.setQuantity(item.getNum());
                list.add(parms);
            }

            // Only a non-empty cart reaches the presenter; an empty database switches straight to
            // the empty view without a request.
            if (list.size() > 0) {
                String mData = new Gson().toJson(list);
                // mPresenter must already exist through getPresenter; the reply comes back in
                // setShoppingCartData.
                mPresenter.getCartList(mData);
            } else {
                mBinding.emptyView.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.linearBottomLayout.setVisibility(View.GONE);
                mBinding.tbEdit.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setListener() {
        mShoppingCartAdapter.setAdapterBtnListener(this);
        // The toggle switches between settling and editing; its click is handled in onClick.
        mBinding.tbEdit.setOnClickListener(this);
        mBinding.tbEdit.setChecked(false);
        mBinding.orderDetails.setOnClickListener(this);
        mBinding.cartDelete.setOnClickListener(this);
    }

    @Override
    public void bindData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_edit: {
                ToggleButton tb = (ToggleButton) v;                         //购物车编辑 完成切换
                // Checked means edit mode: the settle button is hidden and the delete button shown
                // in its place.
                if (tb.isChecked()) {
                    mBinding.orderDetails.setVisibility(View.GONE);
                    mBinding.cartDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.orderDetails.setVisibility(View.VISIBLE);
                    mBinding.cartDelete.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.order_details : {
                //结算
                List<ShoppingCartData.ShoppingCartGoods> selectdList = new ArrayList<>();
                // Gathers selected goods from every store; check and checkShop keep the selection
                // inside one store, so storeId ends up as that store's id.
                for (int i = 0; i < ShoppingCart.size(); i++) {
                    for (int j = 0; j < ShoppingCart.get(i).getGoods_list().size(); j++) {
                        if (ShoppingCart.get(i).getGoods_list().get(j).isSelect()) {
                            selectdList.add(ShoppingCart.get(i).getGoods_list().get(j));
                            storeId = ShoppingCart.get(i).getId();
                        }
                    }
                }

                // With nothing selected, a toast is shown and no order screen opens.
                if (selectdList.size() <= 0) {
                    Utils.showToast("请选中商品");
                    return;
                }
                SendOrderGoods sendOrderGoods = new SendOrderGoods();
                sendOrderGoods.setStore_id(storeId);
                List<SendOrderGoods.Goods> cartListData = new ArrayList<>();

                for (ShoppingCartData.ShoppingCartGoods item : selectdList) {
                    SendOrderGoods.Goods parms = new SendOrderGoods.Goods();
                    // The id is turned into a string and parsed back to an int before being copied
                    // into the order item.
                    parms.setId(Integer.parseInt(item.getId() + ""));
                    parms.setQuantity(item.getQuantity());
                    parms.setGoods_sku_id(item.getGoods_sku_id());

                    cartListData.add(parms);
                }
                sendOrderGoods.setGoods(cartListData);

                //启动方法订单界面
                ConfirmOrderActivity.startMe(this, sendOrderGoods);
                break;
            }
            case R.id.cart_delete : {
                List<ShoppingCartData.ShoppingCartGoods> selectdList = new ArrayList<>();
                for (int i = 0; i < ShoppingCart.size(); i++) {
                    for (int j = 0; j < ShoppingCart.get(i).getGoods_list().size(); j++) {
                        if (ShoppingCart.get(i).getGoods_list().get(j).isSelect()) {
                            selectdList.add(ShoppingCart.get(i).getGoods_list().get(j));
                        }
                    }
                }

                if (selectdList.size() <= 0) {
                    Utils.showToast("请选中商品");
                    return;
                }

                // Each selected row is deleted by good id and sku, both as strings, and getNetData
                // then rebuilds the list from what remains.
                for (ShoppingCartData.ShoppingCartGoods item : selectdList) {
                    mShoppingCarGoodsDao.deleteGoods(item.getId()+"", item.getGoods_sku_id()+"");
                }
                getNetData();
                break;
            }
        }
    }


    @Override
    public BasePresenter getPresenter() {
        // Created once and reused, so getNetData and the base class share the same presenter.
        if (mPresenter == null) {
            mPresenter = new ShoppingCartPresenter(this, this);
        }
        return mPresenter;
    }


    public static void startMe(Context context) {
        Intent intent = new Intent(context, SingleO2oShopCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setShoppingCartData(List<ShoppingCartData.ShoppingCart> listData) {
        // Replaces the list that the adapter and every handler below index into by store and good
        // position.
        this.ShoppingCart = listData;

        // With no stores left, the edit toggle and bottom bar are hidden, since nothing could be
        // selected or deleted.
        if (this.ShoppingCart.size() > 0) {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.tbEdit.setVisibility(View.VISIBLE);
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.linearBottomLayout.setVisibility(View.VISIBLE);

            mShoppingCartAdapter.setListData(this.ShoppingCart);
            mShoppingCartAdapter.notifyDataSetChanged();
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.tbEdit.setVisibility(View.GONE);
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.linearBottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void add(int parentPsi, int childPsi) {
        // parentPsi picks the store and childPsi the good within that store's goods list.
        int num = ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getQuantity();
        num++;
        ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).setQuantity(num);

        mShoppingCartAdapter.notifyDataSetChanged();
        // Saves the new quantity under the good's id and sku so the next reload sends it to the
        // presenter.
        mShoppingCarGoodsDao.updateGoods(ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getId() + "",
                ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getGoods_sku_id() + "",
                ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getQuantity() + "");
        // The total is recomputed because the quantity of a selected good may have changed.
        mBinding.tvAllTotle.setText("合计：¥" + cound());
    }

    @Override
    public void reduce(int parentPsi, int childPsi) {
        int num = ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getQuantity();
        num--;

        // Quantity floors at 1: reducing from 1 gives 0, which is reset to 1, so this button never
        // removes a good; removal goes through cart_delete.
        if (num <= 0) {
            num = 1;
        }

        ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).setQuantity(num);
        mShoppingCartAdapter.notifyDataSetChanged();
        mShoppingCarGoodsDao.updateGoods(ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getId() + "",
                ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getGoods_sku_id() + "",
                ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).getQuantity() + "");
        mBinding.tvAllTotle.setText("合计：¥" + cound());
    }

    @Override
    public void check(int parentPsi, int childPsi) {
        // Tapping a good in a different store first clears every store and good, e.g. store 0 has
        // two selected, tapping in store 1 leaves only that one good selected.
        if (parentPsi != shopIndex) { //选中不同的店铺数据,之前的店铺数据全部清空
            for (int i = 0; i < ShoppingCart.size(); i++) {
                ShoppingCart.get(i).setSelect(false);
                for (int j = 0; j < ShoppingCart.get(i).getGoods_list().size(); j++) {
                    ShoppingCart.get(i).getGoods_list().get(j).setSelect(false);
                }
            }

            boolean selected = ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).isSelect();
            ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).setSelect(!selected);
            shopIndex = parentPsi;
        } else {
            boolean selected = ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).isSelect();
            ShoppingCart.get(parentPsi).getGoods_list().get(childPsi).setSelect(!selected);
        }

        // Counts the selected goods in this store to set the store checkbox: all selected checks
        // it, fewer unchecks it.
        int total = ShoppingCart.get(parentPsi).getGoods_list().size();
        int selecteNum = 0;
        for (int i = 0; i < total; i++) {
            if (ShoppingCart.get(parentPsi).getGoods_list().get(i).isSelect()) {
                selecteNum++;
            }
        }

        if (selecteNum > 0) {
            if (total == selecteNum) {
                ShoppingCart.get(parentPsi).setSelect(true);
            } else {
                ShoppingCart.get(parentPsi).setSelect(false);
            }
        } else {
            ShoppingCart.get(parentPsi).setSelect(false);
        }

        mShoppingCartAdapter.notifyDataSetChanged();
        mBinding.tvAllTotle.setText("合计：¥" + cound());
    }

    @Override
    public void checkShop(int parentPsi) {
        boolean checkStatus = ShoppingCart.get(parentPsi).isSelect(); //当前状态

        // A fully selected store is cleared; other stores are already unselected.
        if (checkStatus) { //全选变未选
            ShoppingCart.get(parentPsi).setSelect(false);
            for (int j = 0; j < ShoppingCart.get(parentPsi).getGoods_list().size(); j++) {
                ShoppingCart.get(parentPsi).getGoods_list().get(j).setSelect(false);
            }
        } else { //未全选变全选  把其他店铺数据清空
            // Selecting a whole store first clears every other store so the selection stays within
            // one store.
            for (int i = 0; i < ShoppingCart.size(); i++) {
                ShoppingCart.get(i).setSelect(false);
                for (int j = 0; j < ShoppingCart.get(i).getGoods_list().size(); j++) {
                    ShoppingCart.get(i).getGoods_list().get(j).setSelect(false);
                }
            }

            ShoppingCart.get(parentPsi).setSelect(true);
            for (int j = 0; j < ShoppingCart.get(parentPsi).getGoods_list().size(); j++) {
                ShoppingCart.get(parentPsi).getGoods_list().get(j).setSelect(true);
            }
        }

        mShoppingCartAdapter.notifyDataSetChanged();
        // Set even after deselecting, so a later check in the same store toggles without clearing.
        shopIndex = parentPsi;
        mBinding.tvAllTotle.setText("合计：¥" + cound());
    }

    /**
     * Sums price times quantity of selected goods, e.g. 2 × 12.5 plus 1 × 3.0 gives 28.0; returns
     * 0 when the list is null.
     */
    private double cound() {
        double count = 0;
        if (ShoppingCart != null) {
            for (int i = 0; i < ShoppingCart.size(); i++) {
                for (int j = 0; j < ShoppingCart.get(i).getGoods_list().size(); j++) {
                    if (ShoppingCart.get(i).getGoods_list().get(j).isSelect()) {
                        count += ShoppingCart.get(i).getGoods_list().get(j).getPrice() * ShoppingCart.get(i).getGoods_list().get(j).getQuantity();
                    }
                }
            }
        }
        return count;
    }
}
