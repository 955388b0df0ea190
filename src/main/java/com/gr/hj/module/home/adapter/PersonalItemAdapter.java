/*
 * Fills grid cells of personal entries, each with an icon resource and a title; an icon value of 0
 * marks a blank cell.
 */
package com.gr.hj.module.home.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gr.hj.R;
import com.gr.hj.base_adapter.CommonAdapter;
import com.gr.hj.base_adapter.ViewHolder;
import com.gr.model.user.PersonalItemBean;

import java.util.List;

public class PersonalItemAdapter extends CommonAdapter<PersonalItemBean> {

    public PersonalItemAdapter(Context context, List<PersonalItemBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, PersonalItemBean item, int position) {
        // Blank cells clear the image, tag and name, so a recycled view shows nothing from its
        // previous item.
        if (item.getIcon() == 0) {
            viewHolder.setImageResource(R.id.grid_personal_icon, 0);
            viewHolder.getView(R.id.grid_personal_icon).setTag(null);
            viewHolder.setText(R.id.grid_personal_name, "");
        } else {
            viewHolder.getView(R.id.img_tag).setVisibility(View.INVISIBLE);
            ((SimpleDraweeView) viewHolder.getView(R.id.grid_personal_icon)).setImageURI(Uri.parse("res://drawable/" + item.getIcon()));
            viewHolder.getView(R.id.grid_personal_icon).setTag(item.getIcon());
            viewHolder.setText(R.id.grid_personal_name, item.getTitle());
        }
    }
}
