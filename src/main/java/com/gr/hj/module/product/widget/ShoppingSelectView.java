/*
 * setData clears the view, then adds a title TextView followed by a FlowLayout of tag TextViews
 * for each spec group, so the children alternate title and tags. Each tag's click handler captures
 * its group index, its position and the group's attribute list. A click changes the selection only
 * inside its own FlowLayout, then calls the listener. No tag starts selected, and after any change
 * to the spec list setData has to be called again, since nothing stays bound to it.
 */
package com.gr.hj.module.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gr.hj.R;
import com.gr.model.product_entity.ProductDetailData;
import com.gr.ui.FlowLayout;

import java.util.List;

/**
 * Spec picker of the buy dialog: one titled row of attribute tags per spec group. Tapping a tag
 * selects it within its group (one per group) and reports it through OnSelectedListener.
 */
public class ShoppingSelectView extends LinearLayout {
    private OnSelectedListener mListener;

    public ShoppingSelectView(Context context) {
        this(context, null);
    }

    public ShoppingSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Rebuilds the rows from the product's spec list.
     */
    public void setData(ProductDetailData.ProductDetail data) {
        // Drops the earlier rows and their handlers, so calling setData again does not double the
        // groups; previous selections are lost.
        removeAllViews();
        List<ProductDetailData.SpecList> specList = data.getSpec_list();
        // Sizes below are dp values turned into pixels by the density; for example, 10 dp at
        // density 3 gives 30 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < specList.size(); i++) {
            // Final copies for the click handler, which runs long after the loop has moved on.
            final int group = i;
            ProductDetailData.SpecList spec = specList.get(i);
            TextView title = new TextView(getContext());
            title.setText(spec.getName());
            title.setTextColor(0xff333333);
            title.setPadding(0, (int) (10 * density), 0, 0);
            addView(title);

            final FlowLayout flowLayout = new FlowLayout(getContext());
            addView(flowLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            final List<ProductDetailData.SpecAttr> attrs = spec.getList();
            for (int k = 0; k < attrs.size(); k++) {
                final int position = k;
                TextView tag = new TextView(getContext());
                tag.setText(attrs.get(k).getName());
                tag.setBackgroundResource(R.drawable.product_bg_tag);
                // A color state list, so the text color follows the selected state that the click
                // handler sets.
                tag.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.product_tab_text));
                tag.setPadding((int) (12 * density), (int) (5 * density), (int) (12 * density), (int) (5 * density));
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects the tapped tag and deselects the rest of its own group only, so
                        // other groups keep their choice. Tapping the selected tag again keeps it
                        // selected and reports it again.
                        for (int c = 0; c < flowLayout.getChildCount(); c++) {
                            flowLayout.getChildAt(c).setSelected(c == position);
                        }
                        if (mListener != null) {
                            // For example, tapping the second attribute of the first group reports
                            // (0, that attribute's id, 1).
                            mListener.onSelected(group, attrs.get(position).getId(), position);
                        }
                    }
                });
                MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = (int) (10 * density);
                params.topMargin = (int) (10 * density);
                flowLayout.addView(tag, params, false);
            }
        }
    }
}
