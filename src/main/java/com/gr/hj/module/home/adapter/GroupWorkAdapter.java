/*
 * Shows group-buy products in a RecyclerView and opens the group product page when a row is
 * tapped. Each row has an image, name, group size, sales count, price and a countdown to the end
 * time. setListData starts a Timer that fires at once and then every 60000 ms. Each tick runs on
 * the timer thread and posts message 1 to a main-looper Handler, which calls notifyDataSetChanged
 * so every row rebinds and recomputes its remaining time. destroy stops the timer and drops a
 * queued tick, and the next setListData then starts a new timer.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.GroupWorkData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GroupWorkAdapter extends RecyclerView.Adapter<GroupWorkAdapter.VH> {
    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;
    private List<GroupWorkData.GroupWork> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public interface AdapterBtnListener {
        void leftClick(int i);
    }

    private MyTask mTask;
    private Handler mHandler;
    private Timer mTimer;

    /**
     * Runs on the Timer's own thread, so it touches no views; it sends message 1 to mHandler,
     * which does the refresh on the main thread. While the list is empty it sends nothing, so no
     * refresh happens until items exist.
     */
    class MyTask extends TimerTask {//计时器

        @Override
        public void run() {
            if (mBottomProduct.isEmpty()) {
                return;
            }
            Message message = mHandler.obtainMessage(1);
            mHandler.sendMessage(message);
        }

    }

    public GroupWorkAdapter(Context context) {
        mContext = context;

        mBottomProduct = new ArrayList<>();

        // Bound to the main looper, so notifyDataSetChanged runs on the UI thread whichever thread
        // sent the message; only what value 1 triggers a refresh.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        notifyDataSetChanged();
                        break;
                }
                super.handleMessage(msg);
            }

        };
        mTask = new MyTask();
    }

    @Override
    public int getItemCount() {
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<GroupWorkData.GroupWork> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_work, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        final GroupWorkData.GroupWork good = mBottomProduct.get(position);
        FrescoUtils.showThumb(good.getImg_url(), holder.img_good, UIHelper.dip2px(300), UIHelper.dip2px(144));
        holder.txt_good_name.setText(good.getName());
        holder.tv_people.setText(good.getPeople() + "人成团");
        holder.tv_seal.setText("已团" + good.getSales() + "件");
        // The price string is parsed as a double before it is formatted with the ¥ prefix; a
        // non-numeric price throws NumberFormatException here and aborts the bind.
        holder.tv_price.setText(StringUtils.convertPrice2(Double.parseDouble(good.getPrice()), "¥"));
        holder.itemView.setOnClickListener(view -> {
            ProductDetailActivity.startMeGroup(mContext, "" + good.getId());
        });

        long nowTime = new Date().getTime();
        // end_time is in seconds and is multiplied by 1000 to compare with milliseconds, so
        // end_time "90" gives 90000 ms. A zero or positive remainder shows the remaining text from
        // DateUtils.computationTimeMin, and a past end shows the ended text. A non-numeric
        // end_time makes Long.valueOf throw.
        long endTmie = Long.valueOf(good.getEnd_time()) * 1000;
        if (endTmie - nowTime >= 0) {
            holder.time.setText("剩" + DateUtils.computationTimeMin(new Date(nowTime), new Date(endTmie)));
        } else {
            holder.time.setText("活动结束");
        }
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so setMoreData and clearList
     * change that same list. No notify call is made here; the change shows at the next timer tick
     * or when the caller notifies. The timer starts only while mTimer is null, so repeated calls
     * reuse the running one.
     */
    public void setListData(List<GroupWorkData.GroupWork> list) {
        mBottomProduct = list;
        if (mTimer == null) {
            mTimer = new Timer();
            // a TimerTask can only be scheduled once, so start the refresh only with a new timer
            mTask = new MyTask();
            mTimer.schedule(mTask, 0, 60000);
        }
    }

    public void setMoreData(List<GroupWorkData.GroupWork> list) {
        mBottomProduct.addAll(list);
    }

    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    /**
     * 释放定时资源
     */
    public void destroy() {
        // Removing message 1 first keeps a tick that is already queued from refreshing after
        // destroy. cancel stops further runs, purge drops the cancelled task from the timer queue,
        // and nulling mTimer lets setListData start a fresh timer, since a cancelled Timer cannot
        // schedule again.
        mHandler.removeMessages(1);
        if (mTimer != null) {
            mTimer.cancel();  //退出计时器
            mTimer.purge();
            mTimer = null;
        }
    }

    /**
     * Finds each row view once, when the holder is created, so binding only sets values and
     * listeners.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public TextView txt_good_name;
        public TextView tv_price;
        public TextView tv_people;
        public TextView tv_seal;
        public SimpleDraweeView img_good;
        public ImageView img_addtocart;
        public TextView tv_join_group;//去开团按钮
        public TextView time;

        public VH(View itemView) {
            super(itemView);
            txt_good_name = itemView.findViewById(R.id.txt_good_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_people = itemView.findViewById(R.id.tv_people);
            tv_seal = itemView.findViewById(R.id.tv_seal);
            img_good = itemView.findViewById(R.id.img_good);
            img_addtocart = itemView.findViewById(R.id.img_addtocart);
            tv_join_group = itemView.findViewById(R.id.tv_join_group);
            time = itemView.findViewById(R.id.time);
        }
    }

}
