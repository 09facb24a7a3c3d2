/* Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware:MagicIndicator, not served here). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import adapter.PageInfo;

public interface IPagerTitleView extends PageInfo {
}
