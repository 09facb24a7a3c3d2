/* Stand-in for MagicIndicator's BadgeAnchor (not served here): the edges of the title's text a badge is placed by. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
