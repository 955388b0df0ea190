package com.gr.ui.listener;

/**
 * Told when a tab of a tab strip is tapped.
 */
public interface OnTabSelectListener {

    /** A tab other than the current one was tapped; the pager has moved to it. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
