/* Stand-in for WheelView's OnItemSelectedListener (com.contrarywind:wheelview, not served here), under its obfuscated name: a = onItemSelected. */
package g0;

public interface b_2 {

    void a(int index);
}
