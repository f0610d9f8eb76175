/*
 * Displays the inviter passed in the arguments by nickname and mobile. On Confirm it hands that
 * same bean and the host activity to the activity-scoped AddInviterViewModel.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.bean.LoginInvitedUserBean;
import cn.com.evsano.account.login.viewmodel.AddInviterViewModel;

/**
 * Shows the inviter found (argument "invited_user_data") to be confirmed.
 */
public class AccountConfirmInviterFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_confirm_inviter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments() throws when the fragment has no arguments. The caller must also put a
        // LoginInvitedUserBean under "invited_user_data", since its fields are read right below
        // with no null check.
        LoginInvitedUserBean user = requireArguments().getParcelable("invited_user_data");
        ((TextView) view.findViewById(R.id.inviter_name)).setText(user.getNickname());
        ((TextView) view.findViewById(R.id.inviter_mobile)).setText(user.getMobile());
        // The lambda captures the bean read at view creation, so the inviter confirmed is always
        // the one displayed; the ViewModel is the activity's shared instance.
        view.findViewById(R.id.inviter_confirm_button).setOnClickListener(v ->
                ViewModelProviders.of(requireActivity()).get(AddInviterViewModel.class).confirmInviter(requireActivity(), user));
    }
}
