/*
 * RxJava Consumer that casts each emitted item to MapWithIndex.Indexed and hands it to
 * OBFragment2.onIndexedItem.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomuicore.utils.rxandroid.MapWithIndex;

import io.reactivex.functions.Consumer;

final class OBFragment2$$Lambda$2 implements Consumer {
    private final OBFragment2 fragment;

    OBFragment2$$Lambda$2(OBFragment2 oBFragment2) {
        this.fragment = oBFragment2;
    }

    @Override
    public void accept(Object obj) {
        // A wrong item type throws ClassCastException before the fragment is reached.
        this.fragment.onIndexedItem((MapWithIndex.Indexed) obj);
    }
}
