/*
 * Grid of up to mMaxNum local image paths picked for a comment, with a trailing "add" cell while
 * the grid is not full. getCount and getItem create that extra cell. convert draws it with the
 * ic_apply_add resource and draws other cells as file thumbnails with a delete button. Tapping any
 * cell opens MultiImageSelectorActivity for a result under mRequestCode. Deleting removes the path
 * at that position from both mDatas and mSelectedPaths, so the two lists are kept index-aligned.
 */
package com.gr.hj.module.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.utils.ext.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalCommentAdapter extends CommonAdapter<String> {
    private int mRequestCode =0;
    private int mMaxNum = 3;
    /**
     * Paths handed to the selector as its default choice; it is expected to follow the same order
     * as mDatas.
     */
    private List<String> mSelectedPaths = new ArrayList<>();

    public LocalCommentAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setSelectedPaths(List<String> selectedPaths) {
        mSelectedPaths = selectedPaths;
    }

    /**
     * Four cells per screen width, less 12dp each: on a 1080px display where dip2px(12) gives 36,
     * a cell is 270 - 36 = 234px square.
     */
    private final int cellWidth = UIHelper.getDisplayWidth() / 4 - UIHelper.dip2px(12);

    @Override
    public void convert(final ViewHolder holder, final String itemData, int position) {

        final SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.icon);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        layoutParams.width=layoutParams.height = cellWidth;
        imageView.setLayoutParams(layoutParams);
        ImageView delete = (ImageView) holder.getView(R.id.delete);

        // The add cell is the position one past the last path, shown only while the list is below
        // mMaxNum. For example, with 2 paths and a maximum of 3, position 2 is the add cell.
        if(mDatas.size()==holder.getPosition()&&mDatas.size()!=mMaxNum){
            delete.setVisibility(View.INVISIBLE);
            Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_apply_add)).build();
            imageView.setTag(uri);
            imageView.setImageURI(uri);
        }else {
            delete.setVisibility(View.VISIBLE);
            // An empty path also gets the add icon, matching the "" that getItem returns for the
            // extra cell.
            if (TextUtils.isEmpty(itemData)){
                Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.ic_apply_add)).build();
                imageView.setTag(uri);
                imageView.setImageURI(uri);
            } else {
                Uri uri = new Uri.Builder().scheme("file").path(itemData).build();
                imageView.setTag(uri);
                FrescoUtils.showThumb("file://"+itemData, imageView,cellWidth,cellWidth);
            }
        }
       imageView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MultiImageSelectorActivity.class);
                    // 是否显示拍摄图片
                    intent.putExtra("show_camera", true);
                    // 选择模式
                    intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);
                    // 最大可选择图片数量
                    intent.putExtra("max_select_count", mMaxNum);
                    // 默认选择
                    if (mDatas != null && mDatas.size() > 0) {
                        // This cast requires that setSelectedPaths was given an ArrayList.
                        intent.putStringArrayListExtra("default_list", (ArrayList<String>) mSelectedPaths);
                    }
                    ((Activity) mContext).startActivityForResult(intent, mRequestCode);
           }
       });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.remove(holder.getPosition());
                // mSelectedPaths is trimmed only when it holds an entry at the same index, which
                // keeps it aligned with mDatas.
                if(!ListUtils.isEmpty(mSelectedPaths)&&mSelectedPaths.size()>holder.getPosition())
                    mSelectedPaths.remove(holder.getPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        int size = super.getCount();
        // One extra slot for the add cell until the maximum is reached: with a maximum of 3, 0
        // paths give 1 cell, 2 give 3 and 3 give 3.
        if(size<mMaxNum)
            return size+1;
        else
            return size;
    }

    @Override
    public String getItem(int position) {
        // Returns "" for the add cell rather than indexing past the end of mDatas.
        if(mDatas.size()==position&&mDatas.size()!=mMaxNum)
            return "";
        return super.getItem(position);
    }

    /**
     * Must be called before the grid is tapped, or the selector starts with request code 0 and a
     * maximum of 3.
     */
    public void setRequestCodeAndMaxNum(int requestCode,int maxNum){
        mRequestCode = requestCode;
        mMaxNum = maxNum;
    }
}
