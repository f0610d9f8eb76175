/*
 * Typed by the result T that onSuccess receives.
 */
package cn.com.evsano.account.api;

/**
 * The answer of an account call: its result, or a code and message to show.
 */
public interface Callback<T> {
    void onSuccess(T t);

    void onFailure(int code, String message);
}
