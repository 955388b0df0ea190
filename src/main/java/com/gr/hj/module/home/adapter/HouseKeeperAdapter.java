/*
 * Lists service records as cards with content, creation time, status name, a strip of thumbnails
 * and a title chosen by record type. Each bind rebuilds the thumbnail strip from the item's image
 * names, each joined to the item's URL prefix. It then sets the texts, a click that opens the task
 * detail screen, and the type's title, colour and icons. setListData replaces the list,
 * setMoreData appends and clearList empties in place. None of them notifies the RecyclerView.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.module.home.activity.TaskDetailActivity;
import com.gr.hj.utils.FrescoUtils;
import com.gr.hj.utils.UIHelper;
import com.gr.model.housekeeper.HousekeeperData;

import java.util.ArrayList;
import java.util.List;

public class HouseKeeperAdapter extends RecyclerView.Adapter<HouseKeeperAdapter.VH> {

    private final Context mContext;
    /**
     * Starts empty. A null list from setListData is counted as zero rows.
     */
    private List<HousekeeperData.HousekeeperItem> mHouseKeeperData;

    private String imgDomain;

    public String getImgDomain() {
        return imgDomain;
    }

    public void setImgDomain(String imgDomain) {
        this.imgDomain = imgDomain;
    }

    public HouseKeeperAdapter(Context context) {
        this.mContext = context;
        this.mHouseKeeperData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mHouseKeeperData != null ? mHouseKeeperData.size() : 0;
    }

    /**
     * Returns the live record list, so changes made through it affect the adapter directly.
     */
    public List<HousekeeperData.HousekeeperItem> getBottomProduct() {
        return mHouseKeeperData;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_keeper, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH h, int position) {
        HousekeeperData.HousekeeperItem model = mHouseKeeperData.get(position);
        // Recycled holders still hold the thumbnails of their previous record. Clearing first
        // stops images from piling up across binds.
        h.ll_images.removeAllViews();
        if (model.getImages() != null) {
            for (int i = 0; i < model.getImages().size(); i++) {
                // Empty image names are skipped, so they leave no blank slot in the strip.
                if (!model.getImages().get(i).equals("")) {
                    SimpleDraweeView img = new SimpleDraweeView(mContext);
                    // Each thumbnail is a 64dp square with 10dp margins on both sides, so it takes
                    // 84dp of width. Three images need 252dp.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIHelper.dip2px(64), UIHelper.dip2px(64));
                    layoutParams.setMargins(UIHelper.dip2px(10), 0, UIHelper.dip2px(10), 0);
                    img.setLayoutParams(layoutParams);
                    // The full image address is the item's URL prefix followed by the name. A
                    // prefix P with name a.jpg loads Pa.jpg, scaled to the 64dp square.
                    FrescoUtils.showThumb(model.getImgUrl() + model.getImages().get(i), img, UIHelper.dip2px(64), UIHelper.dip2px(64));
                    h.ll_images.addView(img);
                }
            }
        }
        h.tv_content.setText(model.getContent());
        h.tv_time.setText(model.getCreated_at());
        h.tv_status.setText(model.getStatus_name());

        // The numeric id is turned into a String by concatenating it with an empty string, and
        // passed with the type to the detail screen.
        h.ll_item.setOnClickListener(v-> TaskDetailActivity.startMe(mContext,""+model.getId(),model.getType()));

        // Type 1 uses the repair title, colour and icons, and type 2 uses the suggestion ones. The
        // title, icon and background image are all set together per type.
        if (model.getType()==1){
            h.tv_title.setText("报修申请记录");
            h.tv_title.setTextColor(Color.parseColor("#6CD4BA"));
            h.iv_title.setImageResource(R.drawable.ic_hj_item_repair);
            h.iv_bg.setImageResource(R.drawable.ic_hj_bg_repair);
        }else if (model.getType()==2){
            h.tv_title.setText("意见建议记录");
            h.tv_title.setTextColor(Color.parseColor("#8458DB"));
            h.iv_title.setImageResource(R.drawable.ic_hj_item_complaint);
            h.iv_bg.setImageResource(R.drawable.ic_hj_bg_complaint);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {
        public final ImageView iv_title;
        public final ImageView iv_bg;
        public final LinearLayout ll_item;

        public final LinearLayout ll_images;

        public final TextView tv_title;
        public final TextView tv_content;
        public final TextView tv_time;
        public final TextView tv_status;


        public VH(View itemView) {
            super(itemView);
            iv_title = itemView.findViewById(R.id.iv_title);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            ll_item = itemView.findViewById(R.id.ll_item);

            ll_images = itemView.findViewById(R.id.ll_images);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }

    public void setListData(List<HousekeeperData.HousekeeperItem> mHouseKeeperData) {
        // Stores the caller's list itself, so setMoreData and clearList later change that same
        // list.
        this.mHouseKeeperData = mHouseKeeperData;
    }

    public void setMoreData(List<HousekeeperData.HousekeeperItem> mHouseKeeperData) {
        // Appends the new records to whatever list is currently held.
        this.mHouseKeeperData.addAll(mHouseKeeperData);
    }

    public void clearList() {
        if (mHouseKeeperData != null) {
            mHouseKeeperData.clear();
        }
    }

}
