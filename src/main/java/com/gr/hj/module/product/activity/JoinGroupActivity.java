/*
 * Shows a group-buy offer the user was invited to join and lets them place a group order for it.
 * bindData asks the presenter to load data for the product id and group record id taken from the
 * intent. The presenter answers through setDataForView, which stores the detail and fills in the
 * header, the countdown and the member avatars. Tapping buy opens a GroupBuyGoodsSkuDialog built
 * from that stored detail. The dialog reports back through updateUI, add, reduce and buy, and buy
 * turns the choice into a SendOrderGoods for ConfirmOrderActivity, so ordering depends on
 * setDataForView having run first.
 */
package com.gr.hj.module.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.basic_mvp.BasePresenter;
import com.gr.hj.basic_mvp.BasicActivity;
import com.gr.hj.databinding.ActivityJoinGroupBinding;
import com.gr.hj.module.order.activity.ConfirmOrderActivity;
import com.gr.hj.module.product.presenter.JoinGroupPresenter;
import com.gr.hj.module.product.view.IJoinGroupView;
import com.gr.hj.module.product.widget.GroupBuyGoodsSkuDialog;
import com.gr.hj.module.product.widget.ProductDetailView;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.BuyGoodsBean;
import com.gr.model.product_entity.JoinGroupData;
import com.gr.model.product_entity.ProductDetailData;
import com.gr.model.shopcar.SendOrderGoods;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

public class JoinGroupActivity extends BasicActivity implements IJoinGroupView, View.OnClickListener, GroupBuyGoodsSkuDialog.BuyGoodsSkuDialogListener {

    /**
     * Intent key for the product id; the group record id uses the literal key "group_record_id",
     * which startMe and getDataFromIntent must keep identical.
     */
    public static final String PRODUCT_ID = "product_id";


    private String mProductId;

    private ActivityJoinGroupBinding mBinding;
    private JoinGroupPresenter mPresenter;
    private JoinGroupData.JoinGroup mProductDetail;
    private ProductDetailView detailView;

    GroupBuyGoodsSkuDialog mBuyGoodsSkuDialog;
    /**
     * Starts as the intent value, is replaced in setDataForView by the chief's record id, and is
     * sent with the order in buy.
     */
    private String group_record_id;

    @Override
    public void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.colorRedBar));
        StatusBarCompat.cancelLightStatusBar(this);
    }

    public static void startMe(Context context, String product_id, String group_record_id) {
        Intent intent = new Intent(context, JoinGroupActivity.class);
        intent.putExtra(PRODUCT_ID, product_id);
        intent.putExtra("group_record_id", group_record_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_join_group, null, false);
        setContent(mBinding.getRoot());
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getDataFromIntent(Intent intent) {
        mProductId = intent.getStringExtra(PRODUCT_ID);
        group_record_id = intent.getStringExtra("group_record_id");

    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily once; bindData and reloadDataIfNetworkError use mPresenter directly and
        // rely on this having been called before them.
        if (mPresenter == null) {
            mPresenter = new JoinGroupPresenter(this, this);
        }
        return mPresenter;
    }

    @Override
    public void setListener() {
        mBinding.tvBuyNow.setOnClickListener(this);
    }

    @Override
    public void bindData() {
        setTitle("参加拼团");
        mPresenter.getJoinGroup(mProductId, group_record_id);
    }

    @Override
    public void reloadDataIfNetworkError() {
        // Repeats the bindData request; if data already loaded, group_record_id may by now hold
        // the chief's record id rather than the intent value.
        mPresenter.getJoinGroup(mProductId, group_record_id);
    }

    @Override
    public void setDataForView(JoinGroupData.JoinGroup mProductDetail) {
        // Kept for the buy dialog and for buy; before this runs, a buy tap would hand the dialog a
        // null detail.
        this.mProductDetail = mProductDetail;


        FrescoUtils.showThumb(mProductDetail.getThumb(), mBinding.imgGood, UIHelper.dip2px(64), UIHelper.dip2px(64));
        mBinding.txtGoodName.setText(this.mProductDetail.getName());
        mBinding.tvPrice.setText("拼团价：￥" + this.mProductDetail.getPrice());
        mBinding.tvSale.setText(this.mProductDetail.getSales() + "人已拼");
        mBinding.tvSku.setText(this.mProductDetail.getGoods_spec_text());


        ProductDetailData.GroupGoods group_goods = mProductDetail.getGroup_goods();

        mBinding.tvPeople.setText(group_goods.getPeople_count());
        // group_record_time is treated as seconds and scaled to milliseconds, e.g. 3600 becomes a
        // 3,600,000 ms countdown.
        mBinding.cvCountDownTime.start(group_goods.getGroup_record_time() * 1000L);

        // Cleared so that a reload rebuilds the avatar row instead of appending to it.
        mBinding.llHands.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < mProductDetail.getGroup_goods().getGroup_record_list().size(); i++) {
            View handView = inflater.inflate(R.layout.item_group_work_hand, null);
            SimpleDraweeView img_p = handView.findViewById(R.id.img_p1);
            FrescoUtils.showThumb(mProductDetail.getGroup_goods().getGroup_record_list().get(i).getAvatar(), img_p, UIHelper.dip2px(26), UIHelper.dip2px(26));

            // An is_chief of "0" marks an ordinary member, whose label text and grey border are
            // replaced; any other value keeps the layout's default label.
            if (mProductDetail.getGroup_goods().getGroup_record_list().get(i).getIs_chief().equals("0")) {
                TextView tv_name = handView.findViewById(R.id.tv_name);
                tv_name.setText("团员");
                tv_name.setBackgroundResource(R.drawable.bg_stroke_r4_eeeeee);
            } else {
                // The chief's record id replaces the intent value; if several records are not "0",
                // the last one wins, and buy sends this id.
                group_record_id = mProductDetail.getGroup_goods().getGroup_record_list().get(i).getId();
            }
            mBinding.llHands.addView(handView);
        }

        // After the real members, one empty slot is added per people_count, parsed as an int: "2"
        // adds two slots, and non-numeric text throws NumberFormatException.
        for (int i = 0; i < Integer.parseInt(group_goods.getPeople_count()); i++) {
            View handView = inflater.inflate(R.layout.item_group_work_hand2, null);
            mBinding.llHands.addView(handView);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailView != null) {
            detailView.destroy();
            detailView = null;
        }

        // Only the reference is dropped; the dialog is not dismissed here.
        if (mBuyGoodsSkuDialog != null) {
            mBuyGoodsSkuDialog = null;
        }

        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_buy_now:
                // A fresh GROUP-mode dialog on every tap, replacing any earlier reference.
                mBuyGoodsSkuDialog = new GroupBuyGoodsSkuDialog(this, GroupBuyGoodsSkuDialog.GROUP);
                mBuyGoodsSkuDialog.setDialogListener(this);

                mBuyGoodsSkuDialog.setGoodsData(mProductDetail);
                mBuyGoodsSkuDialog.show();
                break;
        }
    }

    /**
     * These three callbacks forward dialog events back into the current dialog and assume it
     * exists, which holds once it has been shown.
     */
    @Override
    public void updateUI(double price, int num) {
        mBuyGoodsSkuDialog.updateUI(price, num);
    }

    @Override
    public void reduce(int num) {
        mBuyGoodsSkuDialog.setBuyNum(num);
    }

    @Override
    public void add(int num) {
        mBuyGoodsSkuDialog.setBuyNum(num);
    }


    @Override
    public void buy(int type, BuyGoodsBean bean) {
        // Only the GROUP type builds an order; any other type just dismisses the dialog.
        if (type == GroupBuyGoodsSkuDialog.GROUP) {
            SendOrderGoods sendOrderGoods = new SendOrderGoods();
            sendOrderGoods.setGroup_goods_id(mProductDetail.getGroup_goods().getId() + "");
            sendOrderGoods.setStore_id(bean.getStore_id());
            sendOrderGoods.setGroup_record_id(group_record_id);

            SendOrderGoods.Goods sendOrderShopsGoods = new SendOrderGoods.Goods();
            // The goods id must be a numeric string, otherwise parseInt throws.
            sendOrderShopsGoods.setId(Integer.parseInt((bean.getGoodsId())));
            sendOrderShopsGoods.setQuantity(bean.getNum());

            // A null sku leaves the sku id unset, an empty one sets null, and otherwise it is
            // parsed, e.g. "15" gives 15.
            if (bean.getSkuId() != null) {
                sendOrderShopsGoods.setGoods_sku_id(bean.getSkuId().equals("") ? null : Integer.parseInt((bean.getSkuId())));
            }

            List<SendOrderGoods.Goods> glist = new ArrayList<>();
            glist.add(sendOrderShopsGoods);
            sendOrderGoods.setGoods(glist);
            ConfirmOrderActivity.startMe(this, sendOrderGoods);
        }

        // Dismissed whatever the type, after ConfirmOrderActivity has been started for GROUP.
        mBuyGoodsSkuDialog.dismiss();

    }


}
