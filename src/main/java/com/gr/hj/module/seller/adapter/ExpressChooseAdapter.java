/*
 * Lists courier names. Tapping a name reports that row's index to the registered listener, and the
 * caller maps the index back to its own list. setDatas only swaps the list reference, so the
 * caller must refresh the adapter for a new list to show.
 */
package com.gr.hj.module.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.common_entity.ExpressData;

import java.util.List;

public class ExpressChooseAdapter extends RecyclerView.Adapter<ExpressChooseAdapter.VH> {
    private List<ExpressData.ExpressBean> datas;
    private final Context mContext;

    public void setDatas(List<ExpressData.ExpressBean> datas) {
        this.datas = datas;
    }

    /**
     * While this is null, taps on a name do nothing.
     */
    private AdapterBtnListener adapterBtnListener;


    public ExpressChooseAdapter(final Context context) {
        this.mContext = context;
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_espress, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Only the name text is bound; mContext is kept but not used when binding.
        ExpressData.ExpressBean item = datas.get(position);
        holder.name.setText(item.getExpressName());
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterBtnListener != null) {
                    // Reports the position captured when the row was bound, which indexes into the
                    // list that was set at that time.
                    adapterBtnListener.choice(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return this.datas != null ? this.datas.size() : 0;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public interface AdapterBtnListener {
        void choice(int pos);
    }


    public static class VH extends RecyclerView.ViewHolder {
        public final TextView name;

        public VH(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_ename);
        }
    }

}
