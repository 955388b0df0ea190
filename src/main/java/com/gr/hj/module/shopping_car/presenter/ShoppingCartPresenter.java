/*
 * Presenter for a cart screen backed by ShoppingCartView. It fetches cart data by posting a
 * caller-supplied id string, deletes checked items on the server and then in the local cart store,
 * and opens settlement for checked items that can be paid for. mShopCartOperation is created in
 * onCreate and used in delete's success callback, so onCreate must run before a delete completes.
 */
package com.gr.hj.module.shopping_car.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.ShopCartOperation;
import com.gr.hj.module.order.activity.O2oSettlementActivity;
import com.gr.hj.module.shopping_car.view.ShoppingCartView;
import com.gr.hj.network_helper.GsonUtils;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.shopcar.CartItem;
import com.gr.model.shopcar.CartShop;
import com.gr.model.shopcar.ShoppingCartData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartView> {
	private boolean mIsIngChangeNum = false;
	private ShopCartOperation mShopCartOperation;

	private int mCurrentPage = 1;
	public static final int PAGE_SIZE = 20;

	public ShoppingCartPresenter(Context context, ShoppingCartView viewCallback) {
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
	 * Only resets the page counter to 1; no request is sent.
	 */
	public void getFirstGuessDatas() {
		mCurrentPage = 1;
	}

	/**
	 * Only advances the page counter; no request is sent.
	 */
	public void getMoreGuessDatas() {
		mCurrentPage++;
	}

	public void setCurrentPage(int currentPage) {
		this.mCurrentPage = currentPage;
	}


	/**
	 * Posts the given ids string unchanged under the single parameter "json"; on success the
	 * response data goes straight to the view, and on error the loading view is hidden and a toast
	 * is shown.
	 */
	public void getCartList(String ids) {
		mViewCallback.showPageLoadingView();

		Map<String, String> params = new HashMap<>();
		params.put("json",ids);

		OkRestUtils.postJson(context, "https://shop.example/v1/goods/my-cart", params, new GenericsCallback<ShoppingCartData>() {
			@Override
			public void onSuccess(ShoppingCartData response, int id) {
				mViewCallback.hidePageLoadingView();
				mViewCallback.hideLoadErrorView();
				mViewCallback.setShoppingCartData(response.getData()) ;

			}

			@Override
			public void onError(Call call, ErrorEntity info, int id) {
				mViewCallback.hidePageLoadingView();
				ToastUtils.show(context, info.getMsg());
			}
		});
	}


	/**
	 * Deletes every checked item on the server; with nothing checked it shows a toast and makes no
	 * request.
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
				// On success each id is also removed from the local cart store; the view gets no
				// callback beyond hiding the loading view.
				for (Integer produtId : produtIds) {
					mShopCartOperation.removeProductId(produtId + "");
				}

			}
		});
	}

	/**
	 * Passes {"provinceId":"","shoppingCartIds":[...]} as a string to the settlement screen; if
	 * nothing qualifies it only shows a toast.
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
			// If building the JSON throws, the trace is printed and the settlement screen is not
			// opened.
			e.printStackTrace();
		}
	}

	/**
	 * Keeps items that are checked, on sale (1), not sold out (0) and whose goodsCount is at least
	 * salesNumber; e.g. count 1 with salesNumber 2 is left out.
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
	 * Collects the numeric ids of all checked items, whatever their sale state; an id that is not
	 * numeric throws NumberFormatException.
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

}
