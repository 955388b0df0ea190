/*
 * Click listener that holds a context and an ActivityBean and, on a click, inspects the bean's
 * action URL and ID.
 */
package com.gr.hj.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.gr.model.basic_entity.ActivityBean;

public class ActivityListener implements View.OnClickListener {
    private final Context mContext;
    private final ActivityBean mAdvertData;

    public ActivityListener(Context context,ActivityBean bean){
        mContext = context;
        mAdvertData = bean;
    }

    @Override
    public void onClick(View view) {
        // A null bean, or an empty action URL, ends the click with no effect.
        if (null != mAdvertData) {
            if(!TextUtils.isEmpty(mAdvertData.getActUrl())) {
                if(!TextUtils.isEmpty(mAdvertData.getActUrl())) {
                    // URLs that begin with the product-detail scheme prefix return here before the
                    // activity ID is looked at.
                    if(mAdvertData.getActUrl().startsWith("xx://product/detail/productId")){
                        return ;
                    }
                    TextUtils.isEmpty(mAdvertData.getActId());
                }
            }
        }
    }
}
