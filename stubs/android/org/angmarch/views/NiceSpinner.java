// Stand-in for the spinner library's NiceSpinner: a text field showing the chosen entry that opens a
// drop-down list of all entries when tapped and reports the one picked.
package org.angmarch.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * Tapping opens a PopupWindow as wide as this field, listing each entry by String.valueOf; picking
 * one shows it here, closes the popup and reports its index as both position and id.
 */
public class NiceSpinner extends TextView {
    private List<?> items;
    private OnSpinnerItemSelectedListener listener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(v -> showDropDown());
    }

    /** Lists the entries and shows the first as chosen. */
    public <T> void attachDataSource(List<T> list) {
        items = list;
        // An empty list leaves the field blank.
        setText(list.isEmpty() ? "" : String.valueOf(list.get(0)));
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    private void showDropDown() {
        if (items == null) {
            return;
        }
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        final PopupWindow popup = new PopupWindow(scroll, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView entry = new TextView(getContext());
            entry.setText(String.valueOf(items.get(i)));
            entry.setTextColor(Color.DKGRAY);
            entry.setPadding(getPaddingLeft(), getPaddingTop() + 12, getPaddingRight(), getPaddingBottom() + 12);
            entry.setOnClickListener(v -> {
                setText(String.valueOf(items.get(position)));
                popup.dismiss();
                if (listener != null) {
                    listener.onItemSelected(this, v, position, position);
                }
            });
            list.addView(entry);
        }
        popup.showAsDropDown(this);
    }
}
