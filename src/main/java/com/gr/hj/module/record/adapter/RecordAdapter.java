/*
 * Feeds the payment record list. Each row inflates item_record, and tapping a row opens
 * RecordInfoActivity through its startMe. Binding only attaches that click listener, so each row
 * shows whatever its layout holds. getItemCount fixes the list at three rows. The view holder
 * looks up each row's views once, so rebinding doesn't search the view tree again.
 */
package com.gr.hj.module.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.record.activity.RecordInfoActivity;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.LinearViewHolder>{
    private Context context;
    public RecordAdapter(Context context){this.context = context;}
    @Override
    public LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve, while attachToRoot stays false
        // because RecyclerView attaches the view itself.
        LinearViewHolder viewHolder = new LinearViewHolder(LayoutInflater.from(context).inflate(R.layout.item_record, parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        // Runs on every bind, so a recycled row gets a new listener in place of its old one.
        // position is not used, so every row opens the same screen.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecordInfoActivity.startMe(context);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Fixed at three rows, independent of any data list.
        return 3;
    }
    /**
     * Caches lookups of the row's text and layout views. Only ll_item is used by the adapter.
     */
    class LinearViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_money;
        private TextView tv_license_plate;
        private TextView tv_temporary_stop;
        private TextView tv_time;
        private LinearLayout ll_license_plate;
        private LinearLayout ll_item;
        public LinearViewHolder(View view) {
            super(view);
            tv_money = (TextView)view.findViewById(R.id.tv_money);
            tv_license_plate = (TextView)view.findViewById(R.id.tv_license_plate);
            tv_temporary_stop = (TextView)view.findViewById(R.id.tv_temporary_stop);
            tv_time = (TextView)view.findViewById(R.id.tv_time);
            ll_license_plate = (LinearLayout) view.findViewById(R.id.ll_license_plate);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }
}
