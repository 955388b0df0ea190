/*
 * Builds one news carousel page. createView inflates the page layout and keeps its image, title
 * and time views in fields. UpdateUI then fills those views for one news item and makes the page
 * open that item's detail screen. createView must run before UpdateUI, since UpdateUI writes to
 * the stored views.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.convenientbanner.Holder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.home.activity.NewsDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.home.ProductNewsData;
import com.gr.utils.DateUtils;

public class NewsBannerHolderView implements Holder<ProductNewsData.ProductNewsItem> {

    private SimpleDraweeView imageView;
    TextView tvTime,tvTitle;
    View contentView;

    String domain;
    public NewsBannerHolderView(String domain) {
        this.domain=domain;
    }

    @Override
    public View createView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.item_newsbanner, null);
        imageView = contentView.findViewById(R.id.img_news);
        tvTime = contentView.findViewById(R.id.tv_time);
        tvTitle = contentView.findViewById(R.id.tv_title);
        return contentView;
    }

    @Override
    public void UpdateUI(Context context, int position, ProductNewsData.ProductNewsItem data) {
        // The image is requested at screen width by 140dp, and its URL is the domain plus the
        // item's image path.
        FrescoUtils.showThumb(domain+data.getNewsImg(), imageView, UIHelper.getDisplayWidth(), UIHelper.dip2px(140));
        tvTitle.setText(data.getNewsTitle());
        tvTime.setText(DateUtils.formateDateStrDate(data.getCreateTime()));
        // The click listener is replaced on each update, so the page always opens the item it
        // currently shows.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailActivity.startMe(context,data);
            }
        });
    }

}
