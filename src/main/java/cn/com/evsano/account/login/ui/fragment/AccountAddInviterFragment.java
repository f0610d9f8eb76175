/*
 * Reads the inviter's mobile number typed by the user and, when Find is tapped, passes it to the
 * activity-scoped AddInviterViewModel; this screen only sends the number and shows nothing in
 * reply.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.viewmodel.AddInviterViewModel;

/**
 * Asks for the inviter's mobile number.
 */
public class AccountAddInviterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_add_inviter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EditText mobile = view.findViewById(R.id.inviter_mobile_edit);
        view.findViewById(R.id.inviter_find_button).setOnClickListener(v -> {
            // Surrounding spaces are dropped, so "  138 " is sent as "138". A field holding only
            // spaces counts as empty, and the tap does nothing.
            String text = mobile.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                // The ViewModel is scoped to the activity, so every fragment of that activity that
                // asks for AddInviterViewModel gets this same instance.
                ViewModelProviders.of(requireActivity()).get(AddInviterViewModel.class).findInviter(text);
            }
        });
    }
}
