/*
 * Stand-in for the support library's NestedScrollingParent (com.android.support, not in this build):
 * SmartRefreshLayout 2.0.5 is built against it, and an Android build's jetifier would point it at
 * AndroidX; here the old name is the AndroidX interface.
 */
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
