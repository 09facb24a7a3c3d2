/* Stand-in for PickerView's OnTimeSelectListener (not served here) under its library name; pickers call it through n.g_2. */
package listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener extends n.g_2 {

    void onTimeSelect(Date date, View v);

    @Override
    default void a(Date date, View v) {
        onTimeSelect(date, v);
    }
}
