/*
 * Stand-in for MagicIndicator's IPagerTitleView (not served here), under the name the project's DataSetAdapter
 * uses, with the obfuscated member names its callers override: a = onDeselected, b = onLeave, c = onSelected,
 * d = onEnter.
 */
package adapter;

public interface PageInfo {

    void a(int index, int totalCount);

    void b(int index, int totalCount, float leavePercent, boolean leftToRight);

    void c(int index, int totalCount);

    void d(int index, int totalCount, float enterPercent, boolean leftToRight);
}
