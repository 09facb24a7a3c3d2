/*
 * Stand-in for FlycoTabLayout's OnTabSelectListener (com.flyco.tablayout:FlycoTabLayout_Lib, not served here),
 * under its obfuscated name: a = onTabReselect, b = onTabSelect.
 */
package t0;

public interface c_2 {

    void a(int position);

    void b(int position);
}
