/*
 * Adapts a CarCityFragment into an RxJava Consumer, so each value a stream emits goes to that
 * fragment's onEvent method.
 */
package cn.com.evsano.account.login.ui.fragment;

import io.reactivex.functions.Consumer;

final class CarCityFragment$$Lambda$1 implements Consumer {
    private final CarCityFragment fragment;
    
    CarCityFragment$$Lambda$1(CarCityFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void accept(Object obj) {
        fragment.onEvent(obj);
    }
}
