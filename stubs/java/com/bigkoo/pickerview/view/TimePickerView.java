/*
 * Stand-in for PickerView's TimePickerView (not served here): year, month, day, hour, minute and second wheels
 * (the builder's type says which show) within the builder's date range, starting on its date. Month and day
 * follow the year and month, so only real dates inside the range can be picked. Submit hands the wheels' date
 * to the OnTimeSelectListener and dismisses; each wheel move goes to the OnTimeSelectChangeListener.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    /** Values on the wheels: years are absolute, months 1-12, days 1-31, then hours, minutes, seconds. */
    private final WheelView[] wheels = new WheelView[6];
    private final List<List<Integer>> values = new ArrayList<>();
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options, R.layout.pickerview_time);
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        for (int i = 0; i < 6; i++) {
            wheels[i] = contentContainer.findViewById(WHEEL_IDS[i]);
            values.add(new ArrayList<>());
            style(wheels[i], options.labels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int wheel = i;
            wheels[i].setOnItemSelectedListener(index -> onWheelChanged(wheel));
        }
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), date.get(Calendar.YEAR));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
        refreshMonthAndDay(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        View submit = contentContainer.findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                if (this.options.timeSelectListener != null) {
                    this.options.timeSelectListener.onTimeSelect(getDate(), v);
                }
                dismiss();
            });
        }
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Puts first..last on a wheel and selects selected (or the nearest end). */
    private void fill(int wheel, int first, int last, int selected) {
        List<Integer> items = values.get(wheel);
        items.clear();
        for (int v = first; v <= last; v++) {
            items.add(v);
        }
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[wheel].setCurrentItem(Math.max(0, Math.min(selected, last) - first));
    }

    private int value(int wheel) {
        List<Integer> items = values.get(wheel);
        return items.isEmpty() ? 0 : items.get(Math.min(wheels[wheel].getCurrentItem(), items.size() - 1));
    }

    private void refreshMonthAndDay(int month, int day) {
        int year = value(0);
        int firstMonth = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        fill(1, firstMonth, lastMonth, Math.max(month, firstMonth));
        month = value(1);
        Calendar first = calendar(year, month - 1, 1);
        int firstDay = year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, firstDay, lastDay, Math.max(day, firstDay));
    }

    private void onWheelChanged(int wheel) {
        if (wheel < 2) {
            refreshMonthAndDay(value(1), value(2));
        }
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    /** The date the wheels show. */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
