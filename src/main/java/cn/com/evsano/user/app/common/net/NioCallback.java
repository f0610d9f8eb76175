/*
 * Carries either a typed result or an int error code with a message.
 */
package cn.com.evsano.user.app.common.net;

/** The answer to a call of the user services: the result, or an error code and message. */
public interface NioCallback<T> {
    void onSuccess(T result);

    void onFailed(int errorCode, String errorMsg);
}
