/*
 * Shows property notices in a RecyclerView, each row with a title, content, issue time and an icon
 * that marks whether the notice has been read. Tapping a row opens the notice detail screen and
 * passes along the notice id. The list is replaced with setListData, extended with setMoreData and
 * emptied with clearList. None of these notify the RecyclerView, so callers must refresh it after
 * changing data.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.module.home.activity.PropertyNoticeActivityDetails;
import com.gr.model.common_entity.ProperNoticeListBean;

import java.util.ArrayList;
import java.util.List;

public class ProperNoticeAdapter extends RecyclerView.Adapter<ProperNoticeAdapter.VH> {

	private final Context mContext;

	/**
	 * Holds the notices in display order; setListData swaps in the caller's list object itself, so
	 * later appends and clears act on that same list.
	 */
	private List<ProperNoticeListBean.ProperNotice> mBottomProduct;
	private String imgDomain;
	private AdapterBtnListener adapterBtnListener;

	public String getImgDomain() {
		return imgDomain;
	}

	public void setImgDomain(String imgDomain) {
		this.imgDomain = imgDomain;
	}

	public ProperNoticeAdapter(Context context) {
		this.mContext = context;
		mBottomProduct = new ArrayList<>();
	}

	@Override
	public int getItemCount() {
		// A null list, possible after setListData(null), gives an empty view.
		return mBottomProduct != null ? mBottomProduct.size() : 0;
	}

	public List<ProperNoticeListBean.ProperNotice> getBottomProduct() {
		return mBottomProduct;
	}

	public void setAdapterBtnListener(AdapterBtnListener adapterBtnListener) {
		this.adapterBtnListener = adapterBtnListener;
	}

	@Override
	public VH onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_proper_notice, parent, false);

		return new VH(itemView);
	}


	@Override
	public void onBindViewHolder(VH holder, int position) {
		ProperNoticeListBean.ProperNotice ite = mBottomProduct.get(position);
		holder.tv_name.setText(ite.getTitle());
		holder.tv_content.setText(ite.getContent());
		holder.tv_time.setText(ite.getIssue_at());
		holder.ll_item.setOnClickListener(v -> {
			Intent intent = new Intent(v.getContext(), PropertyNoticeActivityDetails.class);
			// The id is passed under the "noticeId" extra key, which the detail screen has to read
			// by the same name.
			intent.putExtra("noticeId", ite.getId());
			v.getContext().startActivity(intent);
		});
		// Only the exact string "0" counts as unread; any other value shows the read icon.
		if (ite.getIs_read().equals("0")){
			holder.iv_notice.setImageResource(R.drawable.ic_hj_proper_notice);
		}else{
			holder.iv_notice.setImageResource(R.drawable.ic_hj_proper_notice_read);
		}

	}

	/**
	 * Caches the row's child views once per inflated row, so binding does not search the layout
	 * again.
	 */
	public static class VH extends RecyclerView.ViewHolder {
		public final LinearLayout ll_item;
		public final TextView tv_name;
		public final TextView tv_content;
		public final TextView tv_time;
		public final ImageView iv_notice;
		public VH(View itemView) {
			super(itemView);
			ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
			tv_name = (TextView) itemView.findViewById(R.id.tv_name);
			tv_content = (TextView) itemView.findViewById(R.id.tv_content);
			tv_time = (TextView) itemView.findViewById(R.id.tv_time);
			iv_notice = (ImageView) itemView.findViewById(R.id.iv_notice);
		}
	}

	public void setListData(List<ProperNoticeListBean.ProperNotice> list) {
		this.mBottomProduct = list;
	}
	public void setMoreData(List<ProperNoticeListBean.ProperNotice> list) { mBottomProduct.addAll(list); }
	public void clearList() {
		if (mBottomProduct != null) {
			mBottomProduct.clear();
		}
	}




	public interface AdapterBtnListener {
		void deleteTrack(String bean);
	}
}
