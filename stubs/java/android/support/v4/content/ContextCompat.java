/*
 * Stand-in for the support library's ContextCompat (com.android.support, not served here): the served
 * SmartRefreshLayout MaterialHeader 2.0.5 is built against it, and an Android build's jetifier would point it
 * at AndroidX; here the old name inherits AndroidX's static helpers (getColor, getDrawable, ...).
 */
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
