/*
 * Applies for after-sales service on an order, or updates an existing application, and loads the
 * data the form needs. applySaleService stores the bean and the update flag, and starts
 * uploadAction. That step sorts each temp image into a local file to upload or an existing address
 * to pass through, and both kinds end up in the shared params map under positional keys.
 * commitData then adds the reason and remark, plus either the refund id for an update or the order
 * number and refund type for a new application, and posts to the apply endpoint. getServiceData
 * loads the refund reason dictionary for the form, and getApplyInfo requests an existing
 * application by id; both use their own local parameter maps.
 */
package com.gr.hj.module.afterservice.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.afterservice.view.IRefundApplyView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.common_entity.OrderCancleData;
import com.gr.model.common_entity.StringDataBean;
import com.gr.model.order.RefundInfoData;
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
 * 售后入口 Presenter
 */

public class RefundApplyPresenter extends BasePresenter<IRefundApplyView> {
    SaleServiceBean mSaleServiceBean;
    /**
     * Counts upload success callbacks from 1; the callback whose count equals fileMap.size()
     * triggers commitData.
     */
    private int mUploadPicIndex = 1;
    /**
     * Chooses the commit fields: true sends id (an edit), false sends orderNo and refundType (a
     * new application).
     */
    boolean isupdate = false;
    /**
     * Shared request body, filled by uploadAction with image keys and completed by commitData.
     */
    Map<String,String> params = new HashMap<>();
    public RefundApplyPresenter(Context ctx, IRefundApplyView callBack) {
        super(ctx, callBack);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 申请售后
     * @param saleServiceBean
     * @param isupdate
     */
    public void applySaleService(SaleServiceBean saleServiceBean,boolean isupdate){
        this.mSaleServiceBean = saleServiceBean;
        this.isupdate = isupdate;
        // Shown before the null check; with a null bean the dialog stays open and nothing is sent.
        mViewCallback.showLoadingDialog();
        if(mSaleServiceBean!=null){
            uploadAction();
        }
    }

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
        // Clears the previous attempt's keys, including imageUrlN entries, so a retry starts from
        // an empty body.
        params.clear();
        List<String> oldUploadList = new ArrayList<>();

        oldUploadList.addAll(getHttpImage(mSaleServiceBean.getTempImgArray()));
        List<String> mTemFilePathList = new ArrayList<>();
        for(int i=0;i<mSaleServiceBean.getTempImgArray().size();i++){
            String path = mSaleServiceBean.getTempImgArray().get(i);
            // A path containing "/storage", or naming a file that exists on the device, is treated
            // as local and uploaded; anything else is passed through as an address already known
            // to the server.
            if(path.contains("/storage") || new File(path).exists()){ //上传图片
                // Keys follow list position, so the second image is imageUrl2 whether it is
                // uploaded or passed through.
                fileMap.put("imageUrl"+(i+1), new File(mSaleServiceBean.getTempImgArray().get(i)));
                mTemFilePathList.add(mSaleServiceBean.getTempImgArray().get(i));
            }else {//不需要上传的图片
                // A pass-through address keeps its positional key directly, with no upload round
                // trip.
                params.put("imageUrl"+(i+1),mSaleServiceBean.getTempImgArray().get(i));
            }
        }

        //判断是否有图片未上传
        if(!ListUtils.isEmpty(mTemFilePathList)){
            OkRestUtils.postMultipleFile(context, "https://api.mall.example/v1/image/upload", fileMap, new OkRestUtils.MultipilCallback() {
                @Override
                public void onSuccess(Map<String, String> pathMap, StringDataBean entity) {
                    for (Map.Entry<String, String> entry : pathMap.entrySet()) {
                        params.put(entry.getKey(),entry.getValue());
                    }
                    // Example: two local files give fileMap size 2, so the second success callback
                    // commits; the counter then reaches 3, past the map size.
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
            // Stores the addresses that start with "http" back on the bean before committing
            // without an upload.
            mSaleServiceBean.setImageArray(oldUploadList);
            commitData(); //开始提交数据
        }
    }

    private void commitData() {
        params.put("refundReasonId",mSaleServiceBean.getRefundReasonId());
        params.put("refundReasonDesc",mSaleServiceBean.getRefundReasonDesc());
        params.put("remark",mSaleServiceBean.getRemark());
        // The fields shared by both modes were added just above; only the identifier differs
        // between editing and a new application.
        if(isupdate){
            params.put("id",mSaleServiceBean.getRefundId());
        }else{
            params.put("orderNo",mSaleServiceBean.getOrderNo());
            params.put("refundType",mSaleServiceBean.getRefundType());
        }
        String url = "https://api.mall.example/v1/serviceOrder/p/orderRefund/apply";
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

    public void getServiceData() {
        mViewCallback.showPageLoadingView();
        // A local map, so loading the reason list never touches the params field used by a
        // submission in progress.
        final Map<String,String> params = new HashMap<>();
        params.put("typeCode","REFUND_REASON");
        String url = "https://api.mall.example/v1/serviceAdmin/dictionaryType/findDictionaryByTypeCode";
        OkRestUtils.getJson(context, url, params, new GenericsCallback<OrderCancleData>() {
            @Override
            public void onSuccess(OrderCancleData entity, int id) {
                mViewCallback.hidePageLoadingView();
                // A null response or an empty reason list only hides the loading view and leaves
                // the form without reasons.
                if(entity!=null && !ListUtils.isEmpty(entity.getData()) ){
                    mViewCallback.onSetDataForView(entity.getData());
                }
            }

            @Override
            public void onError(Call call, ErrorEntity entity, int id) {
                mViewCallback.hidePageLoadingView();
                mViewCallback.onNetworkError();
                ToastUtils.show(context,entity.getMsg());
            }
        });
    }

    public void getApplyInfo(String refundId) {
        mViewCallback.showLoadingDialog();
        // Local parameters, kept apart from the shared submission map.
        Map<String,String> params = new HashMap<>();
        params.put("id",refundId);
        String url = "https://api.mall.example/v1/serviceOrder/p/orderRefund/toRefundEdit";
        OkRestUtils.postJson(context, url, params, new GenericsCallback<RefundInfoData>() {

            @Override
            public void onSuccess(RefundInfoData entity, int id) {
                mViewCallback.hideLoadingDialog();
            }
            @Override
            public void onError(Call call, ErrorEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                // On error, the view's network error state is shown first, then the server message
                // as a toast.
                mViewCallback.onNetworkError();
                ToastUtils.show(context,entity.getMsg());
            }
        });

    }
}
