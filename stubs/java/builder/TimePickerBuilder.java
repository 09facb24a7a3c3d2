/* Stand-in for PickerView's TimePickerBuilder (not served here) under its library name; the work is in l.b_2. */
package builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class TimePickerBuilder extends l.b_2 {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
