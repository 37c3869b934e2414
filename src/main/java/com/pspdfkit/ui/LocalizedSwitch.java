/*
 * A Switch subclass whose only constructor passes the context and XML attributes straight to
 * Switch, so layouts can inflate it.
 */
package com.pspdfkit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The switch that the library's layouts hold. */
public class LocalizedSwitch extends Switch {

    public LocalizedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
