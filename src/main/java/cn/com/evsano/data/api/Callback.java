/*
 * The data arrives as a plain Object, so the receiver casts it to the type it expects.
 */
package cn.com.evsano.data.api;

/** The answer to a call of the app's back end: the data, or an error code and message. */
public interface Callback {
    void onSuccess(Object data);

    void onFailure(int errorCode, String errorMsg);
}
