/*
 * A RecyclerView adapter that lists CouponListBean coupons in item_dialog_coupon rows, each with a
 * claim button and a collapsible explanation panel. The list starts empty. setListData replaces
 * it, setMoreData appends to it and clearList empties it. None of these calls notifies the
 * RecyclerView, so the caller must do that. onBindViewHolder turns the coupon's coded string
 * fields into labels and a button state. A claim tap passes through a login check in UserOperation
 * before reaching the AdapterBtnListener.
 */
package com.gr.hj.module.product.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.databases.business.UserOperation;
import com.gr.model.coupon.CouponListBean;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogCouponAdapter extends RecyclerView.Adapter<DialogCouponAdapter.VH> {

    private final Context mContext;
    private List<CouponListBean> mBottomProduct;
    private AdapterBtnListener adapterBtnListener;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    private String imgDomain;

    public DialogCouponAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }


    @Override
    public int getItemCount() {

        // A null list counts as zero rows, because setListData can store null.
        return mBottomProduct == null ? 0 : mBottomProduct.size();
    }

    public List<CouponListBean> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener listener) {
        adapterBtnListener = listener;
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_coupon, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {

        // The bind-time position is captured as final so the claim listener can report it later.
        final int index = position;

        final CouponListBean mCoupon = mBottomProduct.get(index);

        holder.tv_coupon_money.setText(mCoupon.getTicMoney());
        // A limit code of "0" means no minimum spend. Any other code shows the minimum amount from
        // getTicLimitMoney.
        if (mCoupon.getTicLimit().equals("0")) {
            holder.tv_coupon_limit_money.setText("无门槛");
        } else {
            holder.tv_coupon_limit_money.setText("满" + mCoupon.getTicLimitMoney() + "元可用");
        }
        holder.tv_coupon_title.setText(mCoupon.getTicName());

        // Range codes "0" to "3" map to whole platform, category, shop and product. Any other code
        // leaves the label empty, which also clears text left over from a recycled row.
        String temp = "";
        if (mCoupon.getTicRange().equals("0")) {
            temp = "使用范围: 全平台";
        } else if (mCoupon.getTicRange().equals("1")) {
            temp = "使用范围: 限品类";
        } else if (mCoupon.getTicRange().equals("2")) {
            temp = "使用范围: 限店铺";
        } else if (mCoupon.getTicRange().equals("3")) {
            temp = "使用范围: 限商品";
        }
        holder.tv_coupon_use_range.setText(temp);

        // The validity line needs both dates. Otherwise it is cleared so a reused row doesn't show
        // another coupon's period.
        if (mCoupon.getTicStartDate() != null && mCoupon.getTicEndDate() != null) {
            holder.tv_coupon_time.setText("有效期至: " + DateUtils.formateDateNoTimeStr2(mCoupon.getTicStartDate()) + "-" + DateUtils.formateDateNoTimeStr2(mCoupon.getTicEndDate()));
        } else
            holder.tv_coupon_time.setText("");

        holder.tv_coupon_explain.setText(mCoupon.getRemarks());

        // Visibility is reset on every bind because a recycled holder may have been made INVISIBLE
        // by an earlier coupon.
        holder.btn_receive.setVisibility(View.VISIBLE);
        if (mCoupon.getIsUse() != null) {

            // isUse "0" shows a grey already-claimed button that only toasts. "4" shows the claim
            // button. Any other value, or null, hides the button with INVISIBLE, which keeps its
            // space in the layout.
            if (mCoupon.getIsUse().equals("0")) {//已领取
                holder.btn_receive.setText("已领取");
                holder.btn_receive.setBackgroundResource(R.drawable.btn_stroke_coupon_656563);
                holder.btn_receive.setTextColor(Color.parseColor("#999896"));
                holder.btn_receive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.show(mContext, "您已经领过该优惠券");

                    }
                });
            } else if (mCoupon.getIsUse().equals("4")) {

                holder.btn_receive.setText("立即领取");
                holder.btn_receive.setBackgroundResource(R.drawable.btn_stroke_dbaa66_d23);
                holder.btn_receive.setTextColor(Color.parseColor("#DBAA66"));
                holder.btn_receive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a listener the tap does nothing. A logged-out user gets a login
                        // toast and the coupon is not forwarded.
                        if (adapterBtnListener != null) {
                            if (!UserOperation.getInstance().isUserLogin()) {
                                ToastUtils.show(mContext, "请登录");
                                return;
                            }
                            adapterBtnListener.receiveCoupon(mCoupon, index);
                        }
                    }
                });
            } else {
                holder.btn_receive.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.btn_receive.setVisibility(View.INVISIBLE);
        }

        // The panel is collapsed on every bind so an expanded state doesn't carry over to a
        // recycled row. The toggle flips the panel's visibility and the arrow icon together.
        holder.ll_coupon_explain.setVisibility(View.GONE);
        holder.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_down);
        holder.ll_coupon_explain_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_coupon_explain.getVisibility() == View.GONE) {
                    holder.ll_coupon_explain.setVisibility(View.VISIBLE);
                    holder.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_up);
                } else {
                    holder.ll_coupon_explain.setVisibility(View.GONE);
                    holder.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_down);
                }
            }
        });

    }


    /**
     * Looks up each row's child views once, when the row is inflated, so binds can reuse them.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll_coupon_explain_status;
        public final ImageView iv_coupon_explain_status;
        public final FrameLayout ll_coupon_explain;

        public final TextView tv_coupon_money;
        public final TextView tv_coupon_title;
        public final TextView tv_coupon_use_range;
        public final TextView tv_coupon_time;
        public final TextView tv_coupon_limit_money;
        public final TextView tv_coupon_explain;

        public final Button btn_receive;

        public VH(View view) {
            super(view);
            ll_coupon_explain_status = (LinearLayout) view.findViewById(R.id.ll_coupon_explain_status);
            iv_coupon_explain_status = (ImageView) view.findViewById(R.id.iv_coupon_explain_status);
            ll_coupon_explain = (FrameLayout) view.findViewById(R.id.ll_coupon_explain);
            tv_coupon_money = (TextView) view.findViewById(R.id.tv_coupon_money);
            tv_coupon_title = (TextView) view.findViewById(R.id.tv_coupon_title);
            tv_coupon_use_range = (TextView) view.findViewById(R.id.tv_coupon_use_range);
            tv_coupon_time = (TextView) view.findViewById(R.id.tv_coupon_time);
            tv_coupon_limit_money = (TextView) view.findViewById(R.id.tv_coupon_limit_money);
            tv_coupon_explain = (TextView) view.findViewById(R.id.tv_coupon_explain);
            btn_receive = (Button) view.findViewById(R.id.btn_receive);
        }
    }

    /**
     * Stores the caller's list reference itself, so later setMoreData and clearList calls change
     * that same list.
     */
    public void setListData(List<CouponListBean> productData) {
        mBottomProduct = productData;
    }

    public interface AdapterBtnListener {
        void receiveCoupon(CouponListBean couponBean, int position);
    }

    /**
     * Appends to whichever list is current, including one passed in through setListData.
     */
    public void setMoreData(List<CouponListBean> list) {
        mBottomProduct.addAll(list);
    }

    /**
     * Guards against a null list stored by setListData.
     */
    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }


}
