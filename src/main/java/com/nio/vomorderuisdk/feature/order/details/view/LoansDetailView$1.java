/*
 * Success consumer for LoansDetailView: each emitted string is passed unchanged to
 * LoansDetailView.access$000 on the held view.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import io.reactivex.functions.Consumer;

/**
 * The text of a loan's info key, come back: shown in the loan section.
 */
class LoansDetailView$1 implements Consumer<String> {
    private final LoansDetailView view;
    private final String key;

    LoansDetailView$1(LoansDetailView view, String key) {
        this.view = view;
        this.key = key;
    }

    @Override
    public void accept(String text) {
        LoansDetailView.access$000(view, text);
    }
}
