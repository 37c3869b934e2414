/*
 * Formats with String.format in the default locale, then logs at error level; a bad format
 * specifier throws instead of logging.
 */
package com.pspdfkit.utils;

import android.util.Log;

/** Logging. */
public final class PdfLog {

    private PdfLog() {
    }

    /** Logs an error, the message formatted as String.format does. */
    public static void e(String tag, String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
