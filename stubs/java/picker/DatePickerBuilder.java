/* Stand-in for PickerView's TimePickerBuilder (not served here) under the second name the project uses; the work is in l.b_2. */
package picker;

import android.content.Context;

public class DatePickerBuilder extends l.b_2 {

    public DatePickerBuilder(Context context, n.g_2 listener) {
        super(context, listener);
    }
}
