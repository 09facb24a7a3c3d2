/* Stand-in for MagicIndicator's IPagerIndicator (not served here), under its obfuscated name. */
package adapter;

public interface c_2 extends PageView {
}
