/*
 * Drives a vertical list of top-level categories, drawing each row from a
 * ClassificationData.Classification and styling it by that item's isSelect flag. The adapter never
 * changes the flag itself. A click only reports the row position through
 * AdapterBtnListener.leftClick, so the flags must be updated and the adapter refreshed elsewhere
 * for the highlight to move. The list is held by reference, and setListData, setMoreData and
 * clearList change it without notifying, so callers must call a notify method afterwards.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.category_entity.ClassificationData;

import java.util.ArrayList;
import java.util.List;

public class ClassificationLeftAdapter extends RecyclerView.Adapter<ClassificationLeftAdapter.VH> {

    private final Context mContext;
    private List<ClassificationData.Classification> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public ClassificationLeftAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }
    @Override
    public int getItemCount() {
        // A null list, which setListData can install, counts as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<ClassificationData.Classification> getBottomProduct() {
        return mBottomProduct;
    }

    private AdapterBtnListener adapterBtnListener;
    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classification_left, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Styling is rebuilt from the flag on every bind, so both branches set all three styled
        // views; a recycled row would otherwise keep the previous row's colors.
        final ClassificationData.Classification mProduct = mBottomProduct.get(position);
        holder.tv_title.setText(mProduct.getName());

        if (mProduct.isSelect()) {
            holder.v_red.setVisibility(View.VISIBLE);
            holder.tv_title.setTextColor(Color.parseColor("#EB5550"));
            holder.ll_item.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.v_red.setVisibility(View.INVISIBLE);
            holder.tv_title.setTextColor(Color.parseColor("#303030"));
            holder.ll_item.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }

        // The position is the one captured at bind time; with no listener set the tap is ignored.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapterBtnListener != null){
                    adapterBtnListener.leftClick(position);
                }
            }
        });

    }

    public void setListData(List<ClassificationData.Classification> mProducts) {
        // Stores the caller's list itself, not a copy, so later edits to it show up here.
        this.mBottomProduct = mProducts;
    }

    public void setMoreData(List<ClassificationData.Classification> mProducts) {
        // Appends to the current list, which must be non-null and modifiable.
        this.mBottomProduct.addAll(mProducts);
    }

    public void clearList(){
        if(mBottomProduct != null){
            mBottomProduct.clear();
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll_item;
        public final TextView tv_title;
        public final View v_red;

        public VH(View itemView){
            super(itemView);
            this.ll_item = itemView.findViewById(R.id.ll_item);
            this.tv_title = itemView.findViewById(R.id.tv_title);
            this.v_red = itemView.findViewById(R.id.v_red);
        }
    }

    public interface AdapterBtnListener {
        void leftClick(int position);
    }


}
