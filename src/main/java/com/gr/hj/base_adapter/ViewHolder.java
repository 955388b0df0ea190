/*
 * A row view's tag points to its holder, so a recycled convertView brings back its holder and the
 * child views it has cached. Each setter finds its child through getView and returns the holder,
 * so calls can be chained.
 */
package com.gr.hj.base_adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.utils.FrescoUtils;

/**
 * Holder of one ListView row: inflates the row once, keeps it in the row's tag and caches the
 * views looked up by id.
 */
public class ViewHolder {
    /**
     * Child views keyed by id, filled lazily on the first getView.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    private final int mLayoutId;
    /**
     * Not final, because a reused holder moves to a new row position.
     */
    private int mPosition;

    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mContext = context;
        mLayoutId = layoutId;
        mPosition = position;
        // Inflated with the parent so the row gets its layout params, but not attached; ListView
        // adds the row itself.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * Reuses the holder of convertView when it was made for the same layout, else inflates anew.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        // Matters for multi-type lists: a row of layout A offered for a position that needs layout
        // B is not reused, and a new row is inflated instead.
        if (convertView != null && convertView.getTag() instanceof ViewHolder
                && ((ViewHolder) convertView.getTag()).mLayoutId == layoutId) {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // A reused holder takes the position it is now bound to.
            holder.mPosition = position;
            return holder;
        }
        return new ViewHolder(context, parent, layoutId, position);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // A miss is looked up in the row. A null result is stored too, but SparseArray.get
            // returns null for it, so the lookup repeats next time.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the type is whatever the caller assigns to, and a mismatch throws
        // ClassCastException at the caller.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public Context getContext() {
        return mContext;
    }

    public int getPosition() {
        return mPosition;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public ViewHolder setVisible(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageByUrl(int viewId, String url) {
        // The view must be a SimpleDraweeView; FrescoUtils.showThumb does the loading.
        SimpleDraweeView view = getView(viewId);
        FrescoUtils.showThumb(url, view);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
