/* Stand-in for PickerView's TimePickerBuilder (not served here) under its library name; the work is in l.b_2. */
package builder;

import android.content.Context;

public class TimePickerBuilder extends l.b_2 {

    public TimePickerBuilder(Context context, n.g_2 listener) {
        super(context, listener);
    }
}
