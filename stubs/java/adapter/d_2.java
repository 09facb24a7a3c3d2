/* Stand-in for MagicIndicator's IPagerTitleView (not served here), under its obfuscated name. */
package adapter;

public interface d_2 extends PageInfo {
}
