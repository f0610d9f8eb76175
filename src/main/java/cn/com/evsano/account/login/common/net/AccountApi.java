package cn.com.evsano.account.login.common.net;

import io.reactivex.Observable;

/**
 * The logged-in account's profile calls.
 */
public class AccountApi {

    public static Observable<Object> updateNickname(String nickname) {
        return LoginHttpCore.updateProfile("nickname", nickname);
    }

    public static Observable<Object> updateGender(String gender) {
        return LoginHttpCore.updateProfile("gender", gender);
    }

    public static Observable<Object> updateRegion(String region) {
        return LoginHttpCore.updateProfile("region", region);
    }

    public static Observable<Object> updateHeadImage(String url) {
        return LoginHttpCore.updateProfile("head_image_url", url);
    }
}
