/*
 * Shows a refreshable list of coupons through ChoiceCouponAdapter so that one can be picked, then
 * returns the pick to the hosting activity. initView reads status, VoucherParams and CouponId from
 * the arguments, then calls autoRefresh. The refresh listener asks the presenter for the first
 * data, and the presenter answers through loadComplete or loadOrderFail. After a successful load,
 * the coupon whose id matches CouponId is preselected. choiceIndex holds the single selected
 * position and is kept in step with each bean's choice flag by choice() and selectFormActivity.
 * The confirm button returns the chosen bean only when the status equals TYPE_USED.
 */
package com.gr.hj.module.coupon.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicFragment;
import com.gr.hj.module.coupon.adapter.ChoiceCouponAdapter;
import com.gr.hj.module.coupon.presenter.ChoiceCouponListPresenter;
import com.gr.hj.module.coupon.view.IChoiceCouponListView;
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.Utils;
import com.gr.hj.widget.NoThingFoot;
import com.gr.hj.widget.SpaceItemDecoration;
import com.gr.model.coupon.CouponData;
import com.gr.model.coupon.CouponListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCouponFragment extends BasicFragment implements IChoiceCouponListView, ChoiceCouponAdapter.AdapterBtnListener {

    ChoiceCouponListPresenter mPresenter;
    boolean mIsLoding = false;
    boolean mCanLoad = false;
    /**
     * -1 when no CouponId argument was passed, and in that case no coupon is preselected after
     * loading.
     */
    int mCouponId;


    private List<CouponListBean> mDatas;
    private ChoiceCouponAdapter mAdapter;
    String mStatus;
    String mVoucherParams;
    // 选中的优惠券位置, -1 表示未选中
    private int choiceIndex = -1;

    // 已使用
    public static final String TYPE_USED = "0";
    // 未使用,可使用
    public static final String TYPE_NOT_USED = "1";

    private SmartRefreshLayout mPullRefreshListView;
    private LinearLayout mllNoNet;
    private Button btn_choice_coupon;
    private NoThingFoot mNoThingFoot;
    private RecyclerView mListView;

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_choice_coupon, null);
        mPullRefreshListView = Utils.findViewById(view, R.id.refreshLayout);
        mNoThingFoot = new NoThingFoot(getContext());
        mNoThingFoot.setFootBgColor(Color.parseColor("#151413"));
        mPullRefreshListView.setRefreshFooter(mNoThingFoot);
        mPullRefreshListView.setEnableFooterFollowWhenNoMoreData(true);
        mListView = Utils.findViewById(view, R.id.recyclerView);
        mllNoNet = Utils.findViewById(view, R.id.empty_view);
        btn_choice_coupon = Utils.findViewById(view, R.id.btn_choice_coupon);
        // getArguments must be non-null here, because getString is called on it directly.
        Bundle bundle = getArguments();
        mStatus = bundle.getString("status");
        mVoucherParams = bundle.getString("VoucherParams");
        mCouponId = bundle.getInt("CouponId", -1);
        setAttrForListView();
        // choiceIndex is cleared because the list is about to be replaced and the old position may
        // point at a different coupon. The presenter's show-load flag is false only around this
        // one request and is set back to true afterwards.
        mPullRefreshListView.setOnRefreshListener(refreshLayout -> {
            choiceIndex = -1;
            mPresenter.setmIsShowLoad(false);
            mPresenter.getFirstDatas(mStatus, mVoucherParams);
            mPresenter.setmIsShowLoad(true);
        });
        mDatas = new ArrayList<>();
        mAdapter = new ChoiceCouponAdapter(getActivity(),mStatus);
        mAdapter.setAdapterBtnListener(this);
        mListView.setLayoutManager( new GridLayoutManager(getContext(), 1));
        mListView.addItemDecoration(new SpaceItemDecoration(UIHelper.dip2px(15)));
        mListView.setAdapter(mAdapter);
        // Starts the refresh listener above, which loads the coupons as soon as the page opens.
        mPullRefreshListView.autoRefresh();
        return view;
    }

    @Override
    public void bindData() {
        mAdapter.setDatas(mDatas);
        mAdapter.notifyDataSetChanged();
    }



    @Override
    public void setListener() {
        btn_choice_coupon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choice_coupon:
                // Returns a bean only when a row is selected, the status is TYPE_USED and the list
                // exists. Otherwise the activity still finishes with RESULT_OK, but without a
                // "bean" extra, so the caller must check whether the extra is there.
                if (choiceIndex != -1 && mStatus.equals(TYPE_USED) && mDatas != null ) {
                    // 返回选中的优惠券
                    CouponListBean bean = mDatas.get(choiceIndex);
                    Intent intent = new Intent();
                    intent.putExtra("bean", bean);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                } else {
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once on first request and reused afterwards.
        if (mPresenter == null) {
            mPresenter = new ChoiceCouponListPresenter(getContext(), this);
        }
        return mPresenter;
    }

    @Override
    public void refreshData() {
        // mIsLoding flips to true on the first call and nothing in this class sets it back, so
        // only the first call starts a refresh.
        if (!mIsLoding) {
            mPullRefreshListView.autoRefresh();
            mIsLoding = !mIsLoding;
        }
    }

    private void setAttrForListView() {
        mListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    }

    /**
     * Ends both the refresh and the load-more animation, whichever of them is running.
     */
    public void onRefreshComplete() {
        mPullRefreshListView.finishRefresh();
        mPullRefreshListView.finishLoadMore();
    }

    @Override
    public void loadComplete(CouponData json) {
        // Called before the null check, so the indicator stops even when json is null.
        onRefreshComplete();
        if (json != null) {
            // Replaces the list rather than appending to it, and then always marks no more data,
            // so this list holds a single load.
            mDatas.clear();
            mDatas.addAll(json.getData());
            mAdapter.setDatas(mDatas);
            mAdapter.notifyDataSetChanged();
            mPullRefreshListView.setNoMoreData(true);
            // An empty result turns off load-more and shows the empty view. Otherwise the empty
            // view is hidden and, if a CouponId was passed, that coupon is selected.
            if (mDatas.size() == 0) {
                mPullRefreshListView.setEnableLoadMore(false);
                mllNoNet.setVisibility(View.VISIBLE);
            } else {
                mllNoNet.setVisibility(View.INVISIBLE);
                if (mCouponId != -1){
                    selectFormActivity();
                }
            }
        }
    }

    @Override
    public void loadOrderFail() {
        onRefreshComplete();
        // With an empty list the network error view is shown. Otherwise, no more data is set only
        // when the size is not a multiple of 20: 35 items sets it, 40 items leaves the footer as
        // it was.
        if (mDatas.size() == 0) {
            onNetworkError();
        } else if (mDatas.size() % 20 != 0) {
            mPullRefreshListView.setNoMoreData(true);
        }
    }

    /**
     * 列表加载后,选中传入的优惠券
     */
    private void selectFormActivity() {
        // Matches bean ids as strings, so CouponId 42 matches id "42". Only the first match is
        // selected. With no match, choiceIndex stays -1.
        for (int i =0; i< mDatas.size();i++){
            if (mDatas.get(i).getId().equals(String.valueOf(mCouponId))){
                mDatas.get(i).setChoice(true);
                choiceIndex = i;
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Reloads with the same status and voucher parameters that were read in initView.
        mPresenter.getFirstDatas(mStatus, mVoucherParams);
    }

    public void setCanLoad() {
        mCanLoad = true;
    }


    @Override
    public void choice(int position) {
        // Tapping the selected row again flips its flag, and clears choiceIndex once the row is
        // unselected. Tapping any other row clears every flag and selects only that row. Example:
        // with row 2 selected, tapping row 5 leaves only row 5 chosen and choiceIndex at 5.
        // Tapping row 5 again unselects it and sets choiceIndex to -1.
        if (position == choiceIndex) {
            // 切换选中状态
            mDatas.get(choiceIndex).setChoice(!mDatas.get(choiceIndex).isChoice());
            mAdapter.notifyDataSetChanged();
            if (!mDatas.get(choiceIndex).isChoice()) {
                choiceIndex = -1;
            }
        } else {
            choiceIndex = position;
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setChoice(false);
            }
            mDatas.get(choiceIndex).setChoice(true);
            mAdapter.notifyDataSetChanged();
        }

    }

}
