/*
 * Shows each appeal evidence image url as a thumbnail in a RecyclerView. A tap opens
 * BrowsePhotoActivity on the whole list, starting at the image that was tapped.
 */
package com.gr.hj.module.afterservice.adapter;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.recyclerview.CommonAdapter;
import com.gr.hj.base_adapter.recyclerview.base.ViewHolder;
import com.gr.hj.module.common.activity.BrowsePhotoActivity;
import com.gr.hj.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申诉凭证图片: a tap opens the pictures full screen at that one.
 */
public class AppealDetailAdapter extends CommonAdapter<String> {

    public AppealDetailAdapter(Context context, List<String> urls, int layoutId) {
        // The base constructor takes the layout before the data, the reverse of this constructor's
        // order.
        super(context, layoutId, urls);
    }

    @Override
    protected void convert(ViewHolder holder, String url, final int position) {
        FrescoUtils.showThumb(url, (SimpleDraweeView) holder.getView(R.id.img_photo));
        // The viewer receives a copy of the urls as they stand at the tap. position is the tapped
        // url's index within that copy.
        holder.getConvertView().setOnClickListener(v -> BrowsePhotoActivity.startMe(mContext, new ArrayList<>(mDatas), position));
    }
}
