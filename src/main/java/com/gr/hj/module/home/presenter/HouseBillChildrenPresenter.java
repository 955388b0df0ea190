/*
 * Loads a room's paged payment records for one year. getRoomBill resets mCurrentPage to 1 and
 * getRoomBillMore advances it; both then call getRoomBillList. getRoomBillList sends the page and
 * hands the result, with its page number, to the view. When a later page fails, the counter is
 * rolled back so the next load-more retries that page.
 */
package com.gr.hj.module.home.presenter;

import android.content.Context;

import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.module.home.view.IHouseBillChildrenView;
import com.gr.hj.network_helper.OkRestUtils;
import com.gr.model.basic_entity.ErrorEntity;
import com.gr.model.bill.RoomBillData;
import com.gr.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp.callback.GenericsCallback;

import okhttp3.Call;

public class HouseBillChildrenPresenter extends BasePresenter<IHouseBillChildrenView> {


    public HouseBillChildrenPresenter(Context context, IHouseBillChildrenView viewCallback) {
        super(context, viewCallback);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        OkRestUtils.cancelRequestHandleByContext(context);
    }

    private int mCurrentPage = 1;
    public static final int PAGE_SIZE = 20;

    /**
     * Sets the page directly. For example, after setting 1, the next getRoomBillMore requests page
     * 2.
     */
    public void setCurrentPage(int mCurrentPage) {
        this.mCurrentPage = mCurrentPage;
    }

    public void getRoomBill(String roomId, String year) {
        mCurrentPage = 1;
        getRoomBillList(roomId, year);
    }

    public void getRoomBillMore(String roomId, String year) {
        mCurrentPage++;
        getRoomBillList(roomId, year);
    }

    /**
     * 方法描述：获取房屋缴费明细
     */
    public void getRoomBillList(String roomId, String year) {
        // The page loading view appears for every page, load-more included.
        mViewCallback.showPageLoadingView();
        Map<String, String> params = new HashMap<>();
        params.put("id", roomId);
        params.put("year", year);
        // A page of 0 is sent as 1; any other value goes out as is, with a page size of 20.
        params.put("page", mCurrentPage == 0 ? "1" : "" + mCurrentPage);
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        String url = "https://api.example/v1/unit-payment/room-unpaid";
        OkRestUtils.getJson(context, url, params, new GenericsCallback<RoomBillData>() {
            @Override
            public void onSuccess(RoomBillData data, int errorCode) {
                mViewCallback.hidePageLoadingView();
                // mCurrentPage is read at completion, telling the view which page the data belongs
                // to.
                mViewCallback.setDataForView(data.getData(), mCurrentPage);
            }

            @Override
            public void onError(Call call, ErrorEntity errorEntity, int errorCode) {
                mViewCallback.hidePageLoadingView();
                ToastUtils.show(context, errorEntity.getMsg());
                // A first-page failure shows the error state. If page 3 fails, the counter drops
                // to 2, so getRoomBillMore asks for page 3 again.
                if (mCurrentPage <= 1) {
                    mViewCallback.onNetworkError();
                } else{
                    mCurrentPage--;
                    if (mCurrentPage<=0){
                        mCurrentPage=0;
                    }
                }
            }
        });

    }
}
