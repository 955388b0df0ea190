/*
 * Loads the address list, deletes single addresses and marks one as the default. The last loaded
 * list is kept in mDatas, so the view and deletes work on the same objects. getAddressList stores
 * the server list and hands it to the view. deleteAddress removes the deleted entry from that
 * stored list on success, so it relies on getAddressList having succeeded first. setDefaultAddress
 * reloads the whole list afterwards, on success and on failure, so the view shows the server's
 * current default.
 */
package com.gr.hj.module.mine.address_mag.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.address_mag.view.IAddressListView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.AddressListBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class AddressListPresenter extends BasePresenter<IAddressListView> {
    /**
     * List from the last successful getAddressList; it is the same reference passed to
     * setDataForView and returned by getDatas.
     */
    List<AddressListBean.AddressInfo> mDatas;
    /**
     * Entry passed to the latest deleteAddress call, removed from mDatas once the server confirms
     * the delete.
     */
    AddressListBean.AddressInfo mTempBean;

    public AddressListPresenter(Context context, IAddressListView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    public void getAddressList(){
        mViewCallback.showPageLoadingView();
        Map<String,String> params = new HashMap<>();
        OkRestUtils.getJson(context, "https://api.shop.example/v1/address/index", params, new GenericsCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean addressListBean, int appId) {
                mViewCallback.hidePageLoadingView();
                // The items are stored before the view gets them, so getDatas returns this list
                // afterwards.
                mDatas = addressListBean.getData().getItems();
                mViewCallback.setDataForView(mDatas);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context,errorEntity.getMsg());
                mViewCallback.onNetworkError();
            }
        });
    }

    public void deleteAddress(AddressListBean.AddressInfo addressInfo){
        mViewCallback.showLoadingDialog();
        mTempBean = addressInfo;
        Map<String,String> params = new HashMap<>();
        // The id is sent as a form field, turned into text by string concatenation.
        params.put("id", "" + addressInfo.getId());
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/address/delete", params, new GenericsCallback<AddressListBean>() {
            @Override
            public void onSuccess(AddressListBean addressListBean, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.showInMiddle(context,"收货人已删除");
                // Removal happens only after the server confirms; deleteSuccess then lets the view
                // refresh from the shortened list.
                mDatas.remove(mTempBean);
                mViewCallback.deleteSuccess();
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,errorEntity.getMsg());
            }
        });
    }

    //设置默认地址
    public void setDefaultAddress(AddressListBean.AddressInfo bean){
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("id", "" +bean.getId());
        OkRestUtils.postFormData(context, "https://api.shop.example/v1/serviceUser/p/userAddress/updateDefault", params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                if(bean != null) {
                    mViewCallback.showToast(baseEntity.getMsg());
                    // A full reload, rather than flipping flags locally, lets the server decide
                    // which address is the default.
                    getAddressList();
                }
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int appId) {
                mViewCallback.hideLoadingDialog();
                if(errorEntity != null)
                    mViewCallback.showToast(errorEntity.getMsg());
                getAddressList();
            }
        });
    }

    public List<AddressListBean.AddressInfo> getDatas() {
        return mDatas;
    }
}
