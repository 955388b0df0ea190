/*
 * Lists group-buy goods with price, group size, sales count and a countdown to each deal's end.
 * setListData installs the list and starts a Timer that fires every 60 s on its own thread. On
 * each tick, MyTask posts message 1 to a main-looper Handler, which calls notifyDataSetChanged so
 * every visible row rebinds and recomputes its remaining time. destroy stops the timer and drops
 * queued messages. A later setListData starts a new timer because destroy resets mTimer to null.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.ShoppingMallData;
import com.gr.model.product_entity.ProductBean;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GroupGoodsAdapter extends RecyclerView.Adapter<GroupGoodsAdapter.VH> {

    private final Context mContext;
    private List<ShoppingMallData.Good> mBottomProduct;
    private String imgDomain;
    private Timer mTimer;
    private Handler mHandler;
    private MyTask mTask;
    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public GroupGoodsAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
        // The handler runs on the main thread, where views must be updated; the timer thread never
        // touches the adapter directly.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    notifyDataSetChanged();
                }
            }
        };
        mTask = new MyTask();
    }
    @Override
    public int getItemCount() {
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<ShoppingMallData.Good> getBottomProduct() {
        return mBottomProduct;
    }

    private AdapterBtnListener adapterBtnListener;
    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_good, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final ShoppingMallData.Good mProduct = mBottomProduct.get(position);
        FrescoUtils.showThumb(mProduct.getImg_url(), holder.img_good,UIHelper.dip2px(300),UIHelper.dip2px(144));
        holder.txt_good_name.setText(mProduct.getName());
        holder.tv_people.setText(mProduct.getPeople()+"人成团");
        holder.tv_seal.setText("已团"+mProduct.getSales()+"件");
        // The price arrives as a string and is parsed here, so a non-numeric price throws
        // NumberFormatException during bind.
        holder.tv_price.setText(StringUtils.convertPrice2(Double.parseDouble(mProduct.getPrice()),"¥"));

        holder.itemView.setOnClickListener(v -> ProductDetailActivity.startMeGroup(mContext, mProduct.getId()+""));

        long currentTime = new Date().getTime();
        // end_time is in seconds and is scaled to milliseconds to match Date.getTime(). Example:
        // end_time "100" gives 100000; at a current time of 40000 the distance is 60000, so the
        // remaining-time text is shown.
        long endTime = Long.valueOf(mProduct.getEnd_time())*1000;
        long distance =  endTime - currentTime;

        // A distance of exactly 0 still counts as running; only a negative distance shows the
        // ended label.
        if(distance >=0){
            holder.time.setText("剩"+DateUtils.computationTimeMin(new Date(currentTime),new Date(endTime)));
        }else{
            holder.time.setText("活动结束");
        }
    }

    public void setListData(List<ShoppingMallData.Good> mProducts) {
        this.mBottomProduct = mProducts;
        // Notifies immediately; the timer only adds the periodic refreshes.
        notifyDataSetChanged();

        //定时60秒更新数据
        if (null == mTimer) {
            mTimer = new Timer();
            // a TimerTask can only be scheduled once
            mTask = new MyTask();
            mTimer.schedule(mTask, 0, 60000);
        }
    }

    public void clearList(){
        // Clears without notifying; later timer ticks are then skipped by MyTask's empty check.
        if(mBottomProduct != null){
            mBottomProduct.clear();
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final TextView txt_good_name;
        public final TextView tv_price;
        public final TextView tv_people;
        public final TextView tv_seal;
        public final SimpleDraweeView img_good;
        public final ImageView img_addtocart;
        public final TextView time;
        public final TextView tv_join_group;

        public VH(View itemView){
            super(itemView);
            this.txt_good_name = itemView.findViewById(R.id.txt_good_name);
            this.tv_price = itemView.findViewById(R.id.tv_price);
            this.tv_people = itemView.findViewById(R.id.tv_people);
            this.tv_seal = itemView.findViewById(R.id.tv_seal);
            this.img_good = itemView.findViewById(R.id.img_good);
            this.img_addtocart = itemView.findViewById(R.id.img_addtocart);
            this.time = itemView.findViewById(R.id.time);
            this.tv_join_group = itemView.findViewById(R.id.tv_join_group);
        }
    }

    public interface AdapterBtnListener {
        void addClick(ProductBean info);
    }

    class MyTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer thread; with no goods there is nothing to count down, so no
            // refresh is posted.
            if (mBottomProduct.isEmpty()) {
                return;
            }
            Message msg = mHandler.obtainMessage(1);
            mHandler.sendMessage(msg);
        }
    }

    public void destroy() {
        // Removes refreshes already queued so none reach the adapter after teardown.
        mHandler.removeMessages(1);
        if (null != mTimer) {
            // cancel stops future runs, and purge drops the cancelled task from the timer's queue.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }
}
