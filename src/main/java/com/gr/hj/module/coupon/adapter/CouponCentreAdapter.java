/*
 * Feeds the coupon-centre list. Each CouponListBean becomes a row whose button, status marks and
 * background depend on its isUse code. Code "4" offers to claim the coupon and code "0" offers to
 * use it, and both hand the bean to AdapterBtnListener. Code "6" shows the status marks, and all
 * other codes show a plain grey card. Callers fill the list with setListData, extend it with
 * setMoreData for further pages, and empty it with clearList. None of these three notify the
 * RecyclerView, so the caller must do that. The explanation panel toggles on tap and starts
 * collapsed on every bind.
 */
package com.gr.hj.module.coupon.adapter;

import android.content.Context;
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
import com.gr.model.coupon.CouponListBean;
import com.gr.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import yyydjk.com.library.CouponView;

public class CouponCentreAdapter extends RecyclerView.Adapter<CouponCentreAdapter.VH> {


    private final Context mContext;
    /**
     * Starts as an empty list. After setListData it is the caller's own list, which setMoreData
     * and clearList then change in place.
     */
    private List<CouponListBean> mBottomProduct;
    private AdapterBtnListener adapterBtnListener;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public CouponCentreAdapter(Context mContext) {
        this.mContext = mContext;
        mBottomProduct = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return null != mBottomProduct ? mBottomProduct.size() : 0;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up on the next bind.
     */
    public List<CouponListBean> getBottomProduct() {
        return mBottomProduct;
    }
    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent,
                                 int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_centre, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // The position indexes mBottomProduct directly, so the list must change only together with
        // a notify.
        final CouponListBean mCoupon = mBottomProduct.get(position);
        holder.tv_coupon_money.setText(mCoupon.getTicMoney());
        // A limit code of "0" shows the no-threshold text. Otherwise a limit money of "50" shows
        // 满50元可用.
        if(mCoupon.getTicLimit().equals("0")){
            holder.tv_coupon_limit_money.setText("无门槛");
        }else{
            holder.tv_coupon_limit_money.setText("满"+mCoupon.getTicLimitMoney()+"元可用");
        }
        holder.tv_coupon_title.setText(mCoupon.getTicName());
        String tv_coupon_use_range ="";
        // Range codes 0 to 3 give whole platform, category, shop and product. Any other code
        // leaves the text empty.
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
        // Shown only when both dates exist. The else branch clears leftovers from a recycled
        // holder.
        if(mCoupon.getTicStartDate()!=null && mCoupon.getTicEndDate()!=null){
            holder.tv_coupon_time.setText("有效期至: "+ DateUtils.formateDateNoTimeStr2(mCoupon.getTicStartDate()) + "-"+DateUtils.formateDateNoTimeStr2(mCoupon.getTicEndDate()));
        }else{
            holder.tv_coupon_time.setText("");
        }
        holder.tv_coupon_explain.setText(mCoupon.getRemarks());


        //isUse: "0" 立即使用, "4" 立即领取, "6" 显示状态标记, 其他置灰
        if(mCoupon.getIsUse().equals("0")){
            // Each branch sets the button and both status views, so a recycled holder never keeps
            // visibility from a coupon of another code.
            holder.couponView.setBackground((mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_f9dea1_c29059)));
            holder.iv_coupon_status.setVisibility(View.GONE);
            holder.iv_coupon_cant_use.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_receive.setText("立即使用");
            // The listener receives the bean captured at bind time, not the position.
            holder.btn_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(adapterBtnListener!=null){
                        adapterBtnListener.useCoupon(mCoupon);
                    }
                }
            });
        }else if(mCoupon.getIsUse().equals("4")){
            holder.couponView.setBackground((mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_f9dea1_c29059)));
            holder.iv_coupon_status.setVisibility(View.GONE);
            holder.iv_coupon_cant_use.setVisibility(View.GONE);
            holder.btn_receive.setVisibility(View.VISIBLE);
            holder.btn_receive.setText("立即领取");
            holder.btn_receive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(adapterBtnListener!=null){
                        adapterBtnListener.receiveCoupon(mCoupon);
                    }
                }
            });
        }else if(mCoupon.getIsUse().equals("6")){
            // Grey background with the status image and the cannot-use text, and no button.
            holder.couponView.setBackground((mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_a89179_564837)));
            holder.btn_receive.setVisibility(View.GONE);
            holder.iv_coupon_status.setVisibility(View.VISIBLE);
            holder.iv_coupon_cant_use.setVisibility(View.VISIBLE);
        }else{
            // Any other code gets a grey card with the button and both marks hidden.
            holder.couponView.setBackground((mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_a89179_564837)));
            holder.btn_receive.setVisibility(View.GONE);
            holder.iv_coupon_status.setVisibility(View.GONE);
            holder.iv_coupon_cant_use.setVisibility(View.GONE);
        }

        // Each bind collapses the panel, because a recycled holder may still have it open.
        holder.ll_coupon_explain.setVisibility(View.GONE);
        holder.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_down);
        holder.ll_coupon_explain_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel's visibility is the only record of whether it is open, so the state is
                // lost on rebind.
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
     * Replaces the list reference without copying or notifying. Passing null shows no rows, and
     * clearList skips a null list.
     */
    public void setListData(List<CouponListBean> data) {
        mBottomProduct = data;
    }
    /**
     * Appends a further page to the current list, which must be non-null. It does not notify.
     */
    public void setMoreData(List<CouponListBean> data) {
        mBottomProduct.addAll(data);
    }

    /**
     * Empties the list in place. Because the reference is shared, the list last passed to
     * setListData is emptied too.
     */
    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }


    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tv_coupon_money,tv_coupon_limit_money,tv_coupon_title,tv_coupon_use_range,tv_coupon_time,tv_coupon_explain;
        public final Button btn_receive;
        public final CouponView couponView;
        public final ImageView iv_coupon_status;
        public final TextView iv_coupon_cant_use;
        public final LinearLayout ll_coupon_explain_status;
        public final ImageView iv_coupon_explain_status;
        public final FrameLayout ll_coupon_explain;

        public VH(View itemView) {
            super(itemView);
            ll_coupon_explain_status = itemView.findViewById(R.id.ll_coupon_explain_status);
            iv_coupon_explain_status = itemView.findViewById(R.id.iv_coupon_explain_status);
            iv_coupon_status = itemView.findViewById(R.id.iv_coupon_status);
            ll_coupon_explain = itemView.findViewById(R.id.ll_coupon_explain);
            tv_coupon_money = itemView.findViewById(R.id.tv_coupon_money);
            tv_coupon_title = itemView.findViewById(R.id.tv_coupon_title);
            tv_coupon_use_range = itemView.findViewById(R.id.tv_coupon_use_range);
            tv_coupon_time = itemView.findViewById(R.id.tv_coupon_time);
            tv_coupon_limit_money = itemView.findViewById(R.id.tv_coupon_limit_money);
            tv_coupon_explain = itemView.findViewById(R.id.tv_coupon_explain);
            btn_receive = itemView.findViewById(R.id.btn_receive);
            couponView = (CouponView) itemView.findViewById(R.id.couponView);
            iv_coupon_cant_use = itemView.findViewById(R.id.iv_coupon_cant_use);
        }

    }

    /**
     * Both callbacks receive the coupon bean itself. receiveCoupon fires for code "4" and
     * useCoupon for code "0".
     */
    public interface AdapterBtnListener {
        void receiveCoupon(CouponListBean coupon);
        void useCoupon(CouponListBean coupon);
    }

}
