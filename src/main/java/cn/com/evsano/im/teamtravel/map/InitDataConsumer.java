/*
 * Adapts a raw RxJava Consumer to TravelMapFragment: each accepted item is cast to
 * SettingReceiveBean and forwarded to the fragment's _lambda$initData$2$TravelMapFragment method;
 * any other type throws ClassCastException.
 */
package cn.com.evsano.im.teamtravel.map;

import cn.com.evsano.im.teamtravel.bean.SettingReceiveBean;

import io.reactivex.functions.Consumer;

final class InitDataConsumer implements Consumer {
    private final TravelMapFragment fragment;
    InitDataConsumer(TravelMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object settingReceiveBean) {
        fragment._lambda$initData$2$TravelMapFragment((SettingReceiveBean)settingReceiveBean);
    }
}
