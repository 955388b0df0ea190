/*
 * Shows one supply or demand listing passed in through the Intent, with a header of its details
 * above a paged list of related listings. The item read in getDataFromIntent decides the layout. A
 * gxType of "1" gives a one-column list backed by SupplyApplyAdapter; any other value gives a
 * two-column grid backed by SupplyApplyImgAdapter. Both adapters sit inside one
 * HeaderAndFooterWrapper and share mListDatas. bindData asks the presenter for the full item by
 * id, and setDataForDetail then builds the header and starts the first page load. bindListData
 * fills the list page by page, and pulling up asks for the next page.
 */
package com.gr.hj.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.dirver.DividerGridItemDecoration;
import com.gr.hj.base_adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databases.business.UserOperation;
import com.gr.hj.databinding.ActivitySupplyapplyDetailBinding;
import com.gr.hj.databinding.HeaderSupplyapplyDetailBinding;
import com.gr.hj.module.home.adapter.SupplyApplyAdapter;
import com.gr.hj.module.home.adapter.SupplyApplyImgAdapter;
import com.gr.hj.module.home.presenter.SupplyApplyDetailPresenter;
import com.gr.hj.module.home.view.ISADetailView;
import com.gr.hj.module.mine.activity.LoginActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.SupplyApplyData;
import com.gr.model.home.SupplyApplyData.SupplyApplyItem;
import com.gr.utils.ext.ListUtils;
import com.gr.utils.ext.StringUtils;
import com.lee.pullrefresh.ui.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

public class SupplyApplyDetailActivity extends BasicActivity implements ISADetailView, PullToRefreshBase.OnRefreshListener<RecyclerView>{

    /**
     * Root binding. The header has its own binding in headBinding, which stays null until
     * setDataForDetail inflates it.
     */
    ActivitySupplyapplyDetailBinding mBinding;
    HeaderSupplyapplyDetailBinding headBinding;
    SupplyApplyDetailPresenter mPresenter;

    /**
     * Item from the Intent. Only its gxType and id are read here. The header content comes from
     * the fetched item passed to setDataForDetail, whose parameter shadows this field.
     */
    private SupplyApplyItem detail;

    /**
     * Only one of the two adapters is ever created, depending on gxType; the other stays null.
     */
    private SupplyApplyAdapter mAdapter;
    private SupplyApplyImgAdapter mAdapterImg;
    private HeaderAndFooterWrapper mHeaderAndWrapper;
    private DividerGridItemDecoration mDividerGrid;

    /**
     * The single backing list handed to whichever adapter exists. bindListData changes it in place
     * and then notifies the wrapper, so it must not be replaced.
     */
    private final List<SupplyApplyItem> mListDatas = new ArrayList<>();
    /**
     * Prefix put in front of the relative image paths from the server. It is set through
     * setImageDomail and must arrive before setDataForDetail to build full URLs.
     */
    private String imgDomain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_supplyapply_detail, null, false);
        setContent(mBinding.getRoot());
    }

    @Override
    public void initView() {
        mBinding.listView.setScrollLoadEnabled(true);
        initHeaderAndFooter();
    }

    /**
     * Needs detail to be set already, so getDataFromIntent must have run before initView. gxType
     * is parsed with Integer.parseInt in both branches, so it has to be a numeric string.
     */
    private void initHeaderAndFooter(){

        if ("1".equals(detail.getGxType())){
            GridLayoutManager manager = new GridLayoutManager(this, 1);
            mBinding.listView.getRefreshableView().setLayoutManager(manager);
            mAdapter = new SupplyApplyAdapter(this, R.layout.item_supplyapply, mListDatas, Integer.parseInt(detail.getGxType()));
            mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapter);
        }else{
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            mBinding.listView.getRefreshableView().setLayoutManager(manager);
            mAdapterImg = new SupplyApplyImgAdapter(this, R.layout.item_supply_search_frame, mListDatas, Integer.parseInt(detail.getGxType()));
            mHeaderAndWrapper = new HeaderAndFooterWrapper(mAdapterImg);
        }


        // Gives the wrapper, not the bare adapter, to the list so that load-more and the header
        // work together. Pull-down refresh is turned off, so only pulling up triggers paging.
        mBinding.listView.setScrollLoadEnabled(true, mHeaderAndWrapper);
        mBinding.listView.setPullRefreshEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before the detail arrives there is no header to update. After that, the login state is
        // checked again on every return to this screen, for example after LoginActivity. Logged in
        // shows the contact number; logged out shows the login tip.
        if(headBinding != null){
            if(!UserOperation.getInstance().isUserLogin()){
                //未登录
                headBinding.tvLxfc.setVisibility(View.GONE);
                headBinding.tvUnlogintip.setVisibility(View.VISIBLE);
            }else{
                //已登录
                headBinding.tvLxfc.setVisibility(View.VISIBLE);
                headBinding.tvUnlogintip.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        // The key "detail" matches the one written in startMe.
        detail = (SupplyApplyItem) intent.getSerializableExtra("detail");
    }

    @Override
    public void bindData() {
        if ("1".equals(detail.getGxType())){
            setTitle("需求信息详情");
        }else{
            setTitle("供应信息详情");
        }
        // The presenter must already exist, which getPresenter guarantees. The list stays hidden
        // until bindListData first shows it.
        mPresenter.setType(detail.getGxType());
        mBinding.listView.getRefreshableView().setAdapter(mHeaderAndWrapper);
        mBinding.listView.setVisibility(View.GONE);

        mPresenter.getDetail(detail.getId());
    }

    @Override
    public void setListener() {
        mBinding.listView.setOnRefreshListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_unlogintip:
                //未登录时, 提示请先登录 跳转到登录页面
                LoginActivity.startMe(this, LoginActivity.LOGIN_JUMP_BACK);
                break;
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // Lazily created once and then reused. bindData, reloadDataIfNetworkError and
        // onPullUpToRefresh all use mPresenter directly.
        if (mPresenter == null){
            mPresenter = new SupplyApplyDetailPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void reloadDataIfNetworkError() {
        mPresenter.getDetail(detail.getId());
    }

    public static void startMe(Context context, SupplyApplyItem detail){
        Intent intent = new Intent(context, SupplyApplyDetailActivity.class);
        intent.putExtra("detail", detail);
        context.startActivity(intent);
    }

    @Override
    public void setDataForDetail(SupplyApplyData.SupplyApplyItem detail) {
        // A new header is inflated on every call and added to the wrapper.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.header_supplyapply_detail, null, false);
        mHeaderAndWrapper.addHeaderView(headBinding.getRoot());
        // The type is taken from the Intent item (this.detail), not from the fetched one. For "2"
        // the labels are relabelled for supply and the delivery-address row is hidden; other types
        // keep the layout's default labels.
        if ("2".equals(this.detail.getGxType())){
            //供应
            headBinding.tvHead1.setText("供应详情");
            headBinding.tvHead2.setText("供应商信息");
            headBinding.tvHead3.setText("热门供应");
            headBinding.tvTippz.setText("供应品种:");
            headBinding.tvTipfhd.setText("发货地:       ");
            headBinding.tvTipgysj.setText("供应时间:         ");
            headBinding.lyTipRece.setVisibility(View.GONE);
        }

        //设置图片
        if(detail.getVarietyImg() == null){
            //隐藏掉图片
            headBinding.imgGood.setVisibility(View.GONE);
        }else{
            //显示图片
            FrescoUtils.showThumb(imgDomain + detail.getVarietyImg(), headBinding.imgGood);
            if(mAdapterImg != null){
                mAdapterImg.setImgDomain(imgDomain);
            }
        }

        headBinding.tvCgpz.setText(detail.getVarietyName());   //采购品种
        headBinding.tvSl.setText(detail.getNumber() + detail.getUnitName());   //数量
        // A price-consult flag of "1" shows "价格面议". Otherwise price and unit are joined; for
        // example, price 12 with unit 斤 gives "12元/斤".
        if(!StringUtils.isEmpty(detail.getIsPriceConsult()) && "1".equals(detail.getIsPriceConsult())){
            headBinding.tvQwdj.setText("价格面议");
        }else{
            headBinding.tvQwdj.setText(detail.getPrice() + "元/" + detail.getUnitName());   //期望单价
        }
        headBinding.tvFbcgsj.setText(detail.getCreateTime());   //发布采购时间
        headBinding.tvQwhyd.setText(detail.getSendProvinceName() + detail.getSendCityName());   //期望货运地
        headBinding.tvShd.setText(detail.getReceProvinceName() + detail.getReceCityName());   //送货地
        // getSdUserDTO must be non-null. It is read here for the join days and publisher, and
        // again below for the mobile number.
        headBinding.tvJrlzx.setText(detail.getSdUserDTO().getDates() + "天");   //加入天数
        headBinding.tvFbr.setText(detail.getSdUserDTO().getUserName());   //发布人

        // Keeps the WebView from taking focus inside the scrolling list.
        headBinding.web.setFocusable(false);

        if(!StringUtils.isEmpty(detail.getGxExplain())){
            // Wraps the explanation fragment in a page with dark colours, zero margins and
            // full-width images. It is loaded as base64 so that characters such as # and % in the
            // HTML are not read as URL syntax by loadData.
            String htmlDetail = "<html><head>  <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
                    "    <meta name=\"format-detection\" content=\"telephone=no\"><style type=\"text/css\"> body{background: #242321;}html{color:#C3C2BD;}img {width:100%;height:auto;}body {margin-right:0px;margin-left:0px;margin-top:0px;margin-bottom:0px;;}</style></head>"
                    + detail.getGxExplain() + "</body></html>";
            String codes = Base64.encodeToString(htmlDetail.getBytes(), Base64.NO_PADDING);
            headBinding.web.loadData(codes, "text/html", "base64");
        }else{
            headBinding.web.setVisibility(View.GONE);
        }

        headBinding.tvLxr.setText(detail.getContacts());   //联系人
        // Only the logged-out state is applied here. The number is still set below, so it is ready
        // when onResume makes it visible after login.
        if(!UserOperation.getInstance().isUserLogin()){
            //未登录
            headBinding.tvLxfc.setVisibility(View.GONE);
            headBinding.tvUnlogintip.setVisibility(View.VISIBLE);
        }
        headBinding.tvLxfc.setText(detail.getSdUserDTO().getMobile());   //联系方式
        headBinding.tvUnlogintip.setOnClickListener(this);

        // A Handler created without a Looper posts to this thread's Looper. This delays the first
        // page request by 100 ms, so it runs after this call has finished attaching the header.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.loadFirstPage(true);
            }
        }, 100);
    }

    @Override
    public void finishRefresh() {
        mBinding.listView.onPullDownRefreshComplete();
        mBinding.listView.onPullUpRefreshComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView exists only once the header exists, so it is released only when headBinding
        // is non-null.
        if (headBinding != null) {
            headBinding.web.stopLoading();
            headBinding.web.getSettings().setJavaScriptEnabled(false);
            headBinding.web.clearHistory();
            headBinding.web.removeAllViews();
            headBinding.web.destroy();
        }
    }

    @Override
    public void bindListData(List<SupplyApplyItem> mData, boolean isCleanData) {
        mBinding.listView.setVisibility(View.VISIBLE);
        // A first-page refresh clears old rows. An empty first page marks the end and redraws, so
        // only the header remains.
        if (isCleanData){ //首页刷新清数据
            mListDatas.clear();
            if (ListUtils.isEmpty(mData)){
                mBinding.listView.setHasMoreData(false, "您已到底部");
                mHeaderAndWrapper.notifyDataSetChanged();
            }
        }

        if (!ListUtils.isEmpty(mData)){
            mListDatas.addAll(mData);
            // A full page is 5 items. A reply of 5 keeps paging open; 3 (or any other count) ends
            // it with "您已到底部". An empty reply to a later page changes nothing and does not redraw.
            if(mData.size() != 5){
                mBinding.listView.setHasMoreData(false, "您已到底部");
            }
            mHeaderAndWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        // Pulling up asks the presenter for the next page.
        mPresenter.getMoreDatas();
    }

    @Override
    public void onCleanView() {
        // INVISIBLE keeps the list's layout space, unlike the GONE set in bindData.
        mBinding.listView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setImageDomail(String imgDomain) {
        this.imgDomain = imgDomain;
    }
}
