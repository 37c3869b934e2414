/*
 * Gathers view ids copied from R.id under matching names, so code and tests reach them through one
 * holder that cannot be instantiated.
 */
package com.pspdfkit;

/** View resource ids. */
public final class i_2 {
    /**
     * Each field reads its R.id entry by name, so renaming an id in a layout breaks compilation
     * here rather than at lookup.
     */
    public static final int b5 = R.id.b5;
    public static final int c3 = R.id.c3;
    public static final int c5 = R.id.c5;
    public static final int c7 = R.id.c7;
    public static final int d3 = R.id.d3;
    public static final int d5 = R.id.d5;
    public static final int d7 = R.id.d7;
    public static final int e3 = R.id.e3;
    public static final int e5 = R.id.e5;
    public static final int e7 = R.id.e7;
    public static final int f3 = R.id.f3;
    public static final int f5 = R.id.f5;
    public static final int f7 = R.id.f7;
    public static final int g3 = R.id.g3;
    public static final int g5 = R.id.g5;
    public static final int h3 = R.id.h3;
    public static final int h5 = R.id.h5;
    public static final int i5 = R.id.i5;
    public static final int J6 = R.id.J6;
    public static final int K6 = R.id.K6;
    public static final int L6 = R.id.L6;
    public static final int M6 = R.id.M6;
    public static final int N6 = R.id.N6;

    private i_2() {
    }
}
