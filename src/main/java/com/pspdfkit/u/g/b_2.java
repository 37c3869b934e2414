/*
 * Three page layout choices, reported through OnPageLayoutChange in the picker test.
 */
package com.pspdfkit.u.g;

/** Page layout modes. */
public enum b_2 {
    SINGLE,
    DOUBLE,
    AUTO
}
