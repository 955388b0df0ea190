/*
 * Submits a repair request in two steps: images from the FeedBackData are uploaded first as
 * multipart files, then the comma-joined list of returned image strings and the bean's remark are
 * posted as form data. commitFeedBack stores the bean and shows the loading dialog, uploadAction
 * builds the upload and picks the path, and commitData sends the final form. The params field is
 * shared by these steps and is cleared at the start of each uploadAction. The loading dialog is
 * hidden when the upload fails or when the final post finishes.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IApplyForRepairView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.basic_entity.HJBaseEntity;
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

public class ApplyForRepairPresenter extends BasePresenter<IApplyForRepairView> {

    FeedBackData mSaleServiceBean;

    private int mUploadPicIndex = 1;
    /**
     * Shared between uploadAction, the upload callback and commitData, which each add keys to it
     * before the final post.
     */
    Map<String, String> params = new HashMap<>();

    public ApplyForRepairPresenter(Context mContext, IApplyForRepairView iApplyForRepairView) {
        super(mContext, iApplyForRepairView);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    public void commitFeedBack(FeedBackData mSaleServiceBean) {
        this.mSaleServiceBean = mSaleServiceBean;
        mViewCallback.showLoadingDialog();
        // With a null bean no request is made.
        if (mSaleServiceBean != null) {
            uploadAction();
        }
    }

    /**
     * Keeps only the entries whose text begins with "http", in their original order.
     */
    private List<String> getHttpImage(List<String> images) {
        List<String> httpImages = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).startsWith("http"))
                httpImages.add(images.get(i));
        }
        return httpImages;
    }

    private void uploadAction() {

        Map<String, File> fileParams = new HashMap<>();
        // Cleared first so keys from an earlier submission are not sent again.
        params.clear();

        List<String> httpImages = new ArrayList<>();
        httpImages.addAll(getHttpImage(mSaleServiceBean.getTempImgArray()));

        List<String> uploadImages = new ArrayList<>();
        for (int i = 0; i < mSaleServiceBean.getTempImgArray().size(); i++) {
            // Only the first three paths become file parts, named img1 to img3; for example four
            // paths give img1, img2 and img3, and the fourth is not uploaded.
            switch (i) {
                case 0:
                    fileParams.put("img1", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
                case 1:
                    fileParams.put("img2", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
                case 2:
                    fileParams.put("img3", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
            }
            // Every path is added here, whether it starts with "http" or not, so the upload branch
            // is taken whenever the temp list is not empty.
            uploadImages.add(mSaleServiceBean.getTempImgArray().get(i));
        }

        // With no images at all, "images" is sent as an empty string and the form goes straight to
        // commitData.
        if (ListUtils.isEmpty(uploadImages)) {
            mSaleServiceBean.setImageArray(httpImages);
            params.put("images", "");
            commitData();
        } else {
            Map<String, String> typeParams = new HashMap<>();
            typeParams.put("type", "repair");
            OkRestUtils.postMultipleFile(context, typeParams, "https://api.example/v1/image/upload", fileParams, new OkRestUtils.EnclosureCallback() {
                @Override
                public void onSuccess(List<String> imageList) {
                    StringBuffer stringBuffer = new StringBuffer();
                    String val = "";
                    // Joins the returned strings with commas and no trailing comma: ["a", "b",
                    // "c"] gives "a,b,c", and an empty list leaves val as "".
                    for (int i = 0; i <= imageList.size() - 1; i++) {
                        if (i < imageList.size() - 1) {
                            stringBuffer.append(imageList.get(i) + ",");
                            val = stringBuffer.toString();
                        } else {
                            stringBuffer.append(imageList.get(i));
                            val = stringBuffer.toString();
                        }
                    }
                    params.put("images", val);
                    commitData();
                }

                @Override
                public void onFailure(String message) {
                    // On upload failure commitData is never called, so no repair record is
                    // created.
                    ToastUtils.show(context, message);
                    mViewCallback.hideLoadingDialog();
                }
            });
        }
    }

    private void commitData() {
        // The remark is added last, after "images" has been set on either path, and then the whole
        // map is posted as form fields.
        params.put("content", mSaleServiceBean.getRemark());
        OkRestUtils.postFormData(context, "https://api.example/v1/repair/create", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity response, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.onCommitSuccess(response.getMessage());
            }

            @Override
            public void onError(Call call, ErrorEntity error_msg, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, error_msg.getMsg());
            }
        });
    }
}
