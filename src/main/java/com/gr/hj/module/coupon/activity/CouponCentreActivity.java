/*
 * Lists coupons the user can claim in a single-column list, and pull-to-refresh reloads the whole
 * list. The presenter fetches coupons and answers through setDataForView. Row buttons call back
 * into receiveCoupon and useCoupon. A successful claim shows a toast and fetches the list again so
 * the row state updates. The list has no paging: each load flags no more data.
 */
package com.gr.hj.module.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.module.coupon.adapter.CouponCentreAdapter;
import com.gr.hj.module.coupon.presenter.CouponCentrePresenter;
import com.gr.hj.module.coupon.view.ICouponCentreView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.module.product.activity.CouponGlobalSearchResultActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.coupon.CouponData;
import com.gr.model.coupon.CouponListBean;
import com.gr.utils.ext.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class CouponCentreActivity extends BasicActivity implements ICouponCentreView, CouponCentreAdapter.AdapterBtnListener {

    CouponCentrePresenter mPresenter;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshView;
    private CouponCentreAdapter mAdapter;
    private NoThingFoot mNoThingFoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.activity_coupon_centre);
    }

    @Override
    public void initView() {
        mRefreshView = (SmartRefreshLayout) Utils.findViewById(this, R.id.refreshLayout);
        mRecyclerView = (RecyclerView) Utils.findViewById(this, R.id.recyclerView);
        // 15 dp gap between rows, converted to pixels.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(15)));
        mNoThingFoot = new NoThingFoot(this);
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mRefreshView.setRefreshFooter(mNoThingFoot);
        // Keeps the footer under the last item once no more data is flagged.
        mRefreshView.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new CouponCentreAdapter(CouponCentreActivity.this);
        mAdapter.setAdapterBtnListener(this);
        // A grid with span 1 lays out one coupon per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData() {
        setTitle("领券中心");
        mPresenter.getCoupon();
    }

    @Override
    public void setListener() {
        mRefreshView.setOnRefreshListener(refreshlayout -> {
            //刷新
            mPresenter.getCoupon();
        });

        // Pauses Fresco image loading while a fling settles and resumes it when the list is idle
        // or being dragged.
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        FrescoUtils.resume();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        FrescoUtils.pause();
                        break;
                }
            }
        });

        mAdapter.setAdapterBtnListener(this);

    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily; bindData and the callbacks use this field, so getPresenter must run
        // before them.
        if (mPresenter == null)
            mPresenter = new CouponCentrePresenter(this, this);
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getCoupon();
    }

    private void loadComplete() {
        mRefreshView.finishRefresh();
    }

    @Override
    public void setDataForView(CouponData data) {
        List<CouponListBean> array = data.getData();
        loadComplete();
        mAdapter.setListData(array);
        mAdapter.notifyDataSetChanged();
        mRefreshView.setNoMoreData(true);
        if (data.getData().size() == 0) {
            loadComplete();
            mRefreshView.setVisibility(View.INVISIBLE);
        } else {
            mRefreshView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void receiveCouponSuccess() {
        ToastUtils.show(this, "领取成功");
        mPresenter.getCoupon();
    }

    /**
     * When the user is not logged in, this opens login with LOGIN_JUMP_HOME instead of this
     * screen.
     */
    public static void startMe(Context context) {
        if (UserOperation.getInstance().isUserLogin()) {
            Intent intent = new Intent(context, CouponCentreActivity.class);
            context.startActivity(intent);
        } else {
            LoginActivity.startMe(context, LoginActivity.LOGIN_JUMP_HOME);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void receiveCoupon(CouponListBean bean) {
        mPresenter.receiveCoupon(bean.getId());
    }

    @Override
    public void useCoupon(CouponListBean bean) {
        CouponGlobalSearchResultActivity.startMe(this, bean.getId(), 0);
    }

}
