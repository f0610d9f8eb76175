/*
 * Callback that receives one value of type T through onValue.
 */
package cn.com.evsano.pecommon.dwebview;

public interface OnReturnValue<T> {
    void onValue(T t);
}
