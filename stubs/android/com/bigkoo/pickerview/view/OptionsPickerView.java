// Stand-in for the picker library's options picker: one to three linked wheels (each column lists
// the children of the entry chosen to its left) that report the chosen indexes on confirm.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
    }

    @Override
    protected void onWheelChanged(NumberPicker wheel) {
        if (wheel == wheel1) {
            fillSecond();
        } else if (wheel == wheel2) {
            fillThird();
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheel1, items1);
    }

    private void fillSecond() {
        int i1 = wheel1.getValue();
        fill(wheel2, items2 != null && i1 < items2.size() ? items2.get(i1) : null);
    }

    private void fillThird() {
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<T> column = null;
        if (items3 != null && i1 < items3.size() && items3.get(i1) != null && i2 < items3.get(i1).size()) {
            column = items3.get(i1).get(i2);
        }
        fill(wheel3, column);
    }

    /** Lists the items on the wheel, starting at the first; an empty column is hidden. */
    private void fill(NumberPicker wheel, List<T> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        if (items == null || items.isEmpty()) {
            wheel.setMaxValue(0);
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void returnData() {
        if (options.optionsSelectListener != null) {
            // The view argument is always null in this stub, while the picker library passes the
            // view that was clicked to confirm.
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), null);
        }
    }
}
