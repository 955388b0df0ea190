/*
 * Lists province names as tappable chips whose look follows each item's choice flag, and reports
 * each tap by index to a listener. The adapter itself never changes which item is chosen.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.model.common_entity.PlaceInfoBean;

import java.util.List;

public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.VH> {

	private final Context mContext;

	private List<PlaceInfoBean.ProvinceInfo> datas;
	private AdapterBtnListener adapterBtnListener;

	public void setDatas(List<PlaceInfoBean.ProvinceInfo> datas) {
		// Keeps the caller's list object and does not refresh the view, so notify the adapter
		// after calling this.
		this.datas = datas;
	}

	public SearchAddressAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_address, parent, false);

		return new VH(itemView);
	}


	@Override
	public void onBindViewHolder(VH holder, int position) {
		PlaceInfoBean.ProvinceInfo bean = datas.get(position);
		holder.name.setText(bean.getName());
		// Chosen and unchosen items each set both the background and the text colour, so a
		// recycled chip never keeps the other state's look.
		if (bean.isChoice()) {
			holder.name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round4_daa85e_15));
			holder.name.setTextColor(Color.parseColor("#151413"));
		} else {
			holder.name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round4_3a3a38_15));
			holder.name.setTextColor(Color.parseColor("#C3C2BD"));
		}
		holder.name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Taps before a listener is set do nothing; the listener receives the position
				// captured at bind time.
				if (adapterBtnListener != null) {
					adapterBtnListener.choice(position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return datas != null ? datas.size() : 0;
	}

	public static class VH extends RecyclerView.ViewHolder {

		public final TextView name;
		public VH(View itemView) {
			super(itemView);
			name = (TextView) itemView.findViewById(R.id.name);
		}
	}

	public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
		this.adapterBtnListener = adapterBtnListener;
	}

	public interface AdapterBtnListener {
		void choice(int index);
	}

}
