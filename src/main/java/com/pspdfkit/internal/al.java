/*
 * Builds round two-colour icons in code from two oval shapes stacked in a LayerDrawable, with the
 * inner one inset.
 */
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/** Theme icons. */
public final class al {

    private al() {
    }

    /**
     * A round icon, 24dp across: a disc of innerColor inside a ring of outerColor.
     */
    public static Drawable a(Context context, int outerColor, int innerColor) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.0 the icon is 48 px across, the ring 6 px wide, and the inner disc 36 px
        // across.
        int size = Math.round(24 * density);
        int ringWidth = Math.round(3 * density);

        GradientDrawable ring = disc(outerColor);
        ring.setSize(size, size);
        LayerDrawable icon = new LayerDrawable(new Drawable[] {ring, disc(innerColor)});
        // Insetting layer 1 on all sides leaves the outer disc showing only as a ring.
        icon.setLayerInset(1, ringWidth, ringWidth, ringWidth, ringWidth);
        return icon;
    }

    private static GradientDrawable disc(int color) {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(color);
        return disc;
    }
}
