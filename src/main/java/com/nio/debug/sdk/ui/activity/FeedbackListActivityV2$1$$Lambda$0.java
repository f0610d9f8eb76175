/*
 * Keeps one tab index per title and passes each click on that title, with the clicked view, to the
 * strip adapter's onTitleClicked.
 */
package com.nio.debug.sdk.ui.activity;

import android.view.View;

/**
 * A tab title's click: shows that tab's page.
 */
final class FeedbackListActivityV2$1$$Lambda$0 implements View.OnClickListener {
    private final FeedbackListActivityV2$1 adapter;
    /**
     * Set once at construction, so every title gets its own instance with its own index.
     */
    private final int position;

    FeedbackListActivityV2$1$$Lambda$0(FeedbackListActivityV2$1 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onTitleClicked(position, view);
    }
}
