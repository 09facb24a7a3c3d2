package lib.wheelview.one.widget;

/**
 * The wheel module's wheel; here only its style (WheelViewStyle): backgroundColor is the wheel's
 * background colour, selectedTextColor the colour of the selected text.
 */
public class WheelView {

    public static class WheelViewStyle {
        public int backgroundColor;
        public int selectedTextColor;
    }
}
