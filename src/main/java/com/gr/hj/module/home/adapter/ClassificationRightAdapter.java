/*
 * Shows second-level categories as titled sections, each holding a three-column grid of its own
 * children. Every bind builds a fresh ClassificationRightChildAdapter and GridLayoutManager for
 * the row's nested RecyclerView, so the nested grid shows the children of the item now bound, at
 * the cost of re-creating both on each bind. The data methods replace or mutate the held list
 * without notifying.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.category_entity.ClassificationData;

import java.util.ArrayList;
import java.util.List;

public class ClassificationRightAdapter extends RecyclerView.Adapter<ClassificationRightAdapter.VH> {

    private final Context mContext;
    private List<ClassificationData.ClassificationChildren> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public ClassificationRightAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero sections.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<ClassificationData.ClassificationChildren> getBottomProduct() {
        return mBottomProduct;
    }

    private AdapterBtnListener adapterBtnListener;
    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classification_right, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final ClassificationData.ClassificationChildren mProduct = mBottomProduct.get(position);
        holder.tv_title.setText(mProduct.getName());

        // A new child adapter per bind keeps a recycled row from showing the grid of the section
        // it held before. The 3 in the layout manager fixes the column count, so six children fill
        // two grid rows.
        ClassificationRightChildAdapter childrenAdapter = new ClassificationRightChildAdapter(mContext);
        childrenAdapter.setListData(mProduct.getChildren());
        holder.rl_children.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.rl_children.setAdapter(childrenAdapter);
        childrenAdapter.notifyDataSetChanged();


    }

    public void setListData(List<ClassificationData.ClassificationChildren> mProducts) {
        // Keeps the caller's list by reference; call notifyDataSetChanged after it.
        this.mBottomProduct = mProducts;
    }

    public void setMoreData(List<ClassificationData.ClassificationChildren> mProducts) {
        // Requires a non-null, modifiable list.
        this.mBottomProduct.addAll(mProducts);
    }

    public void clearList(){
        // Empties the held list in place, which is also the caller's list if setListData installed
        // it.
        if(mBottomProduct != null){
            mBottomProduct.clear();
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final RecyclerView rl_children;
        public final TextView tv_title;

        public VH(View itemView){
            super(itemView);
            this.rl_children = itemView.findViewById(R.id.rl_children);
            this.tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface AdapterBtnListener {
        void leftClick(int position);
    }


}
