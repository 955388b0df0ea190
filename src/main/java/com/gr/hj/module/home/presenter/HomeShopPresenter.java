/*
 * Loads the goods-mall home content for a city with one request and passes its data object to the
 * view. No loading view is shown. setCatFilter stores titleId.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHomeShopView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.home.ShoppingMallData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HomeShopPresenter extends BasePresenter<IHomeShopView> {


    public HomeShopPresenter(Context context, IHomeShopView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Cancels requests tied to this context when the screen is destroyed.
        OkRestUtils.cancelRequestHandleByContext(context);
    }

    public int mCurrentPage = 1;
    public static final int PAGE_SIZE = 20;
    String titleId;

    public void setCatFilter(String titleId) {
        this.titleId = titleId;
    }

    /**
     * 方法描述： 获取好货首页数据
     */
    public void getGoodHome(String cityId) {
        String url = "https://api.example/v1/adv/view";
        Map<String, String> params = new HashMap<>();
        params.put("city_id", cityId);
        OkRestUtils.getJson(context, url, params, new GenericsCallback<ShoppingMallData>() {
            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {

                ToastUtils.show(context, errorEntity.getMsg());
                // A failure shows the server message and switches the view to its network error
                // state.
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(ShoppingMallData shoppingMallData, int errorCode) {
                // A null response or null data is skipped silently: the view is neither updated
                // nor told of an error.
                if (shoppingMallData != null && shoppingMallData.getData() != null) {
                    mViewCallback.setShoppingMallData(shoppingMallData.getData());
                }
            }
        });
    }

}
