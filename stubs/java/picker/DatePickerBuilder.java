/* Stand-in for PickerView's TimePickerBuilder (not served here) under the second name the project uses; the work is in l.b_2. */
package picker;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class DatePickerBuilder extends l.b_2 {

    public DatePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }
}
