/*
 * Covers a page with one of three panels: a loading indicator, an error panel with a reload
 * button, or an empty-state panel. Each state method makes the container visible and leaves
 * exactly one panel visible. The other two are hidden with INVISIBLE, so they keep their layout
 * space. Tapping reload first switches to the loading state and then notifies the listener, which
 * is expected to start the request again.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;

public class LoadingAndFailView extends FrameLayout {

    private LinearLayout mLoadingView;
    private LinearLayout mFailView;
    private TextView mTvReload;
    private LinearLayout mEmptyView;

    public LoadingAndFailView(Context context) {
        super(context);
        init();
    }

    public LoadingAndFailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingAndFailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The inflated layout must contain all four ids looked up below; the reload text is
        // searched for inside the error panel only.
        inflate(getContext(), R.layout.layout_second_page_load_fail, this);
        mLoadingView = (LinearLayout) findViewById(R.id.linear_loading);
        mFailView = (LinearLayout) findViewById(R.id.layout_error);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mTvReload = (TextView) mFailView.findViewById(R.id.txt_reload);
        mTvReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown before the listener runs, so a listener that fails
                // synchronously can call loadingFail at once and end in the error state.
                startLoading();
                // Without a listener, the tap only shows the loading panel.
                if (mListener != null) {
                    mListener.onClickReload();
                }
            }
        });
    }


    public void startLoading() {
        setVisibility(VISIBLE);

        mLoadingView.setVisibility(VISIBLE);
        mFailView.setVisibility(INVISIBLE);
        mEmptyView.setVisibility(INVISIBLE);
    }

    public void loadingFail() {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(INVISIBLE);
        mEmptyView.setVisibility(INVISIBLE);
        mFailView.setVisibility(VISIBLE);
    }

    public void loadEmpty(){
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(INVISIBLE);
        mEmptyView.setVisibility(VISIBLE);
        mFailView.setVisibility(INVISIBLE);
    }

    private LoadingAndFailActionListener mListener;

    public interface LoadingAndFailActionListener{
        public void onClickReload();
    }

    public void setLoadingAndFailActionListener(LoadingAndFailActionListener listener) {
        this.mListener = listener;
    }
}
