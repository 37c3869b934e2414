/*
 * Holds two colour ids copied from R.color; never instantiated.
 */
package com.pspdfkit;

/** Colour resource ids. */
public final class f_2 {
    public static final int b0 = R.color.b0;
    public static final int c0 = R.color.c0;

    private f_2() {
    }
}
