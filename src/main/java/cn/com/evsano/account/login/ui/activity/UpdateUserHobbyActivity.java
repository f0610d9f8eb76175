/*
 * Loads the hobby_config key-value config, turns that entry into a HobbyConfigBean and hands it to
 * a UserHobbyFragment as a parcelable argument. A failed load shows the error's message and closes
 * the screen. The one subscription is kept in a CompositeDisposable that onDestroy disposes, so a
 * reply that arrives after the screen is gone is not delivered.
 */
package cn.com.evsano.account.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.com.evsano.account.R;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.common.model.bean.HobbyConfigBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.login.ui.fragment.UserHobbyFragment;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The hobbies from the profile editor: the server's hobby list (UserHobbyFragment); saving closes it.
 */
public class UpdateUserHobbyActivity extends CommonBaseActivity {

    /**
     * One name serves both as the config key that is requested and as the argument key the
     * fragment is given.
     */
    static final String HOBBY_CONFIG = "hobby_config";
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdateUserHobbyActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_fragment_host);
        disposables.add(LoginHttpCore.getKeyValueConfigs(HOBBY_CONFIG).subscribe(configs -> {
            Bundle args = new Bundle();
            args.putParcelable(HOBBY_CONFIG, GsonCore.<HobbyConfigBean>fromJson(configs.get(HOBBY_CONFIG).toString(), HobbyConfigBean.class));
            UserHobbyFragment fragment = new UserHobbyFragment();
            fragment.setArguments(args);
            // replace with commitNow puts the fragment in the container before the callback
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.account_fragment_container, fragment).commitNow();
        }, e -> {
            ToastUtil.show(this, e.getMessage());
            finish();
        }));
    }

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
