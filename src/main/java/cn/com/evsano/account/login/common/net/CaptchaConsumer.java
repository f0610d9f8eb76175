/*
 * Used as a flatMap function on a request's answer. apply either passes the answer through or
 * returns a deferred Observable. On subscription, that Observable opens the captcha check and
 * later emits what the resent request answers. The Activity hosts the check and Resend rebuilds
 * the request, and both are fixed for each instance.
 */
package cn.com.evsano.account.login.common.net;

import android.app.Activity;
import android.text.TextUtils;

import cn.com.evsano.account.login.common.model.bean.CaptchaData;
import cn.com.evsano.captcha.CaptchaSdk;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import retrofit.nio.rx2.Model;
import retrofit.nio.rx2.NServiceException;

/**
 * Meets the captcha an answer asks for. An answer whose captcha_type is set (CaptchaData) shows the
 * captcha SDK's check, whose outcome comes to a CaptchaCallback: passed, the request goes again with
 * the check's token and validator and its answer follows; cancelled, nothing follows; failed, the
 * failure does. An answer that asks none passes as it is.
 */
public class CaptchaConsumer<T extends CaptchaData> implements Function<T, ObservableSource<T>> {

    /** The request again, with the captcha's token and validator. */
    public interface Resend<T> {
        Observable<T> send(String token, String validator);
    }

    private final Activity activity;
    private final Resend<T> resend;

    public CaptchaConsumer(Activity activity, Resend<T> resend) {
        this.activity = activity;
        this.resend = resend;
    }

    @Override
    public ObservableSource<T> apply(T answer) {
        // TextUtils.isEmpty treats null and empty alike, so either value means no captcha.
        if (TextUtils.isEmpty(answer.captchaType)) {
            return Observable.just(answer);
        }
        // Nothing is shown until this is subscribed, and each subscription opens its own check.
        return Observable.create(emitter -> {
            CaptchaCallback callback = new CaptchaCallback() {
                @Override
                public void onCancel() {
                    emitter.onComplete();
                }

                @Override
                public void onReset() {
                    // Starts the first check and restarts it too. The SDK's success and cancel are
                    // routed back into this same callback.
                    CaptchaSdk.verify(activity, answer.captchaType, this::onSuccess, this::onCancel);
                }

                @Override
                public void onFail(String error) {
                    // Becomes an NServiceException with only a message, shaped like those
                    // LoginHttpCore builds, so callers handle it like a refused request.
                    emitter.onError(new NServiceException(new Model<>(null, error, null), null));
                }

                @Override
                public void onSuccess(String token, String validator) {
                    // The resent request's items, error and completion all pass straight through
                    // to this Observable's subscriber.
                    resend.send(token, validator).subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
                }
            };
            callback.onReset();
        });
    }
}
