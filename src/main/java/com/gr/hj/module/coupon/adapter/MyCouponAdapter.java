/*
 * Binds a list of coupon beans into rows of one layout. Each row shows the amount, the spending
 * threshold, the scope, the validity dates and the remarks, plus a look picked from the bean's
 * isUse code. The host passes rows in through setDatas and a click callback through
 * setAdapterBtnListener. setDatas does not notify the view, so callers call notifyDataSetChanged
 * themselves. Only rows whose isUse is "0" show a button, and it hands the bean to the callback.
 * Each row also has an explanation section that folds out and is reset to folded on every bind.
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

import java.util.List;

import yyydjk.com.library.CouponView;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.VH>{
    private final Context mContext;
    /**
     * Null until setDatas is called, and getItemCount then reports 0. The list is held by
     * reference, so changes the caller makes to it show after the next notify.
     */
    private List<CouponListBean> datas;
    /**
     * May stay null. The use button checks it before calling, so a click without a listener does
     * nothing.
     */
    private AdapterBtnListener adapterBtnListener;

    /**
     * Only swaps the reference. No notify is sent here, so the caller must refresh the view
     * itself.
     */
    public void setDatas(List<CouponListBean> datas) {
        this.datas = datas;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public MyCouponAdapter(Context context) {
        mContext = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coupon_not_used, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH vh, int position) {
        // getTicLimit, getTicRange and getIsUse must not be null, because each is compared with
        // equals on the returned value.
        final CouponListBean bean = datas.get(position);
        //金额处理
        vh.tv_coupon_money.setText(bean.getTicMoney());
        // A limit code of "0" shows the no-threshold label. Any other code shows the limit money,
        // so getTicLimitMoney "100" gives "满100元可用".
        if (bean.getTicLimit().equals("0")) {
            vh.tv_coupon_limit_money.setText("无门槛");
        } else {
            vh.tv_coupon_limit_money.setText("满" + bean.getTicLimitMoney() + "元可用");
        }
        vh.tv_coupon_title.setText(bean.getTicName());
        // Starts empty so that a range code outside 0 to 3 writes an empty string. Without it, a
        // recycled row would keep the previous coupon's scope text.
        String range = "";
        if (bean.getTicRange().equals("0")) {
            //全平台
            range = "使用范围: 全平台";
        } else if (bean.getTicRange().equals("1")) {
            //限品类
            range = "使用范围: 限品类";
        } else if (bean.getTicRange().equals("2")) {
            //限店铺
            range = "使用范围: 限店铺";
        } else if (bean.getTicRange().equals("3")) {
            //限商品
            range = "使用范围: 限商品";
        }
        vh.tv_coupon_use_range.setText(range);
        // Both dates must be present, and each is formatted on its own and joined with "-". If
        // either is missing the text is cleared, so a recycled row does not show an earlier
        // coupon's dates.
        if (bean.getTicStartDate() != null && bean.getTicEndDate() != null) {
            vh.tv_coupon_time.setText("有效期至: " + DateUtils.formateDateNoTimeStr2(bean.getTicStartDate()) + "-"
                    + DateUtils.formateDateNoTimeStr2(bean.getTicEndDate()));
        } else {
            vh.tv_coupon_time.setText("");
        }
        vh.tv_coupon_explain.setText(bean.getRemarks());

        // Every branch below sets the button visibility, the background, the status image
        // visibility and the cant-use label visibility. Because all four are always set, a
        // recycled holder never keeps badges from the row it showed before.
        if (bean.getIsUse().equals("0")) {
            //未使用,显示使用按钮
            vh.btn_receive.setVisibility(View.VISIBLE);
            vh.couponView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_f9dea1_c29059));
            vh.iv_coupon_status.setVisibility(View.GONE);
            vh.iv_coupon_cant_use.setVisibility(View.GONE);
            // The lambda captures the bean of this bind, so a tap reports the coupon now shown in
            // the row.
            vh.btn_receive.setOnClickListener(view -> {
                if (adapterBtnListener != null) {
                    adapterBtnListener.useCoupon(bean);
                }

            });
        } else if (bean.getIsUse().equals("1")) {
            //已使用
            vh.btn_receive.setVisibility(View.GONE);
            vh.couponView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_a89179_564837));
            vh.iv_coupon_status.setVisibility(View.VISIBLE);
            vh.iv_coupon_status.setImageResource(R.drawable.ic_coupon_used);
            vh.iv_coupon_cant_use.setVisibility(View.GONE);
        } else if (bean.getIsUse().equals("2") || bean.getIsUse().equals("3")) {
            //过期,失效
            vh.btn_receive.setVisibility(View.GONE);
            vh.couponView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_a89179_564837));
            vh.iv_coupon_status.setVisibility(View.VISIBLE);
            vh.iv_coupon_status.setImageResource(R.drawable.ic_coupon_expire);
            vh.iv_coupon_cant_use.setVisibility(View.GONE);
        } else if (bean.getIsUse().equals("6")) {
            //已领取
            vh.btn_receive.setVisibility(View.GONE);
            vh.couponView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_a89179_564837));
            vh.iv_coupon_status.setVisibility(View.VISIBLE);
            vh.iv_coupon_status.setImageResource(R.drawable.ic_coupon_receive);
            //没有在使用范围内
            vh.iv_coupon_cant_use.setVisibility(View.VISIBLE);
        } else {
            // Any isUse code not handled above gets the plain muted look, with no button and no
            // badges.
            vh.btn_receive.setVisibility(View.GONE);
            vh.couponView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_coupon_centre_a89179_564837));
            vh.iv_coupon_status.setVisibility(View.GONE);
            vh.iv_coupon_cant_use.setVisibility(View.GONE);
        }
        // Folded on every bind, because the open state lives only in the views. Without this, an
        // opened section would carry over to whichever coupon reuses the holder.
        vh.ll_coupon_explain.setVisibility(View.GONE);
        vh.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_down);
        // The toggle reads the section's current visibility rather than any bean field. Scrolling
        // a row away and back therefore folds it again.
        vh.ll_coupon_explain_status.setOnClickListener(view -> {
            if (vh.ll_coupon_explain.getVisibility() == View.GONE) {
                vh.ll_coupon_explain.setVisibility(View.VISIBLE);
                vh.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_up);
            } else {
                vh.ll_coupon_explain.setVisibility(View.GONE);
                vh.iv_coupon_explain_status.setImageResource(R.drawable.ic_coupon_explain_down);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    /**
     * Looks up each child view once, when the holder is created, so that binds do not search the
     * layout again. iv_coupon_cant_use is a TextView, and the adapter only changes its visibility.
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
        public final CouponView couponView;
        public final ImageView iv_coupon_status;
        public final TextView iv_coupon_cant_use;
        public final Button btn_receive;

        public VH(View view) {
            super(view);
            ll_coupon_explain_status = view.findViewById(R.id.ll_coupon_explain_status);
            iv_coupon_explain_status = view.findViewById(R.id.iv_coupon_explain_status);
            ll_coupon_explain = view.findViewById(R.id.ll_coupon_explain);
            tv_coupon_money = view.findViewById(R.id.tv_coupon_money);
            tv_coupon_title = view.findViewById(R.id.tv_coupon_title);
            tv_coupon_use_range = view.findViewById(R.id.tv_coupon_use_range);
            tv_coupon_time = view.findViewById(R.id.tv_coupon_time);
            tv_coupon_limit_money = view.findViewById(R.id.tv_coupon_limit_money);
            tv_coupon_explain = view.findViewById(R.id.tv_coupon_explain);
            couponView = view.findViewById(R.id.couponView);
            iv_coupon_status = view.findViewById(R.id.iv_coupon_status);
            iv_coupon_cant_use = view.findViewById(R.id.iv_coupon_cant_use);
            btn_receive = view.findViewById(R.id.btn_receive);
        }
    }

    /**
     * Receives the bean whose use button was tapped. CouponFragment implements it.
     */
    public interface AdapterBtnListener {
        void useCoupon(CouponListBean bean);
    }
}
