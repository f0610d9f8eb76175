/*
 * Shows the privacy page with a titled navigation bar and a policy row that opens
 * NioPrivacyPolicyActivity. The bar's back action is LoginUserPrivacyFragment$1, built on this
 * fragment.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.ui.activity.NioPrivacyPolicyActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;

/**
 * The user's privacy page: the privacy policy and user agreement to read; back leaves it.
 */
public class LoginUserPrivacyFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_user_privacy, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CommonNavigationBarView navigationBar = view.findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.login_user_privacy_title);
        navigationBar.setBackListener(new LoginUserPrivacyFragment$1(this));
        // The activity is started from the tapped view's context, so the fragment itself is not
        // needed at click time.
        view.findViewById(R.id.login_user_privacy_policy).setOnClickListener(v -> NioPrivacyPolicyActivity.start(v.getContext()));
    }
}
