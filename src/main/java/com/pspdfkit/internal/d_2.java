/*
 * Null-argument check that throws NullPointerException.
 */
package com.pspdfkit.internal;

/** Argument checks. */
public final class d_2 {

    private d_2() {
    }

    /**
     * Refuses a null argument.
     *
     * @param argument The argument to check.
     * @param name The argument's name, told in the exception.
     * @param message The exception's message in place of the default one, or null.
     */
    public static void a(Object argument, String name, String message) {
        if (argument == null) {
            // With message null and name scroll, the text reads Argument 'scroll' may not be null.
            throw new NullPointerException(message != null ? message : "Argument '" + name + "' may not be null.");
        }
    }
}
