/*
 * Shopping-cart screen: it lists cart shops and their items in a two-column grid and keeps
 * selection state in the CartShop and CartItem objects held in mDatas. It also recomputes counts
 * and subtotals and hands network work to the presenter. When the presenter delivers a list
 * through setDataForCart, the list is copied into mDatas, fed to the adapter, flattened into tree
 * rows, and earlier selections are restored from the cache. Check-box callbacks from the adapter
 * update the shop and select-all flags and then call calculate. The presenter is created lazily in
 * getPresenter, and most handlers use it without a null check.
 */
package com.gr.hj.module.shopping_car.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gr.hj.MallApplication;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.HasHeadDividerGridForCarItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.databases.business.ShopCartOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.home.adapter.TreeBean;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.shopping_car.adapter.O2oCartAdapter;
import com.gr.hj.module.shopping_car.db.ShoppingCarDatabase;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoods;
import com.gr.hj.module.shopping_car.db.ShoppingCarGoodsDao;
import com.gr.hj.module.shopping_car.presenter.O2oCartPresenter;
import com.gr.hj.module.shopping_car.view.IO2oCartView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.model.common_entity.CartHistory;
import com.gr.model.home.HomeProductData;
import com.gr.model.shopcar.CartItem;
import com.gr.model.shopcar.CartShop;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarFragment extends BasicFragment
        implements IO2oCartView, O2oCartAdapter.ClickCheckBox {
    /**
     * Error kinds stored in mErrorType; reloadDataIfNetworkError reads it to decide whether to
     * retry the cart or the recommendation request.
     */
    private static final int ERROR_CART_DATA = 1;
    private static final int ERROR_RECOMMEND_PRODUCT = 2;
    private ImageView mIvBack;
    TextView mTvPay;
    private ImageView mScrollTopView;
    private TextView mTvAllTotle;
    private TextView tv_delete, tv_gogo;
    private SmartRefreshLayout mPullToRefreshRecyclerView;
    private RecyclerView mRecyclerView;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private O2oCartAdapter mAdapter;
    private ToggleButton tbEdit;
    private LinearLayout mBottomLayout;
    private NoThingFoot mNoThingFoot;
    private CheckBox cbAll;
    private LinearLayout mEmptyCartHead;
    private DecimalFormat mFormat;
    /**
     * Shared model list for the whole screen: check flags and subtotals are written into these
     * objects, setDataForCart refills it in place, and cartEmpty clears it.
     */
    List<CartShop> mDatas;
    O2oCartPresenter mPersenter;
    /**
     * Keeps product ids through addProductId/removeProductId in checkAll, and its history is read
     * back in filterShopCartByCache to restore checks after a reload.
     */
    private ShopCartOperation mShopCartOperation;
    /**
     * Starts as the cart error so that a retry before any failure reloads the cart.
     */
    private int mErrorType = ERROR_CART_DATA;
    private CartFragmentListener mListener;
    private MallApplication mMallApplication;
    private ShoppingCarDatabase mShoppingCarDatabase;
    private ShoppingCarGoodsDao mShoppingCarGoodsDao;

    /**
     * Read only once in initView, so it must be set before the view is built.
     */
    public boolean isShowBack;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_shop_car, null);
        // Two-decimal pattern; format(0) yields "0.00", which calculate uses for the empty total.
        mFormat = new DecimalFormat("0.00");
        mIvBack = (ImageView) view.findViewById(R.id.back);
        if (isShowBack) {
            mIvBack.setVisibility(View.VISIBLE);
        } else {
            mIvBack.setVisibility(View.INVISIBLE);
        }
        mTvPay = (TextView) view.findViewById(R.id.order_details);
        mTvAllTotle = (TextView) view.findViewById(R.id.tv_all_totle);
        tv_delete = (TextView) view.findViewById(R.id.cart_delete);
        mScrollTopView = (ImageView) view.findViewById(R.id.iv_scroll_top);
        cbAll = (CheckBox) view.findViewById(R.id.cart_checkAll);
        tbEdit = (ToggleButton) view.findViewById(R.id.tb_edit);
        mBottomLayout = (LinearLayout) view.findViewById(R.id.linear_bottom_layout);
        mPullToRefreshRecyclerView = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Must run after mPullToRefreshRecyclerView and mRecyclerView are found, because it
        // configures both; it also creates mAdapter, which bindData and setListener then use.
        initHeaderAndFooter();
        // Inflated once and reused: cartEmpty adds it as a header and setDataForCart removes it.
        mEmptyCartHead = (LinearLayout) View.inflate(getContext(), R.layout.layout_empty_cart_head, null);
        tv_gogo = (TextView) mEmptyCartHead.findViewById(R.id.tv_gogo);

        // The DAO obtained here is the one onResume queries.
        mMallApplication = (MallApplication) getActivity().getApplication();
        mShoppingCarDatabase = mMallApplication.getShoppingCarDatabase();
        mShoppingCarGoodsDao = mShoppingCarDatabase.getShoppingCarDao();

        return view;
    }

    private void initHeaderAndFooter() {
        mNoThingFoot = new NoThingFoot(getContext());
        // Fully transparent footer background, so the footer does not paint over the list.
        mNoThingFoot.setFootBgColor(Color.parseColor("#00000000"));
        mPullToRefreshRecyclerView.setRefreshFooter(mNoThingFoot);
        // Keeps the footer shown right after the last row once no more data is flagged.
        mPullToRefreshRecyclerView.setEnableFooterFollowWhenNoMoreData(true);

        mAdapter = new O2oCartAdapter(getContext());
        mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        // Two spans per row; the custom decoration draws dividers that account for the header
        // rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        HasHeadDividerGridForCarItemDecoration decoration = new HasHeadDividerGridForCarItemDecoration(getContext());
        decoration.setDrawable(R.drawable.shape_recyclerview_dirver);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mHeaderAndWrapper);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads every locally stored cart row on the calling thread and prints it as JSON to
        // standard output; the UI is not touched.
        List<ShoppingCarGoods>shoppingCarAllGoods =  mShoppingCarGoodsDao.getAllShoppingCarGoods();
        String jsonString = new Gson().toJson(shoppingCarAllGoods);
        System.out.println("jsonString: "+jsonString);
    }

    @Override
    public void onPause() {
        // Dismisses any count-input dialog the adapter opened before the fragment goes to the
        // background.
        mAdapter.hideInputDialog();
        super.onPause();
    }

    @Override
    public void bindData() {
        getArguments();
        mShopCartOperation = new ShopCartOperation();
        // mDatas is created here, and checkAll, calculate and the click callbacks index into it,
        // so this must run before any of them.
        mDatas = new ArrayList<CartShop>();
        mAdapter.setOnClickCheckBox(this);


    }

    @Override
    public void setListener() {
        mIvBack.setOnClickListener(this);
        mScrollTopView.setOnClickListener(this);
        mTvPay.setOnClickListener(this);
        tbEdit.setOnClickListener(this);
        tbEdit.setChecked(false);
        cbAll.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        tv_gogo.setOnClickListener(this);
        mAdapter.setOnClickCheckBox(this);

        mPullToRefreshRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh needs a user id; without one the spinner is stopped at once so it does
                // not hang.
                if (TextUtils.isEmpty(UserOperation.getInstance().getUserId())) {
                    ToastUtils.show(getContext(), "请先登录");
                    mPullToRefreshRecyclerView.finishRefresh();
                } else {
                    // The recommendation page goes back to 1 and the bottom products are cleared
                    // before the cart reloads, so the guess list starts over.
                    mPersenter.setCurrentPage(1);
                    mAdapter.clearBottomProduct();
                    mPersenter.getCartList(false);
                }
            }
        });
        mPullToRefreshRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only pages recommendations; the cart itself is loaded in one request.
                mPersenter.getMoreGuessDatas();
            }
        });


        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading pauses while a fling settles and resumes when the list is idle or
                // being dragged.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_scroll_top:
                mRecyclerView.scrollToPosition(0);
                // The scroll-to-top button hides itself after jumping.
                mScrollTopView.setVisibility(View.GONE);
                break;
            case R.id.order_details:
                if (null != mPersenter) {
                    // The whole list is passed; which items to pay for is carried by their checked
                    // flags.
                    mPersenter.goPay(mDatas);
                }
                break;
            case R.id.tb_edit:
                // Edit mode swaps the pay button for delete and hides the total (INVISIBLE keeps
                // its space), then switches the adapter's mode.
                if (tbEdit.isChecked()) {
                    mTvPay.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.VISIBLE);
                    mTvAllTotle.setVisibility(View.INVISIBLE);
                    mAdapter.setEdit(true);
                } else {
                    mTvPay.setVisibility(View.VISIBLE);
                    tv_delete.setVisibility(View.GONE);
                    mTvAllTotle.setVisibility(View.VISIBLE);
                    mAdapter.setEdit(false);
                }
                // The list refresh is posted 100 ms later on the RecyclerView's handler instead of
                // running inline.
                mRecyclerView.postDelayed(new Runnable() {
                    public void run() {
                        mHeaderAndWrapper.notifyDataSetChanged();
                    }
                }, 100);
                break;
            case R.id.cart_checkAll:
                // The click has already toggled the box, so isChecked is the new state to apply.
                boolean select = cbAll.isChecked();
                checkAll(select);
                break;
            case R.id.cart_delete:
                if (null != mPersenter) {
                    mPersenter.delete(mDatas);
                }
                break;
            case R.id.tv_gogo:
                if (null != mListener) {
                    // Asks the host to switch to tab index 1; nothing happens if no listener is
                    // set.
                    mListener.onSelectTab(1);
                }

                break;
            default:
                break;
        }
    }

    public List<CartShop> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<CartShop> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets every shop and every item to select and mirrors each item id, as a String, into
     * mShopCartOperation, then recomputes totals.
     */
    private void checkAll(boolean select) {
        for (int i = 0; i < mDatas.size(); i++) {
            CartShop cartShop = mDatas.get(i);
            cartShop.setChecked(select);
            List<CartItem> products = cartShop.getProducts();
            for (int j = 0; j < products.size(); j++) {
                CartItem cartItem = products.get(j);
                cartItem.setChecked(select);
                if (select) {
                    mShopCartOperation.addProductId(cartItem.getId() + "");
                } else {
                    mShopCartOperation.removeProductId(cartItem.getId() + "");
                }
            }
        }
        calculate();

    }

    /**
     * An item counts only if it is checked, on sale (isOnSale 1), not sold out (isSellOut 0) and
     * its goodsCount is at least salesNumber. Example: price "12.50" with count 2 adds 25.0 to the
     * shop subtotal and 2 to count. The grand total is not summed here: the presenter computes it
     * and returns it through bindAmount.
     */
    private void calculate() {
        int count = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            float sum = 0;
            CartShop cartShop = mDatas.get(i);
            List<CartItem> products = cartShop.getProducts();
            for (int j = 0; j < products.size(); j++) {
                CartItem cartItem = products.get(j);
                if (cartItem.isChecked() && cartItem.getIsOnSale() == 1 && cartItem.getIsSellOut() == 0 && cartItem.getGoodsCount() >= cartItem.getSalesNumber()) {
                    // parseDouble throws NumberFormatException if the price string is not numeric.
                    sum += Double.parseDouble(cartItem.getSpecSellingPrice()) * cartItem.getGoodsCount();
                    count += cartItem.getGoodsCount();
                }
            }
            cartShop.setSubTotle(sum);
        }

        setPayNum(count);
        // Only the zero case writes the total locally; any other total waits for bindAmount.
        if (count == 0) {
            mTvAllTotle.setText("总计:¥ " + mFormat.format(0));
        }

        // Posted 200 ms later; mPersenter must exist by then or this throws.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHeaderAndWrapper.notifyDataSetChanged();
                mPersenter.getSelectAmount(mDatas);
            }
        }, 200);
    }

    public void setPayNum(int count) {
        // The count is capped for display: 5 shows "结算(5)" and 100 shows "结算(99+)".
        mTvPay.setText("结算("
                + (count > 99 ? "99+" : count) + ")");
    }

    @Override
    public BasePresenter getPresenter() {
        // Created on first call and reused afterwards, so every handler shares one presenter.
        if (null == mPersenter) {
            mPersenter = new O2oCartPresenter(getContext(), this);
        }
        return mPersenter;
    }

    @Override
    public void showView() {
        mBottomLayout.setVisibility(View.VISIBLE);
        mPullToRefreshRecyclerView.setVisibility(View.VISIBLE);
        tbEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void addDataForProducts(HomeProductData productData, int pages) {

    }

    @Override
    public void cartEmpty() {
        // Removing before adding keeps the header from being added twice when empty results
        // repeat.
        mHeaderAndWrapper.removeHeadView(mEmptyCartHead);
        mHeaderAndWrapper.addHeaderView(mEmptyCartHead);
        mShopCartOperation.clearProducts();
        mPullToRefreshRecyclerView.finishRefresh();
        mBottomLayout.setVisibility(View.GONE);
        if (null != mListener) {
            mListener.onSetCartNum(0);
        }
        tbEdit.setVisibility(View.INVISIBLE);
        // Both the model list and the adapter rows are cleared; totals are not recalculated here.
        mDatas.clear();
        mAdapter.clearAllData();
        mHeaderAndWrapper.notifyDataSetChanged();
    }

    /**
     * True only if every shop is checked; an empty mDatas also gives true, which checks the
     * select-all box.
     */
    private void checkSelectAll() {
        boolean flag = true;
        for (int i = 0; i < mDatas.size(); i++) {
            CartShop cartShop = mDatas.get(i);
            if (!cartShop.isChecked()) {
                flag = false;
                break;
            }
        }
        cbAll.setChecked(flag);
    }

    @Override
    public void clickGroupCheckBox(int position, boolean isChecked) {
        CartShop cartShop = mDatas.get(position);
        List<CartItem> products = cartShop.getProducts();
        if (null != products && products.size() > 0) {
            for (int i = 0; i < products.size(); i++) {
                CartItem cartItem = products.get(i);
                cartItem.setChecked(isChecked);
            }
        }

        checkSelectAll();
        calculate();
    }

    @Override
    public void clickChildCheckBox(int groupPosition, int childPosition, boolean isChildChecked) {
        CartShop cartShop = mDatas.get(groupPosition);
        // Checking an item marks the shop only if all its items are now checked. Unchecking clears
        // the shop and select-all flags at once, without scanning.
        if (isChildChecked) {
            checkShopState(cartShop);
            checkSelectAll();
        } else {
            cartShop.setChecked(false);
            cbAll.setChecked(false);
        }

        calculate();
    }

    /**
     * Sets the shop's flag to true only when no item is unchecked; a shop with an empty product
     * list becomes checked.
     */
    private void checkShopState(CartShop mGroup) {
        boolean flag = true;
        List<CartItem> products = mGroup.getProducts();
        for (int j = 0; j < products.size(); j++) {
            CartItem cartItem = products.get(j);
            if (!cartItem.isChecked()) {
                flag = false;
                break;
            }
        }
        mGroup.setChecked(flag);
    }

    @Override
    public void clickAddOrReduceNum(int groupPosition) {
        // A quantity change only needs the totals recomputed; the count itself is updated
        // elsewhere.
        calculate();
    }

    @Override
    public void updataGoodCount(CartItem cartItem, String count) {
        // The new quantity is passed on as the String it arrived as.
        mPersenter.updateGoodsCount(cartItem, count);
    }

    @Override
    public void addToCart(String specId, String goodId) {
        // Guests are sent to login and the presenter is not called.
        if (!UserOperation.getInstance().isUserLogin()) {
            LoginActivity.startMeToast(getActivity(), LoginActivity.LOGIN_JUMP_BACK);
            return;
        }
        mPersenter.addToCart(specId, goodId);
    }

    @Override
    public void setDataForCart(List<CartShop> list) {
        // Order matters: stop the spinners, drop the empty header, replace mDatas in place, reset
        // the adapter, restore the cached checks, build the flattened rows, and only then compute
        // totals and the select-all state.
        loadComplete();
        mHeaderAndWrapper.removeHeadView(mEmptyCartHead);
        mDatas.clear();
        mDatas.addAll(list);
        mAdapter.clearAllData();
        mHeaderAndWrapper.notifyDataSetChanged();
        mAdapter.setCartData(list);
        // Each restored item goes through clickChildCheckBox, which runs calculate, so every match
        // also posts a delayed notify and amount request.
        filterShopCartByCache(list);
        handleTreeBean(list);
        mHeaderAndWrapper.notifyDataSetChanged();
        calculate();
        // Marks the list as having no more data, so the footer shows after the last row.
        mPullToRefreshRecyclerView.setNoMoreData(true);
        checkSelectAll();
    }

    @Override
    public void setDomain(String domain) {
        mAdapter.setImgDomain(domain);
    }

    /**
     * Flattens shops into adapter rows: first is the shop index and second the item index.
     * Example: shop 0 with two items and shop 1 with none gives HEAD(0), PRODUCT(0,0),
     * PRODUCT(0,1), GROUP_LINE(0), HEAD(1), GROUP_LINE(1).
     */
    private void handleTreeBean(List<CartShop> list) {
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                // shop row
                TreeBean treeBean = new TreeBean();
                treeBean.first = i;
                treeBean.type = O2oCartAdapter.TYPE_HEAD;
                mAdapter.addOneTreeData(treeBean);
                if (!ListUtils.isEmpty(list.get(i).getProducts())) {
                    for (int j = 0; j < list.get(i).getProducts().size(); j++) {
                        // product row
                        TreeBean subTreeBean = new TreeBean();
                        subTreeBean.first = i;
                        subTreeBean.second = j;
                        subTreeBean.type = O2oCartAdapter.TYPE_PRODUCT;
                        mAdapter.addOneTreeData(subTreeBean);
                    }
                }
                // filler row after each shop
                TreeBean fillTem = new TreeBean();
                fillTem.type = O2oCartAdapter.TYPE_GROUP_LINE;
                fillTem.first = i;
                mAdapter.addOneTreeData(fillTem);

            }
        }
    }

    @Override
    public void getDataFail(int position) {
        loadComplete();
        // Only values of 1 or less switch the retry target to recommendations and show the error;
        // larger values just stop the spinners.
        if (position <= ERROR_CART_DATA) {
            mErrorType = ERROR_RECOMMEND_PRODUCT;
            onNetworkError();
        }
    }

    @Override
    public void addSuccess() {
        // The adapter is emptied and autoRefresh fires the refresh listener to reload the cart.
        // The loading dialog closes 300 ms later.
        mAdapter.clearAllData();
        mAdapter.notifyDataSetChanged();
        mPullToRefreshRecyclerView.autoRefresh();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
            }
        }, 300);
    }

    @Override
    public void bindAmount(String value) {
        // The value is shown exactly as the presenter formatted it.
        mTvAllTotle.setText("总计:¥ " + value);
    }

    /**
     * Items whose id appears in the stored history list are checked again after the cart reloads.
     */
    private void filterShopCartByCache(List<CartShop> data) {
        CartHistory cartHistory = mShopCartOperation.getProductHistory();
        for (int i = 0; i < data.size(); i++) {
            List<CartItem> products = data.get(i).getProducts();
            for (int j = 0; j < products.size(); j++) {
                CartItem cartItem = products.get(j);
                if (cartHistory.getHistoryList().contains(cartItem.getId())) {
                    cartItem.setChecked(true);
                    clickChildCheckBox(i, j, true);
                }
            }
        }
    }

    @Override
    public void onCartNum(int cartNum) {
        mPullToRefreshRecyclerView.setVisibility(View.VISIBLE);
        if (null != mListener) {
            mListener.onSetCartNum(cartNum);
        }
    }

    @Override
    public void onCartDeleteSuccess() {
        // After a delete, the cart is fetched again so the list matches what remains.
        mPersenter.getCartList(true);
    }

    @Override
    public void onLoadCartError() {
        loadComplete();
        // The network error is shown only if there is no cart data; a list already on screen stays
        // visible.
        if (ListUtils.isEmpty(mDatas)) {
            mErrorType = ERROR_CART_DATA;
            onNetworkError();
        }
    }

    @Override
    public void reloadDataIfNetworkError() {
        // A cart error retries the cart; otherwise the first recommendation page is fetched only
        // when the adapter's mGuessLikeLine is 0.
        if (mErrorType == ERROR_CART_DATA) {
            mPersenter.getCartList(true);
        } else {
            if (mAdapter.mGuessLikeLine == 0) {
                mPersenter.getFirstGuessDatas();
            }
        }
    }

    @Override
    public void refreshData() {
        mPersenter.getCartList(false);
    }

    /**
     * Optional host callbacks; every caller checks mListener for null first.
     */
    public interface CartFragmentListener {
        /**
         * 设置购物车数量
         *
         * @param cartNum
         */
        void onSetCartNum(int cartNum);

        void onSelectTab(int index);
    }

    public void setOnCartFragmentListener(CartFragmentListener listener) {
        this.mListener = listener;
    }

    /**
     * Ends both the refresh and load-more animations, whichever one is running.
     */
    private void loadComplete() {
        mPullToRefreshRecyclerView.finishRefresh();
        mPullToRefreshRecyclerView.finishLoadMore();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar style is applied again each time the fragment becomes visible.
        if (!hidden) {
            setSatusBar();
        }
    }

    /**
     * The isO2o flag is stored in the arguments Bundle under the key "isO2o".
     */
    public static ShoppingCarFragment getInstance(boolean isO2o) {
        ShoppingCarFragment fragment = new ShoppingCarFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isO2o", isO2o);
        fragment.setArguments(bundle);
        return fragment;
    }
}
