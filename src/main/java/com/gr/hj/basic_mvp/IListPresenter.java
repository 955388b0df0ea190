/*
 * Paging contract for list presenters: load the first page, or a page by position.
 */
package com.gr.hj.basic_mvp;

public interface IListPresenter {
    void loadFirstPage();

    void loadPage(int position);

}
