/*
 * Pairs an audio play view with a fixed index, so each value emitted by a reactive stream reaches
 * onTick along with that index.
 */
package com.nio.debug.sdk.ui.views;

import io.reactivex.functions.Consumer;

final class AudioPlayView$$Lambda$2 implements Consumer {
    private final AudioPlayView arg$1;
    private final int arg$2;

    AudioPlayView$$Lambda$2(AudioPlayView audioPlayView, int i) {
        this.arg$1 = audioPlayView;
        this.arg$2 = i;
    }

    @Override
    public void accept(Object object) {
        // The cast expects the stream to emit Long values; any other type throws
        // ClassCastException.
        this.arg$1.onTick(this.arg$2, (Long) object);
    }
}
