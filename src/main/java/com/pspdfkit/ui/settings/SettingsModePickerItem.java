/*
 * A LinearLayout that, once inflated, remembers its ImageView child so callers can read or replace
 * the icon image.
 */
package com.pspdfkit.ui.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * One choice of the settings mode picker, laid out from its children: a word and, optionally, an
 * icon (its ImageView child). Activating the item activates its children, so a state drawable on
 * the icon follows it.
 */
public class SettingsModePickerItem extends LinearLayout {

    /**
     * Stays null until onFinishInflate finds an ImageView; the inflater calls that method, but
     * building the item in code does not.
     */
    @Nullable private ImageView icon;

    public SettingsModePickerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Scans direct children only; with several ImageViews the last one wins, and nested ones
        // are never found.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) {
                icon = (ImageView) getChildAt(i);
            }
        }
    }

    /** The icon view, or null where the item has none. */
    @Nullable
    public ImageView getIcon() {
        return icon;
    }

    /** Shows the drawable in the icon view; an item without one is left as it is. */
    public void setIcon(@Nullable Drawable drawable) {
        // Passing null clears the image of an item that has an icon.
        if (icon != null) {
            icon.setImageDrawable(drawable);
        }
    }
}
