package cn.com.evsano.account.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.ui.fragment.LoginBindMainFragment;
import cn.com.evsano.common.base.activity.CommonBaseActivity;

/**
 * The account settings: hosts the binding switches (LoginBindMainFragment).
 */
public class LoginBindMainActivity extends CommonBaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginBindMainActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_fragment_host);
        if (getSupportFragmentManager().findFragmentById(R.id.account_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.account_fragment_container, new LoginBindMainFragment()).commitNow();
        }
    }
}
