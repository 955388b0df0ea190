/*
 * A RecyclerView adapter that lists TrackData.Product rows from item_task, each showing an icon
 * and the goods name. The icon depends only on the row position. The list is replaced with
 * setListData or appended with setMoreData. Neither call notifies the RecyclerView, so the owner
 * must refresh it after each change.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.common_entity.TrackData;

import java.util.ArrayList;
import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.VH> {
    private final Context mContext;
    private List<TrackData.Product> mBottomProduct;

    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public TaskListAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // A null list passed to setListData counts as zero rows instead of throwing here.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    /**
     * Returns the backing list itself, so changes made through it appear on the next refresh.
     */
    public List<TrackData.Product> getBottomProduct() {
        return mBottomProduct;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        final TrackData.Product mProduct = mBottomProduct.get(position);
        // Row 0 gets ic_hj_task_repoir and every other row gets ic_hj_task_complaint, whatever
        // product the row holds.
        if(position == 0){
            holder.iv_type.setImageResource(R.drawable.ic_hj_task_repoir);
        }else{
            holder.iv_type.setImageResource(R.drawable.ic_hj_task_complaint);
        }
        holder.tv_name.setText(mProduct.getGoodsName());
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setListData(List<TrackData.Product> bottomProduct) {
        // Keeps the caller's list as the backing list, so later setMoreData calls append into that
        // same list.
        this.mBottomProduct = bottomProduct;
    }

    public void setMoreData(List<TrackData.Product> bottomProduct) {
        // Appends to whichever list is current, which may be the one a caller passed to
        // setListData.
        this.mBottomProduct.addAll(bottomProduct);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll_item;
        public final TextView tv_name;
        public final ImageView iv_type;

        /**
         * Looks up the three views once per inflated row, so binding does not search the layout
         * again.
         */
        public VH(View view) {
            super(view);
            iv_type = (ImageView)view.findViewById(R.id.iv_type);
            ll_item = (LinearLayout)view. findViewById(R.id.ll_item);
            tv_name = (TextView)view.findViewById(R.id.tv_name);

        }
    }
}
