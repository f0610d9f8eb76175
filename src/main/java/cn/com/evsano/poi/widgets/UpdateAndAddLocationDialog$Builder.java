/*
 * Collects the add-or-edit dialog's settings through chained setters. build creates a new
 * UpdateAndAddLocationDialog and passes it, together with this builder, to access$2600. show
 * builds a dialog, displays it under the tag "update_location" and returns it so the caller can
 * update it later. Any value left unset keeps its default: 0 for the label type and null for the
 * texts and listeners. The static getters expose the stored values to other classes.
 */
package cn.com.evsano.poi.widgets;

import androidx.fragment.app.FragmentManager;

/**
 * Builds the add-or-edit location dialog: the label's type (1, a fixed label such as home, is
 * shown read-only) and text, the address, and what the save and address taps do.
 */
public class UpdateAndAddLocationDialog$Builder {

    private int labelType;
    private String labelDesc;
    private String address;
    private UpdateAndAddLocationDialog.OnClickListener saveListener;
    private UpdateAndAddLocationDialog.OnClickListener addressListener;

    public UpdateAndAddLocationDialog$Builder setLabelType(int labelType) {
        this.labelType = labelType;
        return this;
    }

    public UpdateAndAddLocationDialog$Builder setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
        return this;
    }

    public UpdateAndAddLocationDialog$Builder setAddress(String address) {
        this.address = address;
        return this;
    }

    public UpdateAndAddLocationDialog$Builder setSaveListener(UpdateAndAddLocationDialog.OnClickListener listener) {
        this.saveListener = listener;
        return this;
    }

    public UpdateAndAddLocationDialog$Builder setAddressListener(UpdateAndAddLocationDialog.OnClickListener listener) {
        this.addressListener = listener;
        return this;
    }

    public UpdateAndAddLocationDialog build() {
        UpdateAndAddLocationDialog dialog = new UpdateAndAddLocationDialog();
        UpdateAndAddLocationDialog.access$2600(dialog, this);
        return dialog;
    }

    public UpdateAndAddLocationDialog show(FragmentManager fragmentManager) {
        UpdateAndAddLocationDialog dialog = build();
        // Each call builds a new dialog, so calling show twice displays two dialogs.
        dialog.show(fragmentManager, "update_location");
        return dialog;
    }

    static int getLabelType(UpdateAndAddLocationDialog$Builder builder) {
        return builder.labelType;
    }

    static String getLabelDesc(UpdateAndAddLocationDialog$Builder builder) {
        return builder.labelDesc;
    }

    static String getAddress(UpdateAndAddLocationDialog$Builder builder) {
        return builder.address;
    }

    static UpdateAndAddLocationDialog.OnClickListener getSaveListener(UpdateAndAddLocationDialog$Builder builder) {
        return builder.saveListener;
    }

    static UpdateAndAddLocationDialog.OnClickListener getAddressListener(UpdateAndAddLocationDialog$Builder builder) {
        return builder.addressListener;
    }
}
