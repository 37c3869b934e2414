/*
 * Inflates the branded tenant layout and keeps its next button, the only view it exposes, found
 * once by id.
 */
package com.calrizo.calrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calrizo.similasan.R;

/** View binding of R.layout.view_tenant_branded. */
public final class TenantViewBrandedBinding {
    public final Button nextButton;

    private TenantViewBrandedBinding(View root) {
        // Null if the inflated tree has no view with this id.
        nextButton = root.findViewById(R.id.next_button);
    }

    public static TenantViewBrandedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TenantViewBrandedBinding(inflater.inflate(R.layout.view_tenant_branded, parent, attachToParent));
    }
}
