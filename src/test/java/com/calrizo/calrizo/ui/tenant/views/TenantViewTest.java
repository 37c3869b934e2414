/*
 * Robolectric tests of the tenant views: each one builds a view in a resumed activity, drives
 * widgets through its binding, and checks the returned address, the hint, focus with the soft
 * keyboard, and that next clicks reach the listener.
 */
package com.calrizo.calrizo.ui.tenant.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calrizo.similasan.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TenantViewTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can hold content and
        // take focus.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shown as the inflater makes a view of an app's layout: the constructor, then onFinishInflate. */
    private <T extends View> T inflated(T view) {
        // A view built with new never gets onFinishInflate from the platform, so it is called here
        // before the view joins the window.
        ReflectionHelpers.callInstanceMethod(view, "onFinishInflate");
        activity.setContentView(view);
        return view;
    }

    private TenantView tenantView() {
        return inflated(new TenantView(activity, Robolectric.buildAttributeSet().build()));
    }

    @Test
    public void typedAddressIsReturnedBesideTheDomainSuffix() {
        TenantView view = tenantView();
        // binding is read straight from the view, so the field must be visible within this
        // package.
        view.binding.tenantAddressInput.setText("north-hall");

        assertEquals("north-hall", view.getTenantAddress());
        assertEquals(".campus.example", view.binding.domainSuffixText.getText().toString());
    }

    @Test
    public void placeholderShowsOnlyWhileTheFieldIsEmpty() {
        EditText input = tenantView().binding.tenantAddressInput;
        String placeholder = activity.getString(R.string.tenant_address_placeholder);
        assertEquals(placeholder, input.getHint().toString());

        input.setText("north-hall");
        // The hint must become an empty string, not null, since toString on a null hint would
        // throw.
        assertEquals("", input.getHint().toString());

        input.setText("");
        assertEquals(placeholder, input.getHint().toString());
    }

    @Test
    public void tappingTheAddressContainerFocusesTheFieldAndShowsTheKeyboard() {
        TenantView view = tenantView();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        // Both start false, so the later checks show that the click caused the focus and the
        // keyboard.
        assertFalse(view.binding.tenantAddressInput.isFocused());
        assertFalse(shadowOf(imm).isSoftInputVisible());

        view.binding.addressContainer.performClick();

        assertTrue(view.binding.tenantAddressInput.isFocused());
        assertTrue(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void nextClickReachesTheListener() {
        TenantView view = tenantView();
        List<View> clicks = new ArrayList<>();
        view.setOnNextClickListener(clicks::add);

        view.binding.nextButton.performClick();

        // Exactly one recorded view, the button itself; a repeated call or another source fails.
        assertEquals(List.of(view.binding.nextButton), clicks);
    }

    @Test
    public void brandedViewShowsItsOwnLayoutAndItsNextClickReachesTheListener() {
        TenantViewBranded view = inflated(new TenantViewBranded(activity, Robolectric.buildAttributeSet().build()));
        List<View> clicks = new ArrayList<>();
        view.setOnNextClickListener(clicks::add);

        View next = view.findViewById(R.id.next_button);
        // ScrollView takes one direct child, and the button being that child means it is the
        // branded layout's root.
        assertEquals(next, view.getChildAt(0));
        assertEquals(1, view.getChildCount());
        next.performClick();

        assertEquals(List.of(next), clicks);
    }
}
