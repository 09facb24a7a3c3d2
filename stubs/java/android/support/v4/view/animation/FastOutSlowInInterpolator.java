/*
 * Stand-in for the support library's FastOutSlowInInterpolator (com.android.support, not served here): the
 * served SmartRefreshLayout MaterialHeader 2.0.5 is built against it; here the old name is AndroidX's.
 */
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
