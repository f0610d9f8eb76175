/*
 * Edits the person owner inside a shared OwnerInfo. bind fills the name and ID fields and the ID
 * type label. After that, each typed change or ID type pick replaces the person in OwnerInfo with
 * one built from the current fields. Typed edits end in the runnable given to bind, and ID type
 * picks end in onPersonTypeChanged. bind must come first, because both edit paths read ownerInfo.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.vomordersdk.model.RegistrationPersonInfo;
import com.niohouse.orderuisdk.R;

/**
 * The person owner's fields: name, ID type (picked from CertificateType) and ID number. Edits go
 * into the owner info at once.
 */
public class PersonInfoView extends LinearLayout {
    private final EditText etName;
    private final TextView tvIdType;
    private final EditText etIdCard;
    /**
     * Field edits reach this listener as !binding, so text set by bind arrives as false.
     */
    private final IEditTextChangeListener textChangeListener = new PersonInfoViewTextChangeListener(this);
    private OwnerInfo ownerInfo;
    private OnTypeChangedListener onTypeChangedListener;
    private Runnable onTextChanged;
    /**
     * True while bind sets the fields, because setText fires the watcher at once.
     */
    private boolean binding;

    public PersonInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.otd_order_view_person_info, this, true);
        etName = findViewById(R.id.et_name);
        tvIdType = findViewById(R.id.tv_id_type);
        etIdCard = findViewById(R.id.et_id_card);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textChangeListener.textChange(!binding);
            }
        };
        etName.addTextChangedListener(watcher);
        etIdCard.addTextChangedListener(watcher);
        tvIdType.setOnClickListener(v -> chooseIdType());
    }

    public void bind(OwnerInfo ownerInfo, OnTypeChangedListener onTypeChangedListener, Runnable onTextChanged) {
        this.ownerInfo = ownerInfo;
        this.onTypeChangedListener = onTypeChangedListener;
        this.onTextChanged = onTextChanged;
        RegistrationPersonInfo person = ownerInfo.getRegistrationPerson();
        binding = true;
        etName.setText(person == null ? "" : person.getName());
        etIdCard.setText(person == null ? "" : person.getIdentityCard());
        binding = false;
        // The ID type label is not watched, so it needs no binding guard.
        showIdType();
    }

    private void showIdType() {
        RegistrationPersonInfo person = ownerInfo.getRegistrationPerson();
        String display = person == null ? null : CertificateType.getDisplayNameByIdentityTypeName(person.getIdentityCardTypeName());
        // The label falls back to the plain ID type when there is no person or the stored type
        // name has no display name; the stored name itself is left as it is.
        tvIdType.setText(display == null ? CertificateType.TYPE_PERSON_ID.getDisplayName() : display);
    }

    private void chooseIdType() {
        // The dialog lists every CertificateType by its display name, in declaration order.
        CertificateType[] types = CertificateType.values();
        String[] names = new String[types.length];
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].getDisplayName();
        }
        new AlertDialog.Builder(getContext()).setItems(names, (dialog, which) -> {
            // The picked display name is mapped back to its type name and saved together with
            // whatever the name and number fields hold right now.
            updatePerson(CertificateType.getIdentityTypeNameByDisplayName(names[which]));
            showIdType();
            if (onTypeChangedListener != null) {
                onTypeChangedListener.onPersonTypeChanged();
            }
        }).show();
    }

    /** A field was edited: the person in the owner info takes the fields' values. */
    void onPersonTextChange(boolean changed) {
        // A false from bind, or an edit made before bind, changes nothing.
        if (!changed || ownerInfo == null) {
            return;
        }
        RegistrationPersonInfo person = ownerInfo.getRegistrationPerson();
        // A typed edit keeps the stored ID type; before any person exists, that type is null.
        updatePerson(person == null ? null : person.getIdentityCardTypeName());
        if (onTextChanged != null) {
            onTextChanged.run();
        }
    }

    private void updatePerson(String identityTypeName) {
        RegistrationPersonInfo person = ownerInfo.getRegistrationPerson();
        // Builds a new person each time, with trimmed field text and the old address carried over,
        // since this view has no address field.
        ownerInfo.setRegistrationPerson(new RegistrationPersonInfo.Builder()
                .setName(etName.getText().toString().trim())
                .setIdentityCardTypeName(identityTypeName)
                .setIdentityCard(etIdCard.getText().toString().trim())
                .setAddress(person == null ? null : person.getAddress())
                .build());
    }
}
