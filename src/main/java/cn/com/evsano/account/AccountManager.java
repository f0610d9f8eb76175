/*
 * Keeps the account in the private "account" preferences file: saveLogin and saveProfile write it,
 * the getters read it on every call, and logout clears it. Being logged in means only that an
 * access token is stored. The check methods open the login screen as a side effect when no token
 * is present, and the three static getters hand out the same single instance.
 */
package cn.com.evsano.account;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.com.evsano.account.api.ILogin;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.ui.activity.LoginMainActivity;

/**
 * The logged-in account: kept in the app's preferences once a login succeeds.
 */
public class AccountManager implements ILogin {

    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** The login checks of the account; the charging screens call it so. */
    public static AccountManager getLogin() {
        return INSTANCE;
    }

    /** The login state as the parking-fee page reads it. */
    public static AccountManager getLoginController() {
        return INSTANCE;
    }

    /**
     * Uses the application context, so any context passed in reaches the same process-wide file.
     */
    private SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    /**
     * Needs App.init to have run (the Application's onCreate does it first), since AppEnv reads
     * the context from App.
     */
    private SharedPreferences preferences() {
        return preferences(AppEnv.getAppContext());
    }

    /**
     * apply writes to disk in the background but updates memory at once, so isLogin is true right
     * after this returns when the bean has a token.
     */
    public void saveLogin(LoginBean bean) {
        preferences().edit()
                .putString("access_token", bean.getAccessToken())
                .putString("account_id", bean.getAccountId())
                .putString("mobile", bean.getMobile())
                .apply();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getAccessToken());
    }

    @Override
    public String getAccessToken() {
        return preferences().getString("access_token", null);
    }

    public String getUserId() {
        return preferences().getString("account_id", null);
    }

    /** A restricted account may use the app but not open other users' pages. */
    @Override
    public boolean isRestricted(Context context) {
        // False unless a "restricted" flag has been stored in the file.
        return preferences(context).getBoolean("restricted", false);
    }

    public void logout() {
        // Clears the whole file, so the nickname, avatar, restricted flag and the account_config
        // that LoginInnerInfoHelper stores there go with the token.
        preferences().edit().clear().apply();
    }

    /** True (and the login screen opened) when the user must log in first. */
    public boolean checkLoginRequired(Context context) {
        if (isLogin()) {
            return false;
        }
        login(context);
        return true;
    }

    /**
     * Opens the login screen.
     */
    public void login(Context context) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        // NEW_TASK lets a non-activity context such as the Application start the screen; the order
        // UI's token error handler passes one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * True for a guest, who is sent to the login screen; false when an account is logged in.
     */
    @Override
    public boolean checkLogin(Context context) {
        // Negates needLogin: true when a token is stored, otherwise the login screen is opened and
        // false returned.
        return !needLogin(context);
    }

    public boolean needLogin(Context context) {
        if (isLogin()) {
            return false;
        }
        login(context);
        return true;
    }

    /**
     * Opens the account settings: the third-party accounts bound to this one.
     */
    public void openAccountSettings(Context context) {
        cn.com.evsano.account.login.ui.activity.LoginBindMainActivity.start(context);
    }

    /** The account's nickname and avatar as last saved. */
    public void saveProfile(String nickname, String headImageUrl) {
        preferences().edit().putString("nickname", nickname).putString("head_image_url", headImageUrl).apply();
    }

    public String getNickname() {
        return preferences().getString("nickname", null);
    }

    /** The account's nickname and avatar as last saved. */
    @Override
    public UserInfo getUserInfo() {
        // Name and avatar are read once here, so the returned object keeps them even after a later
        // saveProfile, while its getUserId reads the file on each call.
        String name = getNickname();
        String headImageUrl = preferences().getString("head_image_url", null);
        return new UserInfo() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getHeadImageUrl() {
                return headImageUrl;
            }

            @Override
            public String getUserId() {
                return AccountManager.this.getUserId();
            }
        };
    }
}
