package lib.wheelview.one.widget;

/**
 * The wheel module's wheel; here only its style (j_2): a is the wheel's background colour, d the
 * colour of the selected text.
 */
public class WheelView {

    public static class j_2 {
        public int a;
        public int d;
    }
}
