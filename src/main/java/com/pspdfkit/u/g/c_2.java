/*
 * Two scroll directions, reported through OnScrollDirectionChange in the picker test.
 */
package com.pspdfkit.u.g;

/** Scroll directions. */
public enum c_2 {
    HORIZONTAL,
    VERTICAL
}
