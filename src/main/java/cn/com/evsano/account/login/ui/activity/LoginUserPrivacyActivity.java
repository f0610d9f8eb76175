package cn.com.evsano.account.login.ui.activity;

import android.os.Bundle;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.ui.fragment.LoginUserPrivacyFragment;
import cn.com.evsano.common.base.activity.CommonBaseActivity;

/**
 * Hosts the user's privacy page (LoginUserPrivacyFragment).
 */
public class LoginUserPrivacyActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_fragment_host);
        if (getSupportFragmentManager().findFragmentById(R.id.account_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.account_fragment_container, new LoginUserPrivacyFragment()).commitNow();
        }
    }
}
