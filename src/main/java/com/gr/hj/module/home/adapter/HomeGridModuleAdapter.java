/*
 * Fills a grid of home-page module entries through CommonAdapter. Each cell shows the module title
 * and a 40 by 40 dp icon, loaded from imgDomain plus the image path after passing through
 * UrlUtil.wrapHttpURL. A tap sends the item's Android URL and a derived type string to the
 * OutClickListener.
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
import com.gr.hj.utils.UIHelper;
import com.gr.hj.utils.UrlUtil;
import com.gr.model.home.HomeGridModuleBean;
import com.gr.utils.ext.StringUtils;

import java.util.List;

public class HomeGridModuleAdapter extends CommonAdapter<HomeGridModuleBean> {
    OutClickListener outClickListener;
    private String imgDomain;

    public HomeGridModuleAdapter(Context context, String imgDomain, List<HomeGridModuleBean> listData, int layoutId, OutClickListener outClickListener) {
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
    public void convert(ViewHolder holder, HomeGridModuleBean item, int position) {
        SimpleDraweeView imageView = holder.getView(R.id.iv_module_image);
        FrescoUtils.showThumb(UrlUtil.wrapHttpURL(imgDomain + item.getImagePath()), imageView, UIHelper.dip2px(40), UIHelper.dip2px(40));
        holder.setText(R.id.tv_name, item.getTitle());
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when the URL is empty. The type comes from the first matching
                // rule: the text after the last "/" when the URL contains "goodsInfo" or
                // "activity", the text after the last "=" when it contains "goodsId", otherwise
                // "". If there is no "/", lastIndexOf returns -1 and the substring starts at 0, so
                // the whole URL becomes the type.
                if (!StringUtils.isEmpty(item.getAndroidUrl())) {
                    String type;
                    if (item.getAndroidUrl().contains("goodsInfo") || item.getAndroidUrl().contains("activity")) {
                        type = item.getAndroidUrl().substring(item.getAndroidUrl().lastIndexOf("/") + 1);
                    } else if (item.getAndroidUrl().contains("goodsId")) {
                        type = item.getAndroidUrl().substring(item.getAndroidUrl().lastIndexOf("=") + 1);
                    } else {
                        type = "";
                    }
                    outClickListener.outClick(item.getAndroidUrl(), type);
                }
            }
        });
    }
}
