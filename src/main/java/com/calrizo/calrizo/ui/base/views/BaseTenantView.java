/*
 * Scrolling base for the tenant views; its constructor hands the context to setupView, where a
 * subclass adds its one child.
 */
package com.calrizo.calrizo.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Base of the tenant views: a scrolling container that holds the single child its subclass
 * attaches in setupView.
 */
public abstract class BaseTenantView extends ScrollView {

    public BaseTenantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before subclass field initializers, so setupView cannot rely on the subclass's own
        // declared field values.
        setupView(context);
    }

    /** Runs once from the constructor. Subclasses attach their layout here. */
    protected void setupView(Context context) {
    }

    /** The layout that this view shows. */
    protected abstract int getLayoutId();
}
