package com.gr.hj.basic_mvp;

import android.content.Context;

/**
 * Base of every presenter: holds the screen's context and its view callback. initModel runs in
 * the constructor, so what a subclass builds there exists before any request; onCreate and
 * onDestroy follow the screen's lifecycle (BasicActivity / BasicFragment call them).
 */
public abstract class BasePresenter<V> {
    protected Context context;
    protected V mViewCallback;

    public BasePresenter(Context context, V viewCallback) {
        this.context = context;
        this.mViewCallback = viewCallback;
        initModel();
    }

    protected void initModel() {
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
