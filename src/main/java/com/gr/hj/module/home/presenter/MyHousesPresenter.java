/*
 * Manages the user's house list for an IMyHousesView. getMyHouseList loads the items into mDatas
 * and hands that same list to the view. deleteAddress removes the item locally after the server
 * confirms. setDefaultAddress reloads the whole list after success or failure. mDatas is shared
 * with the view through getDatas, so it must be filled by getMyHouseList before a delete succeeds.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IMyHousesView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.AddressListBean;
import com.gr.model.common_entity.MyHouseListBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 我的房产
 */

public class MyHousesPresenter extends BasePresenter<IMyHousesView> {

    /**
     * The list last loaded by getMyHouseList, shared by reference with the view and getDatas. A
     * successful delete removes an item from it in place.
     */
    List<MyHouseListBean.HouseInfo> mDatas;
    /**
     * The house being deleted. It is read in the delete callback, so it holds whichever bean the
     * latest deleteAddress call set.
     */
    MyHouseListBean.HouseInfo mTempBean;

    public MyHousesPresenter(Context context, IMyHousesView mViewCallback) {
        super(context, mViewCallback);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    public void getMyHouseList() {
        mViewCallback.showPageLoadingView();
        HashMap<String, String> hashMap = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.example/v1/consumer/my-house", hashMap, new GenericsCallback<MyHouseListBean>() {
            @Override
            public void onSuccess(MyHouseListBean myAddressListBean, int id) {
                mViewCallback.hidePageLoadingView();
                // The items are stored before being passed on, so deleteAddress can later remove
                // from the same list the view displays.
                mDatas = myAddressListBean.getData().getItems();
                mViewCallback.setDataForView(mDatas);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // After the toast, the view also switches to its network-error state.
                mViewCallback.onNetworkError();
            }
        });
    }

    /**
     * 删除房源
     * @param bean
     */
    public void deleteAddress(MyHouseListBean.HouseInfo bean) {
        mViewCallback.showLoadingDialog();
        mTempBean = bean;
        Map<String, String> maps = new HashMap<>();
        maps.put("id", bean.getId());
        OkRestUtils.postFormData(context, "https://api.example/v1/address/delete", maps, new GenericsCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean response, int id) {
                mViewCallback.hideLoadingDialog();
                // A fixed text is shown in the middle of the screen instead of the server message.
                ToastUtils.showInMiddle(context, "收货人已删除");
                // This removes the item locally rather than reloading, and deleteSuccess then
                // tells the view the shared list has changed.
                mDatas.remove(mTempBean);
                mViewCallback.deleteSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, errorEntity.getMsg());
            }
        });
    }

    /**
     * 设置为默认房源
     * @param bean
     */
    public void setDefaultAddress(MyHouseListBean.HouseInfo bean) {
        mViewCallback.showLoadingDialog();
        Map<String, String> maps = new HashMap<>();
        // Only the house id is sent, as form data.
        maps.put("id", bean.getId());
        OkRestUtils.postFormData(context, "https://api.example/v1/serviceUser/p/userAddress/updateDefault", maps, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                if (bean != null) {
                    mViewCallback.showToast(response.getMsg());
                    // 重新获取列表
                    getMyHouseList();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int id) {
                mViewCallback.hideLoadingDialog();
                if (errorEntity != null)
                    mViewCallback.showToast(errorEntity.getMsg());
                // The list is reloaded on failure too, so the view does not keep showing a default
                // the server rejected.
                getMyHouseList();
            }
        });
    }

    /**
     * Returns the same list object the view was given, or null before the first successful load.
     */
    public List<MyHouseListBean.HouseInfo> getDatas() {
        return mDatas;
    }
}
