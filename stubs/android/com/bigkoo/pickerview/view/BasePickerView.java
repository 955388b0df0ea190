// Stand-in for the picker library's base picker: a bottom dialog with a cancel/confirm title bar
// over a row of wheels (NumberPickers), styled from the builder's settings.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.titleBgColor);
        titleBar.addView(button("取消", options.cancelColor, v -> dismiss()));
        titleBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        titleBar.addView(button("确定", options.submitColor, v -> {
            returnData();
            dismiss();
        }));
        root.addView(titleBar);

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColor);
        root.addView(wheels);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        int padding = dp(12);
        button.setPadding(padding * 2, padding, padding * 2, padding);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * Adds one wheel; its height holds the visible item count at the set line spacing. A change of
     * its value, by scrolling or by setValue, is passed to onWheelChanged.
     */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(options.context) {
            @Override
            public void setValue(int value) {
                super.setValue(value);
                onWheelChanged(this);
            }
        };
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(picker));
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setTextColor(options.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                options.context.getResources().getDisplayMetrics()));
        int height = (int) (options.itemsVisibleCount * options.lineSpacingMultiplier * dp(options.textSizeContent));
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, height, 1));
        return wheel;
    }

    private int dp(int value) {
        return (int) (value * options.context.getResources().getDisplayMetrics().density);
    }

    /** Lets the wheels after the changed one follow it. */
    protected void onWheelChanged(NumberPicker wheel) {
    }

    /** Hands the current choice to the listener; called when confirm is tapped. */
    protected abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
