package com.pspdfkit;

/** Layout resource ids. */
public final class k {
    public static final int F0 = R.layout.f0;

    private k() {
    }
}
