/*
 * Shows housekeeper task items in a RecyclerView, each row with a type label and icon, a colored
 * status name and a creation time. The adapter keeps one list, which callers replace with
 * setListData, extend with setMoreData or empty with clearList. None of these methods notify the
 * RecyclerView, so the caller must trigger the refresh. Tapping a row opens the task detail screen
 * with the item's id and type.
 */
package com.gr.hj.module.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.home.activity.TaskDetailActivity;
import com.gr.model.housekeeper.HousekeeperData;

import java.util.ArrayList;
import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.VH> {
    private final Context mContext;

    private AdapterBtnListener adapterBtnListener;
    private List<HousekeeperData.HousekeeperItem> mBottomProduct;

    public TaskAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // A null list, which setListData(null) would produce, counts as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }


    public List<HousekeeperData.HousekeeperItem> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewTypeL) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final HousekeeperData.HousekeeperItem mProduct = mBottomProduct.get(position);

        // Type 1 gets the repair-request label and icon and type 2 the suggestion label and icon;
        // other types set neither view here.
        if(mProduct.getType()==1){
            holder.tv_name.setText("报修申请");
            holder.iv_type.setImageResource(R.drawable.ic_hj_task_repoir);
        }else if(mProduct.getType()==2){
            holder.tv_name.setText("意见建议");
            holder.iv_type.setImageResource(R.drawable.ic_hj_task_complaint);
        }

        // Status 0 gets one text color and every other status another; both branches set a color
        // because recycled holders keep the last one applied.
        if(mProduct.getStatus()==0){
            holder.tv_status.setTextColor(Color.parseColor("#F29A76"));
        }else{
            holder.tv_status.setTextColor(Color.parseColor("#599CE8"));
        }
        holder.tv_status.setText(mProduct.getStatus_name());

        holder.tv_time.setText(mProduct.getCreated_at());

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is turned into a string by concatenation before it is passed to
                // the detail screen.
                TaskDetailActivity.startMe(mContext,""+mProduct.getId(),mProduct.getType());
            }
        });
    }


    public void setListData(List<HousekeeperData.HousekeeperItem> list) {
        // Keeps the caller's list object itself, so later setMoreData and clearList change that
        // same list.
        this.mBottomProduct = list;
    }

    public void setMoreData(List<HousekeeperData.HousekeeperItem> list) {
        // Appends in place to the current list, which must be non-null at this point.
        mBottomProduct.addAll(list);
    }


    public void clearList() {
        if (mBottomProduct != null) {
            mBottomProduct.clear();
        }
    }

    /**
     * Looks up the row's views once per inflated item_task view so binding does not repeat
     * findViewById.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final ImageView iv_type;
        public final TextView tv_name;
        public final LinearLayout ll_item;
        public final TextView tv_status;
        public final TextView tv_time;

        public VH(View v) {
            super(v);
            iv_type = (ImageView) v.findViewById(R.id.iv_type);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            ll_item = (LinearLayout) v.findViewById(R.id.ll_item);
            tv_status = (TextView) v.findViewById(R.id.tv_status);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
        }
    }

    public interface AdapterBtnListener {

    }
}
