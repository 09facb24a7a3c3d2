package lib.wheelview.one;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import lib.wheelview.one.widget.WheelView;

/**
 * 时间选择滚轮：年、月、日、时、分、秒各一列（setShownColumns 决定显示哪些列），只能选 setStartTime 与 setEndTime 之间的时刻。
 * buildColumns() builds the columns from the settings; every change of a column reports onConfirm to the listener
 * (OnConfirmListener), and getSelectedTimeLong gives the chosen time in milliseconds.
 */
public class TimePickWheelView extends LinearLayout {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final boolean[] shown = {true, true, true, false, false, false};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar selected = Calendar.getInstance();
    private long startTime = Long.MIN_VALUE;
    private long endTime = Long.MAX_VALUE;
    private int visibleNum = 3;
    private WheelView.WheelViewStyle wheelStyle;
    private OnConfirmListener listener;

    public TimePickWheelView(Context context) {
        this(context, null);
    }

    public TimePickWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** Which columns show: year, month, day, hour, minute, second. */
    public void setShownColumns(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        shown[0] = year;
        shown[1] = month;
        shown[2] = day;
        shown[3] = hour;
        shown[4] = minute;
        shown[5] = second;
    }

    /** Kept as a setting: the platform picker shows its own number of rows. */
    public void setVisibleNum(int visibleNum) {
        this.visibleNum = visibleNum;
    }

    public void setWheelStyle(WheelView.WheelViewStyle wheelStyle) {
        this.wheelStyle = wheelStyle;
    }

    public void setSelectedTime(long time) {
        selected.setTimeInMillis(clamp(time));
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public long getSelectedTimeLong() {
        return selected.getTimeInMillis();
    }

    /** Builds the shown columns from the range, the selection and the style. */
    public void buildColumns() {
        removeAllViews();
        if (wheelStyle != null) {
            setBackgroundColor(wheelStyle.backgroundColor);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = null;
            if (!shown[i]) {
                continue;
            }
            NumberPicker picker = new NumberPicker(getContext());
            picker.setWrapSelectorWheel(false);
            if (wheelStyle != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                picker.setTextColor(wheelStyle.selectedTextColor);
            }
            final int field = FIELDS[i];
            picker.setOnValueChangedListener((view, oldValue, newValue) -> {
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                if (field != Calendar.DAY_OF_MONTH) {
                    selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                }
                selected.setTimeInMillis(clamp(selected.getTimeInMillis()));
                updateRanges();
                if (listener != null) {
                    listener.onConfirm();
                }
            });
            pickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateRanges();
    }

    private long clamp(long time) {
        return Math.max(startTime, Math.min(endTime, time));
    }

    /** Each column offers the values that keep the time inside the range, given the columns before it. */
    private void updateRanges() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startTime == Long.MIN_VALUE ? 0 : startTime);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endTime == Long.MAX_VALUE ? System.currentTimeMillis() : endTime);
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = selected.get(field);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            NumberPicker picker = pickers[i];
            if (picker != null) {
                picker.setMinValue(0);
                picker.setMaxValue(Math.max(min, max) + offset);
                picker.setMinValue(min + offset);
                picker.setValue(value + offset);
            }
        }
    }
}
