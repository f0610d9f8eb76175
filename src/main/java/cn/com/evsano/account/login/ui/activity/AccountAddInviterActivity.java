/*
 * Screen for adding an inviter: it first hosts the add-inviter fragment, then swaps in a
 * confirm-inviter fragment once the view model publishes an invited user. onCreate sets the
 * layout, shows the add fragment and wires the cancel button, and only then subscribes to the
 * AddInviterViewModel's invitedUser, loading and finished values. Loading changes drive a lazily
 * created progress dialog. A loaded user hides that dialog and opens the confirm step, and any
 * finished event closes the activity. Cancel records a LogInClick analytics event before
 * finishing.
 */
package cn.com.evsano.account.login.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.account.AccountAnalytics;
import cn.com.evsano.account.R;
import cn.com.evsano.account.login.common.model.bean.LoginInvitedUserBean;
import cn.com.evsano.account.login.ui.fragment.AccountAddInviterFragment;
import cn.com.evsano.account.login.ui.fragment.AccountConfirmInviterFragment;
import cn.com.evsano.account.login.viewmodel.AddInviterViewModel;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.widget.NioProgressDialog;

import java.util.HashMap;
import java.util.Map;

public class AccountAddInviterActivity extends TransBaseActivity {

    private ImageView cancelButton;
    private AccountAddInviterFragment addInviterFragment;
    private AddInviterViewModel viewModel;
    private NioProgressDialog progressDialog;
    private AccountConfirmInviterFragment confirmInviterFragment;

    public static void start(final Context context) {
        Intent intent = new Intent(context, AccountAddInviterActivity.class);

        // A context that is not an Activity has no task to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start the screen from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Every Exception from analytics is caught and printed, so tracking cannot stop the click from
     * finishing the screen.
     */
    private void trackButtonClick(final String buttonName) {
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("button_name", buttonName);
            AccountAnalytics.trackEvent(this, "LogInClick", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void observeViewModel() {
        // The model is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(AddInviterViewModel.class);
        viewModel.invitedUser.observe(this, (Observer<LoginInvitedUserBean>) this::onInvitedUserLoaded);
        viewModel.loading.observe(this, AccountAddInviterActivity.this::onLoadingChanged);
        viewModel.finished.observe(this, AccountAddInviterActivity.this::onInviteFinished);
    }

    /**
     * Finishes on any emission, whatever the Boolean holds, even false.
     */
    final void onInviteFinished(final Boolean finished) {
        this.finish();
    }

    /**
     * The dialog is dismissed first, so a null user still clears the spinner but leaves the
     * add-inviter fragment in place.
     */
    final void onInvitedUserLoaded(final LoginInvitedUserBean user) {
        showProgress(false);

        showConfirmInviter(user);
    }

    private void showConfirmInviter(final LoginInvitedUserBean user) {
        if (null == user) {
            return;
        }

        // One fragment instance is reused, with its arguments replaced by the latest user on each
        // call.
        Bundle data = new Bundle();
        data.putParcelable("invited_user_data", user);
        if (confirmInviterFragment == null) {
            confirmInviterFragment = new AccountConfirmInviterFragment();
        }
        confirmInviterFragment.setArguments(data);
        // The back stack entry lets Back return to the add-inviter fragment; plain commit throws
        // if the activity state is already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, confirmInviterFragment)
                .addToBackStack((String) null)
                .commit();
    }

    public void showAddInviter() {
        FragmentManager fm = getSupportFragmentManager();
        if (addInviterFragment == null) {
            addInviterFragment = new AccountAddInviterFragment();
        }
        // Not added to the back stack, so this fragment is the base screen; state-loss commit
        // avoids the saved-state exception but the change may be lost on restore.
        FragmentTransaction ft = fm.beginTransaction().replace(R.id.main_container, addInviterFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * The localized cancel label is logged as button_name.
     */
    final void onCancelClicked(final View view) {
        trackButtonClick(getString(R.string.account_inviter_cancel_add_user));
        this.finish();
    }

    /**
     * The Boolean is unboxed for showProgress, so a null value cannot be handled here.
     */
    final void onLoadingChanged(final Boolean loading) {
        showProgress(loading);
    }

    /**
     * Show and dismiss happen only when the dialog's state differs, so repeated calls with the
     * same flag do nothing.
     */
    public void showProgress(boolean show) {
        if (progressDialog == null) {
            progressDialog = new NioProgressDialog(this);
        }
        if (show) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inviter);

        // The add fragment is placed before observers are attached; a value the view model already
        // holds is still delivered once the activity starts, jumping straight to the confirm step.
        showAddInviter();

        cancelButton = findViewById(R.id.iv_cancel);
        cancelButton.setOnClickListener(AccountAddInviterActivity.this::onCancelClicked);

        observeViewModel();
    }
}
