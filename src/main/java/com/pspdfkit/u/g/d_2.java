/*
 * Two page transition modes, reported through OnScrollModeChange in the picker test.
 */
package com.pspdfkit.u.g;

/** Page transition (scroll) modes. */
public enum d_2 {
    PER_PAGE,
    CONTINUOUS
}
