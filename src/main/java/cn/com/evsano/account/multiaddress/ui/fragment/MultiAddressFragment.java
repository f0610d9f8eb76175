/*
 * Shows the account's shipping addresses and drives their changes through
 * MultiAddressPresenterImpl. onCreateView builds the list and the presenter and asks for a load.
 * The presenter answers through showAddresses, which replaces the adapter's rows and keeps the max
 * count. Each row's buttons ask the presenter to delete the address or make it default, and both
 * answers reload the whole list. Tapping a row opens MultiAddressNewActivity and hands it
 * modifyAddress through InterfaceSerialize, so a save or delete there reloads this list.
 */
package cn.com.evsano.account.multiaddress.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.account.R;
import cn.com.evsano.account.multiaddress.iinterface.IModifyAddress;
import cn.com.evsano.account.multiaddress.model.MultiAddressDataModel;
import cn.com.evsano.account.multiaddress.presenter.MultiAddressPresenter$View;
import cn.com.evsano.account.multiaddress.presenter.impl.MultiAddressPresenterImpl;
import cn.com.evsano.account.multiaddress.ui.activity.MultiAddressNewActivity;
import cn.com.evsano.account.utils.InterfaceSerialize;

/**
 * The list of the account's shipping addresses: add (up to the max count), edit, delete, set default.
 */
public class MultiAddressFragment extends Fragment implements MultiAddressPresenter$View {
    private MultiAddressPresenterImpl presenter;
    private final AddressAdapter adapter = new AddressAdapter();
    /**
     * The last max count the presenter reported with the list; it stays 0 until the first
     * showAddresses.
     */
    private int maxCount;
    /**
     * Runs from the edit screen after it saves or deletes. The presenter is set only in
     * onCreateView, so a call before that does nothing.
     */
    private final IModifyAddress modifyAddress = () -> {
        if (presenter != null) {
            presenter.loadAddresses();
        }
    };

    /**
     * These static accessors read the fragment's private state for code that holds a reference to
     * the fragment.
     */
    static int getMaxCount(MultiAddressFragment fragment) {
        return fragment.maxCount;
    }

    static AddressAdapter getAdapter(MultiAddressFragment fragment) {
        return fragment.adapter;
    }

    static IModifyAddress getModifyAddress(MultiAddressFragment fragment) {
        return fragment.modifyAddress;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.multi_address_fragment_layout, container, false);
        RecyclerView list = root.findViewById(R.id.multi_address_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        root.findViewById(R.id.multi_address_add).setOnClickListener(new MultiAddressFragment$2(this));
        // Each new view gets a fresh presenter, and the load is requested last, once the adapter
        // is attached.
        presenter = new MultiAddressPresenterImpl(this);
        presenter.loadAddresses();
        return root;
    }

    @Override
    public void showAddresses(List<MultiAddressDataModel> addresses, int maxCount) {
        this.maxCount = maxCount;
        // Rows are replaced rather than merged, so an address removed elsewhere disappears;
        // notifyDataSetChanged then redraws every row.
        adapter.items.clear();
        adapter.items.addAll(addresses);
        adapter.notifyDataSetChanged();
        // getView is null once the view is gone. The adapter still takes the data, but the empty
        // hint is skipped.
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.multi_address_empty).setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAddressDeleted(int id) {
        // The id is not used; the list is reloaded in full instead of one row being removed.
        presenter.loadAddresses();
    }

    @Override
    public void onDefaultAddressSet(int id) {
        // A full reload here too, so the former default loses its label in the same pass.
        presenter.loadAddresses();
    }

    private void edit(MultiAddressDataModel item) {
        Intent intent = new Intent();
        // The id tells the edit screen which address to load; the adapter's current row count
        // travels with it.
        intent.putExtra("id", item.id);
        // The key that InterfaceSerialize writes into the intent lets the started screen find
        // modifyAddress again.
        InterfaceSerialize.put(intent, modifyAddress);
        MultiAddressNewActivity.start(getContext(), intent, adapter.getItemCount());
    }

    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
        final List<MultiAddressDataModel> items = new ArrayList<>();

        class Holder extends RecyclerView.ViewHolder {
            Holder(View view) {
                super(view);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_address_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MultiAddressDataModel item = items.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.multi_address_item_name)).setText(item.name + "  " + item.phone);
            ((TextView) view.findViewById(R.id.multi_address_item_detail)).setText(item.detail);
            TextView setDefault = view.findViewById(R.id.multi_address_item_default);
            // The current default shows a disabled label, so only the other addresses can be made
            // default.
            setDefault.setText(item.isDefault ? R.string.multi_address_default : R.string.multi_address_set_default);
            setDefault.setEnabled(!item.isDefault);
            // Listeners are set again on every bind because holders are reused. Each listener
            // captures this row's item, so a recycled holder never acts on the address it showed
            // before.
            setDefault.setOnClickListener(v -> presenter.setDefaultAddress(item.id));
            view.findViewById(R.id.multi_address_item_delete).setOnClickListener(v -> presenter.deleteAddress(item.id));
            view.setOnClickListener(v -> edit(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
