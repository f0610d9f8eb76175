package cn.com.evsano.account.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.model.bean.LoginQuickBindBean;
import cn.com.evsano.account.login.common.model.bean.QuickBindConfigBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Completes the profile of an account made by a third-party login (its union id and account
 * token): a nickname; the account is then logged in and the screen closes with RESULT_OK.
 */
public class LoginThirdAddProfileActivity extends CommonBaseActivity {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private EditText nicknameEdit;
    private View completeButton;

    public static void start(Activity activity, String unionId, String accountToken, LoginQuickBindBean quickBindBean,
                             QuickBindConfigBean configBean, int requestCode) {
        Intent intent = new Intent(activity, LoginThirdAddProfileActivity.class);
        intent.putExtra("union_id", unionId);
        intent.putExtra("account_token", accountToken);
        intent.putExtra("phone", quickBindBean == null ? null : quickBindBean.getNumber());
        intent.putExtra("quick_bind_config", configBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_third_add_profile);
        ((TextView) findViewById(R.id.add_profile_phone)).setText(getIntent().getStringExtra("phone"));
        nicknameEdit = findViewById(R.id.add_profile_nickname_edit);
        completeButton = findViewById(R.id.add_profile_button);
        completeButton.setOnClickListener(new LoginThirdAddProfileActivity$$Lambda$0(this));
    }

    /**
     * The complete button.
     */
    void a(View view) {
        String nickname = nicknameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.show(this, R.string.account_connot_name_empty);
            return;
        }
        completeButton.setEnabled(false);
        disposables.add(LoginHttpCore.addThirdProfile(getIntent().getStringExtra("union_id"),
                        getIntent().getStringExtra("account_token"), nickname)
                .doOnNext(LoginInnerInfoHelper::saveLoginInfo)
                .subscribe(bean -> {
                    setResult(RESULT_OK);
                    finish();
                }, e -> {
                    completeButton.setEnabled(true);
                    ToastUtil.show(this, e.getMessage());
                }));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
