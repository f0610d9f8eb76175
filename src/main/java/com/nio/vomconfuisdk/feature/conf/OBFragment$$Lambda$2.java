/*
 * RxJava Consumer that casts each emitted item to MapWithIndex.Indexed and passes it to
 * OBFragment.onIndexedItem.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomuicore.utils.rxandroid.MapWithIndex;

import io.reactivex.functions.Consumer;

final class OBFragment$$Lambda$2 implements Consumer {
    private final OBFragment fragment;

    OBFragment$$Lambda$2(OBFragment oBFragment) {
        this.fragment = oBFragment;
    }

    @Override
    public void accept(Object obj) {
        // A wrong item type throws ClassCastException before the fragment is reached.
        this.fragment.onIndexedItem((MapWithIndex.Indexed) obj);
    }
}
