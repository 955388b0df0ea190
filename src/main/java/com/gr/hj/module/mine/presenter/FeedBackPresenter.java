/*
 * Submits user feedback with optional images in two stages. commitFeedBack stores the FeedBackData
 * and calls uploadAction, which sends local files to the upload endpoint and merges each returned
 * key/value map into the shared params. commitData then adds content, phone, name and origin and
 * posts everything as JSON. The counter mUploadPicIndex makes commitData run only on the onSuccess
 * call whose count equals files.size(). With an empty image list the upload is skipped and
 * commitData runs at once.
 */
package com.gr.hj.module.mine.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.mine.view.IFeedBackView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.user.FeedBackData;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class FeedBackPresenter extends BasePresenter<IFeedBackView> {
    /**
     * One-based count of upload callbacks, reset to 1 in uploadAction before each batch.
     */
    private int mUploadPicIndex = 1;
    /**
     * Filled first by the upload callback with whatever keys the returned map holds, then
     * completed by commitData.
     */
    Map<String, String> params = new HashMap<>();
    FeedBackData mSaleServiceBean;

    public FeedBackPresenter(Context context, IFeedBackView viewCallback) {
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
        // Cleared so that fields from an earlier submission are not merged into this one.
        params.clear();
        List<String> httpImgList = new ArrayList<>();
        httpImgList.addAll(getHttpImage(mSaleServiceBean.getTempImgArray()));
        List<String> newHttpImgList = new ArrayList<>();
        for (int i = 0; i < mSaleServiceBean.getTempImgArray().size(); i++) {
            // The keys img1 to img3 cover indexes 0 to 2 only.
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
        // Empty only when the temp array is empty, since every entry is added to newHttpImgList.
        if (!ListUtils.isEmpty(newHttpImgList)) {
            OkRestUtils.postMultipleFile(context, "https://api.example/v1/image/upload", files, new OkRestUtils.MultipilCallback() {
                @Override
                public void onSuccess(Map<String, String> map, StringDataBean result) {
                    Iterator<Map.Entry<String, String>> entries =
                            map.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, String> entry = entries.next();
                        // Entries from each callback are copied in, and a later callback with the
                        // same key overwrites the earlier value.
                        params.put(entry.getKey(), entry.getValue());
                    }
                    // Example with two files: the first callback sees 1, which is not 2, so it
                    // only increments. The second sees 2, equal to files.size(), and calls
                    // commitData. The increment comes after the check so that the count matches
                    // the callback number.
                    if (mUploadPicIndex == files.size()) {
                        commitData();
                    }
                    mUploadPicIndex++;
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.show(context, msg);
                    mViewCallback.hideLoadingDialog();
                }
            });
        } else {
            mSaleServiceBean.setImageArray(httpImgList);
            commitData();
        }
    }

    private void commitData() {
        params.put("content", mSaleServiceBean.getRemark());
        params.put("phone", mSaleServiceBean.getPhone());
        params.put("name", mSaleServiceBean.getName());
        // origin is always "1" on this submission path.
        params.put("origin", "1");

        OkRestUtils.postJson(context, "https://api.example/v1/serviceAdmin/feedback/save", params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                // The reply's getMsg text is passed to onCommitSuccess instead of being toasted.
                mViewCallback.onCommitSuccess(result.getMsg());
            }

            @Override
            public void onError(Call call, ErrorEntity result, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context, result.getMsg());
            }
        });
    }

}
