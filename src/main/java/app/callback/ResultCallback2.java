/*
 * notifyCode carries a code, its ordinal and log text; notifyResult adds status, message and
 * payload.
 */
package app.callback;

/**
 * Receives a request's status codes and its final result.
 */
public interface ResultCallback2 {
    void notifyCode(int statusCode, int ordinal, String logMsg);

    void notifyResult(int status, String msg, int statusCode, Object result, String logMsg);
}
