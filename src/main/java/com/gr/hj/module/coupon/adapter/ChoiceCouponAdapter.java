/*
 * Lists coupons in a RecyclerView, turning each CouponListBean's codes into display text. When the
 * status given to the constructor is "0", each row shows a selection mark that reflects the bean's
 * isChoice flag. Taps on that mark are reported by position through AdapterBtnListener. Other
 * statuses hide the mark and use the second background. Every row has an explanation panel that
 * opens and closes on tap and starts collapsed on each bind.
 */
package com.gr.hj.module.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.coupon.CouponListBean;
import com.gr.utils.DateUtils;

import java.util.List;

import yyydjk.com.library.CouponView;

public class ChoiceCouponAdapter extends RecyclerView.Adapter<ChoiceCouponAdapter.VH> {


    /**
     * Held by reference and may be null, in which case no rows are shown.
     */
    private List<CouponListBean> datas;
    private final Context mContext;
    /**
     * Tab status. Only "0" enables the selection mark and its click handling.
     */
    private final String mStatus;
    private AdapterBtnListener adapterBtnListener;

    /**
     * Replaces the list without notifying, so the caller must call a notify method for the view to
     * update.
     */
    public void setDatas(List<CouponListBean> datas) {
        this.datas = datas;
    }


    public ChoiceCouponAdapter(Context mContext, String status) {
        this.mContext = mContext;
        mStatus = status;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent,
                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice_coupon, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // The bound position indexes datas directly, so the list must not shrink without a notify.
        final CouponListBean mCoupon = datas.get(position);
        holder.tv_coupon_money.setText(mCoupon.getTicMoney());
        // A limit code of "0" shows the no-threshold text. Otherwise a limit money of "100" shows
        // 满100元可用.
        if(mCoupon.getTicLimit().equals("0")){
            holder.tv_coupon_limit_money.setText("无门槛");
        }else{
            holder.tv_coupon_limit_money.setText("满"+mCoupon.getTicLimitMoney()+"元可用");
        }
        holder.tv_coupon_title.setText(mCoupon.getTicName());
        String tv_coupon_use_range ="";
        // Range codes 0 to 3 map to whole platform, category, shop and product. Any other code
        // leaves the range text empty.
        if(mCoupon.getTicRange().equals("0")){
            tv_coupon_use_range = "使用范围: 全平台";
        }else if(mCoupon.getTicRange().equals("1")){
            tv_coupon_use_range = "使用范围: 限品类";
        }else if(mCoupon.getTicRange().equals("2")){
            tv_coupon_use_range = "使用范围: 限店铺";
        }else if(mCoupon.getTicRange().equals("3")){
            tv_coupon_use_range = "使用范围: 限商品";
        }
        holder.tv_coupon_use_range.setText(tv_coupon_use_range);
        // Dates are shown only when both are present. The else branch clears the text so a
        // recycled holder does not keep an earlier coupon's dates.
        if(mCoupon.getTicStartDate()!=null && mCoupon.getTicEndDate()!=null){
            holder.tv_coupon_time.setText("有效期至: "+ DateUtils.formateDateNoTimeStr2(mCoupon.getTicStartDate()) + "-"+DateUtils.formateDateNoTimeStr2(mCoupon.getTicEndDate()));
        }else{
            holder.tv_coupon_time.setText("");
        }
        holder.tv_coupon_explain.setText(mCoupon.getRemarks());


        //状态为"0"时可勾选优惠券
        if(mStatus.equals("0")){
            holder.iv_user_coupon.setVisibility(View.VISIBLE);
            // The mark shows isChoice only, and the adapter never changes that flag. A tap
            // therefore shows only after the caller updates the bean and the row is bound again.
            if(mCoupon.isChoice()){
                //显示选中
                holder.iv_user_coupon.setImageResource(R.drawable.ic_shopcar_ck_checked);
            }else{
                //显示不选中
                holder.iv_user_coupon.setImageResource(R.drawable.ic_shopcar_ck_normal);
            }
            holder.iv_user_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(adapterBtnListener!=null){
                        // Passes the position captured when this row was bound.
                        adapterBtnListener.choice(position);
                    }
                }
            });
            holder.couponView.setBackground((mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_f9dea1_c29059)));
        } else{
            holder.iv_user_coupon.setVisibility(View.GONE);
            holder.couponView.setBackground((mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_a89179_564837)));
        }
        // Each bind collapses the panel, because a recycled holder may still have it open from
        // another coupon.
        holder.ll_coupon_explain.setVisibility(View.GONE);
        holder.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_down);
        holder.ll_coupon_explain_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel's own visibility serves as the toggle state. Nothing is stored in the
                // bean, so an open panel closes again on rebind.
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



    @Override
    public int getItemCount() {
        return null != datas ? datas.size() : 0;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tv_coupon_money,tv_coupon_limit_money,tv_coupon_title,tv_coupon_use_range,tv_coupon_time,tv_coupon_explain;
        public final CouponView couponView;
        public final ImageView iv_user_coupon;
        public final LinearLayout ll_coupon_explain_status;
        public final ImageView iv_coupon_explain_status;
        public final FrameLayout ll_coupon_explain;


        public VH(View itemView) {
            super(itemView);
            ll_coupon_explain_status = itemView.findViewById(R.id.ll_coupon_explain_status);
            iv_coupon_explain_status = itemView.findViewById(R.id.iv_coupon_explain_status);
            ll_coupon_explain = itemView.findViewById(R.id.ll_coupon_explain);
            tv_coupon_money = itemView.findViewById(R.id.tv_coupon_money);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_coupon_use_range = itemView.findViewById(R.id.tv_coupon_use_range);
            tv_coupon_time = itemView.findViewById(R.id.tv_coupon_time);
            tv_coupon_limit_money = itemView.findViewById(R.id.tv_coupon_limit_money);
            tv_coupon_explain = itemView.findViewById(R.id.tv_coupon_explain);
            couponView = (CouponView) itemView.findViewById(R.id.couponView);
            iv_user_coupon = (ImageView) itemView.findViewById(R.id.iv_user_coupon);
        }

    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    /**
     * Implemented by whoever owns the selection. choice receives the adapter position of the
     * tapped row.
     */
    public interface AdapterBtnListener {
        void choice(int position);
    }
}
