/*
 * Submits a buyer appeal for an after-sales refund in two stages. commitAppeal keeps the bean and
 * starts uploadAction, which sends up to three images in one multipart upload. The returned paths
 * go into the shared params map, and commitData then adds the refund number and appeal text and
 * posts the appeal. The loading dialog opened by commitAppeal is closed on upload failure, commit
 * success or commit error. The params map must be cleared before each upload, because it carries
 * the image keys into the commit.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IRefundApplyView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.order.SaleServiceBean;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

/**
 * 售后申诉 Presenter
 */

public class AppealPresenter extends BasePresenter<IRefundApplyView> {
    /**
     * Bean of the submission in progress, read by both uploadAction and commitData.
     */
    SaleServiceBean mSaleServiceBean;
    /**
     * Counts upload success callbacks starting at 1, so the one whose count equals the number of
     * files triggers the commit.
     */
    private int mUploadPicIndex = 1;
    /**
     * Request body shared by the upload result and commitData; it is filled incrementally across
     * the two stages.
     */
    Map<String,String> params = new HashMap<>();
    public AppealPresenter(Context ctx, IRefundApplyView callBack) {
        super(ctx, callBack);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * The loading dialog is shown before the null check, so a null bean leaves it open with
     * nothing else happening.
     */
    public void commitAppeal(SaleServiceBean saleServiceBean) {
        this.mSaleServiceBean = saleServiceBean;
        mViewCallback.showLoadingDialog();
        if(mSaleServiceBean!=null){
            uploadAction();
        }
    }

    /**
     * Picks out entries that start with "http", that is, images that already have a remote address
     * rather than a local path.
     */
    private List<String> getHttpImage(List<String> imgList) {
        List<String> httpList = new ArrayList<>();
        for(int i=0;i<imgList.size();i++){
            if(imgList.get(i).startsWith("http")){
                httpList.add(imgList.get(i));
            }
        }
        return httpList;
    }
    /**
     * 上传图片
     */
    private void uploadAction() {
        mUploadPicIndex = 1;
        Map<String, File> fileMap = new HashMap<>();
        // Drops keys left over from an earlier submission so they are not posted again.
        params.clear();
        List<String> oldUploadList = new ArrayList<>();

        oldUploadList.addAll(getHttpImage(mSaleServiceBean.getTempImgArray()));
        List<String> mTemFilePathList = new ArrayList<>();
        for(int i=0;i<mSaleServiceBean.getTempImgArray().size();i++){
            // Only positions 0, 1 and 2 get an upload key; a fourth path is still added to
            // mTemFilePathList but not to fileMap.
            switch (i){
                case 0:
                    fileMap.put("appealImgOne", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
                case 1:
                    fileMap.put("appealImgTwo", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
                case 2:
                    fileMap.put("appealImgThree", new File(mSaleServiceBean.getTempImgArray().get(i)));
                    break;
            }
            mTemFilePathList.add(mSaleServiceBean.getTempImgArray().get(i));
        }

        //判断是否有图片未上传
        if(!ListUtils.isEmpty(mTemFilePathList)){
            OkRestUtils.postMultipleFile(context, "https://api.mall.example/v1/image/upload", fileMap, new OkRestUtils.MultipilCallback() {
                @Override
                public void onSuccess(Map<String, String> pathMap, StringDataBean entity) {
                    for (Map.Entry<String, String> entry : pathMap.entrySet()) {
                        params.put(entry.getKey(),entry.getValue());
                    }
                    // With three files the third success callback, when the counter is 3, starts
                    // the commit; the counter then moves past the map size so later callbacks do
                    // not commit again.
                    if(mUploadPicIndex==fileMap.size()){
                        commitData(); //开始提交数据
                    }
                    mUploadPicIndex++;
                }

                @Override
                public void onFailure(String failTips) {
                    ToastUtils.show(context, failTips);
                    mViewCallback.hideLoadingDialog();
                }
            });
        }else{
            // Reached only when the temp image list is empty, so the appeal is committed with no
            // image keys.
            mSaleServiceBean.setImageArray(oldUploadList);
            commitData(); //开始提交数据
        }
    }

    private void commitData() {
        // Added after the upload step so these fields sit beside any image keys that arrived from
        // pathMap.
        params.put("refundNo",mSaleServiceBean.getRefundId());
        params.put("appealContent",mSaleServiceBean.getRemark());
        String url = "https://api.mall.example/v1/serviceOrder/p/refundAppeal/buyerAppeal";
        OkRestUtils.postJson(context, url, params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                mViewCallback.onCommitSuccess(entity.getMsg());
            }

            @Override
            public void onError(Call call, ErrorEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                ToastUtils.show(context,entity.getMsg());
            }
        });
    }
}
