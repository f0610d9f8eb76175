/*
 * saveLoginInfo stores the account first, then starts an asynchronous fetch of the account_config
 * settings; saveConfig writes them into the same "account" file AccountManager uses, so logout
 * clears them too.
 */
package cn.com.evsano.account.login;

import android.content.Context;

import com.google.gson.JsonObject;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.AppEnv;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;

/**
 * Keeps what a login brings: the account, then the account settings fetched after it.
 */
public class LoginInnerInfoHelper {

    public static final String ACCOUNT_CONFIG = "account_config";

    public static void saveLoginInfo(LoginBean loginBean) {
        AccountManager.getInstance().saveLogin(loginBean);
        LoginHttpCore.getKeyValueConfigs(ACCOUNT_CONFIG)
                .subscribe(LoginInnerInfoHelper::saveConfig, LoginInnerInfoHelperErrorConsumer.instance);
    }

    static void saveConfig(JsonObject configs) {
        // configs.get returns the JSON element, stored as its JSON text; with no account_config
        // key String.valueOf stores the text "null".
        AppEnv.getAppContext().getSharedPreferences("account", Context.MODE_PRIVATE).edit()
                .putString(ACCOUNT_CONFIG, String.valueOf(configs.get(ACCOUNT_CONFIG)))
                .apply();
    }

    /**
     * The settings are fetched again at the next login; a failure only leaves them as they were.
     */
    static void handleError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
