/* Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware:MagicIndicator, not served here). */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import adapter.PageView;

public interface IPagerIndicator extends PageView {
}
