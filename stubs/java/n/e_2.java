/* Stand-in for PickerView's OnOptionsSelectListener (not served here), under its obfuscated name: a = onOptionsSelect. */
package n;

import android.view.View;

public interface e_2 {

    void a(int options1, int options2, int options3, View v);
}
