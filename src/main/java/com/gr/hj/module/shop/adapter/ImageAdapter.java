/*
 * Feeds a Banner carousel with image URLs: each slide inflates view_banner_img and passes its URL
 * string to FrescoUtils.showThumb for the SimpleDraweeView found under itemIcon. The list given to
 * the constructor is the slide data.
 */
package com.gr.hj.module.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.utils.FrescoUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<String> datas) {
        super(datas);
    }

    //此方法用于初始化BannerViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.view_banner_img, parent, false);
        return new BannerViewHolder(view);
    }

    //绑定数据
    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Called once per slide; ShopHomeFragment passes URLs that already carry the image domain
        // prefix.
        FrescoUtils.showThumb(data,holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = (SimpleDraweeView) view.findViewById(R.id.itemIcon);
        }
    }
}
