/*
 * Option groups passed as an EnumSet to setItemsVisibility in the picker test.
 */
package com.pspdfkit.u.k;

/** The option groups that the settings mode picker can show. */
public enum a {
    PAGE_TRANSITION,
    PAGE_LAYOUT,
    SCROLL_DIRECTION,
    THEME,
    SCREEN_AWAKE
}
