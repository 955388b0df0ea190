/*
 * Shows access-control entries in a RecyclerView, one item_access_control row each, with a button
 * that asks the registered AdapterBtnListener to open the entry by id. The list is supplied
 * through setListData or grown through setMoreData, and neither calls a notify method, so the
 * caller refreshes the RecyclerView after changing data. A distance_status of "1" marks an entry
 * as remotely openable and drives both the button's look and what a click does.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.home.AccessControlData;

import java.util.ArrayList;
import java.util.List;

public class AccessControlAdapter extends RecyclerView.Adapter<AccessControlAdapter.VH> {
    private final Context mContext;

    /**
     * Starts empty. setListData swaps in the caller's own list, so later setMoreData and clearList
     * change that same list object.
     */
    private List<AccessControlData.AccessControl> mBottomProduct;
    public AccessControlAdapter(Context context) {
        mContext = context;
        mBottomProduct = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mBottomProduct != null ? mBottomProduct.size() : 0;
    }

    public List<AccessControlData.AccessControl> getBottomProduct() {
        return mBottomProduct;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_access_control, parent, false);
        return new VH(inflate);
    }

    private AdapterBtnListener adapterBtnListener;
    @Override
    public void onBindViewHolder(final VH vh, int position) {
        final AccessControlData.AccessControl mProduct = mBottomProduct.get(position);
        // Only status "1" gets white text and the clickable background. Any other value gets grey
        // text and the outlined background, so the button reads as disabled.
        if (mProduct.getDistance_status().equals("1")){
            vh.tv_btn_open.setTextColor(Color.parseColor("#FFFFFF"));
            vh.tv_btn_open.setBackgroundResource(R.drawable.style_btn_click);
        }else {
            vh.tv_btn_open.setTextColor(Color.parseColor("#8E8E8E"));
            vh.tv_btn_open.setBackgroundResource(R.drawable.bg_stroke_add_shopping_car);
        }
        vh.tv_status.setText(mProduct.getProject_name());
        vh.tv_name.setText(mProduct.getName());
        vh.tv_btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the click does nothing, not even the toast.
                if (adapterBtnListener != null){
                    if (mProduct.getDistance_status().equals("1")){
                        adapterBtnListener.open(mProduct.getId());
                    }else{
                        Toast.makeText(mContext,"不可远程开门",Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }


    public void setListData(List<AccessControlData.AccessControl> list) {
        mBottomProduct = list;
    }

    public void setMoreData(List<AccessControlData.AccessControl> list) {
        mBottomProduct.addAll(list);
    }


    public static class VH extends RecyclerView.ViewHolder {

        public final TextView tv_name;
        public final LinearLayout ll_item;
        public final TextView tv_status;
        public final Button tv_btn_open;

        public VH(View view) {
            super(view);

            tv_name = (TextView) view.findViewById(R.id.tv_name);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_btn_open = (Button) view.findViewById(R.id.tv_btn_open);
        }
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener){
        this.adapterBtnListener = adapterBtnListener;
    }

    public interface AdapterBtnListener{
        void open(String id);
    }

    public void clearList(){
        if (mBottomProduct != null){
            mBottomProduct.clear();
        }
    }
}
