/*
 * Stand-in for PickerView's OptionsPickerBuilder (not served here), under its obfuscated name and members:
 * b = build, f = isRestoreItem, k = setContentTextSize, n = setDividerColor, C = setTextColorCenter,
 * I = setTitleText (inferred from the callers' arguments).
 */
package l;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class a_2 {

    private final PickerOptions options;

    public a_2(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public <T> OptionsPickerView<T> b() {
        return new OptionsPickerView<>(options);
    }

    public a_2 f(boolean restoreItem) {
        options.restoreItem = restoreItem;
        return this;
    }

    public a_2 k(int contentTextSize) {
        options.contentTextSize = contentTextSize;
        return this;
    }

    public a_2 n(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public a_2 C(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public a_2 I(String titleText) {
        options.titleText = titleText;
        return this;
    }
}
