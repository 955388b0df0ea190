// Stand-in for the picker library's date picker: year, month and day wheels kept inside the
// builder's range, reporting the chosen day on confirm.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 1, 1);
        end = options.endDate != null ? options.endDate : date(2100, 12, 31);
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setFormatter(value -> value + "年");
        month.setFormatter(value -> value + "月");
        day.setFormatter(value -> value + "日");
        Calendar now = Calendar.getInstance();
        if (now.before(start)) {
            now = start;
        } else if (now.after(end)) {
            now = end;
        }
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(now.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
        limit();
    }

    @Override
    protected void onWheelChanged(NumberPicker wheel) {
        if (wheel != day && day != null) {
            limit();
        }
    }

    private static Calendar date(int y, int m, int d) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(y, m - 1, d);
        return calendar;
    }

    /** Narrows the month and day wheels to the days that exist and lie inside the range. */
    private void limit() {
        int y = year.getValue();
        boolean firstYear = y == start.get(Calendar.YEAR);
        boolean lastYear = y == end.get(Calendar.YEAR);
        month.setMinValue(firstYear ? start.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(lastYear ? end.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        int days = date(y, m, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day.setMinValue(firstYear && m == start.get(Calendar.MONTH) + 1 ? start.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(lastYear && m == end.get(Calendar.MONTH) + 1 ? end.get(Calendar.DAY_OF_MONTH) : days);
    }

    @Override
    protected void returnData() {
        if (options.timeSelectListener != null) {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year.getValue(), month.getValue() - 1, day.getValue());
            // The view argument is always null in this stub, while the picker library passes the
            // view that was clicked to confirm.
            options.timeSelectListener.onTimeSelect(chosen.getTime(), null);
        }
    }
}
