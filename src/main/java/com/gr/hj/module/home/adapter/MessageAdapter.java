/*
 * Lists tracked product entries by name, with a delete button on each row. Tapping a row opens the
 * product detail screen using the entry's goods id, while the delete button passes the entry's own
 * id to a listener, so the two ids must not be mixed up. Rows come from setListData, which
 * replaces the list reference, or from setMoreData, which appends to the current list. Neither
 * method notifies RecyclerView.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.product.activity.ProductDetailActivity;
import com.gr.model.common_entity.TrackData;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.VH> {
    private String imgDomain;
    /**
     * Entries in display order. The list starts empty, so setMoreData can append before any
     * setListData call.
     */
    private List<TrackData.Product> mBottomProduct;
    private final Context mContext;

    private MessageAdapter.AdapterBtnListener adapterBtnListener;


    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public interface AdapterBtnListener{
        void deleteTrack(String id);
    }
    public MessageAdapter(Context context) {
        this.mContext = context;
        mBottomProduct = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<TrackData.Product> getBottomProduct() {
        return mBottomProduct;
    }

    public void setAdapterBtnListener(MessageAdapter.AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_proper_notice, parent, false);
        VH vh = new VH(view);
        // Made visible once per created holder, so every row of this adapter shows the delete
        // button whatever the layout's default is.
        vh.btnDelete.setVisibility(View.VISIBLE);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Listeners are rebound on each bind so that a recycled row acts on the entry it currently
        // shows.
        final TrackData.Product data = mBottomProduct.get(position);
        holder.tv_name.setText(data.getGoodsName());
        holder.ll_item.setOnClickListener(v -> {
            ProductDetailActivity.startMe(mContext, data.getGoodsId()+"");
        });
        holder.btnDelete.setOnClickListener(v -> {
            if(adapterBtnListener!=null){
                // Sends the entry id, not the goods id, as a string; for example, id 42 becomes
                // "42".
                adapterBtnListener.deleteTrack(data.getId()+"");
            }
        });
    }


    public void setListData(List<TrackData.Product> mBottomProducts) {
        this.mBottomProduct = mBottomProducts;
    }

    public void setMoreData(List<TrackData.Product> mBottomProducts) {
        // Appends after the existing rows in order; for example, 10 rows plus a page of 10 gives
        // 20. It modifies whichever list setListData last stored.
        this.mBottomProduct.addAll(mBottomProducts);
    }

    /**
     * Clears in place, so a list passed to setListData is emptied too.
     */
    public void clearList() {
        if (this.mBottomProduct != null) {
            this.mBottomProduct.clear();
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final LinearLayout ll_item;
        public final TextView tv_name;
        public final Button btnDelete;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_item = itemView.findViewById(R.id.ll_item);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }

}
