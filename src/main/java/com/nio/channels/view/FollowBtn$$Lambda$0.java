/*
 * Receives each emitted result and hands it unchanged to the captured button's onFollowResult.
 */
package com.nio.channels.view;

import io.reactivex.functions.Consumer;

final class FollowBtn$$Lambda$0 implements Consumer {
    private final FollowBtn followBtn;

    FollowBtn$$Lambda$0(FollowBtn followBtn) {
        this.followBtn = followBtn;
    }

    @Override
    public void accept(Object obj) {
        this.followBtn.onFollowResult(obj);
    }
}
