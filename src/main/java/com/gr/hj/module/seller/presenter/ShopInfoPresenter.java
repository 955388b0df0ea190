/*
 * Updates a shop's name and logo and loads the data needed to open a shop. uploadPic uploads the
 * image file first and, on success, passes the returned image value on to setLogo. One loading
 * dialog therefore covers both requests and is closed only by setLogo's callbacks or by a failed
 * upload. setLogo can also be called directly to change only the name, because an empty image
 * value leaves shopLogo out of the request. getCommitInfo posts with no parameters and binds the
 * returned open-shop data to the view.
 */
package com.gr.hj.module.seller.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.seller.view.IShopInfoView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.seller.ShopOpenData;
import com.gr.utils.ext.StringUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class ShopInfoPresenter extends BasePresenter<IShopInfoView>
{
    public ShopInfoPresenter(Context context, IShopInfoView viewCallback)
    {
        super(context, viewCallback);
    }

    @Override
    public void onCreate()
    {

    }

    @Override
    public void onDestroy()
    {

    }

    /**
     * The dialog opened here stays open after a successful upload, and setLogo's callbacks close
     * it. A null upload response closes the dialog and does not update the shop.
     */
    public void uploadPic(File file, final String shopName, final String shopId)
    {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postSingleFile(
                context,
                "https://api.example/v1/image/upload",
                file,
                new GenericsCallback<StringDataBean>()
                {
                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        ToastUtils.show(context, error.getMsg());
                        mViewCallback.hideLoadingDialog();
                    }

                    @Override
                    public void onSuccess(StringDataBean response, int id)
                    {
                        if (response != null)
                        {
                            // The data string returned by the upload becomes the shopLogo sent in
                            // the shop update.
                            setLogo(response.getData(), shopName, shopId);
                        } else
                        {
                            mViewCallback.hideLoadingDialog();
                        }
                    }
                }
        );
    }

    public void setLogo(String img, String shopName, String shopId)
    {
        Map<String, String> params = new HashMap<>();
        // shopLogo is sent only when an image value exists, so a name-only update carries just
        // shopName and id.
        if (!StringUtils.isEmpty(img))
        {
            params.put("shopLogo", img);
        }
        params.put("shopName", shopName);
        params.put("id", shopId);
        OkRestUtils.postJson(
                context,
                "https://api.example/v1/serviceShop/s/shop/updateShop",
                params,
                new GenericsCallback<BaseEntity>()
                {
                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, error.getMsg());
                    }

                    @Override
                    public void onSuccess(BaseEntity response, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        mViewCallback.onCommitSuccess();
                        // The toast shows the message the server returned with the response.
                        ToastUtils.show(context, response.getMsg());
                    }
                }
        );

    }

    public void getCommitInfo()
    {
        mViewCallback.showLoadingDialog();
        OkRestUtils.postJson(
                context,
                "https://api.example/v1/serviceUser/p/userEnterprise/toOpenShop",
                null,
                new GenericsCallback<ShopOpenData>()
                {
                    @Override
                    public void onSuccess(ShopOpenData response, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        // When data is present it is bound to the view. A response without data
                        // shows its own message instead, and a null response only closes the
                        // dialog.
                        if (response != null && response.getData() != null)
                        {
                            mViewCallback.bindOpenData(response);
                        } else if (response != null)
                        {
                            ToastUtils.show(context, response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, ErrorEntity error, int id)
                    {
                        mViewCallback.hideLoadingDialog();
                        ToastUtils.show(context, error.getMsg());
                    }
                }
        );
    }

}
