/*
 * Holds the settings for a wheel picker as public, mutable fields with defaults, for picker code
 * to read when it builds the view. The constructor only chooses the layout: TYPE_OPTIONS gets the
 * options layout and every other value gets the time layout. The listener and Calendar fields stay
 * null, and the int fields without an initializer stay 0, until a caller sets them.
 */
package picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerConfig {

    /**
     * This is the only value the constructor compares against. TYPE_TIME itself is never checked.
     */
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;

    /**
     * ARGB color ints. The leading 0xFF alpha byte makes each one fully opaque.
     */
    private static final int DEFAULT_BLACK = 0xFF000000;
    private static final int DEFAULT_BLUE  = 0xFF057DFF;
    private static final int DEFAULT_WHITE = 0xFFFFFFFF;
    private static final int DEFAULT_GRAY  = 0xFFF5F5F5;

    public Context context;
    public ViewGroup contentContainer;

    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHours;
    public String labelMinutes;
    public String labelSeconds;
    public int offsetYear;
    public int offsetMonth;
    public int offsetDay;
    public int offsetHours;
    public int offsetMinutes;
    public int offsetSeconds;
    public boolean isCenterLabel = false;
    public boolean isDialog = false;
    public boolean isLunar = false;
    public boolean isHighlight = false;
    // Which of the six time columns are shown
    public boolean[] checkedFields = new boolean[]{true, true, true, false, false, false};
    public boolean isCurvedVisible = false;
    public boolean isLabelVisible = false;
    /**
     * Java gives false here, so the picker is not cancelable until a caller sets this.
     */
    public boolean isCancelable;
    /**
     * The year bounds default to 0, and the three Calendars default to null.
     */
    public int startYear;
    public int endYear;
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;

    public String submitText;
    public String cancelText;
    public String titleText;
    public String firstLabel;
    public String secondLabel;
    public String thirdLabel;
    public int firstOption;
    public int secondOption;
    public int thirdOption;
    public int firstOffset;
    public int secondOffset;
    public int thirdOffset;

    public int gravity = Gravity.CENTER;
    public int submitColor = DEFAULT_BLUE;
    public int cancelColor = DEFAULT_BLUE;
    public int textColorTitle = DEFAULT_BLACK;
    public int titleBgColor = DEFAULT_WHITE;
    public int backgroundColor = DEFAULT_GRAY;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    /**
     * These colors are written as signed decimal ARGB ints. For example, -1 has the bits
     * 0xFFFFFFFF, the same as DEFAULT_WHITE.
     */
    public int textColorOut = -5723992;
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;
    public int outsideBackgroundColor = -1;
    /**
     * This is the spacing multiplier between wheel rows: at 1.6, each row takes 1.6 times its text
     * height.
     */
    public float lineSpacingMultiplier = 1.6F;
    public boolean isCyclic = true;
    public boolean isCurved = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Nine rows of each wheel are visible at once.
     */
    public int itemsVisible = 9;
    public boolean isSeparated = false;
    /**
     * Set only by the constructor, to one of the two R.layout ids.
     */
    public int layoutId;

    /**
     * All six listener fields start null, so code that reads them must allow for an unset
     * listener.
     */
    public OnOptionsSelectListener listener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener clickListener;
    public OnTimeSelectChangeListener selectionListener;
    public CustomListener dataProvider;
    public OnOptionsSelectChangeListener adapterConfig;

    public PickerConfig(int type) {
        // Options and time pickers use different layouts
        if (type == TYPE_OPTIONS) {
            this.layoutId = R.layout.pickerview_options;
        } else {
            // Any type other than TYPE_OPTIONS lands here, including TYPE_TIME, 0 and negative
            // values. For example, new PickerConfig(5) uses pickerview_time.
            this.layoutId = R.layout.pickerview_time;
        }
    }

}
