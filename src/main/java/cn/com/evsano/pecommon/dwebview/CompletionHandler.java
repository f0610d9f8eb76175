/*
 * A callback that takes one string result through complete.
 */
package cn.com.evsano.pecommon.dwebview;

/** The answer of an asynchronous bridge call: its value goes back to the page's callback. */
public interface CompletionHandler {
    void complete(String value);
}
