/*
 * Holds two drawable ids copied from R.drawable; never instantiated.
 */
package com.pspdfkit;

/** Drawable resource ids. */
public final class h_2 {
    public static final int A0 = R.drawable.a0;
    public static final int B0 = R.drawable.b0;

    private h_2() {
    }
}
