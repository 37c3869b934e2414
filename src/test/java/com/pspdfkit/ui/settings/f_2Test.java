/*
 * Robolectric tests of the settings mode picker f_2: each test builds one inside a resumed
 * activity, records every listener callback into one list, clicks items by view id, and then
 * checks activation, enabled state, icons, row visibility and the exact order of reports. Clicks
 * are expected to report each new value once, setters to change only the display, and null modes
 * to be refused with a message that names the argument.
 */
package com.pspdfkit.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import com.pspdfkit.h_2;
import com.pspdfkit.i_2;
import com.pspdfkit.u.g.b_2;
import com.pspdfkit.u.g.c_2;
import com.pspdfkit.u.g.d_2;
import com.pspdfkit.u.k.a;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class f_2Test {
    /**
     * Checked together for enabled state; clicks on h3 and e3 report SINGLE and DOUBLE below.
     */
    private static final int[] PAGE_LAYOUT_ITEMS = {i_2.h3, i_2.e3, i_2.c3};

    /**
     * One list for every callback kind, so order across kinds is checked too; setters must leave
     * it empty.
     */
    private final List<Object> reported = new ArrayList<>();
    private Activity activity;
    private f_2 picker;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        picker = new f_2(activity);
        activity.setContentView(picker);
        // Timeouts are boxed as Long, so expected lists need long literals: List.of(0) would hold
        // an Integer and not be equal.
        picker.setOnModeChangedListener(new f_2.a() {
            @Override public void OnScrollModeChange(d_2 mode) { reported.add(mode); }
            @Override public void OnPageLayoutChange(b_2 mode) { reported.add(mode); }
            @Override public void OnScrollDirectionChange(c_2 direction) { reported.add(direction); }
            @Override public void OnScreenTimeoutChange(long timeout) { reported.add(timeout); }
            @Override public void OnThemeChange(com.pspdfkit.u.n.a theme) { reported.add(theme); }
        });
    }

    private View view(int id) {
        return picker.findViewById(id);
    }

    private void click(int... ids) {
        for (int id : ids) {
            view(id).performClick();
        }
    }

    private void assertActivated(int activated, int... others) {
        assertTrue(view(activated).isActivated());
        for (int id : others) {
            assertFalse(view(id).isActivated());
        }
    }

    private void assertPageLayoutItemsEnabled(boolean enabled) {
        for (int id : PAGE_LAYOUT_ITEMS) {
            assertEquals(enabled, view(id).isEnabled());
        }
    }

    private int continuousIconResId() {
        // getIcon is dereferenced, so the item must have found an ImageView child when inflated.
        SettingsModePickerItem continuous = (SettingsModePickerItem) view(i_2.d7);
        return shadowOf(continuous.getIcon().getDrawable()).getCreatedFromResId();
    }

    private void assertThemeIcon(int itemId, int ringColorRes, int discColor) {
        SettingsModePickerItem item = (SettingsModePickerItem) view(itemId);
        // getCurrent picks the drawable for the item's present state, expected to be a ring at
        // layer 0 and a disc at layer 1 as al.a builds; the ring is compared with a resolved
        // colour because b0 and c0 are resource ids.
        LayerDrawable icon = (LayerDrawable) item.getIcon().getDrawable().getCurrent();
        assertEquals(ContextCompat.getColor(activity, ringColorRes),
            ((GradientDrawable) icon.getDrawable(0)).getColor().getDefaultColor());
        assertEquals(discColor, ((GradientDrawable) icon.getDrawable(1)).getColor().getDefaultColor());
    }

    private void assertVisible(boolean visible, int... ids) {
        for (int id : ids) {
            assertEquals(visible ? View.VISIBLE : View.GONE, view(id).getVisibility());
        }
    }

    private static void assertRefusesNull(String name, ThrowingRunnable setter) {
        assertTrue(assertThrows(NullPointerException.class, setter).getMessage().contains(name));
    }

    @Test
    public void continuousLocksThePageLayoutItemsOnAutoAndPerPageShowsTheStoredLayoutAgain() {
        // h3 reports SINGLE and the first d7 reports CONTINUOUS; the second d7 repeats an active
        // item and reports nothing. Continuous must then activate c3 over the chosen h3 and
        // disable all three.
        click(i_2.h3, i_2.d7, i_2.d7);
        assertActivated(i_2.d7, i_2.f7);
        assertActivated(i_2.c3, i_2.h3, i_2.e3);
        assertPageLayoutItemsEnabled(false);

        // Per page must bring back h3 and re-enable the items, and the forced c3 is never reported
        // as a layout.
        click(i_2.f7);
        assertActivated(i_2.f7, i_2.d7);
        assertActivated(i_2.h3, i_2.e3, i_2.c3);
        assertPageLayoutItemsEnabled(true);
        assertEquals(List.of(b_2.SINGLE, d_2.CONTINUOUS, d_2.PER_PAGE), reported);
    }

    @Test
    public void pageLayoutClickActivatesTheItemAndReportsEachChange() {
        click(i_2.h3, i_2.e3, i_2.e3);

        assertActivated(i_2.e3, i_2.h3, i_2.c3);
        assertEquals(List.of(b_2.SINGLE, b_2.DOUBLE), reported);
    }

    @Test
    public void continuousIconFollowsTheScrollDirection() {
        // The second g5 click is a repeat and reports nothing; the continuous icon must follow
        // direction, A0 for g5 and B0 for i5, without a report of its own.
        click(i_2.g5, i_2.g5);
        assertActivated(i_2.g5, i_2.i5);
        assertEquals(h_2.A0, continuousIconResId());

        click(i_2.i5);
        assertActivated(i_2.i5, i_2.g5);
        assertEquals(h_2.B0, continuousIconResId());
        assertEquals(List.of(c_2.HORIZONTAL, c_2.VERTICAL), reported);
    }

    @Test
    public void themeItemsShowTheirStateIcons() {
        click(i_2.K6, i_2.K6);
        assertActivated(i_2.K6, i_2.M6);
        // Written in full because f_2 alone names the picker in this package.
        assertThemeIcon(i_2.K6, com.pspdfkit.f_2.b0, Color.WHITE);
        // Ring colours swap with activation, b0 on the active item and c0 on the other, while each
        // disc keeps white on K6 and black on M6.
        assertThemeIcon(i_2.M6, com.pspdfkit.f_2.c0, Color.BLACK);

        click(i_2.M6);
        assertActivated(i_2.M6, i_2.K6);
        assertThemeIcon(i_2.K6, com.pspdfkit.f_2.c0, Color.WHITE);
        assertThemeIcon(i_2.M6, com.pspdfkit.f_2.b0, Color.BLACK);
        assertEquals(List.of(com.pspdfkit.u.n.a.DEFAULT, com.pspdfkit.u.n.a.NIGHT), reported);
    }

    @Test
    public void screenOnSwitchReportsMaxValueWhenCheckedAndZeroWhenNot() {
        // A switch toggles, so both clicks report: checked gives Long.MAX_VALUE and unchecked
        // gives 0.
        click(i_2.d5, i_2.d5);

        assertEquals(List.of(Long.MAX_VALUE, 0L), reported);
    }

    @Test
    public void settersChangeTheDisplayWithoutReporting() {
        picker.setTransitionMode(d_2.CONTINUOUS);
        // Set after CONTINUOUS, DOUBLE must not unlock the items or move activation off c3.
        picker.setPageLayoutMode(b_2.DOUBLE);
        picker.setScrollMode(c_2.HORIZONTAL);
        picker.setThemeMode(com.pspdfkit.u.n.a.NIGHT);
        picker.setScreenTimeoutMode(Long.MAX_VALUE);

        assertActivated(i_2.d7, i_2.f7);
        assertActivated(i_2.c3, i_2.h3, i_2.e3);
        assertPageLayoutItemsEnabled(false);
        assertActivated(i_2.g5, i_2.i5);
        assertEquals(h_2.A0, continuousIconResId());
        assertActivated(i_2.M6, i_2.K6);
        assertTrue(((Switch) view(i_2.d5)).isChecked());

        picker.setTransitionMode(d_2.PER_PAGE);
        assertPageLayoutItemsEnabled(true);
        assertEquals(List.of(), reported);
    }

    @Test
    public void settersRefuseNull() {
        assertRefusesNull("transition", () -> picker.setTransitionMode(null));
        assertRefusesNull("layout", () -> picker.setPageLayoutMode(null));
        assertRefusesNull("scroll", () -> picker.setScrollMode(null));
        assertRefusesNull("theme", () -> picker.setThemeMode(null));
    }

    @Test
    public void screenTimeoutOtherThanTheSwitchValuesHidesTheRow() {
        // 60_000 is neither 0 nor Long.MAX_VALUE, so rows b5 and c5 must both be GONE; 0 brings
        // them back with the switch unchecked.
        picker.setScreenTimeoutMode(60_000L);
        assertVisible(false, i_2.b5, i_2.c5);

        picker.setScreenTimeoutMode(0L);
        assertVisible(true, i_2.b5, i_2.c5);
        assertFalse(((Switch) view(i_2.d5)).isChecked());
        assertEquals(List.of(), reported);
    }

    @Test
    public void itemsVisibilityShowsOnlyTheGivenGroups() {
        picker.setItemsVisibility(EnumSet.of(a.PAGE_TRANSITION, a.PAGE_LAYOUT));
        // g3 shows only while both PAGE_TRANSITION and PAGE_LAYOUT are in the set: the second call
        // drops transition, the third drops layout, and each hides it.
        assertVisible(true, i_2.e7, i_2.c7, i_2.g3, i_2.f3, i_2.d3);
        assertVisible(false, i_2.f5, i_2.e5, i_2.h5, i_2.L6, i_2.J6, i_2.N6, i_2.b5, i_2.c5);

        picker.setItemsVisibility(EnumSet.of(a.PAGE_LAYOUT, a.SCROLL_DIRECTION, a.THEME, a.SCREEN_AWAKE));
        assertVisible(false, i_2.e7, i_2.c7, i_2.g3);
        assertVisible(true, i_2.f3, i_2.d3, i_2.f5, i_2.e5, i_2.h5, i_2.L6, i_2.J6, i_2.N6, i_2.b5, i_2.c5);

        picker.setItemsVisibility(EnumSet.of(a.PAGE_TRANSITION));
        assertVisible(false, i_2.g3);
        // An unsupported timeout keeps the screen-awake rows hidden even when SCREEN_AWAKE is
        // requested.
        picker.setScreenTimeoutMode(60_000L);
        picker.setItemsVisibility(EnumSet.of(a.SCREEN_AWAKE));
        assertVisible(false, i_2.b5, i_2.c5);
    }

    @Test
    public void clicksWithoutAListenerReportNothingAndThrowNothing() {
        // Without a listener, clicks must still update the display and must not throw.
        picker.setOnModeChangedListener(null);

        click(i_2.d7, i_2.h3, i_2.g5, i_2.M6, i_2.d5);

        assertActivated(i_2.M6, i_2.K6);
        assertEquals(List.of(), reported);
    }
}
