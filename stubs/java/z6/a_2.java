/* Stand-in for MagicIndicator's CommonNavigatorAdapter (not served here), under a second obfuscated name. */
package z6;

public abstract class a_2 extends adapter.a_2 {
}
