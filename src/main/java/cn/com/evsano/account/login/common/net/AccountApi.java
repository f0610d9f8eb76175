/*
 * Wraps LoginHttpCore.updateProfile with the right field name for each profile item. A local
 * avatar picture is uploaded before its url is saved.
 */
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

    /** Saves the avatar; a picture on the phone goes up first and the url it gets is saved. */
    public static Observable<Object> updateHeadImage(String image) {
        // A value starting with http is treated as an address the server already serves and is
        // saved directly. Any other value is read as a file path on the phone, uploaded, and the
        // returned url is saved instead.
        return (image.startsWith("http") ? Observable.just(image) : LoginHttpCore.uploadHeadImage(image))
                .flatMap(url -> LoginHttpCore.updateProfile("head_image_url", url));
    }
}
