/*
 * Fills the nested grid inside each section of ClassificationRightAdapter with leaf categories,
 * each shown as a name and an optional thumbnail. Tapping a cell opens TypeGoodsActivity directly
 * with that category's id and name, so no listener is involved. The parent adapter supplies the
 * list through setListData and notifies it; nothing here refreshes on its own.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.home.activity.TypeGoodsActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.category_entity.ClassificationData;

import java.util.ArrayList;
import java.util.List;

public class ClassificationRightChildAdapter extends RecyclerView.Adapter<ClassificationRightChildAdapter.VH> {

    private final Context mContext;
    private List<ClassificationData.ClassificationChildren> mBottomProduct;
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public ClassificationRightChildAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }
    @Override
    public int getItemCount() {
        // A null list gives zero cells, so a section whose children list is null shows an empty
        // grid.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classification_right_child, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final ClassificationData.ClassificationChildren mProduct = mBottomProduct.get(position);
        holder.tv_title.setText(mProduct.getName());

        // Skips loading when the thumb is null or empty. The two dip2px(40) values pass a 40 dp
        // square size to FrescoUtils.showThumb.
        if(mProduct.getThumb() != null && !mProduct.getThumb().equals("")){
            FrescoUtils.showThumb(mProduct.getThumb(), holder.img_good,UIHelper.dip2px(40),UIHelper.dip2px(40));
        }

        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mProduct is the item bound to this cell when the listener was made, so the tap
                // opens the category the cell showed at that bind.
                TypeGoodsActivity.startMe(mContext, mProduct.getId(),mProduct.getName());
            }
        });

    }

    public void setListData(List<ClassificationData.ClassificationChildren> mProducts) {
        // Stores the list by reference, without copying or notifying.
        this.mBottomProduct = mProducts;
    }

    public void setMoreData(List<ClassificationData.ClassificationChildren> mProducts) {
        // Requires a non-null, modifiable list.
        this.mBottomProduct.addAll(mProducts);
    }

    public void clearList(){
        if(mBottomProduct != null){
            mBottomProduct.clear();
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll_item;
        public final SimpleDraweeView img_good;
        public final TextView tv_title;

        public VH(View itemView){
            super(itemView);
            this.ll_item = itemView.findViewById(R.id.ll_item);
            this.img_good = itemView.findViewById(R.id.img_good);
            this.tv_title = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface AdapterBtnListener {

    }


}
