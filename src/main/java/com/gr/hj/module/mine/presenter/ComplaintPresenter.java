/*
 * Submits a complaint in two stages. commitFeedBack stores the FeedBackData and calls
 * uploadAction, which uploads the images with postMultipleFile. When the URL list returns, the
 * URLs are joined into the "images" parameter and commitData posts the complaint text as JSON.
 * With an empty image list the upload is skipped and "images" is sent empty. The shared params map
 * carries the upload result into commitData.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IComplaintView;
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

public class ComplaintPresenter extends BasePresenter<IComplaintView> {
    private int mUploadPicIndex = 1;
    /**
     * Request body shared between uploadAction and commitData. The upload result is written here
     * first, and commitData adds "content" before posting.
     */
    Map<String, String> params = new HashMap<>();
    FeedBackData mSaleServiceBean;

    public ComplaintPresenter(Context context, IComplaintView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {

    }

    public void commitFeedBack(FeedBackData bean) {
        mSaleServiceBean = bean;
        mViewCallback.showLoadingDialog();
        if (mSaleServiceBean != null) {
            uploadAction();
        }
    }

    /**
     * 获得网络图片
     */
    private List<String> getHttpImage(List<String> tempImgArray) {
        List<String> imgList = new ArrayList<>();
        for (int t = 0; t < tempImgArray.size(); t++) {
            // Keeps only entries beginning with "http" and preserves their order. A local path
            // such as /sdcard/2.jpg is dropped.
            if (tempImgArray.get(t).startsWith("http")) {
                imgList.add(tempImgArray.get(t));
            }
        }
        return imgList;
    }

    /**
     * 图片上传
     */
    private void uploadAction() {
        mUploadPicIndex = 1;
        Map<String, File> files = new HashMap<>();
        // Cleared so that keys from a previous submission do not reach the next complaint request.
        params.clear();
        List<String> httpImgList = new ArrayList<>();
        httpImgList.addAll(getHttpImage(mSaleServiceBean.getTempImgArray()));
        List<String> newHttpImgList = new ArrayList<>();
        for (int i = 0; i < mSaleServiceBean.getTempImgArray().size(); i++) {
            // Only indexes 0 to 2 get a multipart key (img1 to img3). Entries past index 2 are
            // still added to newHttpImgList but not to files.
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
            newHttpImgList.add(mSaleServiceBean.getTempImgArray().get(i));
        }
        // Every entry is added to newHttpImgList, so it is empty only when the temp array is
        // empty; in that case the upload is skipped.
        if (!ListUtils.isEmpty(newHttpImgList)) {
            Map<String, String> map = new HashMap<>();
            map.put("type", "repair");
            OkRestUtils.postMultipleFile(context, map, "https://api.example/v1/image/upload", files, new OkRestUtils.EnclosureCallback() {
                @Override
                public void onSuccess(List<String> models) {
                    StringBuffer urlStr = new StringBuffer();
                    // Joins the returned URLs with commas and no trailing comma. For example,
                    // ["a","b","c"] becomes "a,b,c", and an empty list gives "".
                    for (int i = 0; i <= models.size() - 1; i++) {
                        if (i < models.size() - 1) {
                            urlStr.append(models.get(i) + ",");
                        } else {
                            urlStr.append(models.get(i));
                        }
                    }
                    params.put("images", urlStr.toString());
                    commitData();
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.show(context, msg);
                    mViewCallback.hideLoadingDialog();
                }
            });
        } else {
            mSaleServiceBean.setImageArray(httpImgList);
            // images is still sent, as an empty string, so the key is present in the complaint
            // request.
            params.put("images", "");
            commitData();
        }
    }

    private void commitData() {
        params.put("content", mSaleServiceBean.getRemark());

        OkRestUtils.postJson(context, "https://api.example/v1/complaint/create", params, new GenericsCallback<HJBaseEntity>() {
            @Override
            public void onSuccess(HJBaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.onCommitSuccess(result.getMessage());
            }

            @Override
            public void onError(Call call, ErrorEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
            }
        });
    }

}
