/* Stand-in for FlycoTabLayout's CustomTabEntity (not served here), under its obfuscated name: a tab's title. */
package t0;

public interface a_2 {

    String getTabTitle();
}
