// Stand-in for the plate keyboard library's input view: a row of one-character fields (7, or 8 for
// a new-energy plate) with one selected field that the keyboard types into.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputView extends LinearLayout {
    private final TextView[] fields = new TextView[8];
    private final String[] chars = new String[8];
    private int selected;
    private boolean newEnergy;
    private OnClickListener onFieldClickListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int height = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < fields.length; i++) {
            final int index = i;
            TextView field = new TextView(context);
            field.setGravity(Gravity.CENTER);
            field.setTextSize(18);
            field.setOnClickListener(v -> {
                selected = Math.min(index, firstEmpty());
                refresh();
                if (onFieldClickListener != null) {
                    onFieldClickListener.onClick(this);
                }
            });
            addView(field, new LayoutParams(0, height, 1));
            fields[i] = field;
        }
        refresh();
    }

    /** Called with this view when a field is tapped. */
    public void setOnFieldClickListener(OnClickListener listener) {
        onFieldClickListener = listener;
    }

    private int length() {
        return newEnergy ? 8 : 7;
    }

    private int firstEmpty() {
        for (int i = 0; i < length(); i++) {
            if (chars[i] == null) {
                return i;
            }
        }
        return length() - 1;
    }

    public int getSelectedIndex() {
        return selected;
    }

    public boolean isNewEnergy() {
        return newEnergy;
    }

    public void setNewEnergy(boolean newEnergy) {
        this.newEnergy = newEnergy;
        if (!newEnergy) {
            chars[7] = null;
        }
        selected = Math.min(selected, firstEmpty());
        refresh();
    }

    public String getNumber() {
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < length() && chars[i] != null; i++) {
            number.append(chars[i]);
        }
        return number.toString();
    }

    public boolean isCompleted() {
        return getNumber().length() == length();
    }

    /** Puts the text in the selected field and moves on to the next one. */
    public void setText(String text) {
        chars[selected] = text;
        if (selected < length() - 1) {
            selected++;
        }
        refresh();
    }

    /** Clears the last filled field and selects it. */
    public void removeLastChar() {
        int last = getNumber().length() - 1;
        if (last >= 0) {
            chars[last] = null;
            selected = last;
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < fields.length; i++) {
            fields[i].setVisibility(i < length() ? VISIBLE : GONE);
            fields[i].setText(chars[i]);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(i == selected ? 4 : 1, i == selected ? 0xFF418AF9 : 0xFFCCCCCC);
            fields[i].setBackground(border);
        }
    }
}
