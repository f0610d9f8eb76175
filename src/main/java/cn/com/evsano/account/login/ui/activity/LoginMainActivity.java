package cn.com.evsano.account.login.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.com.evsano.account.R;

/**
 * The main login screen, the app's launcher: the one-tap login when it is offered, else the phone
 * number login.
 */
public class LoginMainActivity extends AppCompatActivity {

    private View quickBindContainer;
    private View phoneLayout;
    private View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_main);
        quickBindContainer = findViewById(R.id.login_main_quick_bind_container);
        phoneLayout = findViewById(R.id.login_main_phone_layout);
        loading = findViewById(R.id.login_main_loading);
        findViewById(R.id.login_main_close).setOnClickListener(new LoginMainActivity$$Lambda$0(this));
    }

    /**
     * The close button: leaves the login.
     */
    void a(View view) {
        finish();
    }

    /**
     * Leaves the one-tap login for the phone number login.
     */
    public void switchToOtherLogin() {
        quickBindContainer.setVisibility(View.GONE);
        phoneLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the loading over the screen while a login completes.
     */
    public void setMainLoading(boolean show) {
        loading.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
