package com.gr.ui.wheel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Gives a wheel one view per item, showing getItemText(index). The view is inflated from the item
 * resource when one is set (its text goes to the item text resource, or to the root if that is a
 * TextView), otherwise a centred TextView is made. The item at getCurrent() is drawn darker.
 */
public abstract class AbstractWheelTextAdapter {

    private static final int TEXT_COLOR = 0xFF999999;
    private static final int CURRENT_TEXT_COLOR = 0xFF333333;

    protected final Context context;
    private int itemResourceId;
    private int itemTextResourceId;
    private Typeface textTypeface;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * Index of the item the wheel holds now, or -1 for none.
     */
    protected int getCurrent() {
        return -1;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public void setTextTypeface(Typeface typeface) {
        this.textTypeface = typeface;
    }

    /**
     * A new view for the item at index, laid out for parent.
     */
    public View getItem(int index, ViewGroup parent) {
        View view;
        TextView textView = null;
        if (itemResourceId != 0) {
            view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
            if (itemTextResourceId != 0) {
                textView = view.findViewById(itemTextResourceId);
            } else if (view instanceof TextView) {
                textView = (TextView) view;
            }
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            view = textView;
        }
        if (textView != null) {
            textView.setText(getItemText(index));
            textView.setTextColor(index == getCurrent() ? CURRENT_TEXT_COLOR : TEXT_COLOR);
            if (textTypeface != null) {
                textView.setTypeface(textTypeface);
            }
        }
        return view;
    }
}
