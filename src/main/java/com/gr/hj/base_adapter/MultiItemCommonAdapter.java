/*
 * Passes -1 as the single layout because each row's layout comes from the support. When a support
 * is set, the view type, the type count and the layout are all asked of it.
 */
package com.gr.hj.base_adapter;

import android.content.Context;

import java.util.List;

/**
 * CommonAdapter whose rows take their layout and view type from a MultiItemTypeSupport.
 */
public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        super(context, datas, -1);
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getViewTypeCount() {
        // ListView reads this once when the adapter is set. Every value getItemViewType returns
        // must lie between 0 and this count minus one.
        return mMultiItemTypeSupport != null ? mMultiItemTypeSupport.getViewTypeCount() : super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport != null
                ? mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position))
                : super.getItemViewType(position);
    }

    @Override
    protected int getLayoutId(int position) {
        // Layout and view type should agree for each item. ListView recycles by view type, while
        // ViewHolder.get compares layout ids.
        return mMultiItemTypeSupport != null
                ? mMultiItemTypeSupport.getLayoutId(position, mDatas.get(position))
                : mLayoutId;
    }
}
