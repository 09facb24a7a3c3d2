/* Stand-in for FlycoTabLayout's CustomTabEntity (not served here), under a second name the project uses; see t0.a_2. */
package tab;

public interface TabItem extends t0.a_2 {
}
