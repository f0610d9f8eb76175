/*
 * Edits the car owner's registration data in a shared OwnerInfo. setData binds that object, fills
 * the company fields, selects the type switch, shows the matching section, and hands the person
 * fields to PersonInfoView with notifyChanged as their edit callback. After that, every company
 * edit, type switch and delivery-centre pick is written straight into that OwnerInfo and reported
 * to the listener. setData must run first, because showType, pickDeliveryCenter and
 * setDeliveryCenter read ownerInfo without a null check. Registration type 1 means person; any
 * other value is treated as company.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomordersdk.model.DeliverInfo;
import com.nio.vomordersdk.model.RegistrationCompanyInfo;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.feature.deliverCity.DeliveryCenterListActivity;
import com.niohouse.orderuisdk.R;

/**
 * The owner form: person or company (OwnerTypeView), the person's or the company's fields, and the
 * delivery centre of that owner type, picked in the delivery-centre list of its city. Every edit
 * goes into the bound OwnerInfo and is reported to the OnTypeChangedListener.
 */
public class OwnerInfoView extends LinearLayout {
    private final OwnerTypeView ownerTypeView;
    private final PersonInfoView personInfoView;
    private final LinearLayout llCompany;
    private final EditText etCompanyName;
    private final EditText etSocialCreditId;
    private final TextView tvDeliveryCenter;
    private OwnerInfo ownerInfo;
    private OnTypeChangedListener onTypeChangedListener;
    /**
     * True while setData fills the company fields in code; setText fires the watcher at once, and
     * this flag keeps that from being taken as a user edit.
     */
    private boolean binding;

    public OwnerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.otd_order_view_owner_info, this, true);
        ownerTypeView = findViewById(R.id.owner_type);
        personInfoView = findViewById(R.id.person_info);
        llCompany = findViewById(R.id.ll_company);
        etCompanyName = findViewById(R.id.et_company_name);
        etSocialCreditId = findViewById(R.id.et_social_credit_id);
        tvDeliveryCenter = findViewById(R.id.tv_delivery_center);
        ownerTypeView.setOnTypeListener(new OwnerInfoViewTypeListener(this));
        TextWatcher companyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCompanyTextChange();
            }
        };
        // One watcher serves both fields, because any change rebuilds the whole company from both
        // fields.
        etCompanyName.addTextChangedListener(companyWatcher);
        etSocialCreditId.addTextChangedListener(companyWatcher);
        tvDeliveryCenter.setOnClickListener(v -> pickDeliveryCenter());
    }

    public void setData(OwnerInfo ownerInfo, OnTypeChangedListener onTypeChangedListener) {
        this.ownerInfo = ownerInfo;
        this.onTypeChangedListener = onTypeChangedListener;
        // The person fields are bound before the type is shown, so the person section already
        // holds its values when it becomes visible.
        personInfoView.bind(ownerInfo, onTypeChangedListener, this::notifyChanged);
        RegistrationCompanyInfo company = ownerInfo.getRegistrationCompany();
        // Without the flag, setting the name would rebuild the company while the credit id field
        // still held its old text, and would call the listener during binding.
        binding = true;
        etCompanyName.setText(company == null ? "" : company.getCompanyName());
        etSocialCreditId.setText(company == null ? "" : company.getSocialCreditId());
        binding = false;
        // setType only changes the switch's look and never calls its listener, so binding does not
        // report a type change.
        ownerTypeView.setType(ownerInfo.getRegistrationType() == 1 ? OwnerTypeView.TYPE_PERSON : OwnerTypeView.TYPE_COMPANY);
        showType();
    }

    /** The user switched between person and company. */
    void onOwnerTypeSelected(int type) {
        // A tap before setData is ignored.
        if (ownerInfo == null) {
            return;
        }
        ownerInfo.setRegistrationType(type);
        showType();
        if (onTypeChangedListener != null) {
            onTypeChangedListener.onOwnerTypeChanged(type);
        }
    }

    private void showType() {
        // Each type has its own delivery centre, so switching types also swaps the centre label.
        boolean person = ownerInfo.getRegistrationType() == 1;
        personInfoView.setVisibility(person ? VISIBLE : GONE);
        llCompany.setVisibility(person ? GONE : VISIBLE);
        DeliverInfo deliverInfo = currentDeliverInfo();
        String name = deliverInfo == null ? null : deliverInfo.getDeliverCenterName();
        // With no centre, or an empty centre name, the label falls back to the delivery-centre
        // title string.
        tvDeliveryCenter.setText(name == null || name.isEmpty() ? getContext().getString(R.string.otd_order_app_delivery_center_title) : name);
    }

    private DeliverInfo currentDeliverInfo() {
        return ownerInfo.getRegistrationType() == 1 ? ownerInfo.getPersonDeliverInfo() : ownerInfo.getCompanyDeliverInfo();
    }

    private void onCompanyTextChange() {
        // binding covers text set by setData; the null check covers edits made before it.
        if (binding || ownerInfo == null) {
            return;
        }
        RegistrationCompanyInfo company = ownerInfo.getRegistrationCompany();
        // Builds a new company instead of changing the old one. Trimmed text is stored, so "  Acme
        // " in the field is saved as "Acme" while the field keeps its spaces. The old address is
        // carried over, since this form has no address field.
        ownerInfo.setRegistrationCompany(new RegistrationCompanyInfo.Builder()
                .setCompanyName(etCompanyName.getText().toString().trim())
                .setSocialCreditId(etSocialCreditId.getText().toString().trim())
                .setAddress(company == null ? null : company.getAddress())
                .build());
        notifyChanged();
    }

    private void pickDeliveryCenter() {
        DeliverInfo deliverInfo = currentDeliverInfo();
        // When the current type has no centre yet, the list opens at the owner's general delivery
        // info; if that is null too, the list gets null city and centre ids.
        if (deliverInfo == null) {
            deliverInfo = ownerInfo.getDeliverInfo();
        }
        DeliveryCenterListActivity.launch(getContext(), deliverInfo == null ? null : deliverInfo.getCityId(),
                deliverInfo == null ? null : deliverInfo.getDeliverCenterId());
    }

    /** The centre picked for the owner type shown. */
    public void setDeliveryCenter(DeliveryCenterBean center) {
        // The centre goes to whichever type is selected when it is set, not to the type that was
        // selected when the list was opened.
        if (ownerInfo.getRegistrationType() == 1) {
            ownerInfo.setPersonDeliveryCenterInfo(center);
        } else {
            ownerInfo.setCompanyDeliveryCenterInfo(center);
        }
        // showType refreshes the label from the new centre before the listener hears of the
        // change.
        showType();
        notifyChanged();
    }

    private void notifyChanged() {
        // Every kind of edit in this form (company, person or centre) reaches the listener as
        // onPersonTypeChanged.
        if (onTypeChangedListener != null) {
            onTypeChangedListener.onPersonTypeChanged();
        }
    }
}
