/*
 * Shows a product's open group-buy records, at most three rows, each with avatar, "<nickname>的拼团"
 * title, a countdown and a join button. The caller sets end_time (the event end, in seconds) and
 * goodId before binding. The join button opens JoinGroupActivity with goodId and the record id. A
 * group runs for 24 hours from its created_at, but never past the event end.
 */
package com.gr.hj.module.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.product.activity.JoinGroupActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.ProductDetailData;
import com.gr.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupProductAdapter extends RecyclerView.Adapter<GroupProductAdapter.VH> {

    private final Context mContext;
    private List<ProductDetailData.GroupRecord> mBottomProduct;
    private AdapterBtnListener adapterBtnListener;
    /**
     * Event end time in seconds since the epoch, converted to milliseconds at bind time.
     */
    private long end_time;

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    private String goodId;

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public GroupProductAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // Returns at most 3 even when the list holds more, so only the first three records are
        // ever bound.
        if (mBottomProduct == null) {
            return 0;
        } else {
            if (mBottomProduct.size() > 3) {
                return 3;
            } else {
                return mBottomProduct.size();
            }
        }
    }

    public List<ProductDetailData.GroupRecord> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener listener) {
        adapterBtnListener = listener;
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_group_product, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {

        final int index = position;

        final ProductDetailData.GroupRecord mCoupon = mBottomProduct.get(index);

        FrescoUtils.showThumb(mCoupon.getAvatar(), holder.img_p1, UIHelper.dip2px(26), UIHelper.dip2px(26));

        holder.tv_title.setText(mCoupon.getNickname() + "的拼团");

        // The listener reads goodId when it is tapped, not when the row is bound.
        holder.tv_group_work.setOnClickListener(v -> {
            // 跳转加入拼团界面
            JoinGroupActivity.startMe(mContext, goodId, mCoupon.getId() + "");
        });

        // Example: created_at 1000s, end_time 50000s, now 2000s. The group deadline is 1000 +
        // 86400 = 87400s, which is after now, so the group is running. Because that deadline is
        // past the event end, the countdown runs to 50000s. If now were past 87400s, the row would
        // show "拼团结束" (group ended) and hide the button. Once the event end has passed, it shows
        // "活动结束" (event ended).
        long time = new Date().getTime();
        long data = end_time * 1000L;
        long stime = Long.valueOf(mCoupon.getCreated_at()) * 1000L;
        // One day in milliseconds, 86,400,000. This is the length of each group.
        long cc = 1000 * 60 * 60 * 24;
        if (data - time > 0) { // 活动进行中
            if ((stime + cc) > time) { // 拼团进行中
                if ((stime + cc) > data) {
                    holder.tv_time.setText("剩余：" + DateUtils.computationTime(new Date(time), new Date(data)));
                } else {
                    holder.tv_time.setText("剩余：" + DateUtils.computationTime(new Date(time), new Date(stime + cc)));
                }

                holder.tv_group_work.setVisibility(View.VISIBLE);
            } else {
                holder.tv_time.setText("拼团结束");
                holder.tv_group_work.setVisibility(View.GONE);
            }

        } else {
            holder.tv_time.setText("活动结束");
            holder.tv_group_work.setVisibility(View.GONE);
        }


    }


    /**
     * Caches the join button, title, countdown and avatar views of an item_group_product row.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final TextView tv_group_work;
        public final TextView tv_title;
        public final TextView tv_time;
        public final SimpleDraweeView img_p1;

        public VH(View view) {
            super(view);
            tv_group_work = (TextView) view.findViewById(R.id.tv_group_work);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            img_p1 = (SimpleDraweeView) view.findViewById(R.id.img_p1);
        }
    }

    /**
     * Keeps the caller's list reference, so setMoreData and clearList later act on that same list.
     */
    public void setListData(List<ProductDetailData.GroupRecord> productData) {
        mBottomProduct = productData;
    }

    public interface AdapterBtnListener {

    }

    public void setMoreData(List<ProductDetailData.GroupRecord> list) {
        mBottomProduct.addAll(list);
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }


}
