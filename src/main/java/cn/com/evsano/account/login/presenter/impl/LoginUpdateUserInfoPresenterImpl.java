/*
 * Presenter for the profile editor. It loads the profile JSON into the view's fields and saves
 * edits as a chain of one-field requests. After the save it reads the profile back and stores
 * nickname and avatar in AccountManager before reporting success. release disposes whatever is
 * pending.
 */
package cn.com.evsano.account.login.presenter.impl;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.base.utils.GsonCore;
import cn.com.evsano.account.login.common.model.bean.UpdateProfileBean;
import cn.com.evsano.account.login.common.net.AccountApi;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.account.login.presenter.LoginUpdateUserInfoPresenter;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads the logged-in account's profile into the editor and saves the fields given, one call a
 * field, then reads the profile back.
 */
public class LoginUpdateUserInfoPresenterImpl implements LoginUpdateUserInfoPresenter {

    private final View view;
    private final Context context;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LoginUpdateUserInfoPresenterImpl(View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadUserInfo() {
        // onRequestComplete runs on both outcomes below, so the progress shown here always gets an
        // end.
        view.showProgress();
        disposables.add(LoginHttpCore.getProfile().subscribe(profile -> {
            view.onRequestComplete();
            // Read once and reused: an empty or missing region makes isInRegion false.
            String region = text(profile, "region");
            // Missing or JSON-null fields arrive as null strings, and flags are false unless their
            // value is "true".
            view.fillUserInfo(text(profile, "head_image_url"), text(profile, "gender"), text(profile, "nickname"),
                    region, text(profile, "intro"), null, flag(profile, "show_car"), !TextUtils.isEmpty(region),
                    flag(profile, "show_group"), flag(profile, "can_modify_nick"));
        }, e -> {
            view.onRequestComplete();
            ToastUtil.show(context, e.getMessage());
        }));
    }

    @Override
    public void loadRegisterInfo() {
        // the registration gave the nickname only; the profile loaded holds it
    }

    @Override
    public void updateUserInfo(String headImage, String gender, String nickName, String region, String intro,
                               boolean isShowCar, boolean isShowGroup) {
        // Requests are kept in this order and run one after another in that order.
        List<Observable<Object>> calls = new ArrayList<>();
        // The avatar goes through its own API call; an empty value skips it.
        if (!TextUtils.isEmpty(headImage)) {
            calls.add(AccountApi.updateHeadImage(headImage));
        }
        // Empty or null text fields add no request, so the server keeps their old values.
        add(calls, "gender", gender);
        add(calls, "nickname", nickName);
        add(calls, "region", region);
        add(calls, "intro", intro);
        // The two visibility flags are always sent, as "true" or "false", even when unchanged.
        calls.add(LoginHttpCore.updateProfile("show_car", String.valueOf(isShowCar)));
        calls.add(LoginHttpCore.updateProfile("show_group", String.valueOf(isShowGroup)));
        // concat subscribes to each request only after the previous one completes. The first error
        // stops the rest, and fields already saved stay saved. Only then is the profile read back
        // and parsed; success reaches the view after the nickname and avatar are stored.
        disposables.add(Observable.concat(calls).ignoreElements()
                .andThen(LoginHttpCore.getProfile())
                .map(profile -> GsonCore.<UpdateProfileBean>fromJson(profile.toString(), UpdateProfileBean.class))
                .doOnNext(LoginUpdateUserInfoPresenterImpl$$Lambda$7.$instance)
                .subscribe(bean -> view.onSaveSuccess(), e -> {
                    // Any failure, in a field update or in the read back, shows its message as a
                    // toast and passes it to onSaveFailed.
                    String message = ((Throwable) e).getMessage();
                    ToastUtil.show(context, message);
                    view.onSaveFailed(message);
                }));
    }

    /** The saved profile: the account keeps its nickname and avatar. */
    static void a(UpdateProfileBean bean) {
        // Stores the nickname and avatar URL read back after the save, so the account's cached
        // profile matches the server.
        AccountManager.getInstance().saveProfile(bean.nickname, bean.headImageUrl);
    }

    private static void add(List<Observable<Object>> calls, String field, String value) {
        // Both null and "" are skipped.
        if (!TextUtils.isEmpty(value)) {
            calls.add(LoginHttpCore.updateProfile(field, value));
        }
    }

    private static String text(JsonObject profile, String key) {
        // A missing key and a JSON null both give null instead of a string.
        return profile.has(key) && !profile.get(key).isJsonNull() ? profile.get(key).getAsString() : null;
    }

    private static boolean flag(JsonObject profile, String key) {
        // Compared as a string: JSON true and "true" both give true, while "1" or a missing key
        // give false.
        return profile.has(key) && !profile.get(key).isJsonNull() && "true".equals(profile.get(key).getAsString());
    }

    public void release() {
        // Disposes pending load and save chains, so their callbacks no longer reach the view.
        disposables.dispose();
    }
}
