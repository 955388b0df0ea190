/*
 * Builds a news section with a title, an optional "more" link and a grid of news items from one
 * ProductNewBean. Type 1 shows a fixed recommended-news title and hides the link. Any other type
 * uses the bean's type name and makes the link open NewsMoreActivity with that type's name and
 * code.
 */
package com.gr.hj.module.home.widget;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gr.hj.R;
import com.gr.hj.module.home.activity.NewsMoreActivity;
import com.gr.hj.module.home.adapter.NewsItemAdapter;
import com.gr.model.home.ProductNewsData;

public class NewsItemView extends LinearLayout {
    GridView gridView;
    String imgDomain;
    ProductNewsData.ProductNewBean productNewBean;
    /**
     * Only the value 1 is treated specially; every other value takes the category branch.
     */
    private final int type;
    private TextView tvTitle;
    private TextView tvmore;

    public NewsItemView(Context context, String imgDomain, ProductNewsData.ProductNewBean productNewBean, int type) {
        super(context, null);
        this.type = type;
        this.productNewBean = productNewBean;
        this.imgDomain = imgDomain;
        // Runs after all fields are set, because the layout code reads type, productNewBean and
        // imgDomain.
        initLayout();
    }

    private void initLayout() {
        setOrientation(VERTICAL);
        View.inflate(getContext(), R.layout.view_newsitem, this);
        gridView = (GridView) findViewById(R.id.gv_data);
        tvmore = (TextView) findViewById(R.id.tv_more);
        tvTitle = (TextView) findViewById(R.id.tv_headname);

        if (type == 1) {
            tvTitle.setText("热讯推荐");
            tvmore.setVisibility(View.GONE);
        } else {
            tvTitle.setText(productNewBean.getTypeName());
            tvmore.setVisibility(View.VISIBLE);
            tvmore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsMoreActivity.startMe(getContext(), productNewBean.getTypeName(), productNewBean.getTypeCode());
                }
            });
        }


        // The grid is filled from the bean's news list in both branches, using the item_news row
        // layout.
        NewsItemAdapter newsItemAdapter = new NewsItemAdapter(getContext(), productNewBean.getNewsInfoDtoList(), R.layout.item_news);
        // The adapter is given the image domain separately from the list of news entries.
        newsItemAdapter.setImgdomain(imgDomain);
        gridView.setAdapter(newsItemAdapter);
    }

}
