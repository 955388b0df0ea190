/*
 * An abstract adapter for a tab strip where each tab shows a title and a subtitle and one position
 * is selected. Subclasses fill the two text views in bindData and may override onItemClick. The
 * adapter tracks mSelectedPosition, marks the matching tab's views as selected, and rebinds
 * everything when the selection changes. A tap changes the selection and then calls onItemClick,
 * while setNoScrollPosition changes it from code and scrolls it into view.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gr.hj.R;
import com.gr.hj.utils.UIHelper;

import java.util.List;

public abstract class HomeTabAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Kept so that setNoScrollPosition can reach its LinearLayoutManager; its context is also used
    * to inflate the tabs.
    */
   private final RecyclerView mRecyclerView;
   Context mContext;
   List<T> mList;
   /**
    * Starts at 0, so the first tab appears selected before any tap.
    */
   private int mSelectedPosition = 0;
   public int duration;
   private boolean isWeight;
   private boolean isShowLine;//是否显示下划线，默认不显示

    public HomeTabAdapter(RecyclerView recyclerView, List<T> list) {
        mRecyclerView = recyclerView;
        mContext = mRecyclerView.getContext();
        mList=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hometab, parent,false);
        RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) view.getLayoutParams();
        // Tabs divide the display width minus 52 dp equally. For example, with a 1080 px display,
        // dip2px(52) returning 156 and 4 items, each tab is (1080 − 156) / 4 = 231 px wide.
        int width= (UIHelper.getDisplayWidth()-UIHelper.dip2px(52)) /getItemCount();
        lp.width=width;
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductViewHolder holder1= (ProductViewHolder) holder;
        final T category = mList.get(position);
        TextView tvTitle = holder1.tvTitle;
        TextView tvSubTitle = holder1.tvSubTitle;
        bindData(tvTitle,tvSubTitle,category);

        View itemView = holder.itemView;
        // Selection is shown only through setSelected on both text views; both branches then
        // measure the item with unspecified specs.
        if (mSelectedPosition == position) {
            tvTitle.setSelected(true);
            tvSubTitle.setSelected(true);
            itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        } else {
            tvTitle.setSelected(false);
            tvSubTitle.setSelected(false);
            itemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current tab does nothing, so onItemClick fires only on a real
                // change, after the new selection has been stored and the list refreshed.
                if(mSelectedPosition != position)
                {
                    setmSelectedPosition(position);
                    onItemClick(category,position);
                }
            }
        });
    }

    /**
     * A no-op hook for subclasses; it receives the tapped item and its position.
     */
    public void onItemClick(T category, int position)
    {

    }
    public abstract void bindData(TextView tvTitle,TextView tvSubTitle, T t);

    public int getmSelectedPosition() {
        return mSelectedPosition;
    }
    public void setmSelectedPosition(int mSelectedPosition) {

        // Returns early on the same value to avoid a full rebind.
        if (this.mSelectedPosition == mSelectedPosition) return;
        this.mSelectedPosition = mSelectedPosition;

        notifyDataSetChanged();
    }
    /**
     * Unlike setmSelectedPosition, this always rebinds, scrolls the tab to the left edge, and
     * never calls onItemClick. The RecyclerView must use a LinearLayoutManager, or the cast fails.
     */
    public void setNoScrollPosition(int position) {
        mSelectedPosition = position;

        LinearLayoutManager manager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        manager.scrollToPositionWithOffset(mSelectedPosition, 0);

        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mList!=null? mList.size(): 0;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        public  TextView tvTitle;
        public  TextView tvSubTitle;
        public ProductViewHolder(View itemView) {
            super(itemView);
            tvTitle= (TextView) itemView.findViewById(R.id.tv_title);
            tvSubTitle= (TextView) itemView.findViewById(R.id.tv_sub);
        }
    }
}
