/*
 * Card that lets the user pick a d_2 scroll mode, a b_2 page layout, a c_2 scroll direction and a
 * theme, plus a screen-awake switch, and reports each change to an optional a listener. Every
 * choice lives in a field; item clicks go through an apply method with dispatch true, which stores
 * a changed value, refreshes the activated state of that group's items and notifies the listener.
 * The public setters call the same apply methods with dispatch false, so the host can sync the
 * view without getting its own values echoed back. Each of the four apply methods ends with
 * updateEnabledStates, which locks the page-layout items to auto while the scroll mode is
 * CONTINUOUS. The switch maps on and off to Long.MAX_VALUE and 0, and setItemsVisibility hides
 * groups whose option flag is absent.
 */
package com.pspdfkit.ui.settings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pspdfkit.h_2;
import com.pspdfkit.i_2;
import com.pspdfkit.internal.al;
import com.pspdfkit.k;
import com.pspdfkit.u.g.b_2;
import com.pspdfkit.u.g.c_2;
import com.pspdfkit.u.g.d_2;
import com.pspdfkit.ui.LocalizedSwitch;
import com.pspdfkit.utils.PdfLog;

import java.util.EnumSet;

public class f_2 extends CardView {

    private static final String TAG = "PSPDFKit.SettingsModePicker";

    /** Receives the mode changes made in this picker. */
    public interface a {

        /**
         * Fired when scroll mode is changed.
         *
         * @param newScrollMode The new scroll mode.
         */
        void OnScrollModeChange(@NonNull d_2 newScrollMode);

        /**
         * Fired when page layout is changed.
         *
         * @param newPageLayoutMode The new page layout.
         */
        void OnPageLayoutChange(@NonNull b_2 newPageLayoutMode);

        /**
         * Fired when scroll direction is changed.
         *
         * @param newScrollDirection The new scroll direction.
         */
        void OnScrollDirectionChange(@NonNull c_2 newScrollDirection);

        /**
         * Fired when screen timeout is changed.
         *
         * @param screenTimeout The new screen timeout.
         */
        void OnScreenTimeoutChange(long screenTimeout);

        /**
         * Fired when screen theme is changed.
         *
         * @param themeMode The new screen theme.
         */
        void OnThemeChange(@NonNull com.pspdfkit.u.n.a themeMode);
    }

    // State
    private d_2 scrollMode;
    /**
     * Like scrollMode, these selections start as null, so the first apply of any value counts as a
     * change, is stored and refreshes that group's buttons.
     */
    private b_2 pageLayout;
    private c_2 scrollDirection;
    private com.pspdfkit.u.n.a themeMode;

    /**
     * Last value given to setScreenTimeoutMode; setItemsVisibility offers the switch only when
     * this is 0 or Long.MAX_VALUE, the two values the switch can express.
     */
    private long screenTimeout = 0;

    /**
     * Optional; every dispatch checks it for null, so with no listener the view still updates its
     * own buttons.
     */
    private a modeListener;

    // Views
    private SettingsModePickerItem perPageItem;
    /**
     * Its icon is swapped by applyScrollDirection whenever the direction changes.
     */
    private SettingsModePickerItem continuousItem;

    private SettingsModePickerItem singlePageItem;
    private SettingsModePickerItem doublePageItem;
    private SettingsModePickerItem autoPageItem;

    private SettingsModePickerItem horizontalItem;
    private SettingsModePickerItem verticalItem;

    private LinearLayout screenTimeoutContainer;
    private LocalizedSwitch screenTimeoutSwitch;
    private View screenTimeoutDivider;

    private SettingsModePickerItem defaultThemeItem;
    private SettingsModePickerItem nightThemeItem;

    public f_2(@NonNull Context context) {
        super(context);
        // Inflation and wiring run here, so every view field is set before any public setter can
        // be called.
        initViews();
    }

    private void initViews() {
        // Inflated with attach true into this card, then each item is fetched by id; findViewById
        // gives null for an id missing from the layout, and the setOnClickListener calls below
        // would then throw.
        LayoutInflater.from(getContext()).inflate(k.F0, this, true);
        perPageItem = findViewById(i_2.f7);
        continuousItem = findViewById(i_2.d7);
        singlePageItem = findViewById(i_2.h3);
        doublePageItem = findViewById(i_2.e3);
        autoPageItem = findViewById(i_2.c3);

        horizontalItem = findViewById(i_2.g5);
        verticalItem = findViewById(i_2.i5);

        defaultThemeItem = findViewById(i_2.K6);
        nightThemeItem = findViewById(i_2.M6);

        screenTimeoutDivider = findViewById(i_2.c5);
        screenTimeoutContainer = findViewById(i_2.b5);
        screenTimeoutSwitch = findViewById(i_2.d5);

        // Each listener is bound to one value, so a tap on an item runs that group's apply method
        // with it, e.g. doublePageItem leads to applyPageLayout(DOUBLE, true).
        perPageItem.setOnClickListener(scrollModeClickListener(d_2.PER_PAGE));
        continuousItem.setOnClickListener(scrollModeClickListener(d_2.CONTINUOUS));

        singlePageItem.setOnClickListener(pageLayoutClickListener(b_2.SINGLE));
        doublePageItem.setOnClickListener(pageLayoutClickListener(b_2.DOUBLE));
        autoPageItem.setOnClickListener(pageLayoutClickListener(b_2.AUTO));

        horizontalItem.setOnClickListener(scrollDirectionClickListener(c_2.HORIZONTAL));
        verticalItem.setOnClickListener(scrollDirectionClickListener(c_2.VERTICAL));

        defaultThemeItem.setOnClickListener(themeClickListener(com.pspdfkit.u.n.a.DEFAULT));
        nightThemeItem.setOnClickListener(themeClickListener(com.pspdfkit.u.n.a.NIGHT));

        // getIcon may return null; in that case no theme icon is set for the item.
        if (defaultThemeItem.getIcon() != null) {
            defaultThemeItem.getIcon().setImageDrawable(
                createThemeIcon(com.pspdfkit.u.n.a.DEFAULT));
        }

        if (nightThemeItem.getIcon() != null) {
            nightThemeItem.getIcon().setImageDrawable(createThemeIcon(com.pspdfkit.u.n.a.NIGHT));
        }

        screenTimeoutSwitch.setOnCheckedChangeListener(getOnScreenTimeoutChangeListener());
    }

    private CompoundButton.OnCheckedChangeListener getOnScreenTimeoutChangeListener() {
        // Returns a fresh method reference each call; setScreenTimeoutMode uses it to reattach the
        // listener after a silent setChecked.
        return this::onScreenTimeoutToggled;
    }

    private StateListDrawable createThemeIcon(@NonNull com.pspdfkit.u.n.a theme) {
        // The activated entry uses color b0 and the fallback entry c0, each passed to al.a
        // together with WHITE for DEFAULT or BLACK for NIGHT. Any other theme is logged and yields
        // null, which setImageDrawable treats as no image.
        int pH = ContextCompat.getColor(getContext(), com.pspdfkit.f_2.b0);
        int pN = ContextCompat.getColor(getContext(), com.pspdfkit.f_2.c0);
        StateListDrawable stateListDrawable = new StateListDrawable();

        switch (theme) {
            case DEFAULT:
                stateListDrawable.addState(
                    new int[] {android.R.attr.state_activated},
                    al.a(getContext(), pH, Color.WHITE));
                // The empty state set matches every state and StateListDrawable uses the first
                // matching entry, so this fallback must be added after the activated entry or it
                // would always win.
                stateListDrawable.addState(new int[] {},
                    al.a(getContext(), pN, Color.WHITE));
                return stateListDrawable;
            case NIGHT:
                stateListDrawable.addState(
                    new int[] {android.R.attr.state_activated},
                    al.a(getContext(), pH, Color.BLACK));
                stateListDrawable.addState(new int[] {},
                    al.a(getContext(), pN, Color.BLACK));
                return stateListDrawable;
            default:
                PdfLog.e(TAG, "Theme %s mode not handled", theme);
                return null;
        }
    }

    /**
     * Acts only in CONTINUOUS scroll mode: it shows auto as active and disables all three layout
     * items without touching pageLayout, then returns true. In any other mode it changes nothing
     * and returns false.
     */
    private boolean updateEnabledStates() {
        if (scrollMode == d_2.CONTINUOUS) {
            singlePageItem.setActivated(false);
            doublePageItem.setActivated(false);
            autoPageItem.setActivated(true);

            singlePageItem.setEnabled(false);
            doublePageItem.setEnabled(false);
            autoPageItem.setEnabled(false);
            return true;
        }

        return false;
    }

    /**
     * Activates only the item matching the stored pageLayout and re-enables all three; with
     * pageLayout still null, none is activated.
     */
    private void updatePageLayoutButtons() {
        singlePageItem.setActivated(pageLayout == b_2.SINGLE);
        doublePageItem.setActivated(pageLayout == b_2.DOUBLE);
        autoPageItem.setActivated(pageLayout == b_2.AUTO);
        singlePageItem.setEnabled(true);
        doublePageItem.setEnabled(true);
        autoPageItem.setEnabled(true);
    }

    private void updateScrollDirectionButtons() {
        horizontalItem.setActivated(scrollDirection == c_2.HORIZONTAL);
        verticalItem.setActivated(scrollDirection == c_2.VERTICAL);
    }

    private void updateThemeButtons() {
        defaultThemeItem.setActivated(themeMode == com.pspdfkit.u.n.a.DEFAULT);
        nightThemeItem.setActivated(themeMode == com.pspdfkit.u.n.a.NIGHT);
    }

    @NonNull
    private OnClickListener pageLayoutClickListener(@NonNull b_2 layout) {
        return (v) -> onPageLayoutClicked(layout, v);
    }

    private void onPageLayoutClicked(@NonNull b_2 layout, @NonNull View v) {
        applyPageLayout(layout, true);
    }

    /**
     * Stores, redraws and dispatches only on an actual change, so a tap on the already selected
     * item sends no event. updateEnabledStates runs regardless: in CONTINUOUS mode a new layout is
     * still stored, and reported if dispatching, but the items are set back to auto and disabled.
     */
    private void applyPageLayout(@NonNull b_2 newPageLayout, boolean dispatchEvent) {
        if (this.pageLayout != newPageLayout) {
            this.pageLayout = newPageLayout;
            updatePageLayoutButtons();
            if (dispatchEvent && modeListener != null) {
                modeListener.OnPageLayoutChange(newPageLayout);
            }
        }
        updateEnabledStates();
    }

    @NonNull
    private OnClickListener scrollDirectionClickListener(@NonNull c_2 direction) {
        return (v) -> onScrollDirectionClicked(direction, v);
    }

    private void onScrollDirectionClicked(@NonNull c_2 direction, @NonNull View v) {
        applyScrollDirection(direction, true);
    }

    private void applyScrollDirection(
        @NonNull c_2 newScrollDirection, boolean dispatchEvent) {
        // Same change-only pattern as applyPageLayout; it also picks the continuous item's icon,
        // h_2.A0 for HORIZONTAL and h_2.B0 for any other direction, so the icon follows the
        // direction even when nothing is dispatched.
        if (scrollDirection != newScrollDirection) {
            scrollDirection = newScrollDirection;

            if (newScrollDirection == c_2.HORIZONTAL) {
                continuousItem.setIcon(
                    ContextCompat.getDrawable(getContext(), h_2.A0));
            } else {
                continuousItem.setIcon(
                    ContextCompat.getDrawable(getContext(), h_2.B0));
            }

            updateScrollDirectionButtons();
            if (dispatchEvent && modeListener != null) {
                modeListener.OnScrollDirectionChange(newScrollDirection);
            }
        }
        updateEnabledStates();
    }

    @NonNull
    private OnClickListener scrollModeClickListener(@NonNull d_2 mode) {
        return (v) -> onScrollModeClicked(mode, v);
    }

    private void onScrollModeClicked(@NonNull d_2 mode, @NonNull View v) {
        applyScrollMode(mode, true);
    }

    @NonNull
    private OnClickListener themeClickListener(@NonNull com.pspdfkit.u.n.a theme) {
        return (v) -> onThemeClicked(theme, v);
    }

    private void onThemeClicked(@NonNull com.pspdfkit.u.n.a theme, @NonNull View v) {
        applyTheme(theme, true);
    }

    private void onScreenTimeoutToggled(CompoundButton btn, boolean checked) {
        // Checked sends Long.MAX_VALUE and unchecked sends 0 to the listener.
        if (modeListener != null) {
            modeListener.OnScreenTimeoutChange(checked ? Long.MAX_VALUE : 0L);
        }
    }

    /**
     * Example: going from CONTINUOUS to PER_PAGE, updateEnabledStates returns false, so
     * updatePageLayoutButtons re-enables the three layout items and activates whichever matches
     * pageLayout instead of the forced auto.
     */
    private void applyScrollMode(@NonNull d_2 mode, boolean dispatchEvent) {
        if (scrollMode != mode) {
            scrollMode = mode;
            updateScrollModeButtons();
            if (dispatchEvent && modeListener != null) {
                modeListener.OnScrollModeChange(scrollMode);
            }
        }

        // updateEnabledStates only ever disables, so leaving CONTINUOUS needs this explicit
        // re-enable, which also shows the stored page layout again.
        if (!updateEnabledStates()) {
            updatePageLayoutButtons();
        }
    }

    private void applyTheme(@NonNull com.pspdfkit.u.n.a theme, boolean dispatchEvent) {
        // Change-only like the other apply methods; the trailing updateEnabledStates leaves the
        // theme items alone and only reasserts the CONTINUOUS lock.
        if (themeMode != theme) {
            themeMode = theme;
            updateThemeButtons();
            if (dispatchEvent && modeListener != null) {
                modeListener.OnThemeChange(theme);
            }
        }
        updateEnabledStates();
    }

    private void updateScrollModeButtons() {
        perPageItem.setActivated(scrollMode == d_2.PER_PAGE);
        continuousItem.setActivated(scrollMode == d_2.CONTINUOUS);
    }

    public void setItemsVisibility(EnumSet<com.pspdfkit.u.k.a> settingsOptions) {
        // Each group is shown or hidden by whether its flag is in settingsOptions. The g3 view
        // ends up visible only when both PAGE_TRANSITION and PAGE_LAYOUT are present: with
        // PAGE_TRANSITION alone the first block shows it and the PAGE_LAYOUT else branch hides it
        // again.
        if (settingsOptions.contains(com.pspdfkit.u.k.a.PAGE_TRANSITION)) {
            findViewById(i_2.e7).setVisibility(View.VISIBLE);
            findViewById(i_2.c7).setVisibility(View.VISIBLE);
            findViewById(i_2.g3).setVisibility(View.VISIBLE);
        } else {
            findViewById(i_2.e7).setVisibility(View.GONE);
            findViewById(i_2.c7).setVisibility(View.GONE);
            findViewById(i_2.g3).setVisibility(View.GONE);
        }

        if (settingsOptions.contains(com.pspdfkit.u.k.a.PAGE_LAYOUT)) {
            findViewById(i_2.f3).setVisibility(View.VISIBLE);
            findViewById(i_2.d3).setVisibility(View.VISIBLE);
            if (settingsOptions.contains(com.pspdfkit.u.k.a.PAGE_TRANSITION)) {
                findViewById(i_2.g3).setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(i_2.f3).setVisibility(View.GONE);
            findViewById(i_2.d3).setVisibility(View.GONE);
            findViewById(i_2.g3).setVisibility(View.GONE);
        }

        if (settingsOptions.contains(com.pspdfkit.u.k.a.SCROLL_DIRECTION)) {
            findViewById(i_2.f5).setVisibility(View.VISIBLE);
            findViewById(i_2.e5).setVisibility(View.VISIBLE);
            findViewById(i_2.h5).setVisibility(View.VISIBLE);
        } else {
            findViewById(i_2.f5).setVisibility(View.GONE);
            findViewById(i_2.e5).setVisibility(View.GONE);
            findViewById(i_2.h5).setVisibility(View.GONE);
        }

        if (settingsOptions.contains(com.pspdfkit.u.k.a.THEME)) {
            findViewById(i_2.L6).setVisibility(View.VISIBLE);
            findViewById(i_2.J6).setVisibility(View.VISIBLE);
            findViewById(i_2.N6).setVisibility(View.VISIBLE);
        } else {
            findViewById(i_2.L6).setVisibility(View.GONE);
            findViewById(i_2.J6).setVisibility(View.GONE);
            findViewById(i_2.N6).setVisibility(View.GONE);
        }

        // The screen-awake row also needs screenTimeout to be 0 or Long.MAX_VALUE; after
        // setScreenTimeoutMode(30000) it stays hidden even with SCREEN_AWAKE set.
        // setScreenTimeoutMode writes these same two views without looking at the options, so
        // whichever of the two methods runs last decides.
        if (settingsOptions.contains(com.pspdfkit.u.k.a.SCREEN_AWAKE)
            && (screenTimeout == 0 || screenTimeout == Long.MAX_VALUE)) {
            screenTimeoutContainer.setVisibility(View.VISIBLE);
            screenTimeoutDivider.setVisibility(View.VISIBLE);
        } else {
            screenTimeoutContainer.setVisibility(View.GONE);
            screenTimeoutDivider.setVisibility(View.GONE);
        }
    }

    public void setOnModeChangedListener(a listener) {
        // Takes effect at the next dispatch; passing null stops all dispatch.
        modeListener = listener;
    }

    /**
     * Sets current page layout for this view.
     *
     * @param layout The new page layout.
     */
    public void setPageLayoutMode(@NonNull b_2 layout) {
        com.pspdfkit.internal.d_2.a(layout, "layout", null);
        // Applied without dispatch, so syncing from the host does not send OnPageLayoutChange
        // back; in CONTINUOUS mode the value is stored but the items still show auto.
        applyPageLayout(layout, false);
    }

    /**
     * Sets current screen timeout (screen on) for this view.
     *
     * @param timeout The new screen timeout.
     */
    public void setScreenTimeoutMode(long timeout) {
        // Stored first so a later setItemsVisibility sees it. For 0 and Long.MAX_VALUE the
        // listener is detached around setChecked, so this programmatic change does not reach
        // onScreenTimeoutToggled or the mode listener. Any other value, e.g. 60000, hides the row
        // and leaves the switch with no listener until 0 or Long.MAX_VALUE is set again.
        screenTimeout = timeout;
        if (timeout == 0) {
            screenTimeoutDivider.setVisibility(View.VISIBLE);
            screenTimeoutContainer.setVisibility(View.VISIBLE);
            screenTimeoutSwitch.setOnCheckedChangeListener(null);
            screenTimeoutSwitch.setChecked(false);
            screenTimeoutSwitch.setOnCheckedChangeListener(getOnScreenTimeoutChangeListener());
        } else if (timeout == Long.MAX_VALUE) {
            screenTimeoutDivider.setVisibility(View.VISIBLE);
            screenTimeoutContainer.setVisibility(View.VISIBLE);
            screenTimeoutSwitch.setOnCheckedChangeListener(null);
            screenTimeoutSwitch.setChecked(true);
            screenTimeoutSwitch.setOnCheckedChangeListener(getOnScreenTimeoutChangeListener());
        } else {
            screenTimeoutDivider.setVisibility(View.GONE);
            screenTimeoutContainer.setVisibility(View.GONE);
            screenTimeoutSwitch.setOnCheckedChangeListener(null);
        }
    }

    /**
     * Sets current scroll direction for this view.
     *
     * @param direction The new scroll direction.
     */
    public void setScrollMode(@NonNull c_2 direction) {
        // Sets the c_2 scroll direction, not the d_2 scroll mode, which setTransitionMode handles;
        // applied without dispatch.
        com.pspdfkit.internal.d_2.a(direction, "scroll", null);
        applyScrollDirection(direction, false);
    }

    /**
     * Sets current theme for this view.
     *
     * @param theme The new theme.
     */
    public void setThemeMode(@NonNull com.pspdfkit.u.n.a theme) {
        // Without dispatch, so OnThemeChange fires only for clicks on the theme items.
        com.pspdfkit.internal.d_2.a(theme, "theme", null);
        applyTheme(theme, false);
    }

    /**
     * Sets current transition mode for this view.
     *
     * @param transition The new transition mode.
     */
    public void setTransitionMode(@NonNull d_2 transition) {
        // Sets the d_2 scroll mode without dispatch; passing CONTINUOUS here also locks the
        // page-layout items to auto.
        com.pspdfkit.internal.d_2.a(transition, "transition", null);
        applyScrollMode(transition, false);
    }
}
