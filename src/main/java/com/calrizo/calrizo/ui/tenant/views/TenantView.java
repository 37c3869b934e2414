/*
 * Input view that inflates its binding into itself, turns a tap on the address container into
 * focus on the address field plus an open soft keyboard, and exposes the typed address and a click
 * slot for the next button. The placeholder hint is shown only while the field is empty, and a
 * fixed domain suffix is set once inflation finishes. onFinishInflate and every public method read
 * binding, so setupView must have run before any of them.
 */
package com.calrizo.calrizo.ui.tenant.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calrizo.calrizo.databinding.TenantViewBinding;
import com.calrizo.calrizo.ui.base.views.BaseTenantView;
import com.calrizo.similasan.R;

public class TenantView extends BaseTenantView {
    TenantViewBinding binding;

    public TenantView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupView(Context context) {
        setVerticalScrollBarEnabled(false);

        // Passing true attaches the inflated views as children of this view, so no separate
        // addView is needed.
        binding = TenantViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.addressContainer.setOnClickListener(v -> this.onAddressContainerClicked(v));
    }

    private void focusAddressField() {
        binding.tenantAddressInput.requestFocus();
        showKeyboard();
    }

    private void onAddressContainerClicked(View v) {
        focusAddressField();
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // showSoftInput only shows, so a keyboard that is already open stays open.
            imm.showSoftInput(binding.tenantAddressInput, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Returns the text exactly as typed, with no trimming.
     */
    public String getTenantAddress() {
        return binding.tenantAddressInput.getText().toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tenant;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding.tenantAddressInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // TextUtils.isEmpty is true for null or zero length, so clearing the field brings
                // the placeholder back and the first typed character removes it.
                if (TextUtils.isEmpty(s)) {
                    binding.tenantAddressInput.setHint(getContext().getString(R.string.tenant_address_placeholder));
                }
                else {
                    binding.tenantAddressInput.setHint("");
                }
            }
        });

        // Fixed literal, set again on every inflate.
        binding.domainSuffixText.setText(".campus.example");
    }

    public void setOnNextClickListener(OnClickListener listener) {
        binding.nextButton.setOnClickListener(listener);
    }
}
