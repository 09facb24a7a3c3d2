/*
 * Stand-in for PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView, not served here), under its
 * obfuscated name and members (mapped from the library's method order and the callers' arguments):
 * b = build, c = isAlphaGradient, d = isCenterLabel, e = isCyclic, f = isDialog, h = setBgColor,
 * i = setCancelColor, k = setContentTextSize, l = setDate, m = setDecorView, n = setDividerColor,
 * o = setDividerType, r = setLabel, s = setLayoutRes, t = setLineSpacingMultiplier, v = setOutSideCancelable,
 * w = setOutSideColor, x = setRangDate, z = setSubmitColor, B = setTextColorCenter, C = setTextColorOut,
 * E = setTimeSelectChangeListener, H = setTitleSize, J = setType. Callers that use the library's own names
 * (setType, setCyclic, ...) reach the same settings.
 */
package l;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class b_2 {

    protected final PickerOptions options;

    public b_2(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    public TimePickerView b() {
        return new TimePickerView(options);
    }

    public TimePickerView build() {
        return b();
    }

    public b_2 c(boolean alphaGradient) {
        options.alphaGradient = alphaGradient;
        return this;
    }

    public b_2 d(boolean centerLabel) {
        options.centerLabel = centerLabel;
        return this;
    }

    public b_2 setCenterLabel(boolean centerLabel) {
        return d(centerLabel);
    }

    public b_2 e(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public b_2 setCyclic(boolean cyclic) {
        return e(cyclic);
    }

    /** Kept as a setting: the picker always shows inside the decor view. */
    public b_2 f(boolean dialog) {
        options.dialog = dialog;
        return this;
    }

    public b_2 setDialog(boolean dialog) {
        return f(dialog);
    }

    public b_2 h(int bgColor) {
        options.bgColor = bgColor;
        return this;
    }

    public b_2 i(int cancelColor) {
        options.cancelColor = cancelColor;
        return this;
    }

    public b_2 k(int contentTextSize) {
        options.contentTextSize = contentTextSize;
        return this;
    }

    public b_2 l(Calendar date) {
        options.date = date;
        return this;
    }

    public b_2 setDate(Calendar date) {
        return l(date);
    }

    public b_2 m(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public b_2 n(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public b_2 o(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    public b_2 r(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    public b_2 s(int layoutRes, CustomListener customListener) {
        options.layoutRes = layoutRes;
        options.customListener = customListener;
        return this;
    }

    public b_2 t(float lineSpacingMultiplier) {
        options.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    public b_2 v(boolean outSideCancelable) {
        options.outSideCancelable = outSideCancelable;
        return this;
    }

    public b_2 setOutSideCancelable(boolean outSideCancelable) {
        return v(outSideCancelable);
    }

    public b_2 w(int outSideColor) {
        options.outSideColor = outSideColor;
        return this;
    }

    public b_2 x(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public b_2 setRangeDate(Calendar startDate, Calendar endDate) {
        return x(startDate, endDate);
    }

    public b_2 z(int submitColor) {
        options.submitColor = submitColor;
        return this;
    }

    public b_2 B(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public b_2 setTextColorCenter(int textColorCenter) {
        return B(textColorCenter);
    }

    public b_2 C(int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    public b_2 setTextColorOut(int textColorOut) {
        return C(textColorOut);
    }

    public b_2 E(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public b_2 H(int titleSize) {
        options.titleSize = titleSize;
        return this;
    }

    public b_2 J(boolean[] type) {
        options.type = type;
        return this;
    }

    public b_2 setType(boolean[] type) {
        return J(type);
    }
}
