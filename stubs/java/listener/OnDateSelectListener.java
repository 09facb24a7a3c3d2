/* Stand-in for PickerView's OnTimeSelectListener (not served here) under the second name the project uses; pickers call it through n.g_2. */
package listener;

import android.view.View;

import java.util.Date;

public interface OnDateSelectListener extends n.g_2 {

    void onDateSelect(Date date, View v);

    @Override
    default void a(Date date, View v) {
        onDateSelect(date, v);
    }
}
