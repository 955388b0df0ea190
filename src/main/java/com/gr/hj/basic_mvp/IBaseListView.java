/*
 * Contract for list screens: the base view callbacks plus delivery of paged data.
 */
package com.gr.hj.basic_mvp;

import java.util.List;

public interface IBaseListView<T extends Object> extends IBaseView {

    void setPageData(List<T> dataList);

    void setFirstPageData(List<T> dataList, int pageCount);
}
