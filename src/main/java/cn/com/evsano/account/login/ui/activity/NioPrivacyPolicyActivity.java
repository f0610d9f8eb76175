package cn.com.evsano.account.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.evsano.account.R;
import cn.com.evsano.account.login.callback.CheckPrivacyCallBack;
import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The privacy policy and user agreement in force, as the server has them, to read before agreeing.
 */
public class NioPrivacyPolicyActivity extends CommonBaseActivity implements CheckPrivacyCallBack {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context) {
        context.startActivity(new Intent(context, NioPrivacyPolicyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nio_privacy_policy);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.account_privacy_title);
        navigationBar.setBackListener(v -> finish());
        disposables.add(LoginHttpCore.getPrivacyPolicy().subscribe(new NioPrivacyPolicyActivity$$Lambda$0(this), this::onError));
    }

    /** The policy arrived. */
    void b(Object policy) {
        onPrivacyPolicyLoaded((LoginPrivacyPolicyBean) policy);
    }

    @Override
    public void onPrivacyPolicyLoaded(LoginPrivacyPolicyBean policy) {
        ((TextView) findViewById(R.id.privacy_version)).setText(getString(R.string.account_privacy_version, policy.getVersion()));
        ((TextView) findViewById(R.id.privacy_content)).setText(policy.getContent());
    }

    @Override
    public void onError(Throwable throwable) {
        ToastUtil.show(this, throwable.getMessage());
        finish();
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
