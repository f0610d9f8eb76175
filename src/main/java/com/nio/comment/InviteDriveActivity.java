/*
 * Shows the test-drive evaluation form and stacks over it the pages its view model asks for. The
 * form goes in once, on a fresh start; each new Page is then built from its class and added on the
 * back stack, so Back closes it and shows the page below.
 */
package com.nio.comment;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.com.evsano.common.base.activity.CommonBaseActivity;

import com.nio.community.ui.fragment.InviteDriveEvaluationFragment;
import com.nio.moments.R;

/**
 * The evaluation of a test-drive order (nio://community/invite_drive?order_no=..): the form, and
 * over it the pickers it asks its view model to show.
 */
public class InviteDriveActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moments_container);
        InviteDriveViewModel viewModel = ViewModelProviders.of(this).get(InviteDriveViewModel.class);
        // On recreation the fragment manager restores the shown pages itself, while observing
        // redelivers the last Page; keeping that instance lets the check below skip it, so only a
        // later, new Page is added.
        InviteDriveViewModel.Page restored = savedInstanceState != null ? viewModel.getPage().getValue() : null;
        viewModel.getPage().observe(this, page -> {
            if (page != restored) {
                showPage(page);
            }
        });
        if (savedInstanceState == null) {
            Uri link = getIntent().getData();
            Bundle arguments = new Bundle();
            // The link's query wins; without a link the number comes from the extra, and either
            // may give null.
            arguments.putString("order_no", link != null ? link.getQueryParameter("order_no") : getIntent().getStringExtra("order_no"));
            Fragment form = new InviteDriveEvaluationFragment();
            form.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.moments_fragment_container, form).commit();
        }
    }

    private void showPage(InviteDriveViewModel.Page page) {
        // The factory builds the fragment from its class name, so each page class needs a
        // constructor the factory can call.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), page.fragment.getName());
        fragment.setArguments(page.arguments);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.moments_fragment_container, fragment)
                .addToBackStack(page.fragment.getSimpleName())
                .commit();
    }
}
