/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (not served here) under the library's member names; the
 * tab layouts call it through the obfuscated names of t0.c_2, which delegate here.
 */
package tablayout;

import t0.c_2;

public interface OnTabSelectListener extends c_2 {

    void onTabSelect(int position);

    void onTabReselect(int position);

    @Override
    default void a(int position) {
        onTabReselect(position);
    }

    @Override
    default void b(int position) {
        onTabSelect(position);
    }
}
