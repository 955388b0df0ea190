/*
 * Fills comment rows for CommonAdapter. convert sets the name, the score with a 分 suffix, the text
 * and the time, then rebuilds the row's picture strip. Two settings trim the output:
 * setmShowMaxNum caps getCount, and setNoPic hides the strip on every row. Both take effect the
 * next time the list redraws.
 */
package com.gr.hj.module.product.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.product_entity.CommentEntity;

import java.util.List;

/**
 * Rows of product comments: who wrote it, the score, the text, its pictures and the time. The
 * product detail page shows at most a few rows and no pictures.
 */
public class CommentAdapter extends CommonAdapter<CommentEntity.CommentInfo.CommentItemBean> {
    /**
     * Pictures are on by default; setNoPic turns them off and nothing here turns them back on.
     */
    private boolean mShowPic = true;
    /**
     * 0 shows every comment.
     */
    private int mShowMaxNum;

    public CommentAdapter(Context context, List<CommentEntity.CommentInfo.CommentItemBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setNoPic() {
        mShowPic = false;
    }

    public void setmShowMaxNum(int showMaxNum) {
        mShowMaxNum = showMaxNum;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        // For example, 12 comments with a cap of 3 give 3 rows, and 2 comments with the same cap
        // give 2. A cap of 0 or below shows all 12.
        return mShowMaxNum > 0 ? Math.min(count, mShowMaxNum) : count;
    }

    @Override
    public void convert(ViewHolder holder, CommentEntity.CommentInfo.CommentItemBean item, int position) {
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.tv_score, item.getSatisfiedPoint() + "分");
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getCreateTime());
        LinearLayout pics = holder.getView(R.id.ll_pics);
        // Rows are recycled, so the previous item's thumbnails are removed first; without this,
        // pictures would pile up across items.
        pics.removeAllViews();
        List<String> images = item.getImages();
        if (!mShowPic || images == null || images.isEmpty()) {
            pics.setVisibility(View.GONE);
            return;
        }
        pics.setVisibility(View.VISIBLE);
        // Thumbnails are 70 dp squares, and showThumb decodes each at that size to save memory.
        int size = UIHelper.dip2px(70);
        for (String url : images) {
            SimpleDraweeView image = new SimpleDraweeView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = UIHelper.dip2px(5);
            pics.addView(image, params);
            FrescoUtils.showThumb(url, image, size, size);
        }
    }
}
