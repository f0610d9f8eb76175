/*
 * Edits one shipping address. The arguments from newInstance give the address id, where -1 means a
 * new address, and the number of addresses the list holds. A new address hides the delete button
 * and starts checked as default only when the list is empty. An existing address is loaded through
 * the presenter, which fills the form by calling showAddress. Save checks that every field is
 * filled and hands the values to the presenter; a successful save and a delete both end in
 * closeModified, which tells the list screen and closes the activity.
 */
package cn.com.evsano.account.multiaddress.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.com.evsano.account.R;
import cn.com.evsano.account.api.Callback;
import cn.com.evsano.account.multiaddress.iinterface.IModifyAddress;
import cn.com.evsano.account.multiaddress.model.bean.AddressInfoBean;
import cn.com.evsano.account.multiaddress.presenter.MultiAddressNewPresenter;
import cn.com.evsano.account.multiaddress.presenter.MultiAddressNewPresenter$View;
import cn.com.evsano.account.multiaddress.ui.activity.MultiAddressNewActivity;
import cn.com.evsano.common.base.utils.ToastUtil;

/**
 * Adds an address (id -1) or edits and deletes the one with the id.
 */
public class MultiAddressNewFragment extends Fragment implements MultiAddressNewPresenter$View {
    /**
     * The form fields in the order saveAddress takes them and showAddress fills them: name, phone,
     * province, city, county, detail. Reordering this array mixes up both calls.
     */
    private static final int[] FIELDS = {R.id.multi_address_new_name, R.id.multi_address_new_phone,
            R.id.multi_address_new_province, R.id.multi_address_new_city, R.id.multi_address_new_county,
            R.id.multi_address_new_detail};
    private MultiAddressNewPresenter presenter;
    private int addressId;

    public static MultiAddressNewFragment newInstance(int id, int size) {
        MultiAddressNewFragment fragment = new MultiAddressNewFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("size", size);
        fragment.setArguments(args);
        return fragment;
    }

    /** Back is left to the activity. */
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.multi_address_new_fragment_layout, container, false);
        // Missing arguments give id -1 and size 0, so the form then behaves as the first new
        // address.
        addressId = getArguments() == null ? -1 : getArguments().getInt("id", -1);
        int size = getArguments() == null ? 0 : getArguments().getInt("size", 0);
        presenter = new MultiAddressNewPresenter(this);
        root.findViewById(R.id.multi_address_new_save).setOnClickListener(v -> save());
        View delete = root.findViewById(R.id.multi_address_new_delete);
        delete.setVisibility(addressId == -1 ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(v -> presenter.deleteAddress(addressId));
        // the first address is the default one
        ((CheckBox) root.findViewById(R.id.multi_address_new_default)).setChecked(addressId == -1 && size == 0);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title and back button belong to the activity's layout, so they are found through the
        // activity once the view exists. The back listener set here replaces any the activity had
        // put on that button.
        TextView title = requireActivity().findViewById(R.id.multi_address_title_text);
        title.setText(addressId == -1 ? R.string.multi_address_add : R.string.multi_address_edit);
        requireActivity().findViewById(R.id.multi_address_title_back).setOnClickListener(v -> requireActivity().onBackPressed());
        // Only an existing address has data to load; a new one keeps the empty form.
        if (addressId != -1) {
            presenter.loadAddress(addressId);
        }
    }

    private String text(int id) {
        // Returns the text trimmed, so a field holding only spaces counts as empty. requireView
        // throws when there is no view; the callers here run from clicks on this view.
        return ((EditText) requireView().findViewById(id)).getText().toString().trim();
    }

    private void save() {
        for (int id : FIELDS) {
            // Stops at the first empty field and shows one toast covering them all.
            if (text(id).isEmpty()) {
                ToastUtil.showRes(getContext(), R.string.multi_address_fill_all);
                return;
            }
        }
        boolean isDefault = ((CheckBox) requireView().findViewById(R.id.multi_address_new_default)).isChecked();
        presenter.saveAddress(addressId, text(FIELDS[0]), text(FIELDS[1]), text(FIELDS[2]), text(FIELDS[3]),
                text(FIELDS[4]), text(FIELDS[5]), isDefault, new Callback<AddressInfoBean>() {
                    @Override
                    public void onSuccess(AddressInfoBean bean) {
                        closeModified();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The reply can arrive after the fragment has left its activity, and with
                        // no context there is nowhere to show the toast.
                        if (getContext() != null) {
                            // A null or empty message falls back to the generic network error
                            // text.
                            ToastUtil.show(getContext(), message == null || message.isEmpty()
                                    ? getString(R.string.multi_address_network_error) : message);
                        }
                    }
                });
    }

    private void closeModified() {
        // Outside a MultiAddressNewActivity, nothing is told and nothing is closed.
        if (!(getActivity() instanceof MultiAddressNewActivity)) {
            return;
        }
        IModifyAddress modifyAddress = ((MultiAddressNewActivity) getActivity()).getModifyAddress();
        // With no callback from the activity, the screen still closes.
        if (modifyAddress != null) {
            modifyAddress.onAddressModified();
        }
        getActivity().finish();
    }

    @Override
    public void showAddress(String name, String phone, String region, String city, String country, String detail, boolean isDefault) {
        View root = getView();
        // A null view means the data arrived after the view was destroyed, so there is nothing to
        // fill.
        if (root == null) {
            return;
        }
        // The values follow the order of FIELDS, so each one lands in its own field.
        String[] values = {name, phone, region, city, country, detail};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) root.findViewById(FIELDS[i])).setText(values[i]);
        }
        ((CheckBox) root.findViewById(R.id.multi_address_new_default)).setChecked(isDefault);
    }

    @Override
    public void onAddressDeleted(int id) {
        closeModified();
    }
}
