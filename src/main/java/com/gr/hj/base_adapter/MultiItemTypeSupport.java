package com.gr.hj.base_adapter;

/**
 * Tells a multi-type adapter the row layout and view type of each item.
 */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int position, T t);

    int getViewTypeCount();

    int getItemViewType(int position, T t);
}
