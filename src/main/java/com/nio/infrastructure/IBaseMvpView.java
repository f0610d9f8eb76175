/*
 * The calls a presenter makes on its view. Both overlay methods default to doing nothing, so
 * implementers override only what they display.
 */
package com.nio.infrastructure;

/**
 * The view side of an MVP pair. The page overlays have no-op defaults, so a view that is not a
 * BaseMvpActivity need not show them.
 */
public interface IBaseMvpView {

    /**
     * Shows message in an overlay over the view with id layoutId (the content frame when null).
     */
    default void showPageMessage(Integer layoutId, String message) {
    }

    /**
     * layoutId picks the view to cover, as in showPageMessage.
     */
    default void showNetErrorView(Integer layoutId) {
    }
}
