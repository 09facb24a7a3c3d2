/* Stand-in for MagicIndicator's UIUtil (not served here), under its obfuscated name: a = dip2px. */
package y6;

import android.content.Context;

public final class b_2 {

    private b_2() {
    }

    public static int a(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
