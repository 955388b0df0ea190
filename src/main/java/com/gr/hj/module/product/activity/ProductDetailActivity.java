/*
 * Shows one product's details and lets the user buy it alone, start a group buy, or add it to the
 * local shopping-cart database. Every onResume asks the presenter for the detail. The presenter's
 * reply in setDataForView stores it, relabels the buttons for group goods, adds a
 * ProductDetailView to the container and refreshes the cart badge. The buttons open a
 * BuyGoodsSkuDialog whose mode depends on isGroup, and the dialog's buy callback either starts
 * ConfirmOrderActivity or writes to the cart DAO. initView must have set up the DAO before
 * setDataForView or buy touches the cart.
 */
package com.gr.hj.module.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityProductTdetailBinding;
import com.gr.hj.module.home.activity.StoreActivity;
import com.gr.hj.module.order.activity.ConfirmOrderActivity;
import com.gr.hj.module.product.presenter.ProductDetailPresenter;
import com.gr.hj.module.product.view.IProductDetailView;
import com.gr.hj.module.product.widget.BuyGoodsSkuDialog;
import com.gr.hj.module.product.widget.ProductDetailView;
import com.gr.hj.module.shopping_car.activity.SingleO2oShopCarActivity;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoods;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoodsDao;
import com.gr.hj.utils.Utils;
import com.gr.model.product_entity.BuyGoodsBean;
import com.gr.model.product_entity.ProductDetailData;
import com.gr.model.shopcar.SendOrderGoods;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class ProductDetailActivity extends BasicActivity implements IProductDetailView, View.OnClickListener, BuyGoodsSkuDialog.BuyGoodsSkuDialogListener {

    public static final String PRODUCT_ID = "product_id";


    private String mProductId;

    private ActivityProductTdetailBinding mBinding;
    private ProductDetailPresenter mPresenter;
    private ProductDetailData.ProductDetail mProductDetail;
    private ProductDetailView detailView;

    /**
     * Passed to ProductDetailView when it is built; false unless the three-argument startMe set
     * it.
     */
    private boolean autoPlay;

    BuyGoodsSkuDialog mBuyGoodsSkuDialog;
    /**
     * -1 until data loads, then the product's is_group_goods; only 1 switches the buttons into
     * group behaviour.
     */
    private int isGroup = -1;
    private ProductDetailData mProductDetailData;
    /**
     * Read from the intent and passed to every detail request; only startMeGroup sets it true.
     */
    private boolean group;
    private MallApplication mMallApplication;
    private ShoppingCarGoodsDao mShoppingCarGoodsDao;
    private ShoppingCarDatabase mShoppingCarDatabase;

    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorWTitleBar));
        StatusBarCompat.changeToLightStatusBar(this);
    }

    public static void startMe(Context context, String product_id) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(PRODUCT_ID, product_id);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String product_id, boolean autoPlay) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(PRODUCT_ID, product_id);
        intent.putExtra("autoPlay", autoPlay);
        context.startActivity(intent);
    }

    public static void startMeGroup(Context context, String product_id) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(PRODUCT_ID, product_id);
        intent.putExtra("group", true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_product_tdetail, null, false);
        setContent(mBinding.getRoot());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first resume and on every return, so the page refreshes after visiting the
        // cart or an order; it relies on mPresenter and mProductId already being set.
        mPresenter.getProductDetail(mProductId, group);
        GSYVideoManager.onResume();
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // Without the extra, mProductId keeps its previous value, null on first launch.
        if (intent.hasExtra(PRODUCT_ID))
            mProductId = intent.getStringExtra(PRODUCT_ID);
        autoPlay = intent.getBooleanExtra("autoPlay", false);
        group = intent.getBooleanExtra("group", false);
    }

    @Override
    public void initView() {
        // The cast requires the application class to be MallApplication; the DAO obtained here is
        // used by totalCarGoodsNum and buy.
        mMallApplication = (MallApplication) getApplication();
        mShoppingCarDatabase = mMallApplication.getShoppingCarDatabase();
        mShoppingCarGoodsDao = mShoppingCarDatabase.getShoppingCarDao();
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new ProductDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void setListener() {
        mBinding.tvShop.setOnClickListener(this);
        mBinding.tvBuyNow.setOnClickListener(this);
        mBinding.tvAddToCart.setOnClickListener(this);
        mBinding.frameCart.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        // Only the title is set here because loading happens in onResume.
        setTitle("商品详情");
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getProductDetail(mProductId, group);
    }

    @Override
    public void setDataForView(ProductDetailData mProductDetailData) {
        // Each resume reloads, so the previous detail view is removed to avoid stacking one per
        // reload.
        mBinding.container.removeAllViews();
        this.mProductDetailData = mProductDetailData;
        this.mProductDetail = this.mProductDetailData.getData();

        this.isGroup = mProductDetail.getIs_group_goods();

        // For group goods, add-to-cart becomes a single purchase at the normal price, and buy-now
        // starts a group at chief_price when is_chief_discount is 1, otherwise at sale_price;
        // other goods keep the layout's labels.
        if (isGroup == 1) {//拼团
            mBinding.tvAddToCart.setText("￥" + mProductDetail.getPrice() + "\n单独购买");
            if (mProductDetail.getGroup_goods().getIs_chief_discount() == 1) {
                mBinding.tvBuyNow.setText("￥" + mProductDetail.getGroup_goods().getChief_price() + "\n发起拼团");
            } else {
                mBinding.tvBuyNow.setText("￥" + mProductDetail.getGroup_goods().getSale_price() + "\n发起拼团");
            }
        }

        // Posted to the UI queue, so detailView is only assigned after this method returns and
        // stays null until then.
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                detailView = new ProductDetailView(ProductDetailActivity.this, autoPlay);
                detailView.setProductDetailData(ProductDetailActivity.this.mProductDetailData);
                mBinding.container.addView(detailView);
            }
        });

        totalCarGoodsNum();
    }

    /**
     * Sums the quantity of every cart row rather than counting rows: rows of 2 and 3 show "5", and
     * an empty cart or a total of 0 hides the badge.
     */
    private void totalCarGoodsNum() {
        int count = 0;
        List<ShoppingCarGoods> goods = mShoppingCarGoodsDao.getAllShoppingCarGoods();
        for (ShoppingCarGoods g : goods) {
            count += g.getNum();

        }
        if (count > 0) {
            mBinding.tvShoppingCartTips.setVisibility(View.VISIBLE);
            mBinding.tvShoppingCartTips.setText("" + count);
        } else {
            mBinding.tvShoppingCartTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailView != null) {
            detailView.destroy();
            detailView = null;
        }

        if (mBuyGoodsSkuDialog != null) {
            mBuyGoodsSkuDialog.dismiss();
            mBuyGoodsSkuDialog = null;
        }

        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_shop:
                StoreActivity.startMe(this, mProductDetailData.getData().getStore_id());
                break;
            case R.id.frame_cart:
                SingleO2oShopCarActivity.startMe(this);
                break;
            // For group goods this button means buy alone, so it opens BUY mode instead of
            // ADD_CAR.
            case R.id.tv_add_to_cart:

                if (isGroup == 1) {
                    mBuyGoodsSkuDialog = new BuyGoodsSkuDialog(this, BuyGoodsSkuDialog.BUY);
                } else {
                    mBuyGoodsSkuDialog = new BuyGoodsSkuDialog(this, BuyGoodsSkuDialog.ADD_CAR);
                }

                mBuyGoodsSkuDialog.setDialogListener(this);
                mBuyGoodsSkuDialog.setGoodsData(mProductDetailData.getData());
                mBuyGoodsSkuDialog.show();

                break;
            // Group goods start a group (GROUP); other goods go straight to a single order (BUY).
            case R.id.tv_buy_now:
                if (isGroup == 1) {
                    mBuyGoodsSkuDialog = new BuyGoodsSkuDialog(this, BuyGoodsSkuDialog.GROUP);
                } else {
                    mBuyGoodsSkuDialog = new BuyGoodsSkuDialog(this, BuyGoodsSkuDialog.BUY);
                }
                mBuyGoodsSkuDialog.setDialogListener(this);
                mBuyGoodsSkuDialog.setGoodsData(mProductDetailData.getData());
                mBuyGoodsSkuDialog.show();
                break;
        }
    }

    /**
     * These callbacks forward dialog events to the current dialog, which exists once a button has
     * opened it.
     */
    @Override
    public void updateUI(double price, int num) {
        mBuyGoodsSkuDialog.updateUI(price, num);
    }

    @Override
    public void reduce(int num) {
        mBuyGoodsSkuDialog.setBuyNum(num);
    }

    @Override
    public void add(int num) {
        mBuyGoodsSkuDialog.setBuyNum(num);
    }


    @Override
    public void buy(int type, BuyGoodsBean bean) {
        // A one-item order; a missing or empty sku is sent as 0.
        if (type == BuyGoodsSkuDialog.BUY) {
            SendOrderGoods sendOrderGoods = new SendOrderGoods();
            sendOrderGoods.setStore_id(bean.getStore_id());

            SendOrderGoods.Goods sendOrderShopsGoods = new SendOrderGoods.Goods();
            sendOrderShopsGoods.setId(Integer.parseInt((bean.getGoodsId())));
            sendOrderShopsGoods.setQuantity(bean.getNum());

            if (bean.getSkuId() != null && !bean.getSkuId().equals("")) {
                sendOrderShopsGoods.setGoods_sku_id(Integer.parseInt((bean.getSkuId())));
            } else {
                sendOrderShopsGoods.setGoods_sku_id(0);
            }

            List<SendOrderGoods.Goods> glist = new ArrayList<>();
            glist.add(sendOrderShopsGoods);
            sendOrderGoods.setGoods(glist);
            ConfirmOrderActivity.startMe(this, sendOrderGoods);

        } else if (type == BuyGoodsSkuDialog.ADD_CAR) {
            // Cart rows are keyed by goods id plus sku id, with "0" for no sku, matching what the
            // insert branch stores so later adds find the same row.
            String SkuId = "0";
            if (bean.getSkuId() != null && !bean.getSkuId().equals("")) {
                SkuId = bean.getSkuId();
            }

            List<ShoppingCarGoods> shoppingCarGoodsList = mShoppingCarGoodsDao.findShoppingCarGoods(bean.getGoodsId(), SkuId);
            // If the row exists, only the first match is updated and its quantity grows, e.g. 2 in
            // the cart plus 3 gives 5.
            if (shoppingCarGoodsList != null && shoppingCarGoodsList.size() > 0) {
                ShoppingCarGoods shoppingCarGoods = shoppingCarGoodsList.get(0);
                int num = shoppingCarGoods.getNum();
                shoppingCarGoods.setNum(num + bean.getNum());
                mShoppingCarGoodsDao.updateShoppingCar(shoppingCarGoods);
                Utils.showToast("加入购物车成功");
            } else {
                ShoppingCarGoods shoppingCarGoods = new ShoppingCarGoods();
                shoppingCarGoods.setGood_id(bean.getGoodsId());
                if (bean.getSkuId() != null && !bean.getSkuId().equals("")) {
                    shoppingCarGoods.setSku_id(bean.getSkuId());
                } else {
                    shoppingCarGoods.setSku_id("0");
                }
                shoppingCarGoods.setNum(bean.getNum());
                mShoppingCarGoodsDao.insertShoppingCar(shoppingCarGoods);
                Utils.showToast("加入购物车成功");
            }

            // Badge recomputed from the database after the write.
            totalCarGoodsNum();
        } else if (type == BuyGoodsSkuDialog.GROUP) {
            // A group order needs at least one delivery address; otherwise only a toast is shown
            // and no order is built.
            if (mProductDetailData.getData().getAddress_list().size() == 0) {
                Utils.showToast("请添加收货地址");
            } else {
                // The order carries the group goods id but no group record id, unlike joining an
                // existing group.
                if (isGroup == 1) {
                    SendOrderGoods sendOrderGoods = new SendOrderGoods();
                    sendOrderGoods.setGroup_goods_id(mProductDetail.getGroup_goods().getId() + "");
                    sendOrderGoods.setStore_id(bean.getStore_id());

                    SendOrderGoods.Goods sendOrderShopsGoods = new SendOrderGoods.Goods();
                    sendOrderShopsGoods.setId(Integer.parseInt((bean.getGoodsId())));
                    sendOrderShopsGoods.setQuantity(bean.getNum());

                    if (bean.getSkuId() != null && !bean.getSkuId().equals("")) {
                        sendOrderShopsGoods.setGoods_sku_id(Integer.parseInt((bean.getSkuId())));
                    } else {
                        sendOrderShopsGoods.setGoods_sku_id(0);
                    }

                    List<SendOrderGoods.Goods> glist = new ArrayList<>();
                    glist.add(sendOrderShopsGoods);
                    sendOrderGoods.setGoods(glist);
                    ConfirmOrderActivity.startMe(this, sendOrderGoods);
                }
            }

        }

        // Dismissed in every branch, including the no-address case.
        mBuyGoodsSkuDialog.dismiss();

    }


}
