/*
 * Stateless RxJava error handler that casts each emitted error to Throwable and passes it to
 * LoginInnerInfoHelper.handleError; one shared instance serves every subscriber.
 */
package cn.com.evsano.account.login;

import io.reactivex.functions.Consumer;

final class LoginInnerInfoHelperErrorConsumer implements Consumer {
    static final Consumer instance = new LoginInnerInfoHelperErrorConsumer();

    private LoginInnerInfoHelperErrorConsumer() {
    }

    @Override
    public void accept(Object obj) {
        LoginInnerInfoHelper.handleError((Throwable) obj);
    }
}
