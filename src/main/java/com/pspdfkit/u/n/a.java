/*
 * Two theme modes, reported through OnThemeChange in the picker test.
 */
package com.pspdfkit.u.n;

/** Theme modes. */
public enum a {
    DEFAULT,
    NIGHT
}
