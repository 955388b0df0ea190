/*
 * Submits a return-goods request with optional photos and reason text, and loads refund details.
 * commitFeedBack stores the form bean and opens the loading dialog. uploadAction then uploads any
 * image paths and joins the returned URLs into a comma-separated string. commitData posts that
 * string with the remark as the reason. The params field carries data between uploadAction and
 * commitData, and it is cleared at the start of each submission. The dialog is closed by the final
 * callback or by an upload failure.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IRefundReturnView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
import com.gr.model.order.RefundReturnData;
import com.gr.model.user.FeedBackData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class RefundReturnPresenter extends BasePresenter<IRefundReturnView> {
    /**
     * Form being submitted; uploadAction and commitData read it after commitFeedBack stores it.
     */
    FeedBackData mSaleServiceBean;
    /**
     * Request body shared across the upload and submit steps; uploadAction clears it before each
     * submission.
     */
    Map<String, String> params = new HashMap<>();

    public RefundReturnPresenter(Context context, IRefundReturnView view) {
        super(context, view);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * With a null bean the dialog is shown but no request is made, so nothing closes it.
     */
    public void commitFeedBack(FeedBackData mSaleServiceBean) {
        this.mSaleServiceBean = mSaleServiceBean;
        mViewCallback.showLoadingDialog();

        if (mSaleServiceBean != null) {
            uploadAction();
        }
    }

    /**
     * Keeps only entries starting with "http", which marks images that already have a remote URL.
     */
    private List<String> getHttpImage(List<String> imgs) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).startsWith("http")) {
                list.add(imgs.get(i));
            }
        }
        return list;
    }

    /**
     * 图片上传
     */
    private void uploadAction() {
        mUploadPicIndex = 1;
        Map<String, File> files = new HashMap<>();
        params.clear();

        List<String> headerList = new ArrayList<>();
        // Already-remote images are set as the bean's image array only when there is nothing to
        // upload.
        headerList.addAll(getHttpImage(mSaleServiceBean.getTempImgArray()));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mSaleServiceBean.getTempImgArray().size(); i++) {
            // Only indexes 0 to 2 map to the form fields img1 to img3. Later paths are still added
            // to list but are not uploaded.
            switch (i) {
                case 0:
                    files.put("img1", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
                case 1:
                    files.put("img2", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
                case 2:
                    files.put("img3", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
            }
            list.add(mSaleServiceBean.getTempImgArray().get(i));
        }

        // No images: send an empty images value and submit right away, skipping the upload.
        if (ListUtils.isEmpty(list)) {
            mSaleServiceBean.setImageArray(headerList);
            params.put("images", "");
            commitData(mSaleServiceBean.getId());
        } else {
            Map<String, String> param = new HashMap<>();
            // The upload request is tagged with type "refund".
            param.put("type", "refund");
            OkRestUtils.postMultipleFile(context, param, "https://api.shop.example/v1/image/upload", files, new OkRestUtils.EnclosureCallback() {
                @Override
                public void onSuccess(List<String> urlList) {
                    StringBuffer sb = new StringBuffer();
                    // Joins the URLs with commas and no trailing separator. For example,
                    // ["a","b","c"] becomes "a,b,c".
                    for (int i = 0; i <= urlList.size() - 1; i++) {
                        if (i < urlList.size() - 1) {
                            sb.append(urlList.get(i) + ",");
                        } else {
                            sb.append(urlList.get(i));
                        }
                    }
                    params.put("images", sb.toString());
                    // Submission waits for the upload to succeed, so the images value is set
                    // before commitData adds reason.
                    commitData(mSaleServiceBean.getId());
                }

                @Override
                public void onFailure(String msg) {
                    // On upload failure the form is not submitted; the dialog closes and the
                    // message is shown.
                    ToastUtils.show(context, msg);
                    mViewCallback.hideLoadingDialog();
                }
            });
        }
    }

    private void commitData(String id) {
        // Adds the remark to the shared params, which already hold images from uploadAction.
        params.put("reason", mSaleServiceBean.getRemark());
        OkRestUtils.postJson(context, "https://api.shop.example/v1/order/return-goods?id=" + id, params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity s, int id) {
                mViewCallback.hideLoadingDialog();
                // The server message is passed to the view on success.
                mViewCallback.onCommitSuccess(s.getMessage());
            }

            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
            }
        });
    }

    private int mUploadPicIndex = 1;


    /**
     * 获取退款详情
     */

    public void getRefundDetail(String id) {
        // Uses a local map, so the params field used by a pending submission is not touched.
        Map<String, String> params = new HashMap<>();

        params.put("id", id);

        OkRestUtils.getJson(context, "https://api.shop.example/v1/order/refund-view", params, new GenericsCallback<RefundReturnData>() {
            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, e.getMsg());
                // A failure also calls onNetworkError, which commitData's failure does not.
                mViewCallback.onNetworkError();
            }

            @Override
            public void onSuccess(RefundReturnData response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.setDataForView(response.getData());
            }
        });
    }
}
