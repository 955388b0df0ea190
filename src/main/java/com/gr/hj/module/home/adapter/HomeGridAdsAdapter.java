/*
 * Binds home-page ad images into a grid through CommonAdapter. Each cell loads imgDomain plus the
 * image path. A tap turns the item's Android URL into a type string and hands both the URL and the
 * type to the OutClickListener.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.hj.module.home.model.OutClickListener;
import com.gr.hj.utils.FrescoUtils;
import com.gr.model.home.HomeActData;
import com.gr.utils.ext.StringUtils;

import java.util.List;

public class HomeGridAdsAdapter extends CommonAdapter<HomeActData.ImageBean> {
    OutClickListener outClickListener;
    private String imgDomain;

    public HomeGridAdsAdapter(Context context, String imgDomain, List<HomeActData.ImageBean> listData, int layoutId, OutClickListener outClickListener) {
        super(context, listData, layoutId);
        this.imgDomain = imgDomain;
        this.outClickListener = outClickListener;
    }

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }


    @Override
    public void convert(ViewHolder holder, HomeActData.ImageBean item, int position) {
        SimpleDraweeView imageView = holder.getView(R.id.iv_module_image);
        FrescoUtils.showThumb(imgDomain + item.getImagePath(), imageView);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when androidUrl is empty per StringUtils.isEmpty. The checks
                // run in order, so "goodsInfo" or "activity" wins over "goodsId":
                // "a/goodsInfo/123" gives "123", "x?goodsId=45" gives "45", and
                // "a/activity?goodsId=7" gives "activity?goodsId=7". Any other URL gives an empty
                // type.
                if (!StringUtils.isEmpty(item.getAndroidUrl())) {
                    String type;
                    if (item.getAndroidUrl().contains("goodsInfo") || item.getAndroidUrl().contains("activity")) {
                        type = item.getAndroidUrl().substring(item.getAndroidUrl().lastIndexOf("/") + 1);
                    } else if (item.getAndroidUrl().contains("goodsId")) {
                        type = item.getAndroidUrl().substring(item.getAndroidUrl().lastIndexOf("=") + 1);
                    } else {
                        type = "";
                    }
                    // The listener receives the full URL as well as the derived type, so it can
                    // route on either value.
                    outClickListener.outClick(item.getAndroidUrl(), type);
                }
            }
        });
    }
}
