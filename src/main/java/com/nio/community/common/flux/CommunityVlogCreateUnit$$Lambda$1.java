/*
 * A Consumer that forwards each received Disposable to CommunityVlogCreateUnit.onCreateSubscribe;
 * the private constructor makes INSTANCE the only instance.
 */
package com.nio.community.common.flux;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final /* synthetic */ class CommunityVlogCreateUnit$$Lambda$1 implements Consumer {
    static final Consumer INSTANCE = new CommunityVlogCreateUnit$$Lambda$1();

    private CommunityVlogCreateUnit$$Lambda$1() {
    }

    public void accept(Object obj) {
        CommunityVlogCreateUnit.onCreateSubscribe((Disposable) obj);
    }
}
