/*
 * Binds news items into list rows through the shared CommonAdapter base, showing at most three
 * rows. Each row gets the title, subtitle and formatted creation time, a thumbnail whose address
 * is the domain from setImgdomain followed by the item's image path, and a click that opens the
 * news detail screen for that item.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.home.activity.NewsDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.ProductNewsData;
import com.gr.utils.DateUtils;
import com.gr.utils.ext.StringUtils;

import java.util.List;

public class NewsItemAdapter extends CommonAdapter<ProductNewsData.ProductNewsItem> {

    /**
     * Prefix joined to each item's image path to form the thumbnail address; set it before rows
     * are bound.
     */
    private String imgdomain;

    public NewsItemAdapter(Context context, List<ProductNewsData.ProductNewsItem> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    public String getImgdomain() {
        return imgdomain;
    }

    public void setImgdomain(String imgdomain) {
        this.imgdomain = imgdomain;
    }

    @Override
    public int getCount() {
        // Caps the visible rows at three even when more data is held; with five items, only
        // positions 0 to 2 are built.
        if (mDatas.size() > 3) {
            return 3;
        }
        return super.getCount();
    }

    @Override
    public void convert(ViewHolder viewHodler, ProductNewsData.ProductNewsItem ite, int position) {
        viewHodler.setText(R.id.tv_title, ite.getNewsTitle());
        viewHodler.setText(R.id.tv_conetnt, ite.getSubtitle());
        viewHodler.setText(R.id.tv_time, DateUtils.formateDateStrDate(ite.getCreateTime()));
        // The separator is hidden under the third row, which is the last row shown when capped,
        // and under the row at getAll().size() - 1; with two items held it hides at position 1.
        viewHodler.getView(R.id.v_line).setVisibility(position == 2 || position == getAll().size() - 1 ? View.GONE : View.VISIBLE);
        FrescoUtils.showThumb(imgdomain + ite.getNewsImg(),(SimpleDraweeView) viewHodler.getView(R.id.img_news));

        // Rows whose item has no image path hide the thumbnail view entirely.
        if (StringUtils.isEmpty(ite.getNewsImg())) {
            viewHodler.getView(R.id.img_news).setVisibility(View.GONE);
        } else {
            viewHodler.getView(R.id.img_news).setVisibility(View.VISIBLE);
        }

        // The listener is set again on every bind, so a recycled row always opens the item it
        // currently shows.
        viewHodler.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailActivity.startMe(mContext, ite);
            }
        });
    }

}
