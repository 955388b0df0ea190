package com.gr.ui.wheel;

/**
 * Told when a wheel starts moving under a finger and when it has come to rest on an item.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(AbstractWheel wheel);

    void onScrollingFinished(AbstractWheel wheel);
}
