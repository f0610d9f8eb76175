/*
 * RxJava Action that, when run, calls onRequestTerminated on the FbSummaryDetailModel it was built
 * with.
 */
package com.nio.debug.sdk.ui.model;

import io.reactivex.functions.Action;

final class FbSummaryDetailModel$$Lambda$2 implements Action {
    private final FbSummaryDetailModel model;

    FbSummaryDetailModel$$Lambda$2(FbSummaryDetailModel fbSummaryDetailModel) {
        this.model = fbSummaryDetailModel;
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        this.model.onRequestTerminated();
    }
}
