/*
 * RxJava error Consumer that casts each received object to Throwable and hands it to onLoadError
 * on the held ChannelTopicsFragment.
 */
package com.nio.channels.ui.fragment;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ChannelTopicsFragment$$Lambda$2 implements Consumer {
    private final ChannelTopicsFragment arg$1;

    ChannelTopicsFragment$$Lambda$2(ChannelTopicsFragment channelTopicsFragment) {
        this.arg$1 = channelTopicsFragment;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onLoadError((Throwable) obj);
    }
}
