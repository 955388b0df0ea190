/*
 * Adapts a list of image URLs to a youth Banner, each page being one view_homebanner_img layout
 * whose image fills the display width at the height passed in. onCreateHolder fixes that size when
 * the page view is built, and onBindView only loads the URL through Fresco.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ActivityBannerHolderView extends BannerAdapter<String,ActivityBannerHolderView.BannerViewHolder> {

    private int height;
    String domain;
    public ActivityBannerHolderView(List<String> list, Context context, int height){
        super(list);
        this.height = height;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_homebanner_img,parent,false);

        View itemIcon = view.findViewById(R.id.itemIcon);
        ViewGroup.LayoutParams params = itemIcon.getLayoutParams();
        // The size is written into the existing params object before the holder is returned.
        params.height = height;
        params.width = UIHelper.getDisplayWidth();
       return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(final BannerViewHolder holder, String data, final int position, int size) {

        FrescoUtils.showThumb(data,holder.imageView);

    }

    /**
     * Affects only holders created after the call; pages already built keep their old height.
     */
    public void setHeight(int height){
        this.height = height;
    }

    /**
     * Arguments come as left, right, top, bottom and are passed to setMargins in its own left,
     * top, right, bottom order. Params that aren't MarginLayoutParams are copied into new ones
     * that keep their width and height. A null view returns null.
     */
    public static ViewGroup.LayoutParams setViewMargin(View v, int left, int right, int top, int bottom) {
        if (v == null) return null;
        ViewGroup.LayoutParams l = v.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        if (l instanceof ViewGroup.MarginLayoutParams)
            params = (ViewGroup.MarginLayoutParams) l;
        else
            params = new ViewGroup.MarginLayoutParams(l);
        params.setMargins(left, top, right, bottom);
        v.setLayoutParams(params);

        return params;
    }


     class BannerViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        public BannerViewHolder(View view) {
            super(view);
            imageView = (SimpleDraweeView) view.findViewById(R.id.itemIcon);
        }
    }
}
