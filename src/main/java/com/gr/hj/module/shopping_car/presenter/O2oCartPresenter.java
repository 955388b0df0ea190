/*
 * Drives the O2O cart screen through IO2oCartView. It loads pages of random recommended products,
 * and it loads the server cart and regroups it by shop. It also changes item counts, deletes
 * checked items, asks for the amount of the checked items, adds goods, and opens settlement. All
 * these share some state: mCurrentPage for paging, mIsIngChangeNum to hold off cart reloads while
 * a count update is pending, and mShopCartOperation. That last one is created in onCreate, so
 * onCreate must run before any delete succeeds.
 */
package com.gr.hj.module.shopping_car.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.ShopCartOperation;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.order.activity.O2oSettlementActivity;
import com.gr.hj.module.shopping_car.view.IO2oCartView;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.home.HomeProductData;
import com.gr.model.shopcar.CarData;
import com.gr.model.shopcar.CartItem;
import com.gr.model.shopcar.CartShop;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class O2oCartPresenter extends BasePresenter<IO2oCartView> {
	private static final String GET_CART_GUESS_PRODUCTS = "get_cart_guess_products";
	/**
	 * Set true when updateGoodsCount starts and cleared in both of its callbacks; while it is true
	 * getCartList returns at once, so the cart is not reloaded in the middle of a count change.
	 */
	private boolean mIsIngChangeNum = false;
	private ShopCartOperation mShopCartOperation;

	/**
	 * The 1-based page sent as pageNum; a failed first page can leave it at 0, which getGuessDatas
	 * still sends as page 1.
	 */
	private int mCurrentPage = 1;
	public static final int PAGE_SIZE = 20;

	public O2oCartPresenter(Context context, IO2oCartView viewCallback) {
		super(context, viewCallback);
	}


	@Override
	public void onCreate() {
		mShopCartOperation = new ShopCartOperation();
	}

	@Override
	public void onDestroy() {

	}

	/**
	 * Restarts paging at page 1 and requests it.
	 */
	public void getFirstGuessDatas() {
		mCurrentPage = 1;
		getGuessDatas();
	}

	/**
	 * Advances before requesting; if the request fails, onError steps the counter back so the next
	 * call asks for the same page again.
	 */
	public void getMoreGuessDatas() {
		mCurrentPage++;
		getGuessDatas();
	}

	public void setCurrentPage(int currentPage) {
		this.mCurrentPage = currentPage;
	}

	private void getGuessDatas() {
		Map<String, String> params = new HashMap<>();
		// A counter of 0 is sent as "1"; any other value is sent as it stands, e.g. 3 becomes "3".
		params.put("pageNum", mCurrentPage == 0 ? "1" : mCurrentPage + "");
		params.put("pageSize", PAGE_SIZE + "");
		OkRestUtils.getJson(context, "https://shop.example/v1/serviceProduct/goods/getGoodsByrandom", params, new GenericsCallback<HomeProductData>() {

			@Override
			public void onError(Call call, ErrorEntity response, int id) {
				mViewCallback.hideLoadErrorView();
				mViewCallback.hidePageLoadingView();
				ToastUtils.show(context, response.getMsg());
				// The view is given the page that failed before the counter is rolled back.
				mViewCallback.getDataFail(mCurrentPage);
				// Undoes the increment from getMoreGuessDatas, e.g. a failing page 3 leaves 2; a
				// failing page 1 drops to 0 and is held there by the clamp below.
				mCurrentPage--;
				if (mCurrentPage<=0){
					mCurrentPage = 0;
				}
			}

			@Override
			public void onSuccess(HomeProductData response, int id) {
				mViewCallback.hidePageLoadingView();
				// With a null response or null data, only the loading view is hidden and the
				// product list is left as it was.
				if (response != null && response.getData() != null) {
					mViewCallback.hideLoadErrorView();
					mViewCallback.hidePageLoadingView();
					mViewCallback.addDataForProducts(response,mCurrentPage);
				}
			}
		});
	}

	/**
	 * Loads the whole cart and hands it to the view grouped by shop; nothing is sent while a count
	 * change is pending or while no user id is stored.
	 */
	public void getCartList(boolean isShowLoading) {
		//当前正在加减
		if (mIsIngChangeNum) {
			return;
		}
		if (TextUtils.isEmpty(UserOperation.getInstance().getUserId())){
			ToastUtils.show(context,"请先登录");
			return;
		}

		if (isShowLoading){
			mViewCallback.showPageLoadingView();
		}

		HashMap<String, String> params = new HashMap<>();
		OkRestUtils.postJson(context, "https://shop.example/v1/serviceOrder/p/orderCart/getAll", params, new GenericsCallback<CarData>() {
			@Override
			public void onSuccess(CarData response, int id) {
				mViewCallback.hidePageLoadingView();
				mViewCallback.hideLoadErrorView();

				CarData.CartBean data = response.getData();
				if (data==null){
					mViewCallback.onLoadCartError();
					return;
				}

				// The count is reported before the empty check, so the view gets it even when the
				// cart has no items.
				mViewCallback.onCartNum(data.getCount());

				if (data.getCarts().size() == 0) {
					mViewCallback.cartEmpty();

				} else {
					// Each map key becomes a shop id, and that shop's name and icon come from the
					// first item in its list; the full item list is kept as the shop's products.
					List<CartShop> list = new ArrayList<>();
					Set<Map.Entry<String, List<CartItem>>> entries = data.getCarts().entrySet();
					Iterator<Map.Entry<String, List<CartItem>>> iterator = entries.iterator();
					while (iterator.hasNext()) {
						CartShop cartShop = new CartShop();
						Map.Entry<String, List<CartItem>> next = iterator.next();
						cartShop.setShopId(next.getKey());
						cartShop.setShopName(next.getValue().get(0).getShopName());
						cartShop.setShopIcon(next.getValue().get(0).getDefaultImg());
						cartShop.setProducts(next.getValue());
						list.add(cartShop);
					}
					// The view is shown and given the image domain before the shop list, so the
					// domain is already set when the items are bound.
					mViewCallback.showView();
					mViewCallback.setDomain(response.getImgDomain());
					mViewCallback.setDataForCart(list);
				}
			}

			@Override
			public void onError(Call call, ErrorEntity info, int id) {
				mViewCallback.hidePageLoadingView();
				ToastUtils.show(context, info.getMsg());
				mViewCallback.onLoadCartError();
			}
		});
	}

	/**
	 * 处理值券
	 */
	private List<CartItem> handleVoucherList(List<CartItem> result) {
		// Returns every input item twice: each item goes into both temporary lists, and the two
		// lists are joined, so [a, b] becomes [a, b, a, b].
		List<CartItem> successorVoucherList = new ArrayList<>();
		List<CartItem> preorderVoucherList = new ArrayList<>();
		List<CartItem> needToBuyAllIntegralsVoucherList = new ArrayList<>();
		for (int i = 0; i < result.size(); i++) {
			CartItem edVoucher = result.get(i);
			successorVoucherList.add(edVoucher);
			preorderVoucherList.add(edVoucher);
		}
		needToBuyAllIntegralsVoucherList.addAll(successorVoucherList);
		needToBuyAllIntegralsVoucherList.addAll(preorderVoucherList);
		return needToBuyAllIntegralsVoucherList;
	}


	/**
	 * Sends the ids of every checked item for deletion; with nothing checked it shows a toast and
	 * makes no request.
	 */
	public void delete(List<CartShop> shopData) {
		ArrayList<Integer> produtIds = getDeleteIds(shopData);
		if (ListUtils.isEmpty(produtIds)) {
			ToastUtils.show(context, "请选择要删除的商品！");
			return;
		}

		OkRestUtils.postJsonString(context, "https://shop.example/v1/serviceOrder/p/orderCart/delCarts", GsonUtils.parseToString(produtIds), new GenericsCallback<BaseEntity>() {
			@Override
			public void onError(Call call, ErrorEntity response, int id) {
				mViewCallback.hidePageLoadingView();
				ToastUtils.show(context, response.getMsg());
			}

			@Override
			public void onSuccess(BaseEntity response, int id) {
				mViewCallback.hidePageLoadingView();
				// The ids are removed from the local cart store only after the server confirms the
				// deletion.
				for (Integer produtId : produtIds) {
					mShopCartOperation.removeProductId(produtId + "");
				}
				mViewCallback.onCartDeleteSuccess();
			}
		});
	}

	/**
	 * Builds the settlement JSON, e.g. {"provinceId":"","shoppingCartIds":[12,34]}, and passes it
	 * as a string to the settlement screen; no server call is made here.
	 */
	public void goPay(List<CartShop> shopData) {
		JSONArray selectedIds = getSelectedIds(shopData);
		if (selectedIds == null || selectedIds.length() <= 0) {
			ToastUtils.show(context, "选择要结算的商品");
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("provinceId", "");
			jsonObject.put("shoppingCartIds", selectedIds);
			O2oSettlementActivity.startMe(context, jsonObject.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An item is included only when it is checked, getIsOnSale is 1, getIsSellOut is 0 and
	 * goodsCount is at least salesNumber; e.g. count 2 with salesNumber 3 is left out. Ids are
	 * parsed with Integer.parseInt, so an id that is not numeric throws NumberFormatException.
	 */
	private JSONArray getSelectedIds(List<CartShop> shopData) {
		JSONArray result = new JSONArray();
		for (int i = 0; i < shopData.size(); i++) {
			for (int i1 = 0; i1 < shopData.get(i).getProducts().size(); i1++) {
				CartItem cartGoodsBase = shopData.get(i).getProducts().get(i1);
				if (cartGoodsBase.isChecked() && cartGoodsBase.getIsOnSale() == 1 && cartGoodsBase.getIsSellOut() == 0 && cartGoodsBase.getGoodsCount() >= cartGoodsBase.getSalesNumber()){
					result.put(Integer.parseInt(shopData.get(i).getProducts().get(i1).getId()));
				}
			}
		}
		return result;
	}

	/**
	 * Collects every checked item whatever its sale state; both delete and getSelectAmount use
	 * this list.
	 */
	private ArrayList<Integer> getDeleteIds(List<CartShop> shopData) {
		ArrayList<Integer> result = new ArrayList<>();
		for (int i = 0; i < shopData.size(); i++) {
			for (int i1 = 0; i1 < shopData.get(i).getProducts().size(); i1++) {
				if (shopData.get(i).getProducts().get(i1).isChecked())
					result.add(Integer.parseInt(shopData.get(i).getProducts().get(i1).getId()));
			}
		}
		return result;
	}

	/**
	 * 加减数量
	 */
	public void updateGoodsCount(CartItem cartGood, String num) {
		// The flag is raised before the request so that a getCartList call during the update does
		// nothing.
		mIsIngChangeNum = true;
		mViewCallback.showLoadingDialog();
		Map<String, String> params = new HashMap<>();
		params.put("goodsCount", num);
		params.put("id", cartGood.getId() + "");
		params.put("goodsId", cartGood.getGoodsId() + "");
		params.put("specGoodsId", cartGood.getSpecGoodsId() + "");
		OkRestUtils.postJson(context, "https://shop.example/v1/serviceOrder/p/orderCart/updateCount", params, new GenericsCallback<BaseEntity>() {
			@Override
			public void onError(Call call, ErrorEntity response, int id) {
				mIsIngChangeNum = false;
				mViewCallback.hideLoadingDialog();
				ToastUtils.show(context, 1, response.getMsg());
				// The cart is reloaded even after a failure so the view shows the server's count
				// again; the flag is cleared first, otherwise this reload would be skipped.
				getCartList(false);
			}

			@Override
			public void onSuccess(BaseEntity response, int id) {
				mIsIngChangeNum = false;
				mViewCallback.hideLoadingDialog();
				getCartList(false);
			}
		});
	}

	/**
	 * The last sum stored by isNeedUpdateTotal; starts at 0.
	 */
	int totalget;

	/**
	 * Asks the server for the amount of the checked items and passes the returned string to the
	 * view; with nothing checked, no request is sent and the view keeps its old amount.
	 */
	public void getSelectAmount(List<CartShop> shopData) {
		ArrayList<Integer> deleteIds = getDeleteIds(shopData);
		if (ListUtils.isEmpty(deleteIds)) {
			return;
		}

		OkRestUtils.postJsonString(context, "https://shop.example/v1/serviceOrder/p/orderCart/getAmount", GsonUtils.parseToString(deleteIds), new GenericsCallback<StringDataBean>() {
			@Override
			public void onError(Call call, ErrorEntity response, int id) {
				ToastUtils.show(context, response.getMsg());
			}

			@Override
			public void onSuccess(StringDataBean response, int id) {
				mViewCallback.bindAmount(response.getData()) ;
			}
		});
	}

	/**
	 * Adds id plus goodsCount over the checked items and compares that sum with the stored one. It
	 * returns true if they match, otherwise it stores the new sum and returns false. E.g. checked
	 * ids 5 (count 2) and 7 (count 1) give 15; a second call with the same selection returns true.
	 */
	private boolean isNeedUpdateTotal(List<CartShop> shopData) {
		int total = 0;
		for (int i = 0; i < shopData.size(); i++) {
			for (int i1 = 0; i1 < shopData.get(i).getProducts().size(); i1++) {
				if (shopData.get(i).getProducts().get(i1).isChecked())
					total = total + Integer.parseInt(shopData.get(i).getProducts().get(i1).getId()) + shopData.get(i).getProducts().get(i1).getGoodsCount();
			}
		}
		if (totalget == total) {
			return true;
		} else {
			totalget = total;
			return false;
		}
	}


	public void addToCart(String goodsId,String shopUserId){
		// Refuses when the logged-in user id equals the shop owner's id; otherwise it posts an
		// empty form to the addCart URL with goodsId appended.
		if (UserOperation.getInstance().getUserId().equals(shopUserId)){
			ToastUtils.show(context,"自己不可购买自己店铺的商品");
			return;
		}
		mViewCallback.showLoadingDialog();
		HashMap<String, String> params = new HashMap<>();
		OkRestUtils.postFormData(context, "https://shop.example/v1/serviceOrder/p/orderCart/addCart/" + goodsId, params, new GenericsCallback<BaseEntity>() {
			@Override
			public void onError(Call call, ErrorEntity response, int id) {
				mViewCallback.hideLoadingDialog();
				ToastUtils.show(context,response.getMsg());
			}

			@Override
			public void onSuccess(BaseEntity response, int id) {
				ToastUtils.show(context,"加购成功");
				mViewCallback.addSuccess();
			}
		});
	}

}
