/*
 * Feeds a grid of up to mMaxNum images for an after-sale request, with a trailing "add" cell while
 * fewer than mMaxNum are present. Each cell picks its image source from the path string: a remote
 * URL, an existing local file under /storage, or a relative path joined to imgdomain. Tapping any
 * image opens MultiImageSelectorActivity for a result under mRequestCode, with the earlier
 * selection preselected; the hosting Activity receives that result. The delete button removes the
 * entry at that position from both the shown data and mSelectedPaths.
 */
package com.gr.hj.module.afterservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.image_select.MultiImageSelectorActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.utils.ext.ListUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RefundUpdateAdapter extends CommonAdapter<String> {

    /**
     * Request code 0 and a limit of 3 apply until setRequestCodeAndMaxNum is called.
     */
    private int mRequestCode = 0;
    private int mMaxNum = 3;
    private final int cellWidth;
    String imgdomain;//图片前缀
    private List<String> mSelectedPaths;//保存上次选择图片路径


    public RefundUpdateAdapter(Context context, List<String> data, int layoutId,String imgdomain) {
        super(context, data, layoutId);
        this.imgdomain = imgdomain;
        mSelectedPaths = new ArrayList<>();
        // Copies the initial entries into a separate list, so the remembered selection starts out
        // matching the shown data.
        mSelectedPaths.addAll(data) ;
        // Cells are square, a quarter of the display width minus 12dp: on a 1080px display where
        // 12dp is 36px, each cell is 270 − 36 = 234px.
        cellWidth = UIHelper.getDisplayWidth() / 4 - UIHelper.dip2px  (12);
    }

    /**
     * The list is kept by reference and later sent as default_list, so it must be an ArrayList
     * because onClick casts it.
     */
    public void setSelectedPaths(List<String> selectedPaths) {
        this.mSelectedPaths = selectedPaths;
    }
    /**
     * 获取已加载的网络图片数量
     */
    private int getHttpImgCount() {
        int count = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).startsWith("http")) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void convert(final ViewHolder viewHolder, String item, final int position) {
        SimpleDraweeView mImg = (SimpleDraweeView) viewHolder.getView(R.id.icon);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImg.getLayoutParams();
        lp.width = cellWidth;
        lp.height = cellWidth;
        mImg.setLayoutParams(lp);
        ImageView mDel = (ImageView) viewHolder.getView(R.id.delete);


            // The cell just past the last image is the add button, except when the images already
            // reach mMaxNum. With a limit of 3 and two images, position 2 is the add cell.
            if (mDatas.size() == viewHolder.getPosition() && mDatas.size() != mMaxNum) {
                //最后一个添加按钮
                mDel.setVisibility(View.INVISIBLE);
                Uri uri = new Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                        .path(String.valueOf(R.drawable.ic_apply_add))
                        .build();
                mImg.setTag(uri);
                mImg.setImageURI(uri);
            } else {
                mDel.setVisibility(View.VISIBLE);

                // getItem returns "" for the add slot, so an empty item also shows the add icon.
                if (TextUtils.isEmpty(item)) {
                    Uri uri = new Uri.Builder()
                            .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                            .path(String.valueOf(R.drawable.ic_apply_add))
                            .build();
                    mImg.setTag(uri);
                    mImg.setImageURI(uri);
                }else
                if (item.startsWith("http")) {
                    mImg.setTag(item);
                    mImg.setImageURI(item);
                } else {
                    if (item.contains("/storage") && new File(item).exists()) {//判断是否为本地图片路径
                        Uri uri = new Uri.Builder()
                                .scheme(UriUtil.LOCAL_FILE_SCHEME) // "file"
                                .path(item)
                                .build();
                        mImg.setTag(uri);
                        FrescoUtils.showThumb("file://"+item, mImg, cellWidth,cellWidth);
                    } else {
                        mImg.setTag(item);
                        // A relative server path becomes a full URL by prefixing imgdomain.
                        mImg.setImageURI(imgdomain + item);
                    }
                }
            }

        // 点击事件
        mImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every cell, including the add cell and existing images, opens the same picker.
                Intent intent = new Intent();
                intent.setClass(mContext, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("select_count_mode", MultiImageSelectorActivity.MODE_MULTI);

                // The picker may return up to mMaxNum paths in total, with earlier choices
                // preselected through default_list.
                intent.putExtra("max_select_count", mMaxNum);

                if (mDatas != null && mDatas.size() > 0) {
                    // This cast only succeeds if mSelectedPaths is an ArrayList.
                    intent.putStringArrayListExtra("default_list", (ArrayList<String>) mSelectedPaths);
                }

                ((Activity) mContext).startActivityForResult(intent, mRequestCode);
            }
        });

        mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //删除图片
                // Removes from mDatas first, then from mSelectedPaths only if that index exists
                // there, so a shorter selection list does not throw. notifyDataSetChanged then
                // recounts the cells and brings back the add cell.
                mDatas.remove(viewHolder.getPosition());
                if (!ListUtils.isEmpty(mSelectedPaths) && mSelectedPaths.size() > viewHolder.getPosition())
                    mSelectedPaths.remove(viewHolder.getPosition());
                notifyDataSetChanged();
            }
        });


    }


    @Override
    public int getCount() {
        // Adds one slot for the add cell while below the limit. With a limit of 3, 0 images gives
        // 1 cell, 2 gives 3 and 3 gives 3.
        int count = super.getCount();
        if (count < mMaxNum) {
            return count + 1;
        }

        return count;
    }

    @Override
    public String getItem(int position) {
        // The extra add slot has no entry in mDatas, so "" is returned instead of indexing past
        // the end.
        if (mDatas.size() == position && mDatas.size() != mMaxNum) {
            return "";
        } else {
            return super.getItem(position);
        }
    }


    /**
     * Call this before the grid is shown, because mMaxNum changes getCount and the add-cell test.
     */
    public void setRequestCodeAndMaxNum(int requestCode, int maxNum) {
        this.mRequestCode = requestCode;
        this.mMaxNum = maxNum;
    }

}
