/*
 * Passes each item it receives, cast to Throwable, to handleError of the ChannelEventController
 * given at construction.
 */
package com.nio.channels.controller;

import io.reactivex.functions.Consumer;

final /* synthetic */ class ChannelEventController$$Lambda$7 implements Consumer {
    private final ChannelEventController arg$1;

    ChannelEventController$$Lambda$7(ChannelEventController channelEventController) {
        this.arg$1 = channelEventController;
    }

    public void accept(Object obj) {
        this.arg$1.handleError((Throwable) obj);
    }
}
