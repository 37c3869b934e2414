/*
 * Finds the four views of the tenant layout once, right after inflation, and keeps them in final
 * fields so callers need no further lookups. The constructor is private, so inflate is the only
 * way to get one: it inflates the layout and passes the returned view to the constructor.
 */
package com.calrizo.calrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrizo.similasan.R;

/** View binding of R.layout.view_tenant. */
public final class TenantViewBinding {
    public final LinearLayout addressContainer;
    public final EditText tenantAddressInput;
    public final TextView domainSuffixText;
    public final Button nextButton;

    private TenantViewBinding(View root) {
        addressContainer = root.findViewById(R.id.address_container);
        tenantAddressInput = root.findViewById(R.id.tenant_address_input);
        domainSuffixText = root.findViewById(R.id.domain_suffix_text);
        nextButton = root.findViewById(R.id.next_button);
    }

    /**
     * With attachToParent true, inflate returns parent rather than the new root, so the lookups
     * search the parent's whole tree.
     */
    public static TenantViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TenantViewBinding(inflater.inflate(R.layout.view_tenant, parent, attachToParent));
    }
}
