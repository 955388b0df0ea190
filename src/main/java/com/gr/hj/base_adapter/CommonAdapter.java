/*
 * Holds the list, the row layout and an inflater. getView gets a reusable holder from
 * ViewHolder.get for the row's layout, then calls convert to fill it. getLayoutId is the hook
 * MultiItemCommonAdapter overrides to pick a layout for each position.
 */
package com.gr.hj.base_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView / GridView adapter over a list with one row layout; subclasses fill a row in convert.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The layout id is passed for each position, so a recycled row built from another layout
        // is not reused.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, getLayoutId(position), position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    protected int getLayoutId(int position) {
        return mLayoutId;
    }

    public List<T> getAll() {
        return mDatas;
    }

    /**
     * Shows this list from now on; the caller refreshes with notifyDataSetChanged.
     */
    public void reload(List<T> datas) {
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
