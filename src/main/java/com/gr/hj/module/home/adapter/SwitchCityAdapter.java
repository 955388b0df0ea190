/*
 * Shows a list of cities as checkboxes for choosing a city. Each checkbox takes its checked state
 * from the city's isSelect flag when the row is bound. A tap reports the row position to an
 * AdapterBtnListener, which is responsible for updating the selection and refreshing the list.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.common_entity.SwitchCityData;

import java.util.ArrayList;
import java.util.List;

/*
 * @Dec: 市适配器
 */
public class SwitchCityAdapter extends RecyclerView.Adapter<SwitchCityAdapter.VH> {
    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    private final Context mContext;
    private AdapterBtnListener adapterBtnListener;
    /**
     * Starts empty; setListData replaces it by reference and setMoreData appends to it.
     */
    private List<SwitchCityData.City> mCityList;

    public SwitchCityAdapter(Context context) {
        mContext = context;
        mCityList = new ArrayList<>();

    }

    @Override
    public int getItemCount() {
        // A list set to null counts as zero rows.
        if (mCityList != null) {
            return mCityList.size();
        }
        return 0;
    }

    public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
        this.adapterBtnListener = adapterBtnListener;
    }

    public List<SwitchCityData.City> getBottomProduct() {
        return mCityList;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_switch_city, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SwitchCityData.City city = mCityList.get(position);
        holder.cb_selection.setText(city.getName());
        // The checked state is reset from the model on every bind, so a recycled checkbox does not
        // keep another city's state.
        holder.cb_selection.setChecked(city.isSelect());
        // The CheckBox flips its own checked state when tapped, but the model is not changed here;
        // unless the listener updates isSelect and notifies the adapter, the next bind restores
        // the old state.
        holder.cb_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterBtnListener != null) {
                    // Passes the position that was captured when this row was bound.
                    adapterBtnListener.select(position);
                }

            }
        });
    }


    public interface AdapterBtnListener {
        void select(int position);
    }


    /**
     * Keeps the caller's list itself, so changes made to it show once the adapter is notified.
     */
    public void setListData(List<SwitchCityData.City> data) {
        this.mCityList = data;
    }

    /**
     * Appends the given cities to the end of the current list.
     */
    public void setMoreData(List<SwitchCityData.City> data) {
        this.mCityList.addAll(data);
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final CheckBox cb_selection;

        public VH(View view) {
            super(view);
            cb_selection = view.findViewById(R.id.cb_selection);
        }
    }
}
