package com.nio.debug.sdk.ui.views;

interface OnRecordListener {
    void onRecordProgress(int i);

    void onRecordStart();

    /**
     * AudioBottomView$2 treats 1 as a finished recording and anything else as discarded.
     */
    void onRecordStop(int i);
}
