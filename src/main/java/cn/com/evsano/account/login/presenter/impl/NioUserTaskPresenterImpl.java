/*
 * Runs the new user's profile task. A single config request brings both the account settings and
 * the hobby config. If the account config turns the task on, the profile is fetched and the steps
 * are shown with its gender, nickname, avatar and the hobby config. If the task is off or any
 * request fails, the task finishes. hobbyConfig is set during the config step and read when the
 * profile arrives, so that order must stay.
 */
package cn.com.evsano.account.login.presenter.impl;

import com.google.gson.JsonObject;

import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.model.bean.AccountConfigBean;
import cn.com.evsano.account.login.common.model.bean.HobbyConfigBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.login.ui.activity.NioUserTaskActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The new user's profile task: runs when the account settings ask for it, starting from the
 * profile the account has, with the hobbies the server offers.
 */
public class NioUserTaskPresenterImpl {

    private final NioUserTaskActivity view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    static final String HOBBY_CONFIG = "hobby_config";
    /**
     * Set while the config reply is mapped, before the profile is requested, so onProfile always
     * sees it; null when the reply lacks it.
     */
    private HobbyConfigBean hobbyConfig;

    public NioUserTaskPresenterImpl(NioUserTaskActivity view) {
        this.view = view;
    }

    public void start() {
        // Both keys go in one request, separated by a comma, and are read from the same reply.
        disposables.add(LoginHttpCore.getKeyValueConfigs(LoginInnerInfoHelper.ACCOUNT_CONFIG + "," + HOBBY_CONFIG)
                .map(configs -> {
                    // An absent hobby config leaves hobbyConfig null, and showSteps receives null.
                    hobbyConfig = configs.has(HOBBY_CONFIG) ? GsonCore.<HobbyConfigBean>fromJson(configs.get(HOBBY_CONFIG).toString(), HobbyConfigBean.class) : null;
                    return GsonCore.<AccountConfigBean>fromJson(String.valueOf(configs.get(LoginInnerInfoHelper.ACCOUNT_CONFIG)), AccountConfigBean.class);
                })
                .subscribe(new NioUserTaskPresenterImpl$$Lambda$0(this), e -> view.finishTask()));
    }

    void a(AccountConfigBean config) {
        // No account config, or one with the profile task off, ends the task without fetching the
        // profile.
        if (config == null || !config.isProfileTask()) {
            view.finishTask();
            return;
        }
        // A failed profile request also ends the task instead of showing the steps.
        disposables.add(LoginHttpCore.getProfile().subscribe(this::onProfile, e -> view.finishTask()));
    }

    private void onProfile(JsonObject profile) {
        // Any of the three profile fields may be null when missing or JSON null.
        view.showSteps(text(profile, "gender"), text(profile, "nickname"), text(profile, "head_image_url"), hobbyConfig);
    }

    private static String text(JsonObject profile, String key) {
        return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : null;
    }

    public void release() {
        // Disposes pending config and profile requests so no callback reaches the activity
        // afterwards.
        disposables.dispose();
    }
}
