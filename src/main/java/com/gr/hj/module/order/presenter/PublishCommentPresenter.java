/*
 * Submits a rating and written review for one product of an order to the goods-assess endpoint,
 * then reports success to IPublishCommentView. The request is a single JSON POST built from the
 * method's arguments plus the logged-in user's id from UserOperation. A loading dialog spans the
 * call, and errors are shown as a toast.
 */
package com.gr.hj.module.order.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.order.view.IPublishCommentView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.BaseEntity;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.order.DingdanItemBean;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class PublishCommentPresenter extends BasePresenter<IPublishCommentView> {
    private final String TAG_PUBLISH_COMMENT = "tag_publish_comment";

    private final int mIndex = 0;
    private List<DingdanItemBean> mProductList;
    private String mOrderId;
    private String mWarehouseId;
    public PublishCommentPresenter(Context context, IPublishCommentView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     *
     * @param content 评价内容
     * @param goodsId 商品id
     * @param specGoodsId 商品规格id
     * @param orderNo 订单编号
     * @param userId 用户id
     * @param points 评分
     */
    public void publishComment(String goodsId,String specGoodsId,
    String orderNo,String userId,String content,int points){
        mViewCallback.showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        params.put("goodsId",goodsId);
        params.put("specGoodsId",specGoodsId);
        params.put("orderNo",orderNo);
        params.put("userId",userId);
        // The score is sent as text under satisfiedPoint, so 4 becomes "4".
        params.put("satisfiedPoint",points+"");
        params.put("content",content);
        // createUser is read from the stored login when the call is made, separately from the
        // userId argument, so the two values can differ.
        params.put("createUser", UserOperation.getInstance().getUserId());

        OkRestUtils.postJson(context, "https://api.shop.example/v1/serviceProduct/p/goodsAssess/addAssess", params, new GenericsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity entity, int id) {
                mViewCallback.hideLoadingDialog();
                // A fixed success toast is shown first, and then the server's msg is passed to
                // onPublishSuccess for the view to use.
                ToastUtils.showInMiddle(context,"评价提交成功");
                mViewCallback.onPublishSuccess(entity.getMsg());
            }

            @Override
            public void onError(Call call, ErrorEntity e, int id) {
                mViewCallback.hideLoadingDialog();
                // On error onPublishSuccess is not called, so the view gets no callback beyond the
                // dialog closing.
                ToastUtils.show(context,e.getMsg());
            }
        });
    }
}
