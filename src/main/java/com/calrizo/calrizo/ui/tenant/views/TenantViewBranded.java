/*
 * Runs the base setup, then inflates its binding as children of itself and lets the caller attach
 * a click listener to the next button; the base is given view_tenant_branded as layout id. binding
 * stays null until setupView runs, so setOnNextClickListener must come after it.
 */
package com.calrizo.calrizo.ui.tenant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.calrizo.calrizo.databinding.TenantViewBrandedBinding;
import com.calrizo.calrizo.ui.base.views.BaseTenantView;
import com.calrizo.similasan.R;

public class TenantViewBranded extends BaseTenantView {
    TenantViewBrandedBinding binding;

    public TenantViewBranded(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupView(Context context) {
        super.setupView(context);

        binding = TenantViewBrandedBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setOnNextClickListener(OnClickListener listener) {
        binding.nextButton.setOnClickListener(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tenant_branded;
    }
}
