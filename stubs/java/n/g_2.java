/* Stand-in for PickerView's OnTimeSelectListener (not served here), under its obfuscated name: a = onTimeSelect. */
package n;

import android.view.View;

import java.util.Date;

public interface g_2 {

    void a(Date date, View v);
}
