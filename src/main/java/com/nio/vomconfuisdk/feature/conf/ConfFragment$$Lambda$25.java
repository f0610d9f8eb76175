/*
 * RxJava Consumer that fixes an OptionBean and a string when it is built and, when a ConfigureMap
 * arrives, calls ConfFragment.onConfigureMapLoaded with all three.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomuicore.domain.bean.ConfigureMap;

import io.reactivex.functions.Consumer;

final class ConfFragment$$Lambda$25 implements Consumer {
    private final ConfFragment fragment;
    /**
     * option and value are set once per instance, so each subscription reports the pair it was
     * created with.
     */
    private final OptionBean option;
    private final String value;

    ConfFragment$$Lambda$25(ConfFragment confFragment, OptionBean optionBean, String str) {
        this.fragment = confFragment;
        this.option = optionBean;
        this.value = str;
    }

    @Override
    public void accept(Object obj) {
        this.fragment.onConfigureMapLoaded(this.option, this.value, (ConfigureMap) obj);
    }
}
